package com.telvania.user.debug_screen;

import android.os.Bundle;
import android.view.View;

import app.debugscreen.inject.HiltDebugScreenFragment;
import app.resource.MessagingTokenStore;
import app.ui.actions.ActionClickListener;

import com.quadero.tmiapp.R;
import com.telvania.user.databinding.FragmentDebugScreenBinding;

/**
 * Debug screen opened from the login form: shows the device (cloud messaging) token kept in
 * MessagingTokenStore, and its button copies it to the clipboard (ActionClickListener type 7).
 */
public final class DebugScreenFragment extends HiltDebugScreenFragment {

    /** Set by the DI on attach. */
    public MessagingTokenStore messagingTokenStore;

    public FragmentDebugScreenBinding binding;

    public DebugScreenFragment() {
        super(R.layout.fragment_debug_screen);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDebugScreenBinding.bind(view);
        binding.editTextToken.setText(messagingTokenStore.getToken());
        binding.buttonCopy.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
