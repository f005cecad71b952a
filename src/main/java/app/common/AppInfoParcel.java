/*
 * Holds app and device description strings and two DetectorOptionsParcel values, and writes them
 * to a Parcel as numbered fields inside a header block that ViewBinder opens and closes. CREATOR
 * supplies the reading side.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.binding.ViewBinder;
import app.parcel.SafeParcelBase;

public final class AppInfoParcel extends SafeParcelBase {

    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new AppInfoParcelCreator();

    public String appId;
    public String appVersion;
    public String osVersion;
    public String deviceModel;
    public String locale;
    public DetectorOptionsParcel startInfo;
    public DetectorOptionsParcel endInfo;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the start position that endHeader needs after the last field, so
        // every field write must sit between the two calls.
        int start = ViewBinder.beginHeader(dest, 20293);

        String innerAppId = this.appId;
        // Field ids run from 2 to 8 in declaration order, and a reader that matches on field ids
        // must use the same numbers.
        ViewBinder.writeString(dest, 2, innerAppId, false);
        String innerAppVersion = this.appVersion;
        ViewBinder.writeString(dest, 3, innerAppVersion, false);
        String innerOsVersion = this.osVersion;
        ViewBinder.writeString(dest, 4, innerOsVersion, false);
        String innerDeviceModel = this.deviceModel;
        ViewBinder.writeString(dest, 5, innerDeviceModel, false);
        String innerLocale = this.locale;
        ViewBinder.writeString(dest, 6, innerLocale, false);
        DetectorOptionsParcel innerStartInfo = this.startInfo;
        // The caller's flags are passed through to the nested parcelables unchanged.
        ViewBinder.writeParcelable(dest, 7, innerStartInfo, flags, false);
        DetectorOptionsParcel innerEndInfo = this.endInfo;
        ViewBinder.writeParcelable(dest, 8, innerEndInfo, flags, false);

        ViewBinder.endHeader(dest, start);
    }

    /**
     * Leaves every field null until it is assigned directly, since the fields are public and not
     * final.
     */
    public AppInfoParcel() {
        super();
    }

	public AppInfoParcel(String appId, String appVersion, String osVersion, String deviceModel, String locale, DetectorOptionsParcel startInfo, DetectorOptionsParcel endInfo) {
		this.appId = appId;
		this.appVersion = appVersion;
		this.osVersion = osVersion;
		this.deviceModel = deviceModel;
		this.locale = locale;
		this.startInfo = startInfo;
		this.endInfo = endInfo;
	}
}
