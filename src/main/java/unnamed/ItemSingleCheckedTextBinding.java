package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lanretix.android.UtaPass.R;

public final class ItemSingleCheckedTextBinding implements We4 {
    @sm2
    public final AppCompatRadioButton root;
    @sm2
    public final AppCompatRadioButton checkedRadioButton;

    public ItemSingleCheckedTextBinding(@sm2 AppCompatRadioButton rootView, @sm2 AppCompatRadioButton checkedRadioButton) {
        this.root = rootView;
        this.checkedRadioButton = checkedRadioButton;
    }

    @Override
    @sm2
    public AppCompatRadioButton getRoot() {
        return this.root;
    }

    @sm2
    public static ItemSingleCheckedTextBinding inflate(@sm2 LayoutInflater inflater) {
        return ItemSingleCheckedTextBinding.inflate(inflater, null, false);
    }

    @sm2
    public static ItemSingleCheckedTextBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_checked_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemSingleCheckedTextBinding.bind(root);
    }

    @sm2
    public static ItemSingleCheckedTextBinding bind(@sm2 View rootView) {
        if (rootView != null) {
            AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton)rootView;
            return new ItemSingleCheckedTextBinding(appCompatRadioButton, appCompatRadioButton);
        }
        throw new NullPointerException("rootView");
    }
}
