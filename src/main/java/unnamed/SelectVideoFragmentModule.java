package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoModule;

@DaggerModule(subcomponents = { SelectVideoFragmentModule.SelectVideoFragmentSubcomponent.class})
public abstract class SelectVideoFragmentModule {
  @ProvidesMethod
  @MapClassKey(SelectVideoFragment.class)
  @ActivityScope
  public abstract dagger.android.AndroidInjector.Factory<?> bindInjectorFactory(
      SelectVideoFragmentSubcomponent.SelectVideoFragmentSubcomponentBuilder builder);

  @FragmentScope
  @ContributesInjector(modules = SelectVideoModule.class)
  public interface SelectVideoFragmentSubcomponent extends dagger.android.AndroidInjector<SelectVideoFragment> {

    @ContributesInjector.SubcomponentBuilderAnnotation
    interface SelectVideoFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<SelectVideoFragment> {}
  }
}
