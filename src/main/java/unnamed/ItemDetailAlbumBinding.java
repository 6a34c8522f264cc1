/*
 * Holds typed references to the views of the item_detail_album layout. inflate creates the layout
 * and hands its root to bind, which looks up each required child by id and throws if one is
 * absent, so a binding is never built with a null field. The root view also serves as the album
 * layout, and the action area becomes a nested LocalTrackActionBinding. Callers only read the
 * final fields after creation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailAlbumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView albumArtist;

    @NonNull
    public final ImageView albumDivider;

    @NonNull
    public final ImageView albumImage;

    @NonNull
    public final RelativeLayout albumLayout;

    @NonNull
    public final TextView albumTitle;

    /**
     * Nested binding for the included action view, built by LocalTrackActionBinding.bind from the
     * child found by id.
     */
    @NonNull
    public final LocalTrackActionBinding actionViewWrapper;

    public ItemDetailAlbumBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemDetailAlbumArtist, @NonNull ImageView itemDetailAlbumDivider,
            @NonNull ImageView itemDetailAlbumImage, @NonNull RelativeLayout itemDetailAlbumLayout,
            @NonNull TextView itemDetailAlbumTitle,
            @NonNull LocalTrackActionBinding itemDetailLocalTrackActionViewWrapper) {
        this.rootView = rootView;
        this.albumArtist = itemDetailAlbumArtist;
        this.albumDivider = itemDetailAlbumDivider;
        this.albumImage = itemDetailAlbumImage;
        this.albumLayout = itemDetailAlbumLayout;
        this.albumTitle = itemDetailAlbumTitle;
        this.actionViewWrapper = itemDetailLocalTrackActionViewWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards. The parent is still
        // given so that it generates the root's layout params. When attachToParent is true, parent
        // must not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_detail_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still throws even though the view was
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemDetailAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves behind the id of the
        // view that failed. The constructor call is reached only when all five lookups succeed.
        // Example: if the title is absent, id holds R.id.item_detail_album_title and the exception
        // names that resource.
        missingId: {
            id = R.id.item_detail_album_artist;
            TextView itemDetailAlbumArtist = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumArtist == null) {
                break missingId;
            }

            id = R.id.item_detail_album_divider;
            ImageView itemDetailAlbumDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumDivider == null) {
                break missingId;
            }

            id = R.id.item_detail_album_image;
            ImageView itemDetailAlbumImage = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumImage == null) {
                break missingId;
            }

            // No lookup here: the album layout field is the root view itself, so the root must be
            // a RelativeLayout or this cast throws ClassCastException.
            RelativeLayout itemDetailAlbumLayout = (RelativeLayout) rootView;

            id = R.id.item_detail_album_title;
            TextView itemDetailAlbumTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailAlbumTitle == null) {
                break missingId;
            }

            id = R.id.item_detail_local_track_action_view_wrapper;
            View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailLocalTrackActionViewWrapper == null) {
                break missingId;
            }
            // The lookup only proves the child exists; the nested bind resolves its inner views.
            LocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = LocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

            return new ItemDetailAlbumBinding((RelativeLayout) rootView, itemDetailAlbumArtist,
                    itemDetailAlbumDivider, itemDetailAlbumImage, itemDetailAlbumLayout,
                    itemDetailAlbumTitle, binding_itemDetailLocalTrackActionViewWrapper);
        }
        // Reached only through a break; turns the saved id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
