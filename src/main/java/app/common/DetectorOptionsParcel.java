/*
 * Carries six ints, a boolean and a label across a Parcel. BarcodeResultCreator reads two of
 * these, as fields 7 and 8 of a BarcodeResult, through this CREATOR.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectorOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectorOptionsParcel> CREATOR = new SettingsCreator();
    public int primaryValue, secondaryValue, tertiaryValue, intValue1, intValue2, intValue3;
    public boolean flag;
    public String label;

    /**
     * Leaves all ints at 0, flag false and label null until the fields are set directly.
     */
    public DetectorOptionsParcel() {
    }

    public DetectorOptionsParcel(int primary, int left, int top, int right, int bottom, int bottomB, boolean collapsed, String sceneView) {
        this.primaryValue = primary;
        this.secondaryValue = left;
        this.tertiaryValue = top;
        this.intValue1 = right;
        this.intValue2 = bottom;
        this.intValue3 = bottomB;
        this.flag = collapsed;
        this.label = sceneView;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field below is written inside this object header, and the header is closed with
        // the same start position at the end.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Each int field is written as a header (id with a length of 4 bytes) and its value.
        int primaryValue = this.primaryValue;
        // The header 262146 is 4 * 65536 + 2, which is field 2 with 4 bytes. The ids then rise by
        // one through 262151 for field 7.
        dest.writeInt(262146);
        dest.writeInt(primaryValue);
        int secondaryValue = this.secondaryValue;
        dest.writeInt(262147);
        dest.writeInt(secondaryValue);
        int tertiaryValue = this.tertiaryValue;
        dest.writeInt(262148);
        dest.writeInt(tertiaryValue);
        int value1 = this.intValue1;
        dest.writeInt(262149);
        dest.writeInt(value1);
        int value2 = this.intValue2;
        dest.writeInt(262150);
        dest.writeInt(value2);
        int value3 = this.intValue3;
        dest.writeInt(262151);
        dest.writeInt(value3);
        boolean flagValue = this.flag;
        // The boolean goes out as field 8 in the same 4-byte int form, 1 for true and 0 for false.
        dest.writeInt(262152);
        dest.writeInt(flagValue ? 1 : 0);
        // The label is field 9 and is written by SafeParcelWriter, since a string's length is not
        // fixed.
        SafeParcelWriter.writeString(dest, 9, this.label, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
