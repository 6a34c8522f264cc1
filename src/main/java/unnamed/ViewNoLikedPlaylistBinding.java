package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

/**
 * Binding for R.layout.view_no_liked_playlist. The root LinearLayout is exposed both as rootView
 * and as layout.
 */
public final class ViewNoLikedPlaylistBinding implements We4 {
    @sm2
    public final LinearLayout rootView;
    @sm2
    public final TextView content;
    @sm2
    public final ImageView icon;
    @sm2
    public final LinearLayout layout;
    @sm2
    public final TextView title;

    public ViewNoLikedPlaylistBinding(@sm2 LinearLayout rootView, @sm2 TextView viewNoLikedPlaylistContent, @sm2 ImageView viewNoLikedPlaylistIcon, @sm2 LinearLayout viewNoLikedPlaylistLayout, @sm2 TextView viewNoLikedPlaylistTitle) {
        this.rootView = rootView;
        this.content = viewNoLikedPlaylistContent;
        this.icon = viewNoLikedPlaylistIcon;
        this.layout = viewNoLikedPlaylistLayout;
        this.title = viewNoLikedPlaylistTitle;
    }

    @Override
    @sm2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @sm2
    public static ViewNoLikedPlaylistBinding bind(@sm2 View view) {
        // viewId is reassigned before each lookup, so the exception names the first required child
        // that was not found.
        int viewId = R.id.view_no_liked_playlist_content;
        TextView textView = (TextView) Xe4.a(view, R.id.view_no_liked_playlist_content);
        if (textView != null) {
            viewId = R.id.view_no_liked_playlist_icon;
            ImageView imageView = (ImageView) Xe4.a(view, R.id.view_no_liked_playlist_icon);
            if (imageView != null) {
                // The root itself is cast instead of looked up. A root that is not a LinearLayout
                // throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                viewId = R.id.view_no_liked_playlist_title;
                TextView textView2 = (TextView) Xe4.a(view, R.id.view_no_liked_playlist_title);
                if (textView2 != null) {
                    return new ViewNoLikedPlaylistBinding(linearLayout, textView, imageView, linearLayout, textView2);
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @sm2
    public static ViewNoLikedPlaylistBinding inflate(@sm2 LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes are not resolved against a container.
        return inflate(layoutInflater, null, false);
    }

    @sm2
    public static ViewNoLikedPlaylistBinding inflate(@sm2 LayoutInflater layoutInflater, @lp2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching it lets the parent's LayoutParams apply.
        // Attachment is then done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.view_no_liked_playlist, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
