/*
 * Holds an integer id, a Rect, seven floats and lists of Landmark and Label objects in final
 * fields, and moves them through Android Parcels. writeToParcel emits fields 1 to 11 inside an
 * object header, and CREATOR reads them back by field number. The numbers here and in
 * BoundingBoxCreator must therefore stay in step.
 */
package app.model;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ViewBinder;
import app.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class BoundingBoxInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BoundingBoxInfo> CREATOR = new BoundingBoxCreator();
    /**
     * Null when field 2 was absent from the parcel that was read.
     */
    public final Rect bounds;
    public final List<Label> labels;
    public final List<Landmark> landmarks;
    public final int id;
    public final float value1;
    public final float value2;
    public final float value3;
    public final float value4;
    public final float value5;
    public final float value6;
    public final float value7;

    public BoundingBoxInfo(int i, Rect rect, float f, float f2, float f3, float f4, float f5, float f6, float f7, List<Landmark> list, List<Label> list2) {
        this.id = i;
        this.bounds = rect;
        this.value1 = f;
        this.value2 = f2;
        this.value3 = f3;
        this.value4 = f4;
        this.value5 = f5;
        this.value6 = f6;
        this.value7 = f7;
        this.landmarks = list;
        this.labels = list2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ViewBinder.beginHeader(parcel, 20293);
        int i2 = this.id;
        // Each primitive is written inline as a header int followed by the value: 262145 is 4 ×
        // 65536 + 1, tagging field 1, the id.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        // The Rect and the two lists go through ViewBinder helpers that take the field number, 2,
        // 10 or 11, as an argument instead of an inline header int.
        ViewBinder.writeParcelable(parcel, 2, this.bounds, i, false);
        float f = this.value1;
        parcel.writeInt(262147);
        parcel.writeFloat(f);
        float f2 = this.value2;
        parcel.writeInt(262148);
        parcel.writeFloat(f2);
        float f3 = this.value3;
        parcel.writeInt(262149);
        parcel.writeFloat(f3);
        float f4 = this.value4;
        parcel.writeInt(262150);
        parcel.writeFloat(f4);
        float f5 = this.value5;
        parcel.writeInt(262151);
        parcel.writeFloat(f5);
        float f6 = this.value6;
        parcel.writeInt(262152);
        parcel.writeFloat(f6);
        float f7 = this.value7;
        parcel.writeInt(262153);
        parcel.writeFloat(f7);
        ViewBinder.writeList(parcel, 10, this.landmarks, false);
        ViewBinder.writeList(parcel, 11, this.labels, false);
        // finishHeader closes the object using the position beginHeader returned, so it must come
        // after the last field.
        ViewBinder.finishHeader(parcel, beginHeader);
    }
}
