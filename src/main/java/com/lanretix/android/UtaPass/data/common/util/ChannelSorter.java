/*
 * Orders channels so that the newest updateDate comes first, or the highest likeCount first with
 * ties broken by updateDate. The two factory methods pick the mode.
 */
package com.lanretix.android.UtaPass.data.common.util;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.Comparator;

/**
 * All sorter to sort all channel list
 */

public class ChannelSorter implements Comparator<Channel> {

    /**
     * 1 selects update date and 3 selects like count; any other value falls back to update date in
     * compare.
     */
    private int     sortBy;

    private ChannelSorter(int sortBy) {

        this.sortBy = sortBy;
    }

    public static ChannelSorter updateDate() {

        return new ChannelSorter(1);
    }

    public static ChannelSorter likeCount() {

        return new ChannelSorter(3);
    }

    @Override
    public int compare(Channel c1, Channel c2) {

        switch (sortBy) {

            case 1:
                return sortByUpdateDate(c1, c2);
            case 3:
                return sortByLikeCount(c1, c2);
            default:
                return sortByUpdateDate(c1, c2);

        }
    }

    /**
     * Descending by likeCount. For example, c1 = 10 and c2 = 4 gives 4 - 10 = -6, so c1 sorts
     * first. Equal counts defer to the update-date order.
     */
    private int sortByLikeCount(Channel c1, Channel c2) {

        if (c1.likeCount != c2.likeCount) {

            return c2.likeCount - c1.likeCount;// desc
        }

        return sortByUpdateDate(c1, c2);
    }

    /**
     * Both channels need a non-null updateDate. Equal timestamps return 0, which leaves those
     * channels tied.
     */
    private int sortByUpdateDate(Channel c1, Channel c2) {

        // c1.updateDate > c2.updateDate : -1
        if (c1.updateDate.getTime() > c2.updateDate.getTime()) {

            return -1;
        }

        // c1.updateDate < c2.updateDate : 1
        if (c2.updateDate.getTime() > c1.updateDate.getTime()) {

            return 1;
        }

        return 0;
    }
}
