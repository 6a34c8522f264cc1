/*
 * Maps a possibly null string. Null is returned as null; any other value is passed to
 * Md5Hasher.instance.md5Hex, and that result is returned.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nStringUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StringUtil.kt\ncom/kddi/android/UtaPass/common/util/StringUtilKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,26:1\n1#2:27\n*E\n")
public final class StringUtilsKt2 {
    @Nullable
    public static final String normalizeString(@Nullable String value) {
        String result;
        if (value != null) {
            result = Md5Hasher.instance.md5Hex(value);
        } else {
            result = null;
        }

        return result;
    }
}
