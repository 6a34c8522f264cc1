/*
 * Makes PreviewLyricsActivity injectable by class. A subcomponent scoped to @ActivityScope and
 * built from PreviewLyricsActivityModule is declared here. Its factory is bound into the map of
 * injector factories under the PreviewLyricsActivity key. Each injection of that activity goes
 * through a subcomponent made by that factory, so its scoped objects are not shared with other
 * activities.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivity;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppBindingModule_ContributePreviewLyricsActivityInjector.PreviewLyricsActivitySubcomponent.class)
public abstract class AppBindingModule_ContributePreviewLyricsActivityInjector {
    private AppBindingModule_ContributePreviewLyricsActivityInjector() {}

    /**
     * Widens the subcomponent's typed factory to the wildcard factory type the map holds. The
     * class key is what lookup uses, so it must match the activity type exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(PreviewLyricsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewLyricsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
            modules = {
                    PreviewLyricsActivityModule.class
            }
    )
    public interface PreviewLyricsActivitySubcomponent extends AndroidInjector<PreviewLyricsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreviewLyricsActivity> {

        }
    }
}
