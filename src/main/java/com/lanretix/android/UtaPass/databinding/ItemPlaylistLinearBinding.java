/*
 * Holds direct references to the cover image, title and subtitle views of one inflated
 * item_playlist_linear layout. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind checks each required child in turn and only then builds the instance through the
 * private constructor. The root LinearLayout is reachable through getRoot and through
 * itemPlaylistLinearRootLayout, which refer to the same object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPlaylistLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemPlaylistCoverImage;

    @NonNull
    public final LinearLayout itemPlaylistLinearRootLayout;

    @NonNull
    public final TextView itemPlaylistLinearSubtitle;

    @NonNull
    public final TextView itemPlaylistLinearTitle;

    private ItemPlaylistLinearBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemPlaylistCoverImage,
            @NonNull LinearLayout itemPlaylistLinearRootLayout,
            @NonNull TextView itemPlaylistLinearSubtitle,
            @NonNull TextView itemPlaylistLinearTitle) {
        this.rootView = rootView;
        this.itemPlaylistCoverImage = itemPlaylistCoverImage;
        this.itemPlaylistLinearRootLayout = itemPlaylistLinearRootLayout;
        this.itemPlaylistLinearSubtitle = itemPlaylistLinearSubtitle;
        this.itemPlaylistLinearTitle = itemPlaylistLinearTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlaylistLinearBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and without layout params from a
        // parent, so the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlaylistLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here so the inflater can build the root's layout params from it,
        // while attachment is left to the branch below; attachToParent true requires a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.item_playlist_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlaylistLinearBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.itemPlaylistCoverImage;
            ImageView itemPlaylistCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (itemPlaylistCoverImage == null) {
                break missingId;
            }

            // No lookup happens here because the root view itself is this field, so a root that is
            // not a LinearLayout fails with ClassCastException instead of the missing-ID
            // exception.
            LinearLayout itemPlaylistLinearRootLayout = (LinearLayout) rootView;

            id = R.id.itemPlaylistLinearSubtitle;
            TextView itemPlaylistLinearSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemPlaylistLinearSubtitle == null) {
                break missingId;
            }

            id = R.id.itemPlaylistLinearTitle;
            TextView itemPlaylistLinearTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemPlaylistLinearTitle == null) {
                break missingId;
            }

            return new ItemPlaylistLinearBinding((LinearLayout) rootView, itemPlaylistCoverImage,
                    itemPlaylistLinearRootLayout, itemPlaylistLinearSubtitle,
                    itemPlaylistLinearTitle);
        }
        // id still holds the last ID tried, so the message names the first absent child; for
        // example, if the cover image is found but the subtitle is not, the subtitle ID is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
