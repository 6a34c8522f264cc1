/*
 * View binding for the no-read-permission layout. inflate expands R.layout.view_no_read_permission
 * and hands its root to bind. bind looks up the button, the content text, the icon and the title,
 * in that order, among the root's descendants. The first miss stops the lookups and throws a
 * NullPointerException naming that view's resource. The root is stored as both rootView and
 * viewNoReadPermissionLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;

public final class NoPermissionBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final Button viewNoReadPermissionButton;

    @Nonnull
    public final TextView viewNoReadPermissionContent;

    @Nonnull
    public final ImageView viewNoReadPermissionIcon;

    @Nonnull
    public final LinearLayout viewNoReadPermissionLayout;

    @Nonnull
    public final TextView viewNoReadPermissionTitle;

    public NoPermissionBinding(@Nonnull LinearLayout linearLayout, @Nonnull Button button, @Nonnull TextView textView, @Nonnull ImageView imageView, @Nonnull LinearLayout linearLayout2, @Nonnull TextView textView2) {
        this.rootView = linearLayout;
        this.viewNoReadPermissionButton = button;
        this.viewNoReadPermissionContent = textView;
        this.viewNoReadPermissionIcon = imageView;
        this.viewNoReadPermissionLayout = linearLayout2;
        this.viewNoReadPermissionTitle = textView2;
    }

    @Nonnull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static NoPermissionBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static NoPermissionBinding bind(@Nonnull View view) {
        // id always holds the ID being looked up, so the error after the nested checks names the
        // one that failed; e.g. a layout with the button and content but no icon reports
        // view_no_read_permission_icon.
        int id = R.id.view_no_read_permission_button;
        Button button = (Button) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_button);
        if (button != null) {
            id = R.id.view_no_read_permission_content;
            TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_content);
            if (textView != null) {
                id = R.id.view_no_read_permission_icon;
                ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_icon);
                if (imageView != null) {
                    // The cast runs only after three views are found, so a missing earlier view is
                    // reported before a wrong root type could fail.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.view_no_read_permission_title;
                    TextView textView2 = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_title);
                    if (textView2 != null) {
                        // The root appears twice, as rootView and as viewNoReadPermissionLayout.
                        return new NoPermissionBinding(linearLayout, button, textView, imageView, linearLayout, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Nonnull
    public static NoPermissionBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflation from attaching while the parent still supplies layout params; the
        // addView below does the attaching and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_no_read_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
