/*
 * Empty-state row for a detail list: it wraps the given view and ignores all bound data, so it
 * shows only what its layout defines.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.base.BaseViewHolder;

public class DetailNoMusicViewHolder extends BaseViewHolder {

    public DetailNoMusicViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {
    }

    @Override
    public void initUI() {
    }
}
