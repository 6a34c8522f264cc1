/*
 * View binding for the activity_settings_recover_my_playlist layout. inflate creates the view tree
 * and hands it to bind, which requires the root to be a LinearLayout and looks up the
 * start-recover child. The root itself is kept both as root and as
 * settingsRecoverMyPlaylistLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsRecoverPlaylistBinding implements HasRootView {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout settingsRecoverMyPlaylistLayout;

    @NonNull
    public final LinearLayout settingsStartRecoverMyPlaylistLayout;

    public SettingsRecoverPlaylistBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout settingsRecoverMyPlaylistLayout,
            @NonNull LinearLayout settingsStartRecoverMyPlaylistLayout) {
        this.root = rootView;
        this.settingsRecoverMyPlaylistLayout = settingsRecoverMyPlaylistLayout;
        this.settingsStartRecoverMyPlaylistLayout = settingsStartRecoverMyPlaylistLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsRecoverPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsRecoverPlaylistBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only supplies layout parameters; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.activity_settings_recover_my_playlist, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsRecoverPlaylistBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails here with a ClassCastException.
        LinearLayout rootView2 = (LinearLayout) rootView;
        LinearLayout settingsStartRecoverMyPlaylistLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.settings_start_recover_my_playlist_layout);
        if (settingsStartRecoverMyPlaylistLayout == null) {
            // The message names the missing view by its full resource name, in the
            // package:type/entry form that getResourceName returns.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.settings_start_recover_my_playlist_layout)));
        }
        return new SettingsRecoverPlaylistBinding((LinearLayout) rootView, rootView2, settingsStartRecoverMyPlaylistLayout);
    }
}
