/*
 * Holds a security wrapper, initialised at construction, together with the context and identifier
 * it was created for.
 */
package security.channel;

import android.content.Context;

import com.quadero.subemobileclient.security.SecurityWrapper;

public class SecurityContext {
  public SecurityWrapper securityWrapper;
  public Context context;
  public String identifier;

  public SecurityContext(Context context, String identifier) {
    this.securityWrapper = new SecurityWrapper();

    // Initialised here so that any channel built on this context gets a ready wrapper.
    securityWrapper.vsamInit();
    this.context = context;
    this.identifier = identifier;
  }
  
}
