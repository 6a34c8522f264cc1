/*
 * View binding for a list layout whose LinearLayout root holds an included title layout and a
 * RecyclerView. inflate builds the layout, attaches it to the parent if asked, and calls bind.
 * bind resolves the title first and then the list. If either lookup fails, it throws
 * NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemListInfoBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ItemListTitleBinding itemListInfoTitleView;

    @NonNull
    public final LinearLayout itemListRootLayout;

    @NonNull
    public final RecyclerView itemStreamList;

    public ItemListInfoBinding(@NonNull LinearLayout rootView, @NonNull ItemListTitleBinding itemListInfoTitleView, @NonNull LinearLayout itemListRootLayout, @NonNull RecyclerView itemStreamList) {
        this.rootView = rootView;
        this.itemListInfoTitleView = itemListInfoTitleView;
        this.itemListRootLayout = itemListRootLayout;
        this.itemStreamList = itemStreamList;
    }

    @NonNull
    public static ItemListInfoBinding bind(@NonNull View rootView) {
        int missingId = R.id.item_list_info_title_view;
        View titleView = ViewFinder.findDescendantView(rootView, missingId);
        if (titleView != null) {
            // The title binding is built before the list lookup, so it is discarded if the list
            // turns out to be missing.
            ItemListTitleBinding titleBinding = ItemListTitleBinding.bind(titleView);
            // The root view serves as both rootView and itemListRootLayout, so those two fields
            // refer to the same object.
            LinearLayout linearLayout = (LinearLayout) rootView;
            int recyclerViewResId = R.id.item_stream_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantView(rootView, recyclerViewResId);
            if (recyclerView != null) {
                return new ItemListInfoBinding((LinearLayout) rootView, titleBinding, linearLayout, recyclerView);
            }
            // Repoints the error at the list id. For example, if the title is found but
            // item_stream_list is not, the message names item_stream_list.
            missingId = recyclerViewResId;
        }
        // Reached when the title lookup or the list lookup returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View inflatedView = inflater.inflate(R.layout.item_list_info, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
