/*
 * Binds the views of the add-tracks-to-playlist screen layout to typed fields. inflate builds the
 * layout from R.layout.activity_add_tracks_to_playlist and hands its root to bind. bind finds the
 * app bar, floating action button, recycler view and toolbar by ID and passes them to the
 * constructor. The root itself must be a RelativeLayout.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddTracksToPlaylistBinding implements HasRootView {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Returned by getRoot. bind passes the same root object both here and as rootLayout, so the
     * two fields refer to one view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    public ActivityAddTracksToPlaylistBinding(@NonNull RelativeLayout rootView,
                                               @NonNull AppBarLayout addTracksToPlaylistAppbarLayout,
                                               @NonNull FloatingActionButton addTracksToPlaylistFab,
                                               @NonNull RecyclerView addTracksToPlaylistRecyclerView,
                                               @NonNull RelativeLayout addTracksToPlaylistRootLayout,
                                               @NonNull Toolbar addTracksToPlaylistToolbar) {
        this.rootView = rootView;
        this.appbarLayout = addTracksToPlaylistAppbarLayout;
        this.fab = addTracksToPlaylistFab;
        this.recyclerView = addTracksToPlaylistRecyclerView;
        this.rootLayout = addTracksToPlaylistRootLayout;
        this.toolbar = addTracksToPlaylistToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddTracksToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTracksToPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the root by hand below.
        // Passing parent still lets the XML root's layout params be generated for that container.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_add_tracks_to_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTracksToPlaylistBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so when a lookup comes back null the
        // exception names exactly that view.
        int id;
        // Each successful lookup nests the next one, and any null result leaves this labeled block
        // and falls through to the throw. Lookups run in the order app bar, fab, recycler view,
        // toolbar, so the first missing view in that order is reported.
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
                        // The root is cast directly rather than looked up, so a root that is not a
                        // RelativeLayout fails here with ClassCastException.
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
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
