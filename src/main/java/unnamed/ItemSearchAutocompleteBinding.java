package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;

/**
 * Binds item_search_autocomplete. The root LinearLayout is passed as both rootView and
 * autocompleteRootLayout.
 */
public final class ItemSearchAutocompleteBinding implements HasRootView {
    @NonNull2
    public final LinearLayout autocompleteRootLayout;
    @NonNull2
    public final TextView autocompleteText;
    @NonNull2
    public final LinearLayout rootView;

    public ItemSearchAutocompleteBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayout autocompleteRootLayout, @NonNull2 TextView autocompleteText) {
        this.rootView = rootView;
        this.autocompleteRootLayout = autocompleteRootLayout;
        this.autocompleteText = autocompleteText;
    }

    @Override // unnamed.HasRootView
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ItemSearchAutocompleteBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull2
    public static ItemSearchAutocompleteBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so the layout root itself is returned. When attachToParent is true,
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_search_autocomplete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull2
    public static ItemSearchAutocompleteBinding bind(@NonNull2 View view) {
        // The layout root must be a LinearLayout, or this cast throws.
        LinearLayout layout = (LinearLayout) view;
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.search_autocomplete_text);
        // A missing text view fails right away, and the message names its resource.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.search_autocomplete_text)));
        }
        return new ItemSearchAutocompleteBinding(layout, layout, textView);
    }
}
