/*
 * Dagger module that declares the subcomponent used to inject OtherLyricsActivity, built with
 * OtherLyricsModule and scoped by ActivityScope2, and binds that subcomponent's factory as the
 * activity's AndroidInjector.Factory, tagged by @ClassKey with OtherLyricsActivity.
 */
package unnamed;

import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsActivity;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;

@Module(subcomponents = {OtherLyricsActivityModule.OtherLyricsSubcomponent.class})
public abstract class OtherLyricsActivityModule {

  @ActivityScope2
  @Subcomponent(modules = {OtherLyricsModule.class})
  public interface OtherLyricsSubcomponent extends AndroidInjector<OtherLyricsActivity> {

    // Dagger generates this factory; its create method takes the activity instance.
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<OtherLyricsActivity> {}
  }

  @Binds
  @ClassKey(OtherLyricsActivity.class)
  @Binds
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OtherLyricsSubcomponent.Builder builder);
}
