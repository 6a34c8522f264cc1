/*
 * View binding for the view_action_done layout, holding its LinearLayout root and the TextView
 * with id done. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * done child and fails with a NullPointerException that names the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ViewActionDoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView done;

    public ViewActionDoneBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.root = linearLayout;
        this.done = textView;
    }

    @NonNull
    public static ViewActionDoneBinding bind(@NonNull View view) {
        TextView findDescendantViewById = (TextView) ViewBindings.findChildViewById(view, R.id.done);
        if (findDescendantViewById != null) {
            // view itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewActionDoneBinding((LinearLayout) view, findDescendantViewById);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.done)));
    }

    @NonNull
    public static ViewActionDoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewActionDoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the returned view as
        // the layout root. A null viewGroup with attachToParent true throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_action_done, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
