/*
 * Forwards NFC on/off changes as a plain int state, so the callback can react without handling
 * intents itself.
 */
package e9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import vc.NfcStateCallback;

/** Passes each NFC adapter state change broadcast on to a callback. */
public final class NfcStateReceiver extends BroadcastReceiver {
    public final NfcStateCallback callback;

    public NfcStateReceiver(NfcStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions the receiver may be registered for are ignored, so the callback never sees
        // them.
        if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction())) {
            // A broadcast without the state extra is reported as STATE_OFF.
            callback.onStateChanged(intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF));
        }
    }
}
