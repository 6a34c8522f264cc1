/*
 * Supplies sticky section headers for a library list of key/LazyItem pairs that begins with some
 * plain header views. Each adapter position is shifted back by headerViewCount to reach the data
 * list. The sortBy value decides how rows are grouped into header ids and which header holder is
 * created and bound. Rows that share a header id sit under one sticky header.
 */
package com.lanretix.android.UtaPass.library.browse;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.library.SortBy;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.databinding.ItemDateHeaderBinding;
import com.lanretix.android.UtaPass.databinding.ItemLocalTrackHeaderBinding;
import com.lanretix.android.UtaPass.library.viewholder.StickyDateHeaderViewHolder;
import com.lanretix.android.UtaPass.library.viewholder.StickyTextHeaderViewHolder;
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LibraryBrowseHeaderAdapter implements StickyHeadersAdapter {
    /**
     * Header id shared by all rows with an empty played date when sorting by PLAYED_DATE.
     */
    private static final long NO_PLAYED_HEADER_ID = 1;
    private LayoutInflater inflater;
    private List<Pair<String, LazyItem>> list;
    private int sortBy;
    private int headerViewCount;

    public LibraryBrowseHeaderAdapter(List<Pair<String, LazyItem>> list, int sortBy, int headerViewCount) {
        this.list = list;
        this.sortBy = sortBy;
        this.headerViewCount = headerViewCount;
    }

    @Override
    public long getHeaderId(int position) {
        // Leading header views get -1 and no sticky header; e.g. with headerViewCount 2, position
        // 5 reads list index 3.
        if (position < headerViewCount) {
            return -1;
        }

        long headerId;

        if (sortBy == SortBy.ADDED_DATE) {
            // The key is parsed as a millisecond timestamp and reduced to year-plus-month text, so
            // all rows added in the same month share one hash-based id; a non-numeric key makes
            // Long.valueOf throw NumberFormatException.
            headerId = new SimpleDateFormat("yyyyMMM", Locale.getDefault())
                    .format(Long.valueOf(list.get(position - headerViewCount).first)).hashCode();
            // if last played is empty, let it be 1
        } else if (sortBy == SortBy.PLAYED_DATE) {
            String modifiedDate = list.get(position - headerViewCount).first;
            if (TextUtil.isEmpty(modifiedDate)) {
                headerId = NO_PLAYED_HEADER_ID;
            } else {
                headerId = new SimpleDateFormat("yyyyMMM", Locale.getDefault())
                        .format(Long.valueOf(modifiedDate)).hashCode();
            }
        } else {
            // Name sorts group rows by the exact key string, so only rows with identical keys
            // share a header.
            headerId = list.get(position - headerViewCount).first.hashCode();
        }

        return headerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The inflater is fetched once from the first parent's context and reused for later
        // headers.
        if (inflater == null) {
            inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (sortBy == SortBy.TRACK_NAME
                || sortBy == SortBy.ALBUM_NAME
                || sortBy == SortBy.ARTIST_NAME) {
            return new StickyTextHeaderViewHolder(ItemLocalTrackHeaderBinding.inflate(inflater, parent, false));
        } else if (sortBy == SortBy.ADDED_DATE
                || sortBy == SortBy.PLAYED_DATE
                || sortBy == SortBy.DEFAULT) {
            return new StickyDateHeaderViewHolder(ItemDateHeaderBinding.inflate(inflater, parent, false));
        } else {
            // Any sortBy outside the six values listed above fails fast here.
            throw new RuntimeException("sortBy type is not allowed - " + sortBy);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder headerHolder, int position) {
        // Positions inside the leading header views are left unbound; the date holder also
        // receives sortBy along with the key and list index.
        if (position >= headerViewCount) {
            if (headerHolder instanceof StickyTextHeaderViewHolder) {
                ((StickyTextHeaderViewHolder) headerHolder).updateContent(list.get(position - headerViewCount).first, position - headerViewCount);
            } else if (headerHolder instanceof StickyDateHeaderViewHolder) {
                ((StickyDateHeaderViewHolder) headerHolder).updateContent(list.get(position - headerViewCount).first, position - headerViewCount, sortBy);
            }
        }
    }

    /**
     * Must equal the number of leading views in the list, because every header id and bind
     * subtracts it to index the data list.
     */
    public void setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
    }
}
