/*
 * Small string helpers for spaces, surrounding whitespace and newlines.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {
    @NonNull
    public static final String normalizeSpaces(@NonNull String targetDateStr) {
        Intrinsics.checkNotNullParameter(targetDateStr, "<this>");
        // Replaces every full-width space with an ASCII space.
        return StringOps.replace$default(targetDateStr, "　", " ", false, 4, null);
    }

    @NonNull
    public static final String trimWhitespace(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Strips leading and trailing whitespace in one pass; inner whitespace is kept.
        return new Regex("^\\s+|\\s+$").replace(str, "");
    }

    @NonNull
    public static final String replaceNewlines(@NonNull String str, boolean replaceWithSpace) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Matches only line feeds, so a carriage return in CRLF text stays.
        return new Regex("\n").replace(str, replaceWithSpace ? " " : "");
    }

    public static String replaceNewlines$default(String str, boolean z, int i, Object obj) {
        // Bit 1 of the mask marks an omitted flag, which then defaults to true, so newlines become
        // spaces.
        if ((i & 1) != 0) {
            z = true;
        }
        return replaceNewlines(str, z);
    }
}
