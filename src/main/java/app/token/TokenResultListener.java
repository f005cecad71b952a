/*
 * Callback contract for an installation entry result or an exception, each answered with a
 * boolean.
 */
package app.token;

import installations.InstallationEntry;

public interface TokenResultListener {
    boolean onTokenResult(InstallationEntry result);
    boolean onTokenError(Exception e);
}
