/*
 * Shows a completion message with one primary button. onCreateView inflates ResultStepBinding and
 * stores it. onViewCreated fills the message and button texts from string resources and attaches
 * an ActionClickListener. onDestroyView clears the binding. The binding is valid only between
 * onCreateView and onDestroyView, so any new access must stay within that span.
 */
package com.telvania.user.app_dependant_steps.completed;

import app.ui.actions.ActionClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.ResultStepBinding;

import com.quadero.tmiapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppDependantStepsCompletedFragment extends Fragment {
    
    public static final int DEFAULT_VALUE = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ResultStepBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ResultStepBinding resultStepBinding = ResultStepBinding.inflate(layoutInflater);
        this.binding = resultStepBinding;
        ConstraintLayout constraintLayout = resultStepBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be garbage collected while the
        // fragment instance lives on, for example on the back stack.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each use re-reads the field and throws an uninitialized-property exception if it is
        // null, which can only happen when this runs outside the view's lifetime.
        ResultStepBinding resultStepBinding = this.binding;
        if (resultStepBinding != null) {
            resultStepBinding.textViewMessage.setText(getString(R.string.validations_completed_message));
            ResultStepBinding resultStepBinding2 = this.binding;
            if (resultStepBinding2 != null) {
                ((Button) resultStepBinding2.buttonPrimaryAction).setText(getString(R.string.bio_id_result_generic_success_button_text));
                ResultStepBinding resultStepBinding3 = this.binding;
                if (resultStepBinding3 != null) {
                    ((Button) resultStepBinding3.buttonPrimaryAction).setOnClickListener(new ActionClickListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
