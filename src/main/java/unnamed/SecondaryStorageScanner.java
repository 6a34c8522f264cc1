/*
 * Lists mounted secondary storage directories named by environment variables. It reads
 * SECONDARY_STORAGE, or EXTERNAL_SDCARD_STORAGE when that is unset or empty. It then splits the
 * value on the platform path separator and keeps, in order, each entry that is non-empty, an
 * existing directory and reported mounted by MountChecker.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSecondStorageScanner.kt\nKotlin\n*S Kotlin\n*F\n"
		+ "+ 1 SecondStorageScanner.kt\ncom/kddi/android/UtaPass/common/storage/SecondStorageScanner\n+ 2 fake.kt\n"
		+ "kotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,25:1\n"
		+ "1#2:26\n774#3:27\n865#3,2:28\n*S KotlinDebug\n*F\n+ 1 SecondStorageScanner.kt\n"
		+ "com/lanretix/android/UtaPass/common/storage/SecondStorageScanner\n*L\n21#1:27\n21#1:28,2\n*E\n")
public final class SecondaryStorageScanner implements StorageScanner {

	@NonNull
	@Override
	public List<String> getDirectories() throws SecurityException {
		String secondaryStoragePath = System.getenv("SECONDARY_STORAGE");
		// An empty value counts as unset, so an empty SECONDARY_STORAGE still lets the fallback
		// variable be tried.
		String separatedStoragePath = secondaryStoragePath != null && secondaryStoragePath.length() > 0 ? secondaryStoragePath : null;

		if (separatedStoragePath == null) {
			String externalSdcardPath = System.getenv("EXTERNAL_SDCARD_STORAGE");
			separatedStoragePath = externalSdcardPath != null && externalSdcardPath.length() > 0 ? externalSdcardPath : null;
		}

		// When neither variable has a value, the method logs and returns an empty list instead of
		// failing.
		if (separatedStoragePath == null || separatedStoragePath.length() == 0) {
			KKDebug.d("No secondary storage");
			return CollectionsKt.emptyList();
		}

		if (separatedStoragePath != null) {
			// For example, "/storage/sdcard1::/storage/usb" with ':' as separator yields three
			// pieces; the empty middle one is dropped by the length check below.
			Iterable iterable = StringExtensions.split(separatedStoragePath, new String[]{File.pathSeparator}, false, 0, 6, null);
			if (iterable != null) {
				List<String> destination = new ArrayList<>();

				for (Object element : iterable) {
					String it = (String) element;
					// The checks run in this order, so MountChecker is consulted only for paths
					// that already exist as directories.
					if (it.length() > 0 && new File(it).isDirectory() && MountChecker.isMounted(it)) {
						destination.add(it);
					}
				}

				return destination;
			}
		}

		return CollectionsKt.emptyList();
	}

}
