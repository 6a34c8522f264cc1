package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ViewActionSortBinding implements HasRootView {
    @sm2
    public final RelativeLayout rootView;
    @sm2
    public final ImageView iconSort;
    @sm2
    public final TextView labelSort;

    public ViewActionSortBinding(@sm2 RelativeLayout rootView, @sm2 ImageView iconSort, @sm2 TextView labelSort) {
        this.rootView = rootView;
        this.iconSort = iconSort;
        this.labelSort = labelSort;
    }

    @Override
    @sm2
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @sm2
    public static ViewActionSortBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @sm2
    public static ViewActionSortBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_action_sort, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @sm2
    public static ViewActionSortBinding bind(@sm2 View rootView) {
        int id = R.id.icon_sort;
        ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, id);
        if (imageView != null) {
            TextView textView = (TextView) ViewFinder.findDescendantView(rootView, R.id.label_sort);
            if (textView != null) {
                return new ViewActionSortBinding((RelativeLayout) rootView, imageView, textView);
            }
            id = R.id.label_sort;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
