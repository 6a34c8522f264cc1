/*
 * Moves a file, choosing the mechanism by Android version. API 26 and up uses FileMoveApi26 and
 * older versions use File.renameTo; the boolean result is returned unchanged.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileUtilsKt {

    public static final boolean moveFile(@NotNull File file, @NotNull File toFile) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(toFile, "toFile");
        boolean result;
        if (Build.VERSION.SDK_INT >= 26) {
            result = FileMoveApi26.INSTANCE.move(file, toFile);
        } else {
            result = file.renameTo(toFile);
        }
        return result;
    }
}
