/*
 * View binding for the playlist play widget. inflate builds it from its layout resource, and bind
 * looks up the animated play bar and the play icon by ID. The root RelativeLayout also serves as
 * the play layout, so only two child lookups are made. A missing child ends in a
 * NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.NowplayingAnimatorBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlaylistPlayBinding implements ViewBinding {
    @NonNull
    public final NowplayingAnimatorBar playBar;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final RelativeLayout playLayout;
    @NonNull
    public final RelativeLayout rootView;

    public PlaylistPlayBinding(@NonNull RelativeLayout rootView, @NonNull NowplayingAnimatorBar viewPlaylistPlayBar, @NonNull ImageView viewPlaylistPlayIcon, @NonNull RelativeLayout viewPlaylistPlayLayout) {
        this.rootView = rootView;
        this.playBar = viewPlaylistPlayBar;
        this.playIcon = viewPlaylistPlayIcon;
        this.playLayout = viewPlaylistPlayLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlaylistPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no layout params are created from a container for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the new view rather than the parent; attaching is
        // done by hand below when asked.
        View inflate = inflater.inflate(R.layout.view_playlist_play, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PlaylistPlayBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so the exception names the first
        // missing view.
        int id = R.id.view_playlist_play_bar;
        NowplayingAnimatorBar nowplayingAnimatorBar = (NowplayingAnimatorBar) ViewFinder.findDescendantView(rootView, R.id.view_playlist_play_bar);
        if (nowplayingAnimatorBar != null) {
            id = R.id.view_playlist_play_icon;
            ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, R.id.view_playlist_play_icon);
            if (imageView != null) {
                // The cast throws ClassCastException if rootView is not a RelativeLayout; the same
                // object fills both rootView and playLayout.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                return new PlaylistPlayBinding(relativeLayout, nowplayingAnimatorBar, imageView, relativeLayout);
            }
        }
        // For example, if the icon is absent, id was set to view_playlist_play_icon just before,
        // so that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
