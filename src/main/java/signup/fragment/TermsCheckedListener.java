/*
 * Listener that empties the error text which SignUpClickListener fills when a submit finds the
 * terms unaccepted.
 */
package signup.fragment;

import android.widget.CompoundButton;

import app.ui.base.ViewBindingFragment;

import com.telvania.user.sign_up.view.SignUpFormFragment;

import com.telvania.user.databinding.FragmentSignUpFormBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpFormFragment fragment;

    public TermsCheckedListener(SignUpFormFragment fragment) {
        this.fragment = fragment;
    }

    // Any change of the terms checkbox clears the terms error message
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ViewBindingFragment bindingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
        // The binding must exist; a change after the view is destroyed fails this non-null check.
        ViewBinding binding = bindingFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentSignUpFormBinding) binding).textViewCheckBoxError.setText("");
    }
}
