/*
 * Time helper, shared through a lazily created singleton, that reads the current time from a
 * Clock2 and decides whether a cached token entry must be treated as expired. isExpired compares
 * the entry's end time in seconds against now plus a one-hour margin, so entries are refreshed
 * before they actually lapse. The static string helpers and randomJitter do not touch the clock.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import androidx.annotation.Nullable;

public final class ExpiryChecker {

    public static ExpiryChecker instance;

    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public final Clock2 clock;

    public static final String SEPARATOR = ":";

    public static final long HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static ExpiryChecker getInstance() {
        return getInstance(ClockProvider.getClock());
    }

    public static ExpiryChecker getInstance(Clock2 clock) {
        // Only the first call creates the instance, so the clock passed then is kept; later calls
        // with a different clock still get that first instance.
        if (instance == null) {
            instance = new ExpiryChecker(clock);
        }
        return instance;
    }

    public ExpiryChecker(Clock2 clock) {
        this.clock = clock;
    }

    public static boolean isBlank(@Nullable String value) {
        return EMPTY_PATTERN.matcher(value).matches();
    }

    public static boolean containsSeparator(@Nullable String value) {
        return value.contains(SEPARATOR);
    }

    public long currentMillis() {
        return clock.currentTimeMillis();
    }

    public long currentSeconds() {
        // Conversion truncates, so 1999 ms gives 1 second.
        return TimeUnit.MILLISECONDS.toSeconds(currentMillis());
    }

    public long randomJitter() {
        // Math.random is in [0, 1), so the result is a whole number from 0 to 999.
        return (long) (Math.random() * 1000);
    }

    // An entry counts as expired when it ends within the next hour.
    public boolean isExpired(@NonNull2 CacheEntry record) {
        // A null or empty token counts as expired without looking at the times.
        if (TextUtils.isEmpty(record.getToken())) {
            return true;
        }
        // Example: issued at 1000 with 3600 to live ends at 4600; at now 1500 the threshold is
        // 5100, and 4600 is below it, so the entry is expired.
        return record.getIssuedAtSeconds() + record.getExpiresInSeconds() < currentSeconds() + HOUR_IN_SECONDS;
    }
}
