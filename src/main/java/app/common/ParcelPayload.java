/*
 * Holds a version, two strings, a byte array, a point array, a count and nine nested parcelable
 * objects, all final and set once by the constructor. writeToParcel writes them to a Parcel as
 * fields 1 to 15 inside one ViewBinder header block. Most fields go through ViewBinder helpers.
 * The two int fields are written by hand as a header word followed by the value.
 */
package app.common;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.binding.ViewBinder;
import app.parcel.SafeParcelBase;

public final class ParcelPayload extends SafeParcelBase {

	public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelPayloadCreator();

	public final int version;
	public final String title;
	public final String subtitle;
	public final byte[] blob;
	public final Point[] points;
	public final int count;
	public final IntTextFieldsParcel intTextFields;
	public final ColorParcel colorParcel;
	public final TokenPair tokenPair;
	public final BarcodeInfoParcel barcodeInfo;
	public final TwoStringParcel twoString;
	public final PointParcelable pointParcelable;
	public final LabelParcel labelParcel;
	public final DetailParcel detailParcel;
	public final TextFieldsParcel textFields;

	@Override
	public final void writeToParcel(Parcel dest, int flags) {

		// start marks where the block begins and must be passed to endHeader after the last field.
		int start = ViewBinder.beginHeader(dest, 20293);

		int innerstart;

		// 262145 equals 4 << 16 | 1. The low 16 bits give field id 1, which a reader such as
		// PayloadCreator takes with (char)header. The high 16 bits, 4, match the four bytes of the
		// int written next.
		innerstart = 262145;
		dest.writeInt(innerstart);
		int innerVersion = this.version;
		dest.writeInt(innerVersion);
		String innerTitle = this.title;
		ViewBinder.writeString(dest, 2, innerTitle, false);
		String innerSubtitle = this.subtitle;
		ViewBinder.writeString(dest, 3, innerSubtitle, false);
		byte[] innerBlob = this.blob;
		// The byte array goes in as field 4, and the point array follows as a typed array in field
		// 5 with the caller's flags.
		ViewBinder.writeByteArray(dest, 4, innerBlob, false);
		Point[] innerPoints = this.points;
		ViewBinder.writeTypedArray(dest, 5, innerPoints, flags, false);
		// 262150 equals 4 << 16 | 6, the same form as above for field 6, which carries count.
		innerstart = 262150;
		dest.writeInt(innerstart);
		int innerCount = this.count;
		dest.writeInt(innerCount);
		IntTextFieldsParcel innerIntTextFields = this.intTextFields;
		// Fields 7 to 15 are nested parcelables in constructor order. These ids must stay stable,
		// because a reader like PayloadCreator assigns values by id and skips ids it does not
		// know.
		ViewBinder.writeParcelable(dest, 7, innerIntTextFields, flags, false);
		ColorParcel innerColorParcel = this.colorParcel;
		ViewBinder.writeParcelable(dest, 8, innerColorParcel, flags, false);
		TokenPair innerTokenPair = this.tokenPair;
		ViewBinder.writeParcelable(dest, 9, innerTokenPair, flags, false);
		BarcodeInfoParcel innerBarcodeInfo = this.barcodeInfo;
		ViewBinder.writeParcelable(dest, 10, innerBarcodeInfo, flags, false);
		TwoStringParcel innerTwoString = this.twoString;
		ViewBinder.writeParcelable(dest, 11, innerTwoString, flags, false);
		PointParcelable innerPointParcel = this.pointParcelable;
		ViewBinder.writeParcelable(dest, 12, innerPointParcel, flags, false);
		LabelParcel innerLabelParcel = this.labelParcel;
		ViewBinder.writeParcelable(dest, 13, innerLabelParcel, flags, false);
		DetailParcel innerDetailParcel = this.detailParcel;
		ViewBinder.writeParcelable(dest, 14, innerDetailParcel, flags, false);
		TextFieldsParcel innerTextFields = this.textFields;
		ViewBinder.writeParcelable(dest, 15, innerTextFields, flags, false);

		// Closes the block opened at start. A field written after this call would fall outside the
		// block.
		ViewBinder.endHeader(dest, start);
	}

	/**
	 * Stores references as given. The byte and Point arrays are not copied here, so later changes
	 * by the caller show up in what gets written.
	 */
	public ParcelPayload(int innerVersion, String innerTitle, String innerSubtitle, byte[] innerBlob, Point[] innerPoints, int innerCount, IntTextFieldsParcel innerIntTextFields, ColorParcel innerColorParcel, TokenPair innerTokenPair, BarcodeInfoParcel innerBarcodeInfo, TwoStringParcel innerTwoString, PointParcelable innerPointParcel, LabelParcel innerLabelParcel, DetailParcel innerDetailParcel, TextFieldsParcel innerTextFields) {
		this.version = innerVersion;
		this.title = innerTitle;
		this.subtitle = innerSubtitle;
		this.blob = innerBlob;
		this.points = innerPoints;
		this.count = innerCount;
		this.intTextFields = innerIntTextFields;
		this.colorParcel = innerColorParcel;
		this.tokenPair = innerTokenPair;
		this.barcodeInfo = innerBarcodeInfo;
		this.twoString = innerTwoString;
		this.pointParcelable = innerPointParcel;
		this.labelParcel = innerLabelParcel;
		this.detailParcel = innerDetailParcel;
		this.textFields = innerTextFields;
	}
}
