package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

/**
 * Binding for activity_settings_recover_my_playlist. root and settingsRecoverMyPlaylistLayout
 * refer to the same view.
 */
public final class SettingsRecoverPlaylistBinding implements HasRootView {
    @NonNull3
    public final LinearLayout root;

    @NonNull3
    public final LinearLayout settingsRecoverMyPlaylistLayout;

    @NonNull3
    public final LinearLayout settingsStartRecoverMyPlaylistLayout;

    public SettingsRecoverPlaylistBinding(@NonNull3 LinearLayout rootView,
            @NonNull3 LinearLayout settingsRecoverMyPlaylistLayout,
            @NonNull3 LinearLayout settingsStartRecoverMyPlaylistLayout) {
        this.root = rootView;
        this.settingsRecoverMyPlaylistLayout = settingsRecoverMyPlaylistLayout;
        this.settingsStartRecoverMyPlaylistLayout = settingsStartRecoverMyPlaylistLayout;
    }

    @Override
    @NonNull3
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull3
    public static SettingsRecoverPlaylistBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static SettingsRecoverPlaylistBinding inflate(@NonNull3 LayoutInflater inflater,
                                                        @Nullable5 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_settings_recover_my_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull3
    public static SettingsRecoverPlaylistBinding bind(@NonNull3 View rootView) {
        // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
        LinearLayout rootView2 = (LinearLayout) rootView;
        LinearLayout settingsStartRecoverMyPlaylistLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.settings_start_recover_my_playlist_layout);
        // A missing child fails immediately, with the resource name in the message.
        if (settingsStartRecoverMyPlaylistLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.settings_start_recover_my_playlist_layout)));
        }
        // The root is passed twice, as root and as settingsRecoverMyPlaylistLayout.
        return new SettingsRecoverPlaylistBinding((LinearLayout) rootView, rootView2, settingsStartRecoverMyPlaylistLayout);
    }
}
