/*
 * Navigation directions that carry the terms text from the access screen to the text screen. The
 * text is kept in an argument map, copied into a Bundle on request, and used for equality, hashing
 * and printing together with the fixed action id.
 */
package app.terms;

import android.os.Bundle;

import com.quadero.tmiapp.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToTermsTextArgs implements NavDirections {
    /**
     * Holds at most the single text key; the constructor always fills it, because a null text is
     * rejected.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * A null text throws IllegalArgumentException, so every built instance has a non-null
     * argument.
     */
    public ToTermsTextArgs(String appTermsAndConditionsText) {
        if (appTermsAndConditionsText != null) {
            this.arguments.put("appTermsAndConditionsText", appTermsAndConditionsText);
            return;
        }
        throw new IllegalArgumentException("Argument \"appTermsAndConditionsText\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_appTermsAndConditionsAccessFragment_to_appTermsAndConditionsTextFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The containsKey check keeps a missing key out of the Bundle; with this constructor the
        // key is always there.
        if (this.arguments.containsKey("appTermsAndConditionsText")) {
            bundle.putString("appTermsAndConditionsText", (String) this.arguments.get("appTermsAndConditionsText"));
        }
        return bundle;
    }

    public String getAppTermsAndConditionsText() {
        return (String) this.arguments.get("appTermsAndConditionsText");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToTermsTextArgs.class != object.getClass()) {
            return false;
        }
        ToTermsTextArgs toTermsTextArgs = (ToTermsTextArgs) object;
        // Instances differ if only one of them holds the key; after that the texts are compared
        // with null treated as equal only to null.
        if (this.arguments.containsKey("appTermsAndConditionsText") != toTermsTextArgs.arguments.containsKey("appTermsAndConditionsText")) {
            return false;
        }
        if (getAppTermsAndConditionsText()!= null ? !getAppTermsAndConditionsText().equals(toTermsTextArgs.getAppTermsAndConditionsText()) : toTermsTextArgs.getAppTermsAndConditionsText() != null) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the text hash with the action id; for example, a text whose hash is 5 gives (5
        // + 31) * 31 + id = 1116 + id, and a null text gives 961 + id.
        return ((((getAppTermsAndConditionsText() != null ? getAppTermsAndConditionsText().hashCode() : 0) + 31) *31 ) + R.id.action_appTermsAndConditionsAccessFragment_to_appTermsAndConditionsTextFragment);
    }

    @Override
    public String toString() {
        // Prints the action id and the text, and shows "null" if the text is missing.
        return new StringBuilder("ActionAppTermsAndConditionsAccessFragmentToAppTermsAndConditionsTextFragment(actionId=").append(
                R.id.action_appTermsAndConditionsAccessFragment_to_appTermsAndConditionsTextFragment).append(
                "){appTermsAndConditionsText=").append(getAppTermsAndConditionsText()).append("}").toString();
    }
}
