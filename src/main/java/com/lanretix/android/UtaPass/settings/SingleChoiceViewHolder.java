/*
 * Shows one text option as a radio button, tinted by its checked state, and forwards taps to the
 * adapter's callback with the row's position. updateContent must run before a tap can report the
 * right row, because it records the position and attaches the click listener.
 */
package com.lanretix.android.UtaPass.settings;

import android.content.res.ColorStateList;

import androidx.core.widget.CompoundButtonCompat;

import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.databinding.ItemSingleCheckedTextBinding;

public class SingleChoiceViewHolder extends BaseViewHolder {
    private ItemSingleCheckedTextBinding binding;

    private int unCheckColor;
    private int checkedColor;
    private int position = 0;
    private SingleChoiceAdapter.Callback callback;

    public SingleChoiceViewHolder(ItemSingleCheckedTextBinding binding, int unCheckColor, int checkedColor, SingleChoiceAdapter.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.unCheckColor = unCheckColor;
        this.checkedColor = checkedColor;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object itemObject, int position, Object... values) {
        // Non-String items return early, so a recycled holder keeps showing what it last
        // displayed.
        if (!(itemObject instanceof String)) return;

        this.position = position;

        // values[0] must be a non-null Integer. A missing value throws
        // ArrayIndexOutOfBoundsException, null throws NullPointerException, and another type
        // throws ClassCastException.
        int checkedIndex = (int) values[0];

        binding.checkedRadioButton.setText((String) itemObject);
        binding.checkedRadioButton.setChecked(position == checkedIndex);
        binding.checkedRadioButton.setOnClickListener(v -> onClickCheckedTextView());
        // The first state set, with the negated attribute, matches unchecked and takes
        // unCheckColor; the second matches checked and takes checkedColor. For example, position 2
        // bound with checkedIndex 2 is checked and tinted checkedColor.
        CompoundButtonCompat.setButtonTintList(
                binding.checkedRadioButton,
                new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked},
                                new int[]{android.R.attr.state_checked}
                        },
                        new int[]{
                                unCheckColor,
                                checkedColor
                        }
                )
        );
    }

    public void onClickCheckedTextView() {
        // Without a callback, the tap reports nothing, but the radio button's own checked change
        // still happens.
        if (callback == null) return;

        callback.onChecked(position);
    }
}
