/*
 * View holder that shows a search playlist entry and reports clicks. bindItem stores the item, the
 * source and an optional extra, then wires a click listener. notifyClick later sends those stored
 * values to the callback.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;

public class TrackViewHolder2 extends ArtworkViewHolder {
    public EventReporter2 callback;
    public PlaylistItemBinding binding;
    public SearchCategoryContent extra;
    public PlaylistItem item;
    public String source;

    public TrackViewHolder2(PlaylistItemBinding binding, EventReporter2 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object obj, int type, Object... params) {
        // Only a SearchPlaylistItem replaces item; any other obj keeps the previously bound item,
        // which is then drawn again.
        if (obj != null && obj instanceof SearchPlaylistItem) {
            item = (SearchPlaylistItem) obj;
            binding.viewLabel.setVisibility(View.GONE);
        }
        // params must hold at least one element, a String source; params[1] is optional.
        source = (String) params[0];
        binding.textTitle.setText(item.title);
        loadImage(binding.imageArtwork, item.imageUrl, R.drawable.bg_player_default);
        if (params.length >= 2) {
            Object obj2 = params[1];
            if (obj2 != null && obj2 instanceof SearchCategoryContent) {
                extra = (SearchCategoryContent) obj2;
            }
        }
        binding.viewContent.setOnClickListener(view -> notifyClick());
    }

    public void notifyClick() {
        EventReporter2 callback = this.callback;
        if (callback == null) {
            return;
        }
        // The position sent is w() plus one; for example, w() of 0 reports "1".
        callback.reportEvent(item.id, "", 0, "", source, "na", String.valueOf(w() + 1), extra);
    }
}
