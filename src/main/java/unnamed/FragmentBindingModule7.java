package unnamed;

import androidx.fragment.app.Fragment;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import org.jetbrains.annotations.NotNull;

/**
 * [ArtistDetailFragment]をバインドする。
 */
@Module(includes = FragmentModuleBase.class)
public abstract class FragmentBindingModule7 {

    /**
     * [FragmentHost]を[AlbumListAdapter.Builder]としてバインドする。
     */
    @ActivityScope
    @Binds
    @NotNull
    public abstract AlbumListAdapter.Builder bindFragmentBuilder(
            @NotNull FragmentHost host
    );
    /**
     * [ArtistDetailFragment]を[Fragment]としてバインドする。
     *
     * @param subject バインドする[Fragment]インスタンス。
     */
    @ActivityScope
    @Binds
    @NotNull
    public abstract Fragment bindFragment(
            @NotNull ArtistDetailFragment subject
    );
}
