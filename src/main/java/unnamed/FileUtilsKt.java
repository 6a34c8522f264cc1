package unnamed;

import android.os.Build;

import java.io.File;

public final class FileUtilsKt {

    public static final boolean moveFile(@Gm2 File file, @Gm2 File toFile) {
        Eg1.p(file, "<this>");
        Eg1.p(toFile, "toFile");
        boolean result;
        // Below API 26, renameTo is used, which reports failure as false instead of throwing.
        if (Build.VERSION.SDK_INT >= 26) {
            result = FileMoveApi26.INSTANCE.move(file, toFile);
        } else {
            result = file.renameTo(toFile);
        }
        return result;
    }
}
