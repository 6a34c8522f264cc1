/*
 * Binds a SectionHeaderItem to a section header row: the title is a section name looked up by type
 * in one of two string arrays plus the item count, the more button shows only for clickable items,
 * and a tap on the container reports the section type to the listener when clickable.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

public class SectionHeaderViewHolder extends ArtworkViewHolder {

    public SectionHeaderBinding binding;
    public int sectionType;
    public boolean highTier;
    public boolean clickable = false;
    public OnSectionSelectedListener callback;

    public interface OnSectionSelectedListener {
        /**
         * Called when a section header is clicked
         * @param sectionType The type of section that was clicked
         */
        void onSectionSelected(int sectionType);
    }

    public SectionHeaderViewHolder(SectionHeaderBinding viewBinding, boolean highTier, OnSectionSelectedListener callback) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.highTier = highTier;
        this.callback = callback;
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object data, int position, Object... payloads) {
        // Data of any other type leaves the views exactly as they were.
        if (!(data instanceof SectionHeaderItem)) {
            return;
        }

        SectionHeaderItem sectionInfo = (SectionHeaderItem) data;
        sectionType = sectionInfo.type;
        binding.title.setText(formatSectionTitle(sectionInfo));
        binding.icon.setVisibility(View.GONE);

        clickable = sectionInfo.clickable;
        binding.moreButton.setVisibility(clickable ? View.VISIBLE : View.GONE);
        binding.subtitle.setVisibility(View.GONE);
        RecyclerView.r layoutParams = (RecyclerView.r) binding.container.getLayoutParams();
        // The left margin is set again on every bind from the search_title_item_margin dimension.
        layoutParams.leftMargin = (int) binding.container.getContext().getResources().getDimension(R.dimen.search_title_item_margin);

        // The listener is installed on every bind, but notifyClick filters taps by the clickable
        // flag of the last bound item.
        binding.container.setOnClickListener(this::onHeaderClick);
    }

    public final String formatSectionTitle(SectionHeaderItem sectionInfo) {
        String title;
        if (highTier) {
            String[] titles = itemView.getContext().getResources().getStringArray(R.array.find_music_section_high_tier);
            // In the high-tier array type 7 reuses entry 1 and other types index directly; type 7
            // with count 12 gives the entry-1 name followed by " (12)". A type outside the array's
            // bounds throws.
            if (sectionInfo.type == 7) {
                title = titles[1] + " (" + sectionInfo.count + ")";
            } else {
                title = titles[sectionInfo.type] + " (" + sectionInfo.count + ")";
            }
        } else {
            title = itemView.getContext().getResources().getStringArray(R.array.find_music_section)[sectionInfo.type] + " (" + sectionInfo.count + ")";
        }

        return title;
    }

    private void onHeaderClick(View view) {
        notifyClick();
    }

    public void notifyClick() {
        // Taps are ignored when the item was not clickable or no listener was given.
        if (clickable && callback != null) {
            callback.onSectionSelected(sectionType);
        }
    }
}
