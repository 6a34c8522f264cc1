/*
 * Declares the bindings for the live screen: LiveActivity serves as the Activity and
 * LivePresenterImpl as the LivePresenter, both activity-scoped. It also contributes a
 * fragment-scoped injector for LiveNowplayingFragment built with LiveNowplayingFragmentModule, and
 * it includes ActivityModule.
 */
package com.lanretix.android.UtaPass.live;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.live.nowplaying.LiveNowplayingFragment;
import com.lanretix.android.UtaPass.live.nowplaying.LiveNowplayingFragmentModule;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(
        includes = {
                ActivityModule.class
        }
)
public abstract class LiveActivityModule {
    @Binds
    @ActivityScope
    public abstract Activity provideLiveActivity(LiveActivity activity);

    @Binds
    @ActivityScope
    public abstract LivePresenter provideLivePresenter(LivePresenterImpl presenter);

    @FragmentScope
    @ContributesAndroidInjector(modules = LiveNowplayingFragmentModule.class)
    public abstract LiveNowplayingFragment provideLiveNowplayingFragment();

}
