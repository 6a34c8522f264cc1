/*
 * View binding for the create-playlist header layout. inflate expands
 * R.layout.item_create_playlist_header_description and passes the root to bind. bind looks up the
 * icon and both text views among the root's descendants and throws if any of them is absent. The
 * root LinearLayout fills two fields, rootView and createPlaylistAddMusicLayout.
 */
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
import javax.annotation.Nonnull;

public final class CreatePlaylistHeaderBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final ImageView addMusicIcon;

    @Nonnull
    public final LinearLayout createPlaylistAddMusicLayout;

    @Nonnull
    public final TextView createPlaylistAddMusicTitle;

    @Nonnull
    public final TextView itemCreatePlaylistDescription;

    public CreatePlaylistHeaderBinding(@Nonnull LinearLayout linearLayout, @Nonnull ImageView imageView, @Nonnull LinearLayout linearLayout2, @Nonnull TextView textView, @Nonnull TextView textView2) {
        this.rootView = linearLayout;
        this.addMusicIcon = imageView;
        this.createPlaylistAddMusicLayout = linearLayout2;
        this.createPlaylistAddMusicTitle = textView;
        this.itemCreatePlaylistDescription = textView2;
    }

    @Nonnull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static CreatePlaylistHeaderBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static CreatePlaylistHeaderBinding bind(@Nonnull View view) {
        // i holds the ID of the lookup in progress, so on failure the exception names the first
        // view that was missing.
        int i = R.id.add_music_icon;
        // ViewFinder searches only below the root, so the root's own ID is never matched.
        ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.add_music_icon);
        if (imageView != null) {
            // The root is cast to LinearLayout and used for both rootView and
            // createPlaylistAddMusicLayout; a root of any other type throws ClassCastException.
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
        // Reached only when a lookup returned null; e.g. if the title is missing, i is
        // create_playlist_add_music_title and the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Nonnull
    public static CreatePlaylistHeaderBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false means the parent supplies layout params but the view is not attached; the
        // addView below does the attaching, so viewGroup must be non-null when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.item_create_playlist_header_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
