/*
 * Holds typed references to the views of the view_no_music_purchased layout, whose root is a
 * LinearLayout. inflate creates the layout and hands it to bind, which looks up the content text,
 * the icon and the title. bind throws if any of them is absent, so a binding it returns has every
 * field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewNoMusicPurchasedBinding implements HasRootView {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView title;

    /**
     * When built by bind, rootView and layout hold the same LinearLayout.
     */
    public ViewNoMusicPurchasedBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.layout = layout;
        this.title = title;
    }

    @NonNull
    public static ViewNoMusicPurchasedBinding bind(@NonNull View view) {
        // missingId is updated before each lookup, so the exception names the first view not
        // found. For example, if the icon lookup returns null, the message names
        // view_no_music_purchased_icon.
        int missingId = R.id.view_no_music_purchased_content;
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_music_purchased_content);
        if (textView != null) {
            missingId = R.id.view_no_music_purchased_icon;
            ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.view_no_music_purchased_icon);
            if (imageView != null) {
                // The passed view itself is cast, so bind expects it to be the layout's
                // LinearLayout root, which then serves as both rootView and layout.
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

    @NonNull
    public static ViewNoMusicPurchasedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewNoMusicPurchasedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so the view is added to the parent here only
        // when attachToParent is true. A non-null parent still supplies the layout params during
        // inflation.
        View view = layoutInflater.inflate(R.layout.view_no_music_purchased, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
