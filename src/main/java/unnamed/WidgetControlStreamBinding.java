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

/**
 * Binds the four control buttons of the stream widget layout. Every field is non-null once bind()
 * returns.
 */
public final class WidgetControlStreamBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;

    @NonNull2
    public final ImageView btnDislike;

    @NonNull2
    public final ImageView btnLike;

    @NonNull2
    public final ImageView btnNext;

    @NonNull2
    public final ImageView btnPlayPause;

    public WidgetControlStreamBinding(@NonNull2 LinearLayout rootView,
                                      @NonNull2 ImageView btnDislike,
                                      @NonNull2  ImageView btnLike,
                                      @NonNull2 ImageView btnNext,
                                      @NonNull2 ImageView btnPlayPause) {
        this.rootView = rootView;
        this.btnDislike = btnDislike;
        this.btnLike = btnLike;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static WidgetControlStreamBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static WidgetControlStreamBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false. With attach true it would return the
        // parent, and bind() would then search from the wrong root.
        View root = inflater.inflate(R.layout.widget_control_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static WidgetControlStreamBinding bind(@NonNull2 View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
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

            return new WidgetControlStreamBinding((LinearLayout) rootView, btnDislike, btnLike, btnNext,
                    btnPlayPause);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
