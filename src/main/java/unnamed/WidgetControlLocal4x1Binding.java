/*
 * View binding for the 4x1 local playback widget layout: the root LinearLayout plus next,
 * play/pause and previous image buttons. bind finds each button below a root view and throws if
 * one is missing, and inflate builds the layout and then binds it. Callers use getRoot for the top
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WidgetControlLocal4x1Binding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView btnPlayPause;
    @NonNull
    public final ImageView btnPrevious;

    public WidgetControlLocal4x1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext, @NonNull ImageView btnPlayPause, @NonNull ImageView btnPrevious) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.btnPrevious = btnPrevious;
    }

    @NonNull
    public static WidgetControlLocal4x1Binding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.btn_next;
        // The lookups run in order next, play/pause, previous, and each success moves id on to the
        // following view before it is searched.
        ImageView btnNext = (ImageView) ViewFinder.findDescendantView(rootView, R.id.btn_next);
        if (btnNext != null) {
            id = R.id.btn_play_pause;
            ImageView btnPlayPause = (ImageView) ViewFinder.findDescendantView(rootView, R.id.btn_play_pause);
            if (btnPlayPause != null) {
                id = R.id.btn_previous;
                ImageView btnPrevious = (ImageView) ViewFinder.findDescendantView(rootView, R.id.btn_previous);
                if (btnPrevious != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root throws
                    // ClassCastException here.
                    return new WidgetControlLocal4x1Binding((LinearLayout) rootView, btnNext, btnPlayPause, btnPrevious);
                }
            }
        }
        // id names the first view not found: if btn_next is found but btn_play_pause is not, id
        // still holds btn_play_pause, and the exception message carries that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WidgetControlLocal4x1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is not attached and its root layout params are not resolved
        // against a parent.
        return WidgetControlLocal4x1Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetControlLocal4x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards still applies the parent's
        // layout params; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.widget_control_local_4x1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return WidgetControlLocal4x1Binding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
