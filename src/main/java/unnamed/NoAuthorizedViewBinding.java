package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.lanretix.android.UtaPass.R;

/**
 * Typed holder for the views in view_no_authorized. The root also serves as
 * noAuthorizedViewLayout.
 */
public final class NoAuthorizedViewBinding implements HasRootView {
    @NonNull3
    public final RelativeLayout noAuthorizedViewLayout;

    @NonNull3
    public final Button noAuthorizedViewStreamButton;

    @NonNull3
    public final Toolbar noAuthorizedViewToolbar;

    @NonNull3
    public final RelativeLayout root;

    public NoAuthorizedViewBinding(@NonNull3 RelativeLayout root2, @NonNull3 RelativeLayout noAuthorizedViewLayout2, @NonNull3 Button noAuthorizedViewStreamButton2, @NonNull3 Toolbar toolbar) {
        this.root = root2;
        this.noAuthorizedViewLayout = noAuthorizedViewLayout2;
        this.noAuthorizedViewStreamButton = noAuthorizedViewStreamButton2;
        this.noAuthorizedViewToolbar = toolbar;
    }

    @NonNull3
    public static NoAuthorizedViewBinding bind(@NonNull3 View rootView) {
        // The layout's root must be a RelativeLayout; it is stored both as root and as
        // noAuthorizedViewLayout.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // i always holds the ID being looked up, so the exception below names the first view not
        // found.
        int i = R.id.noAuthorizedViewStreamButton;
        Button button = (Button) ViewFinder.findDescendantView(rootView, R.id.noAuthorizedViewStreamButton);
        if (button != null) {
            int i2 = R.id.noAuthorizedViewToolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findDescendantView(rootView, R.id.noAuthorizedViewToolbar);
            if (toolbar != null) {
                return new NoAuthorizedViewBinding(relativeLayout, relativeLayout, button, toolbar);
            }
            i = i2;
        }
        // Reached only when the button or the toolbar is absent; the message gives that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull3
    public static NoAuthorizedViewBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static NoAuthorizedViewBinding inflate(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only supplies layout params. Passing attachToParent true
        // requires a non-null parent.
        View root2 = inflater.inflate(R.layout.view_no_authorized, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull3
    @Override // unnamed.HasRootView
    public RelativeLayout getRoot() {
        return this.root;
    }
}
