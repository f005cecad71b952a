/*
 * Shows terms-and-conditions text that arrives in navigation arguments, rendered from HTML, with a
 * back button. onCreateView inflates the layout and looks up three required child views by id. It
 * wraps them in a MessageStepBinding, writes the rendered text into the binding's message view and
 * attaches an ActionClickListener to the button. Arguments are parsed lazily through NavArgsLazy
 * and ArgumentsProvider, which throws if the fragment has no arguments bundle.
 */
package com.telvania.user.app_dependant_steps.app_terms_and_conditions.text;

import app.ui.actions.ActionClickListener;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.MessageStepBinding;

import com.quadero.tmiapp.R;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.terms.text.AppTermsTextFragmentArgs;
import app.terms.text.AppTermsTextFragmentBase;

import androidx.viewbinding.ViewBindings;

public final class AppTermsAndConditionsTextFragment extends AppTermsTextFragmentBase {
    
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * Parsed on first getValue from the bundle that ArgumentsProvider returns; reading it before
     * arguments are set throws IllegalStateException.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AppTermsTextFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Assigned in onCreateView and read back straight after within the same call.
     */
    public MessageStepBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_app_terms_and_conditions_text, null, false);
        // i always holds the id being looked up, so the failure message below names the first
        // missing view; for example, if backButton is found but termsAndConditionsLabelTextView is
        // not, i holds the label's id.
        int i = R.id.backButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.backButton);
        if (button != null) {
            i = R.id.termsAndConditionsLabelTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.termsAndConditionsLabelTextView);
            if (textView != null) {
                i = R.id.termsAndConditionsTextTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.termsAndConditionsTextTextView);
                if (textView2 != null) {
                    // The messageText and button fields read below come from the views passed to
                    // this constructor.
                    MessageStepBinding messageStepBinding = new MessageStepBinding((ConstraintLayout) view, button, textView, textView2, 0);
                    this.binding = messageStepBinding;
                    TextView textView3 = messageStepBinding.messageText;
                    String appTermsAndConditionsText = ((AppTermsTextFragmentArgs) this.args.getValue()).getAppTermsAndConditionsText();
                    // On API 24 and later, HtmlCompat is used with FROM_HTML_MODE_LEGACY; older
                    // devices use the one-argument Html.fromHtml. Both turn markup such as <b>
                    // into styled text instead of showing raw tags.
                    textView3.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? HtmlCompat.fromHtml(appTermsAndConditionsText, HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(appTermsAndConditionsText));
                    MessageStepBinding messageStepBinding2 = this.binding;
                    // binding was assigned just above, so these checks cannot fail within this
                    // call.
                    if (messageStepBinding2 != null) {
                        messageStepBinding2.button.setOnClickListener(new ActionClickListener(this));
                        MessageStepBinding messageStepBinding3 = this.binding;
                        if (messageStepBinding3 != null) {
                            ConstraintLayout constraintLayout = messageStepBinding3.getRoot();
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            return constraintLayout;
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
        }
        // Reached only when a findChildViewById returned null; getResourceName turns the id in i
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
