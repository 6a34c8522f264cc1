/*
 * Lists the mount points of the volumes that hold this app's external files directories.
 * scanMountPoints asks ContextCompat for one directory per volume, skips unavailable ones, and
 * passes each absolute path to resolveMountPoint, which cuts off everything from the Android, data
 * and package-name segment onward. A directory whose path cannot be resolved is logged under the
 * class's simple name and dropped, so the list holds only resolved mount points, in the order the
 * directories were returned, with no duplicate removal.
 */
package unnamed;

import android.content.Context;

import com.lanretix.android.UtaPass.common.storage.MalformedPathException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@SourceDebugExtension({"SMAP\nDefaultStorageScanner.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DefaultStorageScanner.kt\ncom/kddi/android/UtaPass/common/storage/DefaultStorageScanner\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,37:1\n1617#2,9:38\n1869#2:47\n1870#2:49\n1626#2:50\n1#3:48\n*S KotlinDebug\n*F\n+ 1 DefaultStorageScanner.kt\ncom/kddi/android/UtaPass/common/storage/DefaultStorageScanner\n*L\n15#1:38,9\n15#1:47\n15#1:49\n15#1:50\n15#1:48\n*E\n"})
public final class ExternalStorageScanner implements StorageScanner {
    @NotNull
    public final Context context;
    // Simple class name, used as the log tag when a path cannot be resolved.
    public final String tag;

    public ExternalStorageScanner(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tag = ExternalStorageScanner.class.getSimpleName();
    }

    @Override
    @NotNull
    public List<String> scanMountPoints() {
        List<String> mountPoints = new ArrayList<>();
        // Passing null as the type requests the base files directory on each volume.
        File[] dirs = ContextCompat.getExternalFilesDirs(this.context, null);
        Intrinsics.checkNotNullExpressionValue(dirs, "getExternalFilesDirs(...)");
        for (File file : ArrayIterables.toIterable(dirs)) {
            // Entries are null for volumes that are not currently available; those are skipped.
            if (file == null) {
                continue;
            }
            String mountPoint = null;
            // Any exception, including MalformedPathException from resolveMountPoint, is caught
            // per directory, so one bad path does not stop the scan of the others.
            try {
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                mountPoint = resolveMountPoint(absolutePath);
            } catch (Exception e) {
                String tag = this.tag;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                KKDebug.d(tag, "Failed to resolve the mount point from " + file.getAbsolutePath());
                e.printStackTrace();
            }
            if (mountPoint != null) {
                mountPoints.add(mountPoint);
            }
        }
        return mountPoints;
    }

    // Cuts the app-specific directory suffix off the path, leaving the mount point.
    public final String resolveMountPoint(String path) throws MalformedPathException {
        String separator = File.separator;
        // Searches case-sensitively from index 0 for the separator-joined Android, data and
        // package-name segment; indexOf yields -1 when it is absent.
        int index = StringsKt.indexOf$default(path, separator + "Android" + separator + "data" + separator + this.context.getPackageName(), 0, false, 6, null);
        // Both -1 (segment missing) and 0 (segment at the very start, leaving nothing before it)
        // are rejected.
        if (index <= 0) {
            throw new MalformedPathException(path, "Path is not a common external file directory path.");
        }
        // Example: "/storage/emulated/0/Android/data/<package>/files" has the segment at index 19,
        // so everything from 19 to the end is removed, leaving "/storage/emulated/0" with no
        // trailing separator.
        return StringsKt.removeRange(path, index, StringsKt.getLastIndex(path) + 1).toString();
    }
}
