/*
 * Holds the views of the view_action_search layout: a RelativeLayout root and its label_search
 * TextView. Both are looked up once when the binding is made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewActionSearchBinding implements HasRootView {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView labelSearch;

    public ViewActionSearchBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.labelSearch = textView;
    }

    @NonNull
    public static ViewActionSearchBinding bind(@NonNull View view) {
        // The label may sit anywhere below the root, not only as a direct child.
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.label_search);
        if (textView == null) {
            // A missing label throws a NullPointerException whose message holds the ID's resource
            // name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label_search)));
        }
        // The root is cast, so a layout whose root is not a RelativeLayout throws
        // ClassCastException.
        return new ViewActionSearchBinding((RelativeLayout) view, textView);
    }

    @NonNull
    public static ViewActionSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not resolved against any parent.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ViewActionSearchBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand. viewGroup must be non-null
        // when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.view_action_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
