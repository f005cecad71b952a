/*
 * Decides whether an installation's auth token needs renewing, treating a token as expired once
 * less than one hour of its life remains. getInstance lazily creates the shared Clock and checker
 * instances.
 */
package app.token;

import android.text.TextUtils;

import installations.InstallationEntry;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import time.Clock;

final public class TokenValidityChecker {
    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Anchored pattern for an ID of exactly 39 characters: a leading A followed by 38 letters,
     * digits, underscores or hyphens.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidityChecker instance = null;
    public final Clock clock;

    public TokenValidityChecker(Clock clock) {
        this.clock = clock;
    }

    public static TokenValidityChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock(3);
        }
        Clock clock = Clock.instance;

        if (instance == null) {
            instance = new TokenValidityChecker(clock);
        }

        return instance;
    }

    /**
     * Check whether InstallationEntry will expire in 1 hour.
     *
     * @param installationEntry InstallationEntry to check validity.
     * @return true if it has no auth token or expires in less than 1 hour, false otherwise.
     */
    public boolean isExpired(InstallationEntry installationEntry) {
        if (TextUtils.isEmpty(installationEntry.getAuthToken())) {
            return true;
        }

        // Creation time plus lifetime, both in seconds; a token created at 1000 with a lifetime of
        // 3600 expires at 4600, which counts as expired whenever now is past 1000.
        long expirationTimeSeconds = installationEntry.getTokenCreationTime() + installationEntry.getExpiresInSecs();

        return expirationTimeSeconds < nowSeconds() + ONE_HOUR_IN_SECONDS;
    }

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    public long nowMillis() {
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }
}
