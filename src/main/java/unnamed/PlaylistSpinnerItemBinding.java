/*
 * View binding for a playlist spinner item whose layout root is a single TextView. Both inflate
 * overloads inflate that layout and may attach it to a parent. They then pass the view to bind,
 * which casts it and uses it as both root and text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlaylistSpinnerItemBinding implements HasRootView {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView text;

    public PlaylistSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root;
    }

    @NonNull
    public static PlaylistSpinnerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and false, so the inflated view is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PlaylistSpinnerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation itself never attaches the view; the flag below alone decides that. When
        // attachToParent is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.item_playlist_spinner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PlaylistSpinnerItemBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast assumes the layout root is a TextView, so root and text end up as the same
        // object.
        TextView textView = (TextView) view;
        return new PlaylistSpinnerItemBinding(textView, textView);
    }
}
