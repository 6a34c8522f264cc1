package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

import java.util.Objects;

/**
 * Binding for a layout whose root view is itself the TextView, so root and text always refer to
 * the same view.
 */
public final class PlaylistSpinnerItemBinding implements HasRootView {
    @NonNull3
    public final TextView root;

    @NonNull3
    public final TextView text;

    public PlaylistSpinnerItemBinding(@NonNull3 TextView rootView, @NonNull3 TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull3
    public TextView getRoot() {
        return this.root;
    }

    @NonNull3
    public static PlaylistSpinnerItemBinding inflate(@NonNull3 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull3
    public static PlaylistSpinnerItemBinding inflate(@NonNull3 LayoutInflater layoutInflater, @Nullable5 ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the new view rather than the parent, so bind gets
        // the item root; attaching happens afterwards.
        View inflate = layoutInflater.inflate(R.layout.item_playlist_spinner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull3
    public static PlaylistSpinnerItemBinding bind(@NonNull3 View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the view passed in is not a TextView.
        TextView textView = (TextView) view;
        return new PlaylistSpinnerItemBinding(textView, textView);
    }
}
