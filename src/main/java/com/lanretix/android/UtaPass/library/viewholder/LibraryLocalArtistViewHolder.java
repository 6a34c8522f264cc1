/*
 * Binds an Artist to one library list row: a rounded avatar, the artist name or an "unknown
 * artist" string, a subtitle of album and song counts, and a date header that is shown or hidden.
 * The params array is read by position: index 0 is the sort type, 1 and 2 are start and end date
 * strings, 3 is the sort-for-all flag, and 4 and 5 are album and track counts. updateContent
 * stores the artist in a field. The row and overflow click handlers read that field and pass the
 * artist id to the callback.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.DateUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.databinding.ItemLibraryLocalArtistBinding;
import com.lanretix.android.UtaPass.view.callback.LocalArtistItemCallback;

import java.util.Date;
import com.lanretix.android.UtaPass.data.model.library.SortBy;

public class LibraryLocalArtistViewHolder extends BaseImageViewHolder {

    /**
     * Set by updateContent. Until the first Artist is bound it stays null, and both click handlers
     * do nothing.
     */
    private Artist artist;

    private ItemLibraryLocalArtistBinding binding;
    private LocalArtistItemCallback callback;

    public LibraryLocalArtistViewHolder(ItemLibraryLocalArtistBinding binding, LocalArtistItemCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object tag, int pos, Object... params) {
        // Any other tag leaves the row showing whatever an earlier bind put there.
        if (!(tag instanceof Artist)) {
            return;
        }
        artist = (Artist) tag;

        startRoundedImageWithCrossFade(binding.itemLibraryLocalArtistIcon, artist.avatar, R.drawable.bg_default_artist_light);
        if (artist.isUnknown()) {
            binding.itemLibraryLocalArtistTitle.setText(R.string.unknown_artist_name);
        } else {
            binding.itemLibraryLocalArtistTitle.setText(artist.name);
        }

        int sortAlbum;
        int sortTrack;

        // When sorting for all, the counts come from the params instead of the artist
        boolean sortForAll = (boolean) params[3];
        // These casts run even when sortForAll is false, so params must always hold at least six
        // entries of these types. A null entry fails on unboxing.
        int albumCount = (int) params[4];
        int trackCount = (int) params[5];
        if (sortForAll) {
            sortAlbum = albumCount;
            sortTrack = trackCount;
        } else {
            sortAlbum = artist.albumCount;
            sortTrack = artist.trackCount;
        }

        // For example, 2 albums and 15 tracks give the album_count plural for 2, then the
        // sub_title_comma string, then the song_count plural for 15.
        binding.itemLibraryLocalArtistSubtitle.setText(itemView.getContext().getResources().getQuantityString(R.plurals.album_count, sortAlbum, sortAlbum)
                + itemView.getContext().getResources().getString(R.string.sub_title_comma)
                + itemView.getContext().getResources().getQuantityString(R.plurals.song_count, sortTrack, sortTrack));

        boolean isDateShow = false;

        int sortType = (int) params[0];
        if (sortType == SortBy.ADDED_DATE || sortType == SortBy.PLAYED_DATE) {
            String startDateStr = (String) params[1];
            String endDateStr = (String) params[2];
            // The strings are parsed as epoch milliseconds. An empty string gives a null date, and
            // a non-numeric string throws NumberFormatException.
            Date startDate = TextUtil.isEmpty(startDateStr) ? null : new Date(Long.valueOf(startDateStr));
            Date endDate = TextUtil.isEmpty(endDateStr) ? null : new Date(Long.valueOf(endDateStr));

            // The header shows only when the end date is not in the current year and, if there is
            // a start date, the two dates fall in different months. With an end date last year and
            // a start date in the same month, the header stays hidden.
            if (endDate != null) {
                isDateShow = !DateUtil.isThisYear(endDate);
                if (startDate != null) {
                    isDateShow &= !DateUtil.isSameMonth(endDate, startDate);
                }
            }
        }
        binding.itemLibraryLocalArtistYearLayout.setVisibility(isDateShow ? View.VISIBLE : View.GONE);

        binding.itemLibraryLocalArtistLayout.setOnClickListener(v -> onClickItem());
        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setOnClickListener(v -> onClickOverFlow());

    }

    public void onClickItem() {
        if (callback != null && artist != null) {
            callback.onClickLocalArtistItem(artist.id);
        }
    }

    public void onClickOverFlow() {
        if (callback != null && artist != null) {
            callback.onClickLocalArtistOverFlow(artist.id);
        }
    }
}
