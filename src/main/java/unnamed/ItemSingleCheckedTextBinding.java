/*
 * Binds the item_single_checked_text layout, whose root is the AppCompatRadioButton itself, so
 * root and checkedRadioButton are always the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSingleCheckedTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatRadioButton root;
    @NonNull
    public final AppCompatRadioButton checkedRadioButton;

    public ItemSingleCheckedTextBinding(@NonNull AppCompatRadioButton rootView, @NonNull AppCompatRadioButton checkedRadioButton) {
        this.root = rootView;
        this.checkedRadioButton = checkedRadioButton;
    }

    @Override
    @NonNull
    public AppCompatRadioButton getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemSingleCheckedTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned view is left detached.
        return ItemSingleCheckedTextBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleCheckedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately attaches the view at most once;
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_single_checked_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemSingleCheckedTextBinding.bind(root);
    }

    @NonNull
    public static ItemSingleCheckedTextBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // The cast fails with ClassCastException if the layout's root is not an
            // AppCompatRadioButton; null input reaches the NullPointerException below instead.
            AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton)rootView;
            return new ItemSingleCheckedTextBinding(appCompatRadioButton, appCompatRadioButton);
        }
        throw new NullPointerException("rootView");
    }
}
