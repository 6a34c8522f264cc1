/*
 * Dagger module for the other-lyrics screen that binds the activity as Activity and the
 * implementation as OtherLyricsPresenter, both in activity scope, on top of ActivityModule.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = ActivityModule.class)
public abstract class OtherLyricsActivityModule {

	@ActivityScope
	@Binds
	public abstract Activity activity(OtherLyricsActivity activity);

	@ActivityScope
	@Binds
	public abstract OtherLyricsPresenter bindOtherLyricsPresenter(OtherLyricsPresenterImpl presenter);
}
