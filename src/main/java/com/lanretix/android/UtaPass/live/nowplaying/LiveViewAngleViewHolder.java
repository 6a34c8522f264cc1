/*
 * Binds one camera-angle row of a single-choice list: updateContent fills in the title and the
 * cross-faded image. It checks the radio button when the row's position equals the checked index
 * passed as the first payload. Taps on the radio button go back through the callback with the
 * stored position, so the owner decides the new selection and rebinds the rows.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle;
import com.lanretix.android.UtaPass.settings.SingleChoiceAdapter;

public class LiveViewAngleViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_live_angle_radio_button)
    public AppCompatRadioButton radioButton;
    @BindView(R.id.item_live_angle_image)
    public ImageView icon;
    @BindView(R.id.item_live_angle_title)
    public TextView title;

    private LiveViewAngle viewAngle;
    /**
     * Set on each bind, and the click handler reports this value, so it must be refreshed whenever
     * the holder is reused for another row.
     */
    private int position = 0;
    private int unCheckColor;
    private int checkedColor;
    private SingleChoiceAdapter.Callback callback;

    public LiveViewAngleViewHolder(View view, int unCheckColor, int checkedColor, SingleChoiceAdapter.Callback callback) {
        super(view);
        this.unCheckColor = unCheckColor;
        this.checkedColor = checkedColor;
        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object item, int position, Object... payload) {
        if (!(item instanceof LiveViewAngle)) return;

        this.position = position;

        viewAngle = (LiveViewAngle) item;

        // 設置標題
        title.setText(viewAngle.title);
        // 設置圖片
        startImageWithCrossFade(icon, viewAngle.imageInfo.url, R.drawable.bg_default_image);
        // 設置勾取
        int checkedIndex = (int) payload[0];
        // payload[0] must be an Integer holding the checked index. With index 2, only the row at
        // position 2 is checked, and an index of -1 checks no row.
        radioButton.setChecked(position == checkedIndex);
        // States are matched in order: a button not in the checked state takes unCheckColor, and a
        // checked one takes checkedColor.
        CompoundButtonCompat.setButtonTintList(radioButton, new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                new int[]{unCheckColor, checkedColor}));
    }

    @OnClick(R.id.item_live_angle_radio_button)
    public void onClickCheckedTextView() {
        if (callback == null) return;

        callback.onChecked(position);
    }
}
