/*
 * Holds seven nullable strings and writes them to a Parcel as fields 2 through 8, in declaration
 * order, with no field 1.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringsParcelable extends o6.a_2 {
    public static final Parcelable.Creator<StringsParcelable> CREATOR = new StringsParcelableCreator();
    public String firstText, secondText, thirdText, text1, text2, text3, text4;

    /**
     * Leaves all seven strings null, and they are written that way unless set.
     */
    public StringsParcelable() {
    }

    public StringsParcelable(String text, String text2, String text3, String text4, String text5, String text6, String text7) {
        this.firstText = text;
        this.secondText = text2;
        this.thirdText = text3;
        this.text1 = text4;
        this.text2 = text5;
        this.text3 = text6;
        this.text4 = text7;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = l2.c_2.w(dest, 20293);
        // Each string keeps a fixed field id, so a reader has to match these ids rather than the
        // write order.
        l2.c_2.r(dest, 2, this.firstText, false);
        l2.c_2.r(dest, 3, this.secondText, false);
        l2.c_2.r(dest, 4, this.thirdText, false);
        l2.c_2.r(dest, 5, this.text1, false);
        l2.c_2.r(dest, 6, this.text2, false);
        l2.c_2.r(dest, 7, this.text3, false);
        l2.c_2.r(dest, 8, this.text4, false);
        l2.c_2.z(dest, start);
    }
}
