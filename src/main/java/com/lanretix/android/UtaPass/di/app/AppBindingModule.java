/*
 * Declares a Dagger module whose four abstract methods each ask Dagger's Android support to build
 * an injector for one activity. Each injector is limited to @ActivityScope and uses that
 * activity's own module. Dagger reads only each method's return type and annotations; no body
 * runs. The per-activity subcomponents it derives are registered so that an activity can later be
 * injected by looking up its class.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsActivity;
import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsActivityModule;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivity;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivityModule;
import com.lanretix.android.UtaPass.removecontent.RemoveContentActivity;
import com.lanretix.android.UtaPass.removecontent.RemoveContentModule;
import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingActivity;
import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppBindingModule {
    
    /**
     * The unused warning is suppressed because nothing calls these abstract methods. Only the
     * return type, the scope and the module list take effect.
     */
    @SuppressWarnings("unused")
    @ActivityScope
    @ContributesAndroidInjector(modules = SimpleNowplayingActivityModule.class)
    public abstract SimpleNowplayingActivity contributeSimpleNowplayingActivityInjector();
    
    @SuppressWarnings("unused")
    @ActivityScope
    @ContributesAndroidInjector(modules = PreviewLyricsActivityModule.class)
    public abstract PreviewLyricsActivity contributePreviewLyricsActivityInjector();
    
    @SuppressWarnings("unused")
    @ActivityScope
    @ContributesAndroidInjector(modules = OtherLyricsActivityModule.class)
    public abstract OtherLyricsActivity contributeOtherLyricsActivityInjector();

    @SuppressWarnings("unused")
    @ActivityScope
    @ContributesAndroidInjector(modules = RemoveContentModule.class)
    public abstract RemoveContentActivity contributeRemoveContentActivityInjector();
}
