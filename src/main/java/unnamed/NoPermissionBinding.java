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

public final class NoPermissionBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;

    @NonNull2
    public final Button viewNoReadPermissionButton;

    @NonNull2
    public final TextView viewNoReadPermissionContent;

    @NonNull2
    public final ImageView viewNoReadPermissionIcon;

    @NonNull2
    public final LinearLayout viewNoReadPermissionLayout;

    @NonNull2
    public final TextView viewNoReadPermissionTitle;

    public NoPermissionBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 Button button, @NonNull2 TextView textView, @NonNull2 ImageView imageView, @NonNull2 LinearLayout linearLayout2, @NonNull2 TextView textView2) {
        this.rootView = linearLayout;
        this.viewNoReadPermissionButton = button;
        this.viewNoReadPermissionContent = textView;
        this.viewNoReadPermissionIcon = imageView;
        this.viewNoReadPermissionLayout = linearLayout2;
        this.viewNoReadPermissionTitle = textView2;
    }

    @NonNull2
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static NoPermissionBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static NoPermissionBinding bind(@NonNull2 View view) {
        int i = R.id.view_no_read_permission_button;
        Button button = (Button) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_button);
        if (button != null) {
            i = R.id.view_no_read_permission_content;
            TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_content);
            if (textView != null) {
                i = R.id.view_no_read_permission_icon;
                ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_icon);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.view_no_read_permission_title;
                    TextView textView2 = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_read_permission_title);
                    if (textView2 != null) {
                        return new NoPermissionBinding(linearLayout, button, textView, imageView, linearLayout, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull2
    public static NoPermissionBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_no_read_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
