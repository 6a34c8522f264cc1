/*
 * Binds one section header row in the local music search list, showing a section title with its
 * source count and an optional more control. Each bind records the section type and show-more
 * flag, which the click handler later reads to decide whether to report the type to the Callback.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.FindLocalMusicSectionInfo;
import com.lanretix.android.UtaPass.databinding.ItemStreamTitleBinding;

public class FindLocalMusicSectionViewHolder extends BaseImageViewHolder {

    public interface Callback {
        void onClickLocalMusicSection(int type);
    }

    private ItemStreamTitleBinding binding;
    private Callback callback;
    private boolean isHighTier;
    /**
     * False until the first bind, so a click before any data is bound does nothing.
     */
    private boolean isShowMore = false;
    private int titleType;

    public FindLocalMusicSectionViewHolder(ItemStreamTitleBinding binding, boolean isHighTier, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.isHighTier = isHighTier;
        this.callback = callback;
    }

    /**
     * Picks one of two string arrays by tier, indexes it by section type and appends the count.
     * For example, type 2 with sourceCount 15 gives the array's third entry followed by " (15)".
     * Apart from the type 7 case, the type must be a valid index into the chosen array.
     */
    private String getTitle(FindLocalMusicSectionInfo sectionInfo) {
        if(isHighTier){
            String[] sections = itemView.getContext().getResources().getStringArray(R.array.find_music_section_high_tier);
            // section type 7 shares the title at index 1
            if(sectionInfo.type == 7){
                return sections[1] + " (" + sectionInfo.sourceCount + ")";
            } else {
                return sections[sectionInfo.type] + " (" + sectionInfo.sourceCount + ")";
            }
        } else {
            return itemView.getContext().getResources().getStringArray(R.array.find_music_section)[sectionInfo.type] + " (" + sectionInfo.sourceCount + ")";
        }
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object bindedData, int position, Object... params) {
        // Rows bound with any other data are left untouched and keep whatever the previous bind
        // set.
        if (!(bindedData instanceof FindLocalMusicSectionInfo)) {
            return;
        }

        FindLocalMusicSectionInfo sectionInfo = (FindLocalMusicSectionInfo) bindedData;
        titleType = sectionInfo.type;
        binding.itemStreamTitle.setText(getTitle(sectionInfo));
        binding.itemStreamSubtitle.setVisibility(View.GONE);
        isShowMore = sectionInfo.isShowMore;
        binding.itemStreamTitleMore.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
        binding.itemStreamTitleDivider.setVisibility(View.GONE);
        ((RecyclerView.LayoutParams)binding.itemStreamTitleLayout.getLayoutParams()).leftMargin = (int) binding.itemStreamTitleLayout.getContext().getResources().getDimension(R.dimen.search_title_item_margin);
        binding.itemStreamTitleLayout.setOnClickListener(v -> onClickTitle());
    }

    public void onClickTitle() {
        if (isShowMore && callback != null) {
            callback.onClickLocalMusicSection(titleType);
        }
    }
}
