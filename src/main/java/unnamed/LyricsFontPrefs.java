/*
 * Stores the lyrics font size index as an int in a private SharedPreferences file. The getter
 * falls back to 0 when nothing is stored, so hasLyricsFontSizeIndex is the way to tell a stored 0
 * apart from no value. Writes go through the same preferences instance, which is opened once in
 * the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LyricsFontPrefs {
    @NotNull
    public static final String PREFS_NAME = "pref_auto_backup";
    @NotNull
    public static final String KEY_LYRICS_FONT_SIZE_INDEX = "key_lyrics_font_size_index";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final SharedPreferences preferences;

    @Inject
    public LyricsFontPrefs(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // MODE_PRIVATE keeps the file readable only by this app; the file name is shared with
        // anything else using the same name.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        this.preferences = sharedPreferences;
    }

    public final int getLyricsFontSizeIndex() {
        // Returns 0 both when the key is absent and when 0 was stored.
        return this.preferences.getInt(KEY_LYRICS_FONT_SIZE_INDEX, 0);
    }

    public final boolean hasLyricsFontSizeIndex() {
        return this.preferences.contains(KEY_LYRICS_FONT_SIZE_INDEX);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk asynchronously, without
     * reporting failure.
     */
    public final void setLyricsFontSizeIndex(int index) {
        this.preferences
                .edit()
                .putInt(KEY_LYRICS_FONT_SIZE_INDEX, index)
                .apply();
    }


    /**
     * Holds no members; the marker-taking constructor just calls the plain one.
     */
    public static final class Companion{
        public Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
