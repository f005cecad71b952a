package com.telvania.user.common.view;

import android.os.Bundle;

import com.quadero.tmiapp.R;

import app.dependant.ui.BioIdExitDialog;
import app.onboarding.PremainSessionStore;
import app.premain.BasePremainActivity;
import app.ui.feedback.SnackbarPresenter;

/**
 * Host of the onboarding screens: its layout holds the NavHostFragment of the premain navigation
 * graph (login form, next common step, sign-up, account validation, password recovery and the
 * app-dependant steps). The DI sets the fields below when a context is first available.
 */
public final class PremainActivity extends BasePremainActivity implements BioIdExitDialog.Listener {

    public SnackbarPresenter snackbarPresenter;
    public PremainSessionStore userInfo;
    public BioIdExitDialog bioIdExitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premain);
    }

    /** Leaving the identity checks: the onboarding is closed. */
    @Override
    public void onPositiveClicked() {
        finish();
    }

    /** The dialog closes itself; the user stays on the current step. */
    @Override
    public void onNegativeClicked() {
    }
}
