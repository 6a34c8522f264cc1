package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CreatePlaylistHeaderBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;

    @NonNull2
    public final ImageView addMusicIcon;

    @NonNull2
    public final LinearLayout createPlaylistAddMusicLayout;

    @NonNull2
    public final TextView createPlaylistAddMusicTitle;

    @NonNull2
    public final TextView itemCreatePlaylistDescription;

    public CreatePlaylistHeaderBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 ImageView imageView, @NonNull2 LinearLayout linearLayout2, @NonNull2 TextView textView, @NonNull2 TextView textView2) {
        this.rootView = linearLayout;
        this.addMusicIcon = imageView;
        this.createPlaylistAddMusicLayout = linearLayout2;
        this.createPlaylistAddMusicTitle = textView;
        this.itemCreatePlaylistDescription = textView2;
    }

    @NonNull2
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static CreatePlaylistHeaderBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static CreatePlaylistHeaderBinding bind(@NonNull2 View view) {
        int i = R.id.add_music_icon;
        ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.add_music_icon);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.create_playlist_add_music_title;
            TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.create_playlist_add_music_title);
            if (textView != null) {
                i = R.id.item_create_playlist_description;
                TextView textView2 = (TextView) ViewFinder.findDescendantView(view, R.id.item_create_playlist_description);
                if (textView2 != null) {
                    return new CreatePlaylistHeaderBinding(linearLayout, imageView, linearLayout, textView, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull2
    public static CreatePlaylistHeaderBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_create_playlist_header_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
