package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ItemListTitleBinding implements HasRootView {
    @NonNull3
    public final RelativeLayout rootView;
    @NonNull3
    public final TextView itemListSubtitle;
    @NonNull3
    public final TextView itemListTitle;
    @NonNull3
    public final ImageView itemListTitleBadge;
    @NonNull3
    public final TextView itemListTitleMore;
    @NonNull3
    public final LinearLayout itemListTitleSectionLayout;

    public ItemListTitleBinding(@NonNull3 RelativeLayout rootView, @NonNull3 TextView itemListSubtitle, @NonNull3 TextView itemListTitle, @NonNull3 ImageView itemListTitleBadge, @NonNull3 TextView itemListTitleMore, @NonNull3 LinearLayout itemListTitleSectionLayout) {
        this.rootView = rootView;
        this.itemListSubtitle = itemListSubtitle;
        this.itemListTitle = itemListTitle;
        this.itemListTitleBadge = itemListTitleBadge;
        this.itemListTitleMore = itemListTitleMore;
        this.itemListTitleSectionLayout = itemListTitleSectionLayout;
    }

    @NonNull3
    public static ItemListTitleBinding bind(@NonNull3 View rootView) {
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
                            return new ItemListTitleBinding((RelativeLayout) rootView, itemListSubtitle, itemListTitle, itemListTitleBadge, itemListTitleMore, itemListTitleSectionLayout);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull3
    public static ItemListTitleBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull3
    public static ItemListTitleBinding inflateWithParent(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        View sourceView = inflater.inflate(R.layout.item_list_title, parent, false);
        if (attachToParent) {
            parent.addView(sourceView);
        }
        return bind(sourceView);
    }

    @Override
    @NonNull3
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
