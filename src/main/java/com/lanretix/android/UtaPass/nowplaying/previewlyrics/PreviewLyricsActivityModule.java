/*
 * Dagger bindings for the lyrics preview screen: the screen itself serves any request for
 * Activity, and PreviewLyricsPresenter requests get PreviewLyricsPresenterImpl, both kept once per
 * activity scope.
 */
package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = ActivityModule.class)
public abstract class PreviewLyricsActivityModule {

    @ActivityScope
    @Binds
    public abstract Activity activity(PreviewLyricsActivity activity);

    @ActivityScope
    @Binds
    public abstract PreviewLyricsPresenter bindPreviewLyricsPresenter(PreviewLyricsPresenterImpl presenter);

}
