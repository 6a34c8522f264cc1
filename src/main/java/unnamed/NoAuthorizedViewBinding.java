/*
 * View binding for the no-authorization screen. It holds the root RelativeLayout, which also
 * serves as noAuthorizedViewLayout, plus a stream button and a toolbar. inflate builds the layout
 * and passes it to bind, which looks up the two children by ID. If either is missing, bind throws
 * NullPointerException naming the first ID not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoAuthorizedViewBinding implements HasRootView {
    @NonNull
    public final RelativeLayout noAuthorizedViewLayout;

    @NonNull
    public final Button noAuthorizedViewStreamButton;

    @NonNull
    public final Toolbar noAuthorizedViewToolbar;

    @NonNull
    public final RelativeLayout root;

    /**
     * root and noAuthorizedViewLayout receive the same object from bind.
     */
    public NoAuthorizedViewBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout noAuthorizedViewLayout, @NonNull Button noAuthorizedViewStreamButton, @NonNull Toolbar toolbar) {
        this.root = root;
        this.noAuthorizedViewLayout = noAuthorizedViewLayout;
        this.noAuthorizedViewStreamButton = noAuthorizedViewStreamButton;
        this.noAuthorizedViewToolbar = toolbar;
    }

    @NonNull
    public static NoAuthorizedViewBinding bind(@NonNull View rootView) {
        // The root is itself the layout view, so it fills both root and noAuthorizedViewLayout. A
        // root that is not a RelativeLayout throws ClassCastException before any lookup.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // id always holds the ID being looked up, so the exception below names the first view not
        // found.
        int id = R.id.noAuthorizedViewStreamButton;
        Button button = (Button) ViewFinder.findDescendantView(rootView, R.id.noAuthorizedViewStreamButton);
        if (button != null) {
            id = R.id.noAuthorizedViewToolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findDescendantView(rootView, R.id.noAuthorizedViewToolbar);
            if (toolbar != null) {
                return new NoAuthorizedViewBinding(relativeLayout, relativeLayout, button, toolbar);
            }
        }
        // getResourceName turns the ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static NoAuthorizedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoAuthorizedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params, and the view is added
        // afterwards when asked. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_no_authorized, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override // unnamed.HasRootView
    public RelativeLayout getRoot() {
        return this.root;
    }
}
