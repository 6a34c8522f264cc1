/*
 * View binding for the view_header_container layout, whose root is itself the header LinearLayout.
 * inflate creates the view and hands it to bind, which wraps it. No child lookups are done, so
 * both fields refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewHeaderContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout layoutHeaderContainer;

    public ViewHeaderContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHeaderContainer) {
        this.root = rootView;
        this.layoutHeaderContainer = layoutHeaderContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ViewHeaderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so any requested attaching is done by addView here.
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.view_header_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ViewHeaderContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root is cast, not searched, so a root that is not a LinearLayout fails with
            // ClassCastException.
            LinearLayout layoutHeaderContainer = (LinearLayout) rootView;
            return new ViewHeaderContainerBinding((LinearLayout) rootView, layoutHeaderContainer);
        }
    }
}
