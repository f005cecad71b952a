/*
 * Fills in the selfie intro step: it gives IntroStepFragment a raw animation resource and a
 * message string resource, and on continue it moves to the selfie-taking screen.
 */
package com.telvania.user.app_dependant_steps.selfie.intro;

import com.quadero.tmiapp.R;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import app.dependant.ui.IntroStepFragment;

public final class SelfieIntroFragment extends IntroStepFragment {
    @Override
    public void onContinueClicked() {
        NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_selfieIntroFragment_to_selfieTakingFragment));
    }

    @Override
    public int getAnimationRes() {
        return R.raw.phone_to_eye_level_animation;
    }

    @Override
    public int getMessageResId() {
        return R.string.validations_selfie_intro_message;
    }
}
