/*
 * Holds one process-wide SingleLiveEvent<Boolean> in a static field.
 */
package app.state;

import app.api.SingleLiveEvent;

public final class SessionFlags {
    public static final SessionFlags instance= null;
    public static SingleLiveEvent<Boolean> pendingResult=new SingleLiveEvent<>();
}
