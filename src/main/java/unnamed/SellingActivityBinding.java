/*
 * View binding for the selling activity layout, whose root FrameLayout also serves as the selling
 * container. Each inflate overload builds the layout and passes the new view to bind, which wraps
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SellingActivityBinding implements HasRootView {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout containerSelling;

    public SellingActivityBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.containerSelling = frameLayout2;
    }

    @NonNull
    public static SellingActivityBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException if the given view is not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) view;
            // The same FrameLayout fills both fields, because the root view itself is the selling
            // container.
            return new SellingActivityBinding(frameLayout, frameLayout);
        }
    }

    @NonNull
    public static SellingActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SellingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated view itself and not the parent.
        // That is why bind always gets the layout root, and why the view is added to the parent by
        // hand only when asked.
        View inflate = layoutInflater.inflate(R.layout.activity_selling, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
