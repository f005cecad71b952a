package com.telvania.nssacommons.system.nfc.state;

import android.content.Context;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import e9.NfcStateReceiver;

import app.pointer.input.NfcHelper;

import vc.NfcStateCallback;

/**
 * NfcStateListener is a DefaultLifecycleObserver that monitors changes of the NFC adapter state (enabled, disabled).
 * The current state and later changes are reported to a NfcStateCallback as the matching NfcAdapter state value.
 *
 * @param context  The context where the NfcStateReceiver is registered and unregistered to receive NFC state changes.
 * @param callback The NfcStateCallback that receives the NfcAdapter state value.
 */
public final class NfcStateListener implements DefaultLifecycleObserver {

	public final Context context;
	public final NfcStateCallback callback;
	public final NfcStateReceiver stateReceiver;
	public final NfcHelper adapterHelper;

	public NfcStateListener(Context context, NfcStateCallback callback) {
		this.context = context;
		this.callback = callback;
		stateReceiver = new NfcStateReceiver(callback);
		adapterHelper = new NfcHelper(context);
	}

	@Override
	public void onCreate(LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onCreate(owner);
	}

	/**
	 * isEnabled gives only STATE_ON or STATE_OFF here; any other adapter state can reach the
	 * callback only through the receiver.
	 */
	@Override
	public void onResume(LifecycleOwner owner) {

		// Report the current state of the adapter.
		callback.onStateChanged(((NfcAdapter) adapterHelper.adapter).isEnabled()
		                        ? NfcAdapter.STATE_ON
		                        : NfcAdapter.STATE_OFF);

		// Init new BroadcastReceiver listener for NFC states
		IntentFilter intentFilter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
		// A state change between the isEnabled check above and this registration is not reported
		// to the callback.
		context.registerReceiver(stateReceiver, intentFilter);
	}

	/**
	 * The same receiver instance is registered on every resume, so each pause must unregister it
	 * exactly once or Android throws.
	 */
	@Override
	public void onPause(LifecycleOwner owner) {
		// Unregister the BroadcastReceiver registered in onResume.
		context.unregisterReceiver(stateReceiver);
	}

	/**
	 * Nothing to release here, because the receiver is already unregistered in onPause.
	 */
	@Override
	public void onDestroy(LifecycleOwner owner) {}

	@Override
	public void onStart(LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onStart(owner);
	}

	@Override
	public void onStop(LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onStop(owner);
	}
}
