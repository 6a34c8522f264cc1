/*
 * View binding for the view_action_user_detail layout, whose LinearLayout root is the only view it
 * holds. inflate builds the view tree and hands the root to bind, which checks it for null and
 * wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActionUserDetailBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;

    public ActionUserDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the inflater can take layout params
        // from it without adding the view; the add happens on the next line only when asked, so
        // parent must be non-null in that case.
        final View root = inflater.inflate(R.layout.view_action_user_detail, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActionUserDetailBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new ActionUserDetailBinding((LinearLayout) rootView);
    }
}
