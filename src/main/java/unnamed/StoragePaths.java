package unnamed;

import java.io.File;

/**
 * Every path may be null, as with the parent that inflate passes null for. Callers must check
 * before using a result.
 */
public interface StoragePaths {
    @lp2
    File getCacheProvider();

    @lp2
    EZ.a getCrashDataProvider();

    @lp2
    File getImageCacheDirectory();

    @lp2
    File getLyricsDirectory();

    @lp2
    File getMusicDirectory();

    @lp2
    File getRootDirectory();

    @lp2
    File getTempDirectory();

    @lp2
    File getUserFileDirectory();
}
