/*
 * Shows a screen of radio buttons, one per entry of a string-array resource, and turns each check
 * into a preset index for the injected presenter, which applies and stores it. On creation the
 * presenter is asked to re-check the stored index. The binding must be inflated before initUI
 * runs. The buttons must exist before syncSelection calls back into setCheckedIndex.
 */
package com.lanretix.android.UtaPass.equalizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanretix.android.UtaPass.R;

import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.databinding.ActivityEqualizerBinding;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.base.BasePresenter;
import unnamed.ToolbarHelper2;

public class EqualizerActivity extends BaseActivity implements EqualizerContract.View2 {

    @Inject
    public EqualizerPresenter presenter;
    public ActivityEqualizerBinding binding;
    public String[] presetNames;
    /**
     * Maps the checked view id back to the button's position in the group, so the presenter gets
     * the same index as the position in presetNames.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
            RadioButton radioButton = (RadioButton) findViewById(checkedId);
            int index = group.indexOfChild(radioButton);
            presenter.selectPreset(index);
        }
    };

    public final void populateRadioButtons() {
        for (int i = 0; i < presetNames.length; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_radio_button_equalizer, binding.radioGroupEqualizer, false);
            radioButton.setText(presetNames[i]);
            // The id equals the array index, so with three preset names the buttons get ids 0, 1
            // and 2.
            radioButton.setId(i);
            binding.radioGroupEqualizer.addView(radioButton);
        }
        // Attached only after every button is added; from then on any check, including the one
        // made by setCheckedIndex, reaches the presenter.
        binding.radioGroupEqualizer.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void initUI() {
        ToolbarHelper2.setBackArrow(this, binding.equalizerToolbar, R.string.equalizer_title);
        ToolbarHelper2.applyStatusBarInset(binding.equalizerToolbar, true);
        presetNames = getResources().getStringArray(R.array.equalizer);
        populateRadioButtons();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEqualizerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        presenter.syncSelection();
    }

    @Override
    public void setCheckedIndex(final int index) {
        // Children were added in presetNames order, so the stored index maps straight to the
        // matching button.
        RadioButton radioButton = (RadioButton) binding.radioGroupEqualizer.getChildAt(index);
        radioButton.setChecked(true);
    }
}
