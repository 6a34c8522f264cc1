/*
 * View binding for the item_search_autocomplete layout, whose root is a LinearLayout containing a
 * TextView with id search_autocomplete_text. inflate never attaches during inflation and adds the
 * view to the parent itself when asked, then hands the view to bind. bind casts the root and looks
 * up the text view, throwing a NullPointerException that names the id when it is absent. The root
 * view fills both rootView and autocompleteRootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import javax.annotation.Nonnull;

public final class ItemSearchAutocompleteBinding implements HasRootView {
    @Nonnull
    public final LinearLayout autocompleteRootLayout;
    @Nonnull
    public final TextView autocompleteText;
    @Nonnull
    public final LinearLayout rootView;

    public ItemSearchAutocompleteBinding(@Nonnull LinearLayout rootView, @Nonnull LinearLayout autocompleteRootLayout, @Nonnull TextView autocompleteText) {
        this.rootView = rootView;
        this.autocompleteRootLayout = autocompleteRootLayout;
        this.autocompleteText = autocompleteText;
    }

    @Override // unnamed.HasRootView
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static ItemSearchAutocompleteBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root is returned detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Nonnull
    public static ItemSearchAutocompleteBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which is then added by hand;
        // viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_search_autocomplete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Nonnull
    public static ItemSearchAutocompleteBinding bind(@Nonnull View view) {
        // Throws ClassCastException if the layout root is not a LinearLayout.
        LinearLayout layout = (LinearLayout) view;
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.search_autocomplete_text);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.search_autocomplete_text)));
        }
        // The same layout is passed twice because the root is also the autocomplete root layout.
        return new ItemSearchAutocompleteBinding(layout, layout, textView);
    }
}
