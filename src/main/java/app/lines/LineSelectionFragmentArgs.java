/*
 * Holds the two navigation arguments of the line-selection screen, an optional error message and
 * an InspectionResultStatus, and rebuilds them from a Bundle. fromBundle uses a default when a key
 * is missing: a null message and an UNDEFINED status. A status key that is present with a null
 * value is rejected. equals, hashCode and toString cover both fields.
 */
package app.lines;

import android.os.Bundle;
import android.os.Parcelable;

import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LineSelectionFragmentArgs implements androidx.navigation.NavArgs {
    public final String errorMessage;
    public final InspectionResultStatus inspectionResultStatus;

    public LineSelectionFragmentArgs() {
        InspectionResultStatus inspectionResultStatus = InspectionResultStatus.UNDEFINED;
        Intrinsics.checkNotNullParameter(inspectionResultStatus, "inspectionResultStatus");
        this.errorMessage = null;
        this.inspectionResultStatus = inspectionResultStatus;
    }

    public LineSelectionFragmentArgs(String errorMessage, InspectionResultStatus inspectionResultStatus) {
        this.errorMessage = errorMessage;
        this.inspectionResultStatus = inspectionResultStatus;
    }

    public static final LineSelectionFragmentArgs fromBundle(Bundle bundle) {
        String errorMessage;
        InspectionResultStatus inspectionResultStatus;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set so the bundle can unmarshal the stored status object with this
        // app's classes.
        bundle.setClassLoader(LineSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("errorMessage")) {
            errorMessage = bundle.getString("errorMessage");
        } else {
            errorMessage = null;
        }

        if (bundle.containsKey("inspectionResultStatus")) {
            // The test is made on the declared type, and every Java enum is Serializable, so an
            // enum status takes this branch on every call.
            if (Parcelable.class.isAssignableFrom(InspectionResultStatus.class) ||
                    Serializable.class.isAssignableFrom(InspectionResultStatus.class)) {
                Object obj = bundle.get("inspectionResultStatus");
                if (obj == null) {
                    throw new IllegalArgumentException("Argument \"inspectionResultStatus\" is marked as non-null but was passed a null value.");
                }
                inspectionResultStatus = (InspectionResultStatus)obj;
            } else {
                throw new UnsupportedOperationException(InspectionResultStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key means the caller did not pass a status, matching the no-argument
            // constructor's default.
            inspectionResultStatus = InspectionResultStatus.UNDEFINED;
        }

        return new LineSelectionFragmentArgs(errorMessage, inspectionResultStatus);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineSelectionFragmentArgs)) {
            return false;
        } else {
            LineSelectionFragmentArgs obj = (LineSelectionFragmentArgs)other;
            return Intrinsics.areEqual(this.errorMessage, obj.errorMessage) && this.inspectionResultStatus == obj.inspectionResultStatus;
        }
    }

    @Override
    public int hashCode() {
        String message = this.errorMessage;
        int messageHash;
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }

        // The two hashes are combined with the usual multiplier of 31, and a null message counts
        // as 0. For example, a null message with a status hashing to 7 gives 0*31+7 = 7.
        return (messageHash * 31 + this.inspectionResultStatus.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LineSelectionFragmentArgs(");
        builder.append("errorMessage=").append(errorMessage);
        builder.append(", inspectionResultStatus=").append(inspectionResultStatus);
        builder.append(')');
        return builder.toString();
    }
}
