/*
 * A fragment that shows an artist's album list in a RecyclerView, driven by an injected
 * ArtistDetailPresenter. Companion.create puts the artist id and an AmplitudeInfoCollection into
 * the arguments, and onCreate reads them back into artistId, amplitudeInfo and moduleName. The
 * view is inflated in onCreateView and wired to an adapter over detailItems in initView. Each
 * onResume asks the presenter to load the artist, and the presenter answers through
 * showArtistDetail. The injected context-menu presenter is attached in onViewReady and released in
 * onDestroyView. Many of the listener callbacks have empty bodies.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.detail.artist.ArtistDetailContract;
import com.lanretix.android.UtaPass.detail.artist.ArtistDetailPresenter;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;

public final class ArtistDetailFragment extends BaseFragment2 implements ArtistDetailContract.Listener, MvpCallback, ArtistDetailAdapter.Listener {
    /**
     * Bundle key written by Companion.create and read back in onCreate.
     */
    @NonNull
    public static final String ARTIST_ID_KEY = "ARG_ARTIST_ID";
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Despite its name, this key holds the whole AmplitudeInfoCollection parcelable, not a module
     * name string.
     */
    @NonNull
    public static final String MODULE_NAME_KEY = "ARG_MODULE_NAME";
    /**
     * Set only in onCreate when arguments exist. onResume throws an uninitialized-property
     * exception if it was never set.
     */
    public String artistId;
    @Inject
    public SongContextMenuPresenter contextMenuViewUnit;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding asserts this.
     */
    @Nullable
    public FragmentArtistDetailTabBinding binding;
    /**
     * The adapter is given this same list instance, so showArtistDetail changes it in place
     * instead of replacing it.
     */
    @NonNull
    public List<Object> detailItems = new ArrayList();
    public ArtistDetailAdapter detailAdapter;
    public AmplitudeInfoCollection amplitudeInfo;
    /**
     * Taken from amplitudeInfo in onCreate. openAlbum and showContextMenu throw if it is unset.
     */
    public String moduleName;
    @Inject
    public ArtistDetailPresenter presenter;

    @JvmStatic
    @NonNull
    public static final ArtistDetailFragment newInstance(@NonNull String str, @NonNull AmplitudeInfoCollection amplitudeInfoCollection) {
        return Companion.create(str, amplitudeInfoCollection);
    }

    /**
     * Throws if injection has not set the field yet.
     */
    @NonNull
    public final SongContextMenuPresenter getContextMenuViewUnit() {
        SongContextMenuPresenter songContextMenuPresenter = this.contextMenuViewUnit;
        if (songContextMenuPresenter != null) {
            return songContextMenuPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contextMenuViewUnit");
        return null;
    }

    /**
     * Throws if injection has not set the field yet. getBasePresenter also goes through here.
     */
    @NonNull
    public final ArtistDetailPresenter getPresenter() {
        ArtistDetailPresenter artistDetailPresenter = this.presenter;
        if (artistDetailPresenter != null) {
            return artistDetailPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setContextMenuViewUnit(@NonNull SongContextMenuPresenter songContextMenuPresenter) {
        Intrinsics.checkNotNullParameter(songContextMenuPresenter, "<set-?>");
        this.contextMenuViewUnit = songContextMenuPresenter;
    }

    @Override
    public void onItemClick(@Nullable ContentItem contentItem) {
    }

    public final void setPresenter(@NonNull ArtistDetailPresenter artistDetailPresenter) {
        Intrinsics.checkNotNullParameter(artistDetailPresenter, "<set-?>");
        this.presenter = artistDetailPresenter;
    }

    /**
     * Calls r1 on the host's fragment manager. Nothing happens when there is no host activity or
     * it returns no manager.
     */
    @Override
    public void closePage() {
        FragmentManager fragmentManager;
        AppCompatHost host = getHostActivity();
        if (host != null && (fragmentManager = host.getHostFragmentManager()) != null) {
            fragmentManager.r1();
        }
    }

    /**
     * Only checks that its arguments are non-null; it starts no playback.
     */
    @Override
    public void onPlayDetail(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull AmplitudePlaylistPlayBehaviorType playBehaviorType) {
        Intrinsics.checkNotNullParameter(str, "detailId");
        Intrinsics.checkNotNullParameter(str2, "folderType");
        Intrinsics.checkNotNullParameter(str3, "moduleName");
        Intrinsics.checkNotNullParameter(playBehaviorType, "playBehaviorType");
    }

    /**
     * The artist is loaded again on every resume, so the list is refreshed each time the fragment
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArtistDetailPresenter presenter2 = getPresenter();
        String str = this.artistId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("artistId");
            str = null;
        }
        presenter2.loadArtistDetail(str);
    }

    /**
     * Must run after onCreateView because getBinding fails on a null binding. The adapter listener
     * is set before the adapter is attached to the RecyclerView.
     */
    @Override
    public void initView() {
        this.detailAdapter = new ArtistDetailAdapter(this.detailItems);
        this.detailAdapter.setListener(this);
        FragmentArtistDetailTabBinding binding2 = getBinding();
        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding2.recyclerView.setAdapter(this.detailAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
    }

    @NonNull
    public BasePresenter<?> getBasePresenter() {
        return getPresenter();
    }

    @Override
    public void onItemSelected(@Nullable ContentItem contentItem, int i) {
    }

    /**
     * Navigation is skipped when the fragment is no longer added to its activity.
     */
    @Override
    public void openAlbum(@Nullable String str) {
        if (isAdded()) {
            String str2 = this.moduleName;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moduleName");
                str2 = null;
            }
            NavigationHelper.navigateToAlbumByModuleName(this, str, str2);
        }
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        getContextMenuViewUnit().attach(getHostActivity());
    }

    /**
     * The menu source is set to LIBRARY before showMenu, so that call sees the right source.
     */
    @Override
    public void showContextMenu(@NonNull List<? extends MenuItem2> list) {
        Intrinsics.checkNotNullParameter(list, "menuList");
        getContextMenuViewUnit().setMenuSource(MenuSource.LIBRARY.getValue());
        SongContextMenuPresenter contextMenuViewUnit2 = getContextMenuViewUnit();
        String str = this.moduleName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moduleName");
            str = null;
        }
        contextMenuViewUnit2.showMenu(list, str);
    }

    /**
     * The request is dropped when the fragment is detached.
     */
    @Override
    public void onAlbumMenuClick(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "albumId");
        if (isAdded()) {
            getPresenter().loadAlbumMenu(str);
        }
    }

    @Override
    public void onPlaylistTrackClick(@Nullable PlaylistTrack playlistTrack) {
    }

    @Override
    public void onItemCheckChanged(int i, boolean z, @Nullable ContentItem contentItem) {
    }

    @Override
    public void onTrackClick(@Nullable TrackInfo trackRecord) {
    }

    /**
     * Replaces the list contents with the summary's albums and then calls x on the adapter. It
     * throws if initView has not created the adapter yet.
     */
    @Override
    public void showArtistDetail(@NonNull ArtistSummary artistSummary) {
        Intrinsics.checkNotNullParameter(artistSummary, "localArtistDetailInfo");
        this.detailItems.clear();
        this.detailItems.addAll(artistSummary.getAlbumList());
        ArtistDetailAdapter adapter = this.detailAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailAdapter");
            adapter = null;
        }
        adapter.x();
    }

    /**
     * Reads the arguments written by Companion.create. A missing artist id becomes an empty
     * string. A missing or wrongly typed parcelable is replaced by a newly built
     * AmplitudeInfoCollection, so moduleName always comes from some collection. With no arguments
     * at all, artistId and moduleName stay unset and later reads throw.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AmplitudeInfoCollection amplitudeInfoCollection;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString(ARTIST_ID_KEY);
            if (string == null) {
                string = "";
            }
            this.artistId = string;
            Parcelable parcelable = arguments.getParcelable(MODULE_NAME_KEY);
            if (parcelable instanceof AmplitudeInfoCollection) {
                amplitudeInfoCollection = (AmplitudeInfoCollection) parcelable;
            } else {
                amplitudeInfoCollection = null;
            }
            if (amplitudeInfoCollection == null) {
                amplitudeInfoCollection = new AmplitudeInfoCollection(null, null, null, null, null, null, 63, null);
            }
            this.amplitudeInfo = amplitudeInfoCollection;
            this.moduleName = amplitudeInfoCollection.getModuleNameValue();
        }
    }

    @Override
    public void onItemLongClick(@Nullable ContentItem contentItem) {
    }

    @Override
    public void onItemMoreClick(@Nullable ContentItem contentItem) {
    }

    /**
     * Inflates through the fragment's own getLayoutInflater, not the inflater passed in, without
     * attaching to the container.
     */
    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentArtistDetailTabBinding.inflate(getLayoutInflater(), viewGroup, false);
        FrameLayout frameLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    /**
     * Throws when called outside the view's lifetime, because the binding is null then.
     */
    public final FragmentArtistDetailTabBinding getBinding() {
        FragmentArtistDetailTabBinding fragmentArtistDetailTabBinding = this.binding;
        Intrinsics.checkNotNull(fragmentArtistDetailTabBinding);
        return fragmentArtistDetailTabBinding;
    }

    /**
     * The context menu is released and the binding cleared, so views are not held after the view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getContextMenuViewUnit().release();
        this.binding = null;
    }

    /**
     * Static factory holder; the constructor taking a DefaultConstructorMarker just calls the
     * plain one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @JvmStatic
        @NonNull
        public final ArtistDetailFragment create(@NonNull String str, @NonNull AmplitudeInfoCollection amplitudeInfoCollection) {
            Intrinsics.checkNotNullParameter(str, "artistId");
            Intrinsics.checkNotNullParameter(amplitudeInfoCollection, "amplitudeInfoCollection");
            ArtistDetailFragment artistDetailFragment = new ArtistDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ArtistDetailFragment.ARTIST_ID_KEY, str);
            // The parameter was already checked non-null, so this stores the collection itself.
            bundle.putParcelable(ArtistDetailFragment.MODULE_NAME_KEY, !Objects.nonNull(amplitudeInfoCollection) ? null : amplitudeInfoCollection);
            artistDetailFragment.setArguments(bundle);
            return artistDetailFragment;
        }
    }
}
