/*
 * Builds an int table once, at class load, so that a switch over a user status can branch on case
 * numbers 1 to 6.
 */
package app.onboarding;

import com.telvania.user.api.user.model.UserData;

// Lookup table from UserData.UserStatus ordinals to switch case indices.
public final class UserStatusMapper {

    public static final int[] $SwitchMap$com$telvania$user$api$user$model$UserData$UserStatus;

    static {
        // The table is sized to every enum constant. Any status not assigned below keeps 0, which
        // matches none of the values 1 to 6.
        int[] table = new int[UserData.UserStatus.values().length];
        table[UserData.UserStatus.REQUIRES_RENAPER_DATA_VALIDATION.ordinal()] = 1;
        table[UserData.UserStatus.REQUIRES_RENAPER_SELFIE_VALIDATION.ordinal()] = 2;
        table[UserData.UserStatus.PENDING_RENAPER_SELFIE_VALIDATION.ordinal()] = 3;
        table[UserData.UserStatus.REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION.ordinal()] = 4;
        table[UserData.UserStatus.REQUIRES_GALRIVIK.ordinal()] = 5;
        table[UserData.UserStatus.NONE.ordinal()] = 6;
        $SwitchMap$com$telvania$user$api$user$model$UserData$UserStatus = table;
    }
}
