/*
 * Binds the item_detail_related_title layout, whose root view is itself the title TextView, so
 * root and itemDetailRelatedTitle always refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemDetailRelatedTitleBinding implements ViewBinding {
    @NonNull
    public final TextView root;
    @NonNull
    public final TextView itemDetailRelatedTitle;

    public ItemDetailRelatedTitleBinding(@NonNull TextView rootView, @NonNull TextView itemDetailRelatedTitle) {
        this.root = rootView;
        this.itemDetailRelatedTitle = itemDetailRelatedTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemDetailRelatedTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailRelatedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_detail_related_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemDetailRelatedTitleBinding.bind(root);
    }

    @NonNull
    public static ItemDetailRelatedTitleBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Throws ClassCastException if the root is not a TextView; a null rootView instead
            // produces a NullPointerException naming rootView.
            TextView textView = (TextView)rootView;
            return new ItemDetailRelatedTitleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
