/*
 * Edits SharedPreferences in one step: obtains an Editor, passes it to the caller's function to
 * record changes, then saves them with commit, which writes synchronously, or apply, which writes
 * in the background.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import org.jetbrains.annotations.NotNull;

public final class SharedPrefsKt {
    @SuppressLint({"ApplySharedPref"})
    public static final void editPreferences(@NotNull SharedPreferences sharedPrefs, boolean commit, @NotNull Function1<? super Editor, KotlinUnit> how) {
        Editor editor = sharedPrefs.edit();
        how.invoke(editor);
        // The function has run before either save, so all its changes are saved together; commit's
        // boolean result is discarded.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // Default-argument form: bit 0 of the mask means commit was left out and defaults to false.
    public static void editPreferences$default(SharedPreferences sharedPrefs, boolean commit, Function1 how, int mask, Object unused) {
        boolean shouldCommit = (mask & 1) != 0 ? false : commit;
        Editor editor = sharedPrefs.edit();
        how.invoke(editor);
        if (shouldCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
