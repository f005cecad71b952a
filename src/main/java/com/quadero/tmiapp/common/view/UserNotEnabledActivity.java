package com.quadero.tmiapp.common.view;

import android.os.Bundle;

import app.menu.UserNotEnabledActivityBase;
import app.premain.SessionRedirector;
import app.ui.actions.ActionClickListener;

import com.quadero.tmiapp.R;

/**
 * Shown to a logged-in user whose access token carries no enabled role: a message and a logout
 * button, which clears the session and goes back to the login.
 */
public final class UserNotEnabledActivity extends UserNotEnabledActivityBase {
    /** Set by the DI (ActivityComponentImpl) when the context first becomes available. */
    public SessionRedirector sessionRedirector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_not_enabled);
        findViewById(R.id.buttonLogout).setOnClickListener(new ActionClickListener(this));
    }
}
