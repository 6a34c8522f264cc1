/*
 * Shows a user playlist header: the title, and a line that joins the track count and the total
 * duration with a comma string. Three seconds after each binding, the title is marked selected,
 * but only if the row is still shown.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.os.Handler;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.UserPlaylistDescriptionInfo;
import com.lanretix.android.UtaPass.databinding.ItemDetailUserIntroBinding;

public class DetailUserDescriptionViewHolder extends BaseViewHolder {
    private ItemDetailUserIntroBinding binding;
    private UserPlaylistDescriptionInfo userPlaylistDescriptionInfo;

    public DetailUserDescriptionViewHolder(ItemDetailUserIntroBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void updateContent(Object data, int position, Object... args) {
        if (!(data instanceof UserPlaylistDescriptionInfo)) {
            return;
        }
        userPlaylistDescriptionInfo = (UserPlaylistDescriptionInfo) data;

        binding.detailUserTitle.setText(userPlaylistDescriptionInfo.title);

        int trackListSize = userPlaylistDescriptionInfo.trackListCount;
        long hours = userPlaylistDescriptionInfo.totalHourLength;
        long minutes = userPlaylistDescriptionInfo.totalMinuteLength;
        long seconds = userPlaylistDescriptionInfo.totalSecondLength;

        String trackCount, description;

        // A zero count uses song_count_zero with 0. Any other count picks a plural form; for
        // example, 12 formats song_count for quantity 12.
        if (trackListSize == 0) {
            trackCount = String.format(itemView.getContext().getString(R.string.song_count_zero), 0);
        } else {
            trackCount = itemView.getContext().getResources().getQuantityString(R.plurals.song_count, trackListSize, trackListSize);
        }

        // With no hours, only minutes and seconds are formatted: 0h 5m 30s passes 5 and 30.
        // Otherwise all three are passed, so 1h 2m 3s passes 1, 2 and 3.
        if (hours == 0) {
            description = String.format(itemView.getContext().getString(R.string.user_intro_description_minute), minutes, seconds);
        } else {
            description = String.format(itemView.getContext().getString(R.string.user_intro_description_hour), hours, minutes, seconds);
        }
        binding.detailUserDescription.setText(
                trackCount
                        + itemView.getContext().getString(R.string.sub_title_comma)
                        + description);

        // The handler uses the looper of the binding thread. Each binding posts a new runnable,
        // and none is removed, so a recycled row may be selected by a post from an earlier
        // binding.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This skips rows that are detached or hidden when the delay ends.
                if (!itemView.isShown()) {
                    return;
                }

                binding.detailUserTitle.setSelected(true);
            }
        }, 3000);
    }

    @Override
    public void initUI() {

    }

}
