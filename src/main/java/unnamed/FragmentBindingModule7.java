package unnamed;

import androidx.fragment.app.Fragment;

/**
 * [ArtistDetailFragment]をバインドする。
 */
@R92(includes = FragmentModuleBase.class)
public abstract class FragmentBindingModule7 {

    /**
     * [FragmentHost]を[AlbumListAdapter.Builder]としてバインドする。
     */
    @ActivityScope
    @xy
    @Gm2
    public abstract AlbumListAdapter.Builder bindFragmentBuilder(
            @Gm2 FragmentHost host
    );
    /**
     * [ArtistDetailFragment]を[Fragment]としてバインドする。
     *
     * @param subject バインドする[Fragment]インスタンス。
     */
    @ActivityScope
    @xy
    @Gm2
    public abstract Fragment bindFragment(
            @Gm2 ArtistDetailFragment subject
    );
}
