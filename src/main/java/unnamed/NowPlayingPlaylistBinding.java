/*
 * Holds typed references to the now-playing playlist layout's root, list and toolbar; inflate
 * builds the view tree, and bind finds and checks the children, failing if either one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NowPlayingPlaylistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerViewPlaylist;
    @NonNull
    public final Toolbar toolbarNowPlaylistPlaylist;

    public NowPlayingPlaylistBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.recyclerViewPlaylist = recyclerView;
        this.toolbarNowPlaylistPlaylist = toolbar;
    }

    @NonNull
    public static NowPlayingPlaylistBinding bind(@NonNull View view) {
        // id always holds the view being looked up, so the exception below names the first one
        // that was missing; the toolbar is not searched if the list is absent.
        int id = R.id.recycler_view_playlist;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantView(view, R.id.recycler_view_playlist);
        if (recyclerView != null) {
            id = R.id.toolbar_now_playlist_playlist;
            Toolbar toolbar = (Toolbar) ViewFinder.findDescendantView(view, R.id.toolbar_now_playlist_playlist);
            if (toolbar != null) {
                // The root itself is cast, so bind needs a ConstraintLayout root or it throws
                // ClassCastException.
                return new NowPlayingPlaylistBinding((ConstraintLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NowPlayingPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NowPlayingPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs; the parent, when given, still supplies layout params, and attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_now_playing_playlist, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
