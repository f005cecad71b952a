/*
 * Parcelable record of seven strings. writeToParcel passes each string, in declaration order, to
 * c_2.r as fields 1 to 7 between c_2.w and c_2.z. CREATOR is a SevenStringCreator.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import l2.c_2;
import o6.a_2;

public final class SevenStringRecord extends a_2 {
    public static final Parcelable.Creator<SevenStringRecord> CREATOR = new SevenStringCreator();
    public final String first;
    public final String second;
    public final String third;
    public final String label;
    public final String subtitle;
    public final String detail;
    public final String extra;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = c_2.w(dest, 20293);
        c_2.r(dest, 1, this.first, false);
        c_2.r(dest, 2, this.second, false);
        c_2.r(dest, 3, this.third, false);
        c_2.r(dest, 4, this.label, false);
        c_2.r(dest, 5, this.subtitle, false);
        c_2.r(dest, 6, this.detail, false);
        c_2.r(dest, 7, this.extra, false);
        c_2.z(dest, start);
    }

    /**
     * Arguments map by position, so str4 becomes label and str7 becomes extra. Reordering the
     * parameters or the writes changes which parcel id each value gets.
     */
    public SevenStringRecord(String str1, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.first = str1;
        this.second = str2;
        this.third = str3;
        this.label = str4;
        this.subtitle = str5;
        this.detail = str6;
        this.extra = str7;
    }
}
