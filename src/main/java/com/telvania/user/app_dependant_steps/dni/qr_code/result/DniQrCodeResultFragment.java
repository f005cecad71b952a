/*
 * Result screen for the DNI QR validation step, which fills in the ResultFragment hooks from
 * navigation arguments. getArgs lazily reads DniQrCodeResultFragmentArgs from the fragment's
 * Bundle, and several hooks branch on the validation result type. SUCCESS yields the formatted
 * success text, the success animation and the next-step action. Failures choose the message,
 * animation, button labels and destinations, and PERSON_ALREADY_EXISTS is the only type offered
 * customer support.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.result;

import android.text.SpannableStringBuilder;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import com.telvania.user.common.model.user.DniValidation;
import com.quadero.tmiapp.R;

import dniresult.ByteCodes;

import java.util.HashSet;
import java.util.Set;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import app.dependant.ui.ResultFragment;

import com.squareup.phrase.Phrase;

public final class DniQrCodeResultFragment extends ResultFragment {
    /**
     * The args are parsed on the first getValue and then cached, and ArgumentsProvider throws if
     * the fragment has no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DniQrCodeResultFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public CharSequence getFailureMessage() {
        // The failure text comes straight from the navigation arguments, and the check throws if
        // it is null.
        String message = getArgs().getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "args.message");
        return message;
    }

    @Override
    public NavDirections getSecondaryNavDirections() {
        boolean success = isSuccess();
        NavDirections empty;
        if (success) {
            empty = ByteCodes.empty();
        } else if (success) {
            throw new NoWhenBranchMatchedException();
        } else {
            // On failure, only PERSON_ALREADY_EXISTS gets a secondary destination, the customer
            // support graph; every other failure type returns null.
            DniValidation.Result.Type dniValidationResultType = getArgs().getDniValidationResultType();
            DniValidation.Result.Type type = DniValidation.Result.Type.PERSON_ALREADY_EXISTS;
            empty = null;
            if (dniValidationResultType == type) {
                return new ActionOnlyNavDirections(R.id.action_dniQrCodeResultFragment_to_customer_support_nav_graph);
            }
        }
        return empty;
    }

    @Override
    public CharSequence getSuccessMessage() {
        CharSequence text = getResources().getText(R.string.validations_dni_qr_code_result_success);
        Phrase from = Phrase.from(text);
        // Phrase.put rejects a key the template lacks, so the success string must contain both the
        // name and dni placeholders.
        from.put("name", getArgs().getName());
        from.put("dni", getArgs().getDni());
        // formatted caches the result, so the template is expanded at most once per formatter.
        // Every key in the template needs a value, and only name and dni are given. For
        // example, template keys {name, dni, x} throw "Missing keys: [x]".
        // Tokens expand in list order into a builder seeded with the raw pattern.
        CharSequence format = from.format();
        Intrinsics.checkNotNullExpressionValue(format, "from(resources, R.string\u2026ni)\n            .format()");
        return format;
    }

    @Override
    public NavDirections getSuccessNavDirections() {
        return new ActionOnlyNavDirections(R.id.action_dniQrCodeResultFragment_to_nextAppDependantStepFragment);
    }

    @Override
    public int getFailureAnimationRes() {
        // Ordinals 1 and 4 map to the DNI animation, 3 to the processing animation, and any other
        // ordinal, including 0, to the plain exclamation mark. For example, ordinal 3 returns
        // before the ordinal-4 test is reached. Reordering the enum constants changes which type
        // gets which animation.
        int ordinal = getArgs().getDniValidationResultType().ordinal();
        if (ordinal != 1) {
            if (ordinal == 3) {
                return R.raw.exclamation_mark_over_renaper_processing_animation;
            }
            if (ordinal != 4) {
                return R.raw.exclamation_mark_animation;
            }
        }
        return R.raw.exclamation_mark_over_dni_animation;
    }

    @Override
    public NavDirections getFailureNavDirections() {
        if (getArgs().getDniValidationResultType() == DniValidation.Result.Type.PERSON_ALREADY_EXISTS) {
            return ByteCodes.empty();
        }
        return ByteCodes.empty();
    }

    @Override
    public String getFailureButtonText() {
        // PERSON_ALREADY_EXISTS gets the back label, and every other type gets the retry label.
        String string = getString(getArgs().getDniValidationResultType() == DniValidation.Result.Type.PERSON_ALREADY_EXISTS ? R.string.validations_dni_qr_code_result_primary_back_error_button : R.string.validations_dni_qr_code_result_primary_retry_error_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n            i\u2026n\n            }\n        )");
        return string;
    }

    @Override
    public String getSecondaryButtonText() {
        boolean success = isSuccess();
        String string;
        if (success) {
            string = getString(R.string.validations_dni_qr_code_result_secondary_success_button);
        } else if (success) {
            throw new NoWhenBranchMatchedException();
        } else {
            // On failure, the secondary button is labelled only for PERSON_ALREADY_EXISTS,
            // matching the customer support directions; other failures get an empty string.
            if (getArgs().getDniValidationResultType() == DniValidation.Result.Type.PERSON_ALREADY_EXISTS) {
                string = getString(R.string.validations_dni_qr_code_result_secondary_error_button);
            } else {
                string = "";
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (success()) {\n     \u2026)\n            }\n        }");
        return string;
    }

    @Override
    public boolean isSuccess() {
        // Only SUCCESS counts as success; every other type, including null, is treated as a
        // failure.
        return getArgs().getDniValidationResultType() == DniValidation.Result.Type.SUCCESS;
    }

    @Override
    public int getSuccessAnimationRes() {
        return R.raw.five_stars_animation;
    }

    /**
     * Hooks read the arguments through this method, so the NavArgsLazy parses them once and reuses
     * them.
     */
    public final DniQrCodeResultFragmentArgs getArgs() {
        return (DniQrCodeResultFragmentArgs) this.navArgs.getValue();
    }
}
