/*
 * Binds one trip card of the validation results list. The constructor looks up every required
 * child view of the card, builds the view binding from them, and keeps the seven input rows and
 * the trip number text in public fields. The lookups run in a fixed order and stop at the first
 * view that is missing, in which case a NullPointerException names that view's resource. Once all
 * views are found, each row's label gets its fixed Spanish caption.
 */
package app.trips.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadero.tmiapp.R;

import com.quadero.tmiapp.databinding.InputField;
import com.quadero.tmiapp.databinding.MainTripValidationCardDataResultsSingleTripCardBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class TripLineViewHolder extends RecyclerView.ViewHolder {

    /**
     * It can have three possible values: SAME, DIFFERENT, or DOES_NOT_APPLY.
     */
    public enum ComparisonResult {
        SAME,
        DIFFERENT,
        DOES_NOT_APPLY
    }

    /**
     * It can have three possible values: TODAY, NOT_TODAY, or DOES_NOT_APPLY.
     */
    public enum DayStatus {
        TODAY,
        NOT_TODAY,
        DOES_NOT_APPLY
    }

    /**
     * Taken from textViewTripNumber; the constructor sets no text on it.
     */
    public TextView tripNumberText;

    /**
     * Rows for line, intern, direction, section, value, date and attribute, matching the dataLine
     * views of the same names; each gets its caption in the constructor.
     */
    public InputField lineRow;
    public InputField internRow;
    public InputField directionRow;
    public InputField sectionRow;
    public InputField valueRow;
    public InputField dateRow;
    public InputField attributeRow;

    /**
     * Holds every view found in the constructor, including the root card and the data layout,
     * which have no field of their own.
     */
    public MainTripValidationCardDataResultsSingleTripCardBinding binding;

    /**
     * The view passed in must be the card itself, since it is cast to CardView before any lookup;
     * any other view type fails with a ClassCastException.
     */
    public TripLineViewHolder(View view) {
        super(view);
        CardView cardView = (CardView) view;
        // i always holds the ID being looked up, so when a lookup fails the exception at the end
        // can name that view.
        int i = R.id.constraintLayoutData;
        // Each lookup goes on to the next only on success; the order is layout, attribute, date,
        // direction, intern, line, section, value, then the trip number text.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayoutData);
        if (constraintLayout != null) {
            i = R.id.dataLineAttribute;
            View findViewById = ViewBindings.findChildViewById(view, R.id.dataLineAttribute);
            if (findViewById != null) {
                // InputField.bind wraps the included row view; the other six rows are wrapped the
                // same way.
                InputField bind = InputField.bind(findViewById);
                i = R.id.dataLineDate;
                View findViewById2 = ViewBindings.findChildViewById(view, R.id.dataLineDate);
                if (findViewById2 != null) {
                    InputField bind2 = InputField.bind(findViewById2);
                    i = R.id.dataLineDirection;
                    View findViewById3 = ViewBindings.findChildViewById(view, R.id.dataLineDirection);
                    if (findViewById3 != null) {
                        InputField bind3 = InputField.bind(findViewById3);
                        i = R.id.dataLineIntern;
                        View findViewById4 = ViewBindings.findChildViewById(view, R.id.dataLineIntern);
                        if (findViewById4 != null) {
                            InputField bind4 = InputField.bind(findViewById4);
                            i = R.id.dataLineLine;
                            View findViewById5 = ViewBindings.findChildViewById(view, R.id.dataLineLine);
                            if (findViewById5 != null) {
                                InputField bind5 = InputField.bind(findViewById5);
                                i = R.id.dataLineSection;
                                View findViewById6 = ViewBindings.findChildViewById(view, R.id.dataLineSection);
                                if (findViewById6 != null) {
                                    InputField bind6 = InputField.bind(findViewById6);
                                    i = R.id.dataLineValue;
                                    View findViewById7 = ViewBindings.findChildViewById(view, R.id.dataLineValue);
                                    if (findViewById7 != null) {
                                        InputField bind7 = InputField.bind(findViewById7);
                                        i = R.id.textViewTripNumber;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTripNumber);
                                        // Construction goes on only when all nine lookups succeed;
                                        // if dataLineDirection is missing, for example, i still
                                        // equals R.id.dataLineDirection and control drops to the
                                        // throw.
                                        if (textView != null) {
                                            // Argument order must match the binding
                                            // constructor: the card, then the layout, the
                                            // attribute, date, direction, intern, line, section
                                            // and value rows, then the number text.
                                            this.binding = new MainTripValidationCardDataResultsSingleTripCardBinding(cardView, constraintLayout, bind, bind2, bind3, bind4, bind5, bind6, bind7, textView);
                                            this.tripNumberText = textView;
                                            MainTripValidationCardDataResultsSingleTripCardBinding formStepBinding = this.binding;
                                            // The line row comes from the local bind5, while the
                                            // rows below are read back from the binding's fields.
                                            InputField inputField = bind5;
                                            // Throws a NullPointerException naming the binding
                                            // field if the value is null.
                                            Intrinsics.checkNotNullExpressionValue(inputField, "binding.dataLineLine");
                                            this.lineRow = inputField;
                                            // The string passed next to each field names the view
                                            // it holds.
                                            InputField inputField2 = formStepBinding.dataLineIntern;
                                            Intrinsics.checkNotNullExpressionValue(inputField2, "binding.dataLineIntern");
                                            this.internRow = inputField2;
                                            InputField inputField3 = formStepBinding.dataLineDirection;
                                            Intrinsics.checkNotNullExpressionValue(inputField3, "binding.dataLineDirection");
                                            this.directionRow = inputField3;
                                            InputField inputField4 = formStepBinding.dataLineSection;
                                            Intrinsics.checkNotNullExpressionValue(inputField4, "binding.dataLineSection");
                                            this.sectionRow = inputField4;
                                            InputField inputField5 = formStepBinding.dataLineValue;
                                            Intrinsics.checkNotNullExpressionValue(inputField5, "binding.dataLineValue");
                                            this.valueRow = inputField5;
                                            InputField inputField6 = formStepBinding.dataLineDate;
                                            Intrinsics.checkNotNullExpressionValue(inputField6, "binding.dataLineDate");
                                            this.dateRow = inputField6;
                                            InputField inputField7 = formStepBinding.dataLineAttribute;
                                            Intrinsics.checkNotNullExpressionValue(inputField7, "binding.dataLineAttribute");
                                            this.attributeRow = inputField7;
                                            ((TextView) this.lineRow.label).setText("LÍNEA");
                                            ((TextView) this.internRow.label).setText("INTERNO");
                                            ((TextView) this.directionRow.label).setText("SENTIDO");
                                            ((TextView) this.sectionRow.label).setText("SECCIÓN");
                                            ((TextView) this.valueRow.label).setText("VALOR");
                                            ((TextView) this.dateRow.label).setText("FECHA");
                                            ((TextView) this.attributeRow.label).setText("ATRIBUTO");
                                            // Returning here is the only way past the throw below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
