/*
 * Stores one boolean toggle in the SharedPreferences file "release_toggle", opened with mode 0
 * (MODE_PRIVATE). A read returns false until a value has been written. Writes go through apply(),
 * which updates the in-memory preferences at once and saves to disk in the background. Companion
 * has no members.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseToggleStore implements ReleaseToggles {

    @NonNull
    public static final String PREFS_NAME = "release_toggle";

    @NonNull
    public static final String KEY_HAS_BEST50_MYUTA_IN_STREAMLIST = "key_has_best50_myuta_in_streamlist";

    @NonNull
    public static final Companion COMPANION = new Companion(null);

    @NonNull
    public final SharedPreferences prefs;

    public ReleaseToggleStore(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        // Guards the Kotlin non-null type of prefs, which would otherwise hold an unchecked
        // platform value.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    @Override
    public boolean hasBest50MyutaInStreamlist() {
        // The default false is returned when the key was never written or the file is new.
        return this.prefs.getBoolean(KEY_HAS_BEST50_MYUTA_IN_STREAMLIST, false);
    }

    @Override
    public void setBest50MyutaInStreamlist(boolean enabled) {
        this.prefs.edit().putBoolean(KEY_HAS_BEST50_MYUTA_IN_STREAMLIST, enabled).apply();
    }

    public static final class Companion {
        /**
         * Kotlin synthetic constructor that simply delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
