/*
 * Android IInterface subtype that declares no methods of its own.
 */
package app.model;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
