/*
 * Sorts podcast episode sync entries in place, with the newest playedAt first.
 */
package com.lanretix.android.UtaPass.data.utils;

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeSyncEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SortUtils {
    public static void sortEpisodesByTime(ArrayList<PodcastEpisodeSyncEntity> episodeList){
        Collections.sort(episodeList, new Comparator<PodcastEpisodeSyncEntity>() {
            @Override
            public int compare(PodcastEpisodeSyncEntity o1, PodcastEpisodeSyncEntity o2) {
                // Sorts in descending order: playedAt values 5, 9, 7 become 9, 7, 5. Equal values
                // return 0, and Collections.sort is stable, so ties keep their original order.
                if(o1.getPlayedAt() > o2.getPlayedAt()){
                    return -1;
                }else if(o1.getPlayedAt() < o2.getPlayedAt()){
                    return 1;
                }else{
                    return 0;
                }
            }
        });
    }
}
