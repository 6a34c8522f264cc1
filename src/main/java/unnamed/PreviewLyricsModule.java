/*
 * Dagger module that declares a subcomponent for injecting PreviewLyricsActivity, with
 * PreviewLyricsActivityModule installed in it. It contributes the subcomponent's factory into the
 * multibound map of AndroidInjector factories, keyed by the activity class.
 */
package unnamed;

import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivity;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivityModule;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = PreviewLyricsModule.PreviewLyricsSubcomponent.class)
public abstract class PreviewLyricsModule {

    @Subcomponent(modules = {PreviewLyricsActivityModule.class})
    public interface PreviewLyricsSubcomponent extends AndroidInjector<PreviewLyricsActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PreviewLyricsActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(PreviewLyricsActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindPreviewLyricsActivityInjector(
            final PreviewLyricsModule.PreviewLyricsSubcomponent.Builder builder);
}
