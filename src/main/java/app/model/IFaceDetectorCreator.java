/*
 * Binder interface that builds a RemoteService from an ObjectWrapper and a MessageTypeD.
 */
package app.model;

import android.os.IInterface;
import dynamic.ObjectWrapper;

public interface IFaceDetectorCreator extends IInterface {
    RemoteService newFaceDetector(ObjectWrapper arg1, MessageTypeD arg2);
}
