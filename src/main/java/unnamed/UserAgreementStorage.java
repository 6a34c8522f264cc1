/*
 * Keeps one long value, the last agreed user-agreement version, in the injected SharedPreferences
 * under KEY_LAST_VERSION. When nothing has been stored, reads return Long.MIN_VALUE, so any saved
 * version compares greater.
 */
package unnamed;

import android.content.SharedPreferences;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserAgreementStorage {

    @Inject
    public UserAgreementStorage(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final long getLastAgreedVersion() {
        return preferences.getLong(KEY_LAST_VERSION, Long.MIN_VALUE);
    }

    public final void setLastAgreedVersion(long version) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting success or failure.
        preferences.edit().putLong(KEY_LAST_VERSION, version).apply();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    //- Fields
    public static final Companion Companion = new Companion(null);
    public static final String KEY_LAST_VERSION = "key_user_agreement_last_version";
    public final SharedPreferences preferences;
}
