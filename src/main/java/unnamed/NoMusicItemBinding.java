/*
 * Wraps the LinearLayout root of the no-music detail item; it binds no child views and only
 * exposes that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NoMusicItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NoMusicItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NoMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_detail_no_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoMusicItemBinding bind(@NonNull View rootView) {
        // Checks for null despite the annotation and throws a NullPointerException labelled
        // rootView; a root that is not a LinearLayout throws ClassCastException instead.
        if (rootView != null) {
            return new NoMusicItemBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
