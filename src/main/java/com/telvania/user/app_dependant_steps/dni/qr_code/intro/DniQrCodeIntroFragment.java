/*
 * Intro screen of the DNI QR-code step: it gives IntroStepFragment its animation and message
 * resources and, when continue is pressed, moves on to the QR reading screen.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.intro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.quadero.tmiapp.R;

import app.dependant.ui.IntroStepFragment;

public final class DniQrCodeIntroFragment extends IntroStepFragment {

    @Override
    public int getAnimationRes() {
        return R.raw.dni_animation;
    }

    @Override
    public int getMessageResId() {
        return R.string.validations_dni_qr_code_intro_message;
    }

    @Override
    public void onContinueClicked() {
        // An action-only direction carries no arguments to the reading screen.
        NavHostFragment.findNavController(this)
                .navigate(new ActionOnlyNavDirections(R.id.action_dniQrCodeIntroFragment_to_dniQrCodeReadingFragment));
    }
}
