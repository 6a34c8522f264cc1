/*
 * View binding for the empty-playlist layout: it inflates the layout or wraps an existing root,
 * looks up the required add button, and exposes it with the root. Both inflate methods inflate
 * without attaching, optionally add the view to the parent themselves, and finish in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoMyPlaylistBinding implements HasRootView {
    @NonNull
    public final Button addButton;

    /**
     * Same object as rootView; bind takes both from the cast root.
     */
    @NonNull
    public final RelativeLayout playlistLayout;

    @NonNull
    public final RelativeLayout rootView;

    public NoMyPlaylistBinding(@NonNull RelativeLayout rootView, @NonNull Button viewNoMyPlaylistAdd, @NonNull RelativeLayout viewNoMyPlaylistLayout) {
        this.rootView = rootView;
        this.addButton = viewNoMyPlaylistAdd;
        this.playlistLayout = viewNoMyPlaylistLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoMyPlaylistBinding bind(@NonNull View rootView) {
        // The button is the only child looked up; if it is absent, the NullPointerException
        // message names its resource.
        Button viewNoMyPlaylistAdd = (Button) ViewFinder.findDescendantView(rootView, R.id.view_no_my_playlist_add);
        if (viewNoMyPlaylistAdd == null) {
            String missingId = rootView.getResources().getResourceName(R.id.view_no_my_playlist_add);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when the root is not a RelativeLayout.
        RelativeLayout viewNoMyPlaylistLayout = (RelativeLayout) rootView;

        return new NoMyPlaylistBinding((RelativeLayout) rootView, viewNoMyPlaylistAdd, viewNoMyPlaylistLayout);
    }

    @NonNull
    public static NoMyPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static NoMyPlaylistBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.view_no_my_playlist, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
