/*
 * Requests a set of runtime permissions and reports each grant as a map from permission name to
 * boolean. getSyncResult answers without launching when the list is empty or every permission is
 * already held; otherwise it returns null and the intent from buildRequestIntent is launched.
 * parseResult reads the reply from that intent's extras.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class MultiplePermissionsContract extends ResultContract<String[], Map<String, Boolean>> {
    /**
     * The request carries the names under EXTRA_PERMISSIONS; parseResult expects the reply to
     * carry the names and the grant codes under the two extra keys.
     */
    private static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Override
    public Intent createIntent(Context context, String[] input) {
        return buildRequestIntent(input);
    }

    @Override
    public SyncResult<Map<String, Boolean>> getSyncResult(Context context, String[] input) {
        boolean allGranted;
        // An empty request succeeds at once with an empty map, so nothing is launched.
        if (input.length == 0) {
            return new SyncResult<>(MapsKt.emptyMap());
        }
        String[] strArr = input;
        int length = strArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                allGranted = true;
                break;
            }
            String str = strArr[i];
            // 0 is PackageManager.PERMISSION_GRANTED; the loop stops at the first permission not
            // held.
            if (!(ContextCompat.checkSelfPermission(context, str) == 0)) {
                allGranted = false;
                break;
            }
            i = i + 1;
        }
        // null means no immediate answer, because one or more permissions still need the request.
        if (!allGranted) {
            return null;
        }
        // mapCapacity sizes the map for the input, and small results are raised to 16; two
        // permissions, for example, get a capacity of 16.
        int u = MapsKt.mapCapacity(input.length);
        if (u < 16) {
            u = 16;
        }
        // Keeps input order; a name listed twice ends up as a single key.
        Map linkedHashMap = new LinkedHashMap(u);
        for (String str2 : input) {
            linkedHashMap.put(str2, true);
        }
        return new SyncResult<>(linkedHashMap);
    }

    @Override
    public Map<String, Boolean> parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; a cancelled request or a missing intent yields an empty map
        // rather than denials.
        if (i != -1 || intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] intArrayExtra = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int i2 : intArrayExtra) {
            // A grant code maps to true only when it is 0 (granted); any other code gives false.
            arrayList.add(Boolean.valueOf(i2 == 0));
        }
        // zip pairs names and codes by position and stops at the shorter list: names [A, B] with
        // codes [0, -1] give {A=true, B=false}. A repeated name keeps its last value.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
    }

    public static final Intent buildRequestIntent(String[] strArr) {
        Intent intentPutExtra = new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, strArr);
        return intentPutExtra;
    }

    public MultiplePermissionsContract() {
    }
}
