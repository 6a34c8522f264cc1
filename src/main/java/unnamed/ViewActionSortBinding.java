/*
 * View binding for the view_action_sort layout: a RelativeLayout root that holds a sort icon and a
 * sort label. inflate creates the layout and passes it to bind. bind looks up both children by id
 * and builds the binding, or throws naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewActionSortBinding implements HasRootView {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView iconSort;
    @NonNull
    public final TextView labelSort;

    public ViewActionSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconSort, @NonNull TextView labelSort) {
        this.rootView = rootView;
        this.iconSort = iconSort;
        this.labelSort = labelSort;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewActionSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so parent may be null
        // only when attachToParent is false. The one-argument overload always passes false.
        View view = inflater.inflate(R.layout.view_action_sort, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewActionSortBinding bind(@NonNull View rootView) {
        // id holds the icon's id and changes to the label's id only once the icon is found, so the
        // exception names the first view that is missing.
        int id = R.id.icon_sort;
        ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, id);
        if (imageView != null) {
            TextView textView = (TextView) ViewFinder.findDescendantView(rootView, R.id.label_sort);
            if (textView != null) {
                // The root is cast without a check, so binding a view that is not a RelativeLayout
                // throws ClassCastException.
                return new ViewActionSortBinding((RelativeLayout) rootView, imageView, textView);
            }
            id = R.id.label_sort;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
