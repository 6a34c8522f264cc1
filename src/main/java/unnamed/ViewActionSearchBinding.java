package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ViewActionSearchBinding implements HasRootView {

    @NonNull3
    public final RelativeLayout rootView;

    @NonNull3
    public final TextView labelSearch;

    public ViewActionSearchBinding(@NonNull3 RelativeLayout relativeLayout, @NonNull3 TextView textView) {
        this.rootView = relativeLayout;
        this.labelSearch = textView;
    }

    @NonNull3
    public static ViewActionSearchBinding bind(@NonNull3 View view) {
        // The label is looked up below the given view. If it is absent, the error names the
        // missing resource.
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.label_search);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label_search)));
        }
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ViewActionSearchBinding((RelativeLayout) view, textView);
    }

    @NonNull3
    public static ViewActionSearchBinding inflate(@NonNull3 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull3
    public static ViewActionSearchBinding inflateWithParent(@NonNull3 LayoutInflater layoutInflater, @Nullable5 ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Attachment,
        // when requested, happens separately below.
        View view = layoutInflater.inflate(R.layout.view_action_search, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull3
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
