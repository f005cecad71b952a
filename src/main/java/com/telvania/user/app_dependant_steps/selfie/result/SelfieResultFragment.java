/*
 * Configures the result screen of the selfie step from navigation arguments. The status decides
 * success or failure, the failure animation and whether a secondary action exists, and the error
 * message becomes the failure text. Arguments are parsed lazily through navArgs from the
 * fragment's bundle, so any getter that reads getArgs fails if the fragment was started without
 * arguments. Button labels and most navigation directions are fixed resources.
 */
package com.telvania.user.app_dependant_steps.selfie.result;

import app.dependant.ui.ResultFragment;
import app.selfie.nav.SelfieResultFragmentArgs;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Reflection;

import com.telvania.user.common.model.user.SelfieStatus;
import com.quadero.tmiapp.R;


public final class SelfieResultFragment extends ResultFragment {

    /**
     * NavArgsLazy parses the bundle on first access and caches the resulting args.
     */
    public final SelfieResultFragmentArgs getArgs() {
        return (SelfieResultFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public CharSequence getFailureMessage() {
        String errorMessage = getArgs().getErrorMessage();
        return errorMessage;
    }

    @Override
    public NavDirections getFailureNavDirections() {
        return new ActionOnlyNavDirections(R.id.action_selfieResultFragment_to_selfieIntroFragment);
    }

    @Override
    public NavDirections getSecondaryNavDirections() {
        // Every other status returns null, which means no secondary navigation target.
        ActionOnlyNavDirections directions = null;
        // Only RENAPER_NOT_MATCH offers the DNI QR code step
        if (getArgs().getStatus() == SelfieStatus.Status.RENAPER_NOT_MATCH) {
            directions = new ActionOnlyNavDirections(R.id.action_selfieResultFragment_to_qr_code_dni_navigation);
        }
        return directions;
    }

    @Override
    public CharSequence getSuccessMessage() {
        String successMessage = getString(R.string.bio_id_selfie_success_message);
        return successMessage;
    }

    @Override
    public NavDirections getSuccessNavDirections() {
        return new ActionOnlyNavDirections(R.id.action_selfieResultFragment_to_nextAppDependantStepFragment);
    }

    /**
     * Although declared after the methods, this field is initialized during construction, before
     * any lifecycle method can call getArgs.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelfieResultFragmentArgs.class), new ArgumentsProvider(this));


    @Override
    public int getFailureAnimationRes() {
        SelfieStatus.Status status = getArgs().getStatus();
        if (status == SelfieStatus.Status.RENAPER_UNAVAILABLE_ERROR) {
            return R.raw.exclamation_mark_over_renaper_processing_animation;
        }
        // RENAPER_UNAVAILABLE_ERROR and RENAPER_NOT_MATCH have their own animation; others share one.
        if (status != SelfieStatus.Status.RENAPER_NOT_MATCH) {
            // For example, ON_ERROR, the status the processing screen sends, gets this shared
            // animation.
            return R.raw.exclamation_mark_animation;
        }
        return R.raw.exclamation_mark_over_dni_animation;
    }


    @Override
    public String getFailureButtonText() {
        String buttonText = getString(R.string.validations_dni_qr_code_result_primary_retry_error_button);
        return buttonText;
    }

    @Override
    public String getSecondaryButtonText() {
        String buttonText = getString(R.string.validations_dni_qr_code_result_secondary_success_button);
        return buttonText;
    }

    @Override public boolean isSuccess() {
        // Any status other than ON_SUCCESS, including ON_ERROR, counts as failure.
        return getArgs().getStatus() == SelfieStatus.Status.ON_SUCCESS;
    }

}
