/*
 * Builds, at class load, an ordinal table that maps only REQUIRES_VERIFY_EMAIL to 1 and NONE to 2;
 * every other status reads as 0.
 */
package app.onboarding;

import com.telvania.user.api.user.model.UserData;

// Lookup table from UserData.UserStatus ordinals to switch case indices.
public final class VerifyEmailStatusMapper {

    public static final int[] $SwitchMap$com$telvania$user$api$user$model$UserData$UserStatus;

    static {
        int[] table = new int[UserData.UserStatus.values().length];
        table[UserData.UserStatus.REQUIRES_VERIFY_EMAIL.ordinal()] = 1;
        table[UserData.UserStatus.NONE.ordinal()] = 2;
        $SwitchMap$com$telvania$user$api$user$model$UserData$UserStatus = table;
    }
}
