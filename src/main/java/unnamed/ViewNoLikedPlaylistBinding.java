/*
 * View binding for the no liked playlist layout. inflate builds the layout and hands it to bind.
 * bind finds the content, icon and title views and keeps them in public fields. The root
 * LinearLayout is stored as both rootView and layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoLikedPlaylistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView title;

    /**
     * layout receives the same object as rootView when the binding comes from bind.
     */
    public ViewNoLikedPlaylistBinding(@NonNull LinearLayout rootView, @NonNull TextView viewNoLikedPlaylistContent, @NonNull ImageView viewNoLikedPlaylistIcon, @NonNull LinearLayout viewNoLikedPlaylistLayout, @NonNull TextView viewNoLikedPlaylistTitle) {
        this.rootView = rootView;
        this.content = viewNoLikedPlaylistContent;
        this.icon = viewNoLikedPlaylistIcon;
        this.layout = viewNoLikedPlaylistLayout;
        this.title = viewNoLikedPlaylistTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewId is updated before each lookup, so the exception names the first child that is
     * missing. For example, a missing icon reports view_no_liked_playlist_icon.
     */
    @NonNull
    public static ViewNoLikedPlaylistBinding bind(@NonNull View view) {
        int viewId = R.id.view_no_liked_playlist_content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.view_no_liked_playlist_content);
        if (textView != null) {
            viewId = R.id.view_no_liked_playlist_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.view_no_liked_playlist_icon);
            if (imageView != null) {
                // The cast is made only after the content and icon lookups succeed. A root that is
                // not a LinearLayout throws ClassCastException here, not the missing-view
                // exception.
                LinearLayout linearLayout = (LinearLayout) view;
                viewId = R.id.view_no_liked_playlist_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.view_no_liked_playlist_title);
                if (textView2 != null) {
                    return new ViewNoLikedPlaylistBinding(linearLayout, textView, imageView, linearLayout, textView2);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ViewNoLikedPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewNoLikedPlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToParent false so that layout params come from viewGroup. A
        // requested attach is then done by hand, which means viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_no_liked_playlist, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
