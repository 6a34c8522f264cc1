package unnamed;

import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsActivity;

import dagger.android.AndroidInjector;

@DaggerModule(subcomponents = {OtherLyricsActivityModule.OtherLyricsSubcomponent.class})
public abstract class OtherLyricsActivityModule {

  @ActivityScope2
  @ContributesInjector(modules = {OtherLyricsModule.class})
  public interface OtherLyricsSubcomponent extends AndroidInjector<OtherLyricsActivity> {

    @ContributesInjector.SubcomponentBuilderAnnotation
    public interface Builder extends AndroidInjector.Factory<OtherLyricsActivity> {}
  }

  @Binds
  @ClassMapKey(OtherLyricsActivity.class)
  @ProvidesMethod
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(OtherLyricsSubcomponent.Builder builder);
}
