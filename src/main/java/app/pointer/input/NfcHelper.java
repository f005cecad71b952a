package app.pointer.input;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * The device's NFC adapter together with the foreground-dispatch settings (pending intent, intent
 * filters and tech lists) the NFC listeners fill in and hand to it.
 */
public final class NfcHelper {
    /** The default NfcAdapter, or null on a device without NFC. */
    public Object adapter;
    public Object pendingIntent;
    public Object intentFilters;
    public Object techLists;

    public NfcHelper(Context context) {
        this.adapter = NfcAdapter.getDefaultAdapter(context);
    }
}
