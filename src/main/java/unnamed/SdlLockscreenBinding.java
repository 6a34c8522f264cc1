package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the activity_sdl_lockscreen layout.
 */
public final class SdlLockscreenBinding implements HasRootView {
    @NonNull
    public final RelativeLayout rootView;

    public SdlLockscreenBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it, without attaching it to a parent.
     */
    @NonNull
    public static SdlLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds it.
     */
    @NonNull
    public static SdlLockscreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added separately, so the binding always wraps the
        // inflated view itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sdl_lockscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated root view.
     */
    @NonNull
    public static SdlLockscreenBinding bind(@NonNull View rootView) {
        // The cast requires the layout root to be a RelativeLayout. Any other root throws
        // ClassCastException.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        return new SdlLockscreenBinding((RelativeLayout) rootView);
    }
}
