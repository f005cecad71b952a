package processing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quadero.tmiapp.R;
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;

/**
 * Navigation from the configuration retrieval screen to line selection, with an optional error
 * message and a result status (the arguments line selection reads).
 */
public final class ResultAction implements NavDirections {
    public final String errorMessage;
    public final InspectionResultStatus inspectionResultStatus;

    public ResultAction(String errorMessage, InspectionResultStatus inspectionResultStatus) {
        this.errorMessage = errorMessage;
        this.inspectionResultStatus = inspectionResultStatus;
    }

    @Override
    public int getActionId() {
        return R.id.action_configRetrievalFragment_to_lineSelectionFragment;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("errorMessage", errorMessage);
        bundle.putSerializable("inspectionResultStatus", inspectionResultStatus);
        return bundle;
    }
}
