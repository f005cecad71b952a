package dniresult;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quadero.tmiapp.R;

/**
 * Directions of the DNI result screen back to the DNI intro, to read the DNI again.
 */
public final class ByteCodes {
    private ByteCodes() {
    }

    public static NavDirections empty() {
        return new ActionOnlyNavDirections(R.id.action_dniQrCodeResultFragment_to_dniQrCodeIntroFragment);
    }
}
