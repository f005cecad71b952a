/*
 * Navigation action from the next-step screen to account validation, carrying one required email
 * argument. The constructor stores the email in the argument map and rejects null. getArguments
 * copies it into a Bundle under the same key, and equals and hashCode combine the email with the
 * fixed action id.
 */
package next.step;

import android.os.Bundle;

import com.quadero.tmiapp.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public class NextCommonStepToAccountValidationDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The second parameter is not read; it only gives this constructor a distinct signature.
     */
    public NextCommonStepToAccountValidationDirections(String str, DefaultConstructorMarker access) {
        if (str != null) {
            this.arguments.put("email", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Always true after construction unless the public map is changed, since the constructor
        // either stores the email or throws.
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nextCommonStepFragment_to_accountValidationFragment;
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NextCommonStepToAccountValidationDirections.class != obj.getClass()) {
            return false;
        }
        NextCommonStepToAccountValidationDirections appNextCommonStepFragmentToAccountValidationFragment = (NextCommonStepToAccountValidationDirections) obj;
        // Presence of the key is compared first, so an absent key and a key mapped to null are not
        // treated as equal.
        if (this.arguments.containsKey("email") != appNextCommonStepFragmentToAccountValidationFragment.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? appNextCommonStepFragmentToAccountValidationFragment.getEmail() == null : getEmail().equals(appNextCommonStepFragmentToAccountValidationFragment.getEmail())) {
            return true;
        }
        return false;
    }

    /**
     * Example: a null email gives 31 * 31 + actionId, that is 961 plus the id.
     */
    public int hashCode() {
        // Folds in the email hash, then the action id. Large email hashes overflow and wrap as int.
        return ((31 + (getEmail() != null ? getEmail().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionNextCommonStepFragmentToAccountValidationFragment(actionId=")
                .append(R.id.action_nextCommonStepFragment_to_accountValidationFragment).append("){email=");
        builder.append(getEmail());
        builder.append("}");
        return builder.toString();
    }
}
