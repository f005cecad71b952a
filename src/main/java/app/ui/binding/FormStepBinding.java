/*
 * Shares one binding class across three layouts. One is card-based with input fields, one is a
 * scrolling form with gender, name, city, email, document-number and issue-number inputs, and one
 * is a camera layout with an animation, a preview, guidelines, images and a group. Each
 * constructor fixes variant at 3, 0 or 1 and stores its views in fields typed Object, so the same
 * field holds a different view type per layout and readers must cast according to variant. a picks
 * the view to expose from variant: the root for 0 and 1, the card view otherwise.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutDocumentNumber;
import com.telvania.nssacommons.view.dni.NssaTextInputLayoutIssueNumber;
import com.telvania.user.app_dependant_steps.dni.qr_code.manual_input.SubeTextInputLayoutSpinnerGender;

import com.quadero.tmiapp.databinding.InputField;

public final class FormStepBinding implements ViewBinding {

    // Selects which of the layouts sharing this binding it was created for.
    public final int variant;

    /**
     * Typed Object because it holds a CardView in variant 3, a ConstraintLayout in variant 0 and a
     * LottieAnimationView in variant 1. The other Object fields follow the same pattern.
     */
    public final Object cardView;

    public final Object contentView;

    public final ConstraintLayout root;

    public final Object scrollView;

    public final Object genderInput;

    public final Object nameInput;

    public final Object cityInput;

    public final Object emailInput;

    public final Object documentNumberInput;

    public final Object issueNumberInput;

    /**
     * Sets variant 3 and stores each argument in the field of the same name. Here the two card
     * fields hold CardViews and every other Object field holds an InputField.
     */
    public FormStepBinding(
            final CardView cardView,
            final CardView contentView,
            final ConstraintLayout root,
            final InputField scrollView,
            final InputField genderInput,
            final InputField nameInput,
            final InputField cityInput,
            final InputField emailInput,
            final InputField documentNumberInput,
            final InputField issueNumberInput,
            final TextView textView) {
        this.variant = 3;
        this.cardView = cardView;
        this.contentView = contentView;
        this.root = root;
        this.scrollView = scrollView;
        this.genderInput = genderInput;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.emailInput = emailInput;
        this.documentNumberInput = documentNumberInput;
        this.issueNumberInput = issueNumberInput;
    }

    /**
     * Example: a binding from the camera constructor has variant 1, so this returns getRoot. One
     * from the first constructor has variant 3, reaches default, and returns getCardView.
     */
    public View a() {
        switch (variant) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            case 2:
                return getCardView();
            default:
                return getCardView();
        }
    }

    /**
     * Both branches cast cardView to CardView, so the call succeeds only when a CardView is stored
     * there, as the variant 3 constructor does.
     */
    public CardView getCardView() {
        switch (variant) {
            case 2:
                return (CardView) this.cardView;
            default:
                return (CardView) this.cardView;
        }
    }

    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Sets variant 0 with a crossover: button is stored in contentView and contentLayout in
     * cardView, so those fields hold a Button and a ConstraintLayout for this layout.
     */
    public FormStepBinding(
            final ConstraintLayout root,
            final Button button,
            final ConstraintLayout contentLayout,
            final NestedScrollView scrollView,
            final SubeTextInputLayoutSpinnerGender genderInput,
            final TextInputEditText nameInput,
            final AutoCompleteTextView cityInput,
            final TextInputLayout emailInput,
            final NssaTextInputLayoutDocumentNumber documentNumberInput,
            final NssaTextInputLayoutIssueNumber issueNumberInput,
            final TextView textView) {
        this.variant = 0;
        this.root = root;
        this.contentView = button;
        this.cardView = contentLayout;
        this.scrollView = scrollView;
        this.genderInput = genderInput;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.emailInput = emailInput;
        this.documentNumberInput = documentNumberInput;
        this.issueNumberInput = issueNumberInput;
    }

    /**
     * Sets variant 1 and maps camera-layout views onto the form-named fields in order. The
     * animation goes into cardView and the preview into contentView. The two guidelines go into
     * scrollView and genderInput, the four images into nameInput through documentNumberInput, and
     * the group into issueNumberInput.
     */
    public FormStepBinding(
            final ConstraintLayout root,
            final LottieAnimationView animationView,
            final PreviewView previewView,
            final Guideline startGuideline,
            final Guideline endGuideline,
            final ImageView firstImage,
            final ImageView secondImage,
            final ImageView thirdImage,
            final ImageView fourthImage,
            final Group overlayGroup,
            final TextView textView) {
        this.variant = 1;
        this.root = root;
        this.cardView = animationView;
        this.contentView = previewView;
        this.scrollView = startGuideline;
        this.genderInput = endGuideline;
        this.nameInput = firstImage;
        this.cityInput = secondImage;
        this.emailInput = thirdImage;
        this.documentNumberInput = fourthImage;
        this.issueNumberInput = overlayGroup;
    }
}
