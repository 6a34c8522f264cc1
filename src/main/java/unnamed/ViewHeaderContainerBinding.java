package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

public final class ViewHeaderContainerBinding implements We4 {
    @sm2
    public final LinearLayout root;

    @sm2
    public final LinearLayout layoutHeaderContainer;

    public ViewHeaderContainerBinding(@sm2 LinearLayout rootView, @sm2 LinearLayout layoutHeaderContainer) {
        this.root = rootView;
        this.layoutHeaderContainer = layoutHeaderContainer;
    }

    @sm2
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @sm2
    public static ViewHeaderContainerBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @sm2
    public static ViewHeaderContainerBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_header_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @sm2
    public static ViewHeaderContainerBinding bind(@sm2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            LinearLayout layoutHeaderContainer = (LinearLayout) rootView;
            return new ViewHeaderContainerBinding((LinearLayout) rootView, layoutHeaderContainer);
        }
    }
}
