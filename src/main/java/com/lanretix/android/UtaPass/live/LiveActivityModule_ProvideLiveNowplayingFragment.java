/*
 * Sets up injection for LiveNowplayingFragment by declaring a fragment-scoped subcomponent that
 * uses LiveNowplayingFragmentModule. The subcomponent's Factory is bound into the map of
 * AndroidInjector factories under the LiveNowplayingFragment class key. A
 * DispatchingAndroidInjector looks up that key to create the subcomponent that injects the
 * fragment.
 */
package com.lanretix.android.UtaPass.live;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.live.nowplaying.LiveNowplayingFragment;
import com.lanretix.android.UtaPass.live.nowplaying.LiveNowplayingFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
          subcomponents = LiveActivityModule_ProvideLiveNowplayingFragment.LiveNowplayingFragmentSubcomponent.class
)
public abstract class LiveActivityModule_ProvideLiveNowplayingFragment {
  /**
   * The class only holds declarations and is never instantiated.
   */
  private LiveActivityModule_ProvideLiveNowplayingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LiveNowplayingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveNowplayingFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LiveNowplayingFragmentModule.class
      }
  )
  @FragmentScope
  public interface LiveNowplayingFragmentSubcomponent extends AndroidInjector<LiveNowplayingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveNowplayingFragment> {
    }
  }
}
