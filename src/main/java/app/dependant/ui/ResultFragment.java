/*
 * Abstract result screen for a success or a failure outcome. onViewCreated asks isSuccess, fills
 * the animation, message and primary button through bindResult, and stores the matching directions
 * that the primary button's listener follows later. Subclasses decide the outcome and the
 * destinations, and may override the default animations, texts and the optional secondary action,
 * whose button is shown only when secondary directions exist.
 */
package app.dependant.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;

import app.ui.binding.ResultStepBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadero.tmiapp.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.navigation.NavDirections;

import java.util.List;
import java.util.Objects;

public abstract class ResultFragment extends Fragment {

	public static final int DEFAULT_LAYOUT_FLAG = 0x00000000;

	public ResultStepBinding binding;
	public NavDirections primaryNavDirections;
	public NavDirections secondaryNavDirections;

	/**
	 * Throws when read before onCreateView or after onDestroyView, since the binding lives only as
	 * long as the view does.
	 */
	public final ResultStepBinding getBinding() {
		ResultStepBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return binding;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding lets the destroyed view hierarchy be released while the fragment
		// itself lives on.
		this.binding = null;
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup parent, Bundle b) {
		this.binding = ResultStepBinding.inflate(inflater);

		return getBinding().root;
	}

	@Override
	public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {

		if (isSuccess()) {
			bindResult(getSuccessAnimationRes(), getSuccessMessage(), getString(R.string.bio_id_result_generic_success_button_text));
			primaryNavDirections = getSuccessNavDirections();
		} else {
			int failureAnimationRes = getFailureAnimationRes();
			CharSequence displayText;

			// An empty failure message falls back to the generic failure text.
			if (!Objects.equals(getFailureMessage(), "")) {
				displayText = getFailureMessage();
			} else {
				displayText = getString(R.string.bio_id_result_generic_failure_message);
			}

			// The first line is made bold only when the text has more than one line: "Error\nTry
			// again" gives lines ["Error", "Try again"], so "Error" is bold and "\nTry again" is
			// appended plain; a single line is shown without style.
			List<String> lines = StringsKt.lines(displayText);
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

			if (lines.size() > 1) {
				SpannableString spannableString = new SpannableString(lines.get(0));
				spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, lines.get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableStringBuilder.append(spannableString);

				for (String line : lines.subList(1, lines.size())) {
					spannableStringBuilder.append("\n");
					spannableStringBuilder.append(line);
				}

				displayText = spannableStringBuilder;
			} else {
				displayText = new SpannableString(lines.get(0));
			}

			bindResult(failureAnimationRes, displayText, getFailureButtonText());
			primaryNavDirections = getFailureNavDirections();
		}

		((Button) getBinding().buttonPrimaryAction).setOnClickListener(new ResultButtonClickListener(this, 0));
		// The primary listener above uses action code 0 and follows primaryNavDirections, set in
		// either branch; the secondary directions are fetched once here and read back by the code
		// 1 listener.
		this.secondaryNavDirections = getSecondaryNavDirections();

		// With the default null directions, the secondary button keeps the visibility, text and
		// click behavior the layout gives it.
		if (secondaryNavDirections != null) {
			((Button) getBinding().buttonSecondaryAction).setVisibility(View.VISIBLE);
			((Button) getBinding().buttonSecondaryAction).setText(getSecondaryButtonText());
			((Button) getBinding().buttonSecondaryAction).setOnClickListener(new ResultButtonClickListener(this, 1));
		}

	}

	public final void bindResult(int animationResId, CharSequence text, String buttonText) {
		((LottieAnimationView) getBinding().animationView).setAnimation(animationResId);
		getBinding().textViewMessage.setText(text);
		((Button) getBinding().buttonPrimaryAction).setText(buttonText);
	}

	public abstract boolean isSuccess();

	public abstract NavDirections getSuccessNavDirections();

	public abstract NavDirections getFailureNavDirections();

	public int getSuccessAnimationRes() {
		return R.raw.thumb_up_animation;
	}

	public CharSequence getSuccessMessage() {
		return getText(R.string.bio_id_result_generic_success_message);
	}

	public int getFailureAnimationRes() {
		return R.raw.thumb_down_animation;
	}

	public CharSequence getFailureMessage() {
		return getText(R.string.bio_id_result_generic_failure_message);
	}

	public String getFailureButtonText() {
		return getString(R.string.bio_id_result_generic_failure_button_text);
	}

	public String getSecondaryButtonText() {
		// This default goes with getSecondaryNavDirections returning null, so a subclass that adds
		// a secondary action overrides both.
		return "";
	}

	public NavDirections getSecondaryNavDirections() {
		return null;
	}
}
