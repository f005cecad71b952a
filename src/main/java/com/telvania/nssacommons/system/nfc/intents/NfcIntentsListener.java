package com.telvania.nssacommons.system.nfc.intents;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcA;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AppCompatActivity;

import app.pointer.input.NfcHelper;

/**
 * NfcIntentsListener is a DefaultLifecycleObserver that handles NFC intents in the foreground.
 * It keeps the NFC foreground dispatch settings in an NfcHelper and enables or disables the dispatch.
 *
 * @param activity The activity that hosts the NFC interactions.
 */
public final
class NfcIntentsListener implements DefaultLifecycleObserver {

	/**
	 * Both the context for the pending intent and the target of foreground dispatch; the intent
	 * reopens this same activity class.
	 */
	public final AppCompatActivity activity;
	public NfcHelper nfcHelper;

	public NfcIntentsListener(AppCompatActivity activity) {
		this.activity = activity;
		// The helper's pending intent, filters and tech lists stay unset until onCreate, so
		// onResume must not run before it.
		nfcHelper = new NfcHelper(activity);
	}

	/**
	 * Called when the lifecycle owner is created. Prepares the pending intent, intent filters and
	 * tech lists used for the foreground dispatch of NFC-A tags.
	 *
	 * @param owner The LifecycleOwner triggering this callback.
	 */
	@Override
	public
	void onCreate(LifecycleOwner owner) {
		// From API 31 on the pending intent must declare its mutability; the tag data is filled in by the system.
		nfcHelper.pendingIntent = PendingIntent.getActivity(activity,
		                                                    0,
		                                                    new Intent(activity, activity.getClass()),
		                                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
		                                                    ? PendingIntent.FLAG_MUTABLE
		                                                    : 0);
		// ACTION_TECH_DISCOVERED is matched against techLists, so this filter and the list below
		// have to change together.
		nfcHelper.intentFilters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
		// One inner array holding one name: any tag exposing NfcA is delivered. A second name in
		// this array would require both, while a second array would allow either.
		nfcHelper.techLists = new String[][]{{NfcA.class.getName()}};
	}

	/**
	 * Called when the lifecycle owner is paused. Disables foreground dispatch for NFC tags.
	 *
	 * @param owner The LifecycleOwner triggering this callback.
	 */
	@Override
	public
	void onPause(LifecycleOwner owner) {
		((NfcAdapter) nfcHelper.adapter).disableForegroundDispatch(activity);
	}

	/**
	 * Called when the lifecycle owner is resumed. Enables foreground dispatch for NFC tags.
	 *
	 * @param owner The LifecycleOwner triggering this callback.
	 */
	@Override
	public
	void onResume(LifecycleOwner owner) {
		((NfcAdapter) nfcHelper.adapter).enableForegroundDispatch(activity,
		                                                          (PendingIntent) nfcHelper.pendingIntent,
		                                                          (IntentFilter[]) nfcHelper.intentFilters,
		                                                          (String[][]) nfcHelper.techLists);
	}
}
