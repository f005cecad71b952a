package vc;

/** Receives the NFC adapter's state as one of the NfcAdapter.STATE_* values. */
public interface NfcStateCallback {
    void onStateChanged(int state);
}
