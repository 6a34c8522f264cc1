/*
 * View binding for the widget_control_stream layout. inflate reads the layout and passes its root
 * to bind, which looks up the dislike, like, next and play/pause image views by id and wraps them
 * with the root LinearLayout. A missing view ends binding with an exception naming the absent id,
 * so the instance is built only when all four views are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;

public final class WidgetControlStreamBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final ImageView btnDislike;

    @Nonnull
    public final ImageView btnLike;

    @Nonnull
    public final ImageView btnNext;

    @Nonnull
    public final ImageView btnPlayPause;

    public WidgetControlStreamBinding(@Nonnull LinearLayout rootView,
                                      @Nonnull ImageView btnDislike,
                                      @Nonnull  ImageView btnLike,
                                      @Nonnull ImageView btnNext,
                                      @Nonnull ImageView btnPlayPause) {
        this.rootView = rootView;
        this.btnDislike = btnDislike;
        this.btnLike = btnLike;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static WidgetControlStreamBinding inflate(@Nonnull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static WidgetControlStreamBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false and added to the parent
        // afterwards, so bind gets the layout root rather than the parent; when attachToParent is
        // true, the parent must be non-null.
        View root = inflater.inflate(R.layout.widget_control_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static WidgetControlStreamBinding bind(@Nonnull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Each lookup stores its id before searching, so after a break the id names the first
        // missing view; e.g. if btn_next is absent, the dislike and like views are found and the
        // exception names btn_next.
        missingId: {
            id = R.id.btn_dislike;
            ImageView btnDislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDislike == null) {
                break missingId;
            }

            id = R.id.btn_like;
            ImageView btnLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_play_pause;
            ImageView btnPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new WidgetControlStreamBinding((LinearLayout) rootView, btnDislike, btnLike, btnNext,
                    btnPlayPause);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
