/*
 * Disk-cache factory rooted in the app's external cache directory. The constructors default the
 * subdirectory name and size, and the directory provider resolves the location each time it is
 * asked rather than at construction.
 */
package unnamed;

import android.content.Context;

import java.io.File;

@Deprecated
public final class ExternalCacheDiskCacheFactory extends DiskCacheFactory {
  public ExternalCacheDiskCacheFactory(Context context) {
    // 262144000 bytes is 250 × 1024 × 1024, i.e. 250 MiB.
    this(context, "image_manager_disk_cache", 262144000);
  }

  public ExternalCacheDiskCacheFactory(Context context, int diskCacheSize) {
    this(context, "image_manager_disk_cache", diskCacheSize);
  }

  public ExternalCacheDiskCacheFactory(Context context, String diskCacheName, int diskCacheSize) {
    super(
        new DiskCacheFactory.CacheDirectoryProvider() {
          @Override
          public File getCacheDirectory() {
            final File externalCacheDir = context.getExternalCacheDir();
            // Null comes back when the context has no external cache directory, e.g. when shared
            // storage is not available.
            if (externalCacheDir == null) {
              return null;
            }

            // A null name makes the external cache root itself the cache directory.
            if (diskCacheName != null) {
              return new File(externalCacheDir, diskCacheName);
            }

            return externalCacheDir;
          }
        },
        diskCacheSize);
  }
}
