package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;

/**
 * Holds the views of the add-tracks-to-playlist layout. bind looks them up once, so callers need
 * no further lookups.
 */
public final class ActivityAddTracksToPlaylistBinding implements HasRootView {

    @NonNull3
    public final AppBarLayout appbarLayout;

    @NonNull3
    public final FloatingActionButton fab;

    @NonNull3
    public final RecyclerView recyclerView;

    @NonNull3
    public final RelativeLayout rootView;

    @NonNull3
    public final RelativeLayout rootLayout;

    @NonNull3
    public final Toolbar toolbar;

    public ActivityAddTracksToPlaylistBinding(@NonNull3 RelativeLayout rootView,
                                               @NonNull3 AppBarLayout addTracksToPlaylistAppbarLayout,
                                               @NonNull3 FloatingActionButton addTracksToPlaylistFab,
                                               @NonNull3 RecyclerView addTracksToPlaylistRecyclerView,
                                               @NonNull3 RelativeLayout addTracksToPlaylistRootLayout,
                                               @NonNull3 Toolbar addTracksToPlaylistToolbar) {
        // When built by bind, rootView and rootLayout are the same object.
        this.rootView = rootView;
        this.appbarLayout = addTracksToPlaylistAppbarLayout;
        this.fab = addTracksToPlaylistFab;
        this.recyclerView = addTracksToPlaylistRecyclerView;
        this.rootLayout = addTracksToPlaylistRootLayout;
        this.toolbar = addTracksToPlaylistToolbar;
    }

    @Override
    @NonNull3
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull3
    public static ActivityAddTracksToPlaylistBinding inflate(@NonNull3 LayoutInflater inflater) {
        // With no parent and no attaching, the layout gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static ActivityAddTracksToPlaylistBinding inflate(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given. The add is then done here, and
        // only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_add_tracks_to_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull3
    public static ActivityAddTracksToPlaylistBinding bind(@NonNull3 View rootView) {
        int id;
        // Each step sets id before its lookup. When a view is missing, the block is left with id
        // naming the first view not found.
        missingId:
        {
            id = R.id.add_tracks_to_playlist_appbar_layout;
            AppBarLayout addTracksToPlaylistAppbarLayout = (AppBarLayout) ViewFinder.findDescendantView(rootView, id);
            if (addTracksToPlaylistAppbarLayout != null) {
                id = R.id.add_tracks_to_playlist_fab;
                FloatingActionButton addTracksToPlaylistFab = (FloatingActionButton) ViewFinder.findDescendantView(rootView, id);
                if (addTracksToPlaylistFab != null) {
                    id = R.id.add_tracks_to_playlist_recycler_view;
                    RecyclerView addTracksToPlaylistRecyclerView = (RecyclerView) ViewFinder.findDescendantView(rootView, id);
                    if (addTracksToPlaylistRecyclerView != null) {
                        // The root itself serves as the root layout. This cast throws
                        // ClassCastException if the layout's top element is not a RelativeLayout.
                        RelativeLayout addTracksToPlaylistRootLayout = (RelativeLayout) rootView;
                        id = R.id.add_tracks_to_playlist_toolbar;
                        Toolbar addTracksToPlaylistToolbar = (Toolbar) ViewFinder.findDescendantView(rootView, id);
                        if (addTracksToPlaylistToolbar != null) {
                            return new ActivityAddTracksToPlaylistBinding((RelativeLayout) rootView, addTracksToPlaylistAppbarLayout,
                                    addTracksToPlaylistFab, addTracksToPlaylistRecyclerView, addTracksToPlaylistRootLayout, addTracksToPlaylistToolbar);
                        }
                    }
                }
            }
        }
        // The resource name comes in package:type/name form, which makes the missing view easy to
        // find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
