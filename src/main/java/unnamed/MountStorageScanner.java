/*
 * Lists mounted external storage paths by reading /proc/mounts line by line. A line is used only
 * when J2 accepts it against the "/dev/block/vold/" prefix. The element at index 1 of what o5
 * returns for a space delimiter must then pass isExternalStoragePath, FileUtils.isStorageAvailable
 * and MountChecker.isMounted. A line that throws is skipped and scanning continues, and results
 * keep file order.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nProcMountStorageScanner.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProcMountStorageScanner.kt\ncom/example/android/player/common/storage/ProcMountStorageScanner\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,50:1\n1#2:51\n*E\n")
public final class MountStorageScanner implements StorageScanner {

    public final String tag = MountStorageScanner.class.getSimpleName();

    @Override
    @NotNull
    public List<String> listVolumePaths() throws FileNotFoundException {
        List<String> arrayList = new ArrayList<>();
        // If the file cannot be opened, the FileNotFoundException from this constructor propagates
        // to the caller before any scanning.
        Scanner scanner = new Scanner(new File("/proc/mounts"));
        try {
            while (scanner.hasNext()) {
                try {
                    String line = scanner.nextLine();
                    Intrinsics.checkNotNull(line);
                    if (!StringsKt__StringsJVMKt.J2(line, "/dev/block/vold/", false, 2, null)) {
                        line = null;
                    }
                    if (line != null) {
                        // the second column of a mount entry is the mount point
                        List parts = StringsKt__StringsKt.o5(line, new String[]{" "}, false, 0, 6, null);
                        // getOrNull gives null for a line with fewer than two parts, and such a
                        // line adds nothing.
                        String path = (String) CollectionsKt.getOrNull(parts, 1);
                        if (path != null) {
                            if (!isExternalStoragePath(path)) {
                                path = null;
                            }
                            if (path != null) {
                                if (!FileUtils.isStorageAvailable(path) || !MountChecker.isMounted(path)) {
                                    path = null;
                                }
                                if (path != null) {
                                    // Paths are not de-duplicated, so one listed on two matching
                                    // lines is added twice.
                                    arrayList.add(path);
                                }
                            }
                        }
                    }
                } catch (NoSuchElementException ignored) {
                    // no complete line left; try the next one
                } catch (Exception e) {
                    String TAG = this.tag;
                    Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
                    LogUtils.log(TAG, "Error occur during scanning the /proc/mounts");
                    e.printStackTrace();
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the scanner ends the loop, and the paths gathered so
            // far are still returned.
            e.printStackTrace();
        } finally {
            scanner.close();
        }
        return arrayList;
    }

    public final boolean isExternalStoragePath(String str) {
        // Matches if l3, with its flag set to true, accepts any of "card", "sd" or "ext"; the
        // remaining checks are skipped once one matches.
        return StringsKt__StringsKt.l3(str, "card", true) || StringsKt__StringsKt.l3(str, "sd", true) || StringsKt__StringsKt.l3(str, "ext", true);
    }
}
