/*
 * Gives typed access to the new-playlist screen's root layout and its offline button. The inflate
 * methods inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. bind looks up the required button and throws if it is absent.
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

public final class ActivityNewPlaylistBinding implements HasRootView {
    @NonNull
    public final RelativeLayout containerNewPlaylist;
    @NonNull
    public final Button offlineButton;
    @NonNull
    public final RelativeLayout rootView;

    public ActivityNewPlaylistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout containerNewPlaylist, @NonNull Button offlineButton) {
        this.rootView = rootView;
        this.containerNewPlaylist = containerNewPlaylist;
        this.offlineButton = offlineButton;
    }

    @NonNull
    public static ActivityNewPlaylistBinding bind(@NonNull View rootView) {
        // The root serves as both rootView and containerNewPlaylist; a root that is not a
        // RelativeLayout throws ClassCastException here.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        Button button = (Button) ViewFinder.findDescendantView(rootView, R.id.offlineButton);
        if (button != null) {
            return new ActivityNewPlaylistBinding(relativeLayout, relativeLayout, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.offlineButton)));
    }

    @NonNull
    public static ActivityNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout's own root. A null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_new_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
