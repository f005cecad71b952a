package spinner;

import android.view.View;
import android.widget.AdapterView;

import com.telvania.user.app_dependant_steps.dni.qr_code.manual_input.SubeTextInputLayoutSpinnerGender;

/**
 * Picking an item of the gender dropdown fills the field, so any error it showed is cleared.
 */
public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final SubeTextInputLayoutSpinnerGender spinner;

    public SpinnerItemClickListener(SubeTextInputLayoutSpinnerGender spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        spinner.setError(null);
    }
}
