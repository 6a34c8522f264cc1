package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;

public final class NoMyPlaylistBinding implements HasRootView {
    @NonNull3
    public final Button addButton;

    @NonNull3
    public final RelativeLayout playlistLayout;

    @NonNull3
    public final RelativeLayout rootView;

    public NoMyPlaylistBinding(@NonNull3 RelativeLayout rootView, @NonNull3 Button viewNoMyPlaylistAdd, @NonNull3 RelativeLayout viewNoMyPlaylistLayout) {
        this.rootView = rootView;
        this.addButton = viewNoMyPlaylistAdd;
        this.playlistLayout = viewNoMyPlaylistLayout;
    }

    @Override
    @NonNull3
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull3
    public static NoMyPlaylistBinding bind(@NonNull3 View rootView) {
        Button viewNoMyPlaylistAdd = (Button) ViewFinder.findDescendantView(rootView, R.id.view_no_my_playlist_add);
        if (viewNoMyPlaylistAdd == null) {
            String missingId = rootView.getResources().getResourceName(R.id.view_no_my_playlist_add);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout viewNoMyPlaylistLayout = (RelativeLayout) rootView;

        return new NoMyPlaylistBinding((RelativeLayout) rootView, viewNoMyPlaylistAdd, viewNoMyPlaylistLayout);
    }

    @NonNull3
    public static NoMyPlaylistBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull3
    public static NoMyPlaylistBinding inflateWithParent(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.view_no_my_playlist, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
