/*
 * Binds an item_purchased_album_more layout: a RelativeLayout root containing a DownloadButton and
 * the TextViews found under product_artist and product_title. inflate builds the tree and passes
 * it to bind, which resolves those three children by ID and throws NullPointerException naming the
 * first one absent. layoutProduct is the root itself rather than a looked-up child, so it shares
 * identity with rootView.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DownloadButton;

public final class ItemPurchasedAlbumMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DownloadButton itemPurchasedAlbumDownloadButton;

    @NonNull
    public final RelativeLayout layoutProduct;

    @NonNull
    public final TextView productArtist;

    @NonNull
    public final TextView productTitle;

    private ItemPurchasedAlbumMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull DownloadButton itemPurchasedAlbumDownloadButton,
            @NonNull RelativeLayout layoutProduct, @NonNull TextView productArtist,
            @NonNull TextView productTitle) {
        this.rootView = rootView;
        this.itemPurchasedAlbumDownloadButton = itemPurchasedAlbumDownloadButton;
        this.layoutProduct = layoutProduct;
        this.productArtist = productArtist;
        this.productTitle = productTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchasedAlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and no attachment, so the caller places the returned root
        // into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchasedAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params while attachment is handled below; passing
        // true together with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_purchased_album_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchasedAlbumMoreBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.item_purchased_album_download_button;
            // DownloadButton is a view class of this app, and the lookup result is cast to it
            // without a check, so another view type under this ID fails at this assignment with
            // ClassCastException.
            DownloadButton itemPurchasedAlbumDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (itemPurchasedAlbumDownloadButton == null) {
                break missingId;
            }

            // This field is the root cast rather than found by ID, so a root that is not a
            // RelativeLayout throws ClassCastException after the button lookup succeeds.
            RelativeLayout layoutProduct = (RelativeLayout) rootView;

            id = R.id.product_artist;
            TextView productArtist = ViewBindings.findChildViewById(rootView, id);
            if (productArtist == null) {
                break missingId;
            }

            id = R.id.product_title;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            return new ItemPurchasedAlbumMoreBinding((RelativeLayout) rootView,
                    itemPurchasedAlbumDownloadButton, layoutProduct, productArtist, productTitle);
        }
        // id is the first child not found; for example, with the button and product_artist
        // present, the product_title name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
