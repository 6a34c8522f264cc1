/*
 * Binds an Album to a library list row: cover image, title and artist with fallback strings for
 * unknown values, and an optional year label. Both a row tap and an overflow tap report the album
 * id to a LocalAlbumItemCallback.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.DateUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.databinding.ItemLibraryLocalAlbumBinding;
import com.lanretix.android.UtaPass.view.callback.LocalAlbumItemCallback;

import java.util.Date;

public class LibraryLocalAlbumViewHolder extends BaseImageViewHolder {
    private Album album;
    private ItemLibraryLocalAlbumBinding binding;
    private LocalAlbumItemCallback callback;

    public LibraryLocalAlbumViewHolder(ItemLibraryLocalAlbumBinding binding, LocalAlbumItemCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void updateContent(Object item, int position, Object... params) {
        // Non-Album items are ignored, and the row keeps its previous binding.
        if (!(item instanceof Album)) {
            return;
        }

        album = (Album) item;

        startImageWithCrossFade(binding.itemLibraryLocalAlbumIcon, album.cover, R.drawable.bg_player_default);

        if (album.isUnknown()) {
            // Unknown albums show a localized placeholder instead of the stored name.
            binding.itemLibraryLocalAlbumTitle.setText(itemView.getContext().getString(R.string.unknown_album_name));
        } else {
            binding.itemLibraryLocalAlbumTitle.setText(album.name);
        }

        // Assumes album.artist is non-null.
        if (album.artist.isUnknown()) {
            binding.itemLibraryLocalAlbumSubtitle.setText(R.string.unknown_artist_name);
        } else {
            binding.itemLibraryLocalAlbumSubtitle.setText(album.artist.name);
        }

        boolean isNeedShowYear = false;

        // Unboxing cast: params[0] must be a non-null Integer.
        int newTracksSortType = (Integer) params[0];

        // the year is only shown for sort types 4 and 6
        if (newTracksSortType == 4 || newTracksSortType == 6) {

            // Both strings are expected to hold epoch milliseconds; they are only read for the two
            // sort types above.
            String trackAddedDateString = (String) params[1];
            String trackReleaseYearString = (String) params[2];

            // An empty string gives null. A non-numeric string throws NumberFormatException from
            // Long.valueOf.
            Date trackAddedDate = TextUtil.isEmpty(trackAddedDateString) ? null : new Date(Long.valueOf(trackAddedDateString));
            Date trackReleaseYear = TextUtil.isEmpty(trackReleaseYearString) ? null : new Date(Long.valueOf(trackReleaseYearString));

            // For example, a release from an earlier year added in another month shows the year.
            // If it was added in the same month as the release, the year stays hidden.
            if (trackReleaseYear != null) {
                isNeedShowYear = !DateUtil.isThisYear(trackReleaseYear);
                if (trackAddedDate != null) {
                    // Non-short-circuit AND; both operands are plain booleans, so the result
                    // matches &&.
                    isNeedShowYear = isNeedShowYear & !DateUtil.isSameMonth(trackReleaseYear, trackAddedDate);
                }
            }
        }

        // Hidden by default, including every sort type other than 4 and 6.
        binding.itemLibraryLocalAlbumYearLayout.setVisibility(isNeedShowYear ? View.VISIBLE : View.GONE);

        binding.itemLibraryLocalAlbumLayout.setOnClickListener(view -> onClickItem());

        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setOnClickListener(view -> onClickOverFlow());
    }

    public void onClickItem() {
        // Clicks before the first bind do nothing because album is null.
        if (callback != null && album != null) {
            callback.onClickLocalAlbumItem(album.id);
        }
    }

    public void onClickOverFlow() {
        if (callback != null && album != null) {
            callback.onClickLocalAlbumOverFlow(album.id);
        }
    }
}
