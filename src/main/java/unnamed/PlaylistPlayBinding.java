package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.NowplayingAnimatorBar;

/**
 * The root RelativeLayout fills both rootView and playLayout, so these two fields are always the
 * same view.
 */
public final class PlaylistPlayBinding implements We4 {
    @sm2
    public final NowplayingAnimatorBar playBar;
    @sm2
    public final ImageView playIcon;
    @sm2
    public final RelativeLayout playLayout;
    @sm2
    public final RelativeLayout rootView;

    public PlaylistPlayBinding(@sm2 RelativeLayout rootView, @sm2 NowplayingAnimatorBar viewPlaylistPlayBar, @sm2 ImageView viewPlaylistPlayIcon, @sm2 RelativeLayout viewPlaylistPlayLayout) {
        this.rootView = rootView;
        this.playBar = viewPlaylistPlayBar;
        this.playIcon = viewPlaylistPlayIcon;
        this.playLayout = viewPlaylistPlayLayout;
    }

    @Override
    @sm2
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @sm2
    public static PlaylistPlayBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @sm2
    public static PlaylistPlayBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false. When attachToParent is true, the view is added here
        // instead, and parent must not be null.
        View inflate = inflater.inflate(R.layout.view_playlist_play, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @sm2
    public static PlaylistPlayBinding bind(@sm2 View rootView) {
        // i always holds the ID currently being looked up, so the exception names the first
        // missing view.
        int i = R.id.view_playlist_play_bar;
        NowplayingAnimatorBar nowplayingAnimatorBar = (NowplayingAnimatorBar) ViewFinder.findDescendantView(rootView, R.id.view_playlist_play_bar);
        if (nowplayingAnimatorBar != null) {
            i = R.id.view_playlist_play_icon;
            ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, R.id.view_playlist_play_icon);
            if (imageView != null) {
                // The root view must be a RelativeLayout, or the cast throws ClassCastException
                // rather than the missing-view error.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                return new PlaylistPlayBinding(relativeLayout, nowplayingAnimatorBar, imageView, relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
