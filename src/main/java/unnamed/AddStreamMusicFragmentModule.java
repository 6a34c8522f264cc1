/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting AddStreamMusicFragment,
 * with SearchStreamModule installed in it. It then binds that subcomponent's factory as the
 * fragment's AndroidInjector.Factory.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.SearchStreamModule;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

@Module(subcomponents = AddStreamMusicFragmentModule.AddStreamMusicFragmentSubcomponent.class)
public abstract class AddStreamMusicFragmentModule {

    @FragmentScope
    @Subcomponent(modules = {SearchStreamModule.class})
    public interface AddStreamMusicFragmentSubcomponent extends AndroidInjector<AddStreamMusicFragment> {
        // Dagger generates this factory; it creates the subcomponent for one fragment instance.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AddStreamMusicFragment> {}
    }

    /**
     * Exposes the generated builder under the AndroidInjector.Factory type, tagged with the
     * fragment's class key.
     */
    @Binds
    @ClassKey(AddStreamMusicFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindAddStreamMusicFragmentInjector(final AddStreamMusicFragmentSubcomponent.Builder builder);
}
