/*
 * Getters for storage directories and related objects; each is marked @Nullable, so callers must
 * handle a null result.
 */
package unnamed;

import java.io.File;
import androidx.annotation.Nullable;

public interface StoragePaths {
    @Nullable
    File getCacheProvider();

    @Nullable
    EZ.a getCrashDataProvider();

    @Nullable
    File getImageCacheDirectory();

    @Nullable
    File getLyricsDirectory();

    @Nullable
    File getMusicDirectory();

    @Nullable
    File getRootDirectory();

    @Nullable
    File getTempDirectory();

    @Nullable
    File getUserFileDirectory();
}
