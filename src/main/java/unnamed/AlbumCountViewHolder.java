/*
 * View holder that shows an album total as the count followed by the localized albums string.
 */
package unnamed;

import com.lanretix.android.UtaPass.R;

public class AlbumCountViewHolder extends ArtworkViewHolder {

    public AlbumCountBinding binding;

    public AlbumCountViewHolder(AlbumCountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object item, int position, Object... payload) {
        // Items of any other type are ignored, and the text already shown is left in place.
        if(!(item instanceof AlbumCount)) return;
        AlbumCount albumCount = (AlbumCount) item;

        int count = albumCount.count;
        String albumStr = itemView.getContext().getString(R.string.albums);
        // For a count of 3, the text is "3", a space, then the localized albums string.
        String text = count + " " + albumStr;
        binding.albumCount.setText(text);
    }
}
