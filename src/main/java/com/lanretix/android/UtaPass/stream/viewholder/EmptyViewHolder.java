/*
 * Shows a one-line message for an empty result. updateContent reads the EmptyInfo type and puts
 * the matching string resource into the bound title, or an empty string when the type matches
 * neither case. initUI must run before updateContent, because until ButterKnife binds it the title
 * field is null.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.EmptyInfo;

public class EmptyViewHolder extends BaseViewHolder {

    @BindView(R.id.empty_title)
    TextView title;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    // Type 0 is a playlist, type 1 a station; anything else has no title.
    private String getEmptyTitle(EmptyInfo emptyInfo) {
        switch (emptyInfo.type) {
            case EmptyInfo.Type.NO_PLAYLIST_MATCH:
                return itemView.getContext().getString(R.string.no_playlist_match_yet);
            case EmptyInfo.Type.NO_STATION_MATCH:
                return itemView.getContext().getString(R.string.no_station_match_yet);
        }
        // Any other type falls through to here, so the title is cleared rather than keeping text
        // from an earlier bind.
        return "";
    }

    @Override
    public void updateContent(Object data, int position, Object... params) {
        // The cast is unchecked, so data must be an EmptyInfo.
        EmptyInfo emptyInfo = (EmptyInfo) data;
        title.setText(getEmptyTitle(emptyInfo));
    }
}
