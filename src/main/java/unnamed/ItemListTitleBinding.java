/*
 * Holds typed references to the views of the item_list_title layout, whose root is a
 * RelativeLayout. inflate and inflateWithParent create the layout and pass it to bind, which looks
 * up each required child and builds the binding. bind can also be given a view inflated elsewhere.
 * Every field is final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemListTitleBinding implements HasRootView {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView itemListSubtitle;
    @NonNull
    public final TextView itemListTitle;
    @NonNull
    public final ImageView itemListTitleBadge;
    @NonNull
    public final TextView itemListTitleMore;
    @NonNull
    public final LinearLayout itemListTitleSectionLayout;

    public ItemListTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemListSubtitle, @NonNull TextView itemListTitle, @NonNull ImageView itemListTitleBadge, @NonNull TextView itemListTitleMore, @NonNull LinearLayout itemListTitleSectionLayout) {
        this.rootView = rootView;
        this.itemListSubtitle = itemListSubtitle;
        this.itemListTitle = itemListTitle;
        this.itemListTitleBadge = itemListTitleBadge;
        this.itemListTitleMore = itemListTitleMore;
        this.itemListTitleSectionLayout = itemListTitleSectionLayout;
    }

    @NonNull
    public static ItemListTitleBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so when a lookup returns null the error
        // below names that id; if the subtitle and title are found but the badge is not, i is
        // item_list_title_badge.
        int i = R.id.item_list_subtitle;
        TextView itemListSubtitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.item_list_subtitle);
        if (itemListSubtitle != null) {
            i = R.id.item_list_title;
            TextView itemListTitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.item_list_title);
            if (itemListTitle != null) {
                i = R.id.item_list_title_badge;
                ImageView itemListTitleBadge = (ImageView) ViewFinder.findDescendantView(rootView, R.id.item_list_title_badge);
                if (itemListTitleBadge != null) {
                    i = R.id.item_list_title_more;
                    TextView itemListTitleMore = (TextView) ViewFinder.findDescendantView(rootView, R.id.item_list_title_more);
                    if (itemListTitleMore != null) {
                        i = R.id.item_list_title_section_layout;
                        LinearLayout itemListTitleSectionLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.item_list_title_section_layout);
                        if (itemListTitleSectionLayout != null) {
                            // The root is cast to RelativeLayout, so a root of another type throws
                            // ClassCastException here.
                            return new ItemListTitleBinding((RelativeLayout) rootView, itemListSubtitle, itemListTitle, itemListTitleBadge, itemListTitleMore, itemListTitleSectionLayout);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root takes no layout parameters from a container and
        // is not attached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemListTitleBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view. The view is added by hand only when attachToParent is true, so parent must be
        // non-null in that case.
        View sourceView = inflater.inflate(R.layout.item_list_title, parent, false);
        if (attachToParent) {
            parent.addView(sourceView);
        }
        return bind(sourceView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
