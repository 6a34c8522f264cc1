/*
 * Builds a DiskCacheFactory whose directory an anonymous provider resolves on each request: folder
 * str inside the internal cache directory when that folder already exists, else inside a writable
 * external cache directory. The shorter constructors fix the folder name and the long value passed
 * on.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import androidx.annotation.Nullable;

public final class ImageDiskCacheFactory extends DiskCacheFactory {
    public ImageDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageDiskCacheFactory(Context context, long j) {
        this(context, "image_manager_disk_cache", j);
    }

    public ImageDiskCacheFactory(final Context context, final String str, long j) {
        super(new CacheDirectoryProvider() {
            // Uses an existing internal cache directory, otherwise a writable external one.
            @Override
            public File getCacheDirectory() {
                File file = getInternalCacheDirectory();
                if (file != null && file.exists()) {
                    return file;
                }
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null && externalCacheDir.canWrite()) {
                    return str != null ? new File(externalCacheDir, str) : externalCacheDir;
                }
                // Otherwise the internal path is returned even if the folder does not exist; it is
                // null only when getCacheDir returned null.
                return file;
            }

            @Nullable
            public final File getInternalCacheDirectory() {
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    return null;
                }
                // A null str selects the cache directory itself; the external branch follows the
                // same rule.
                return str != null ? new File(cacheDir, str) : cacheDir;
            }
        }, j);
    }
}
