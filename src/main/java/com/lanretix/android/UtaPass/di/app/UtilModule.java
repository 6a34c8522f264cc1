/*
 * Provides IOUtil and PlaylistUtil. Each is unscoped and built with its no-argument constructor,
 * so every request gets a new instance.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.common.util.IOUtil;
import com.lanretix.android.UtaPass.data.common.util.PlaylistUtil;

import dagger.Provides;

@dagger.Module
public class UtilModule {

    @Provides
    public static IOUtil provideStreamUtil() {
        return new IOUtil();
    }

    @Provides
    public static PlaylistUtil providePlaylistUtil() {
        return new PlaylistUtil();
    }
}
