package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ViewNoMusicPurchasedBinding implements HasRootView {
    @sm2
    public final TextView content;
    @sm2
    public final ImageView icon;
    @sm2
    public final LinearLayout layout;
    @sm2
    public final LinearLayout rootView;
    @sm2
    public final TextView title;

    public ViewNoMusicPurchasedBinding(@sm2 LinearLayout rootView, @sm2 TextView content, @sm2 ImageView icon, @sm2 LinearLayout layout, @sm2 TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.layout = layout;
        this.title = title;
    }

    @sm2
    public static ViewNoMusicPurchasedBinding bind(@sm2 View view) {
        // missingId is updated before each lookup, so the exception names the first required child
        // that was not found.
        int missingId = R.id.view_no_music_purchased_content;
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_music_purchased_content);
        if (textView != null) {
            missingId = R.id.view_no_music_purchased_icon;
            ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.view_no_music_purchased_icon);
            if (imageView != null) {
                // The root itself must be a LinearLayout. It fills both the rootView and layout
                // fields.
                LinearLayout linearLayout = (LinearLayout) view;
                missingId = R.id.view_no_music_purchased_title;
                TextView titleView = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_music_purchased_title);
                if (titleView != null) {
                    return new ViewNoMusicPurchasedBinding(linearLayout, textView, imageView, linearLayout, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @sm2
    public static ViewNoMusicPurchasedBinding inflate(@sm2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @sm2
    public static ViewNoMusicPurchasedBinding inflate(@sm2 LayoutInflater layoutInflater, @lp2 ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, and the view is added manually instead. viewGroup
        // must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.view_no_music_purchased, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @sm2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
