/*
 * Turns media counts into a list of AddMusicSection entries, one for each string in a resource
 * array. buildSections picks the high-tier array or the regular array, pairs each label with an
 * index, and takes a count for that index from getSectionId. loadSections runs buildSections
 * synchronously and hands the list to the callback. The Context is used only to read the string
 * arrays.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import android.content.Context;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddMusicSection;
import javax.inject.Inject;
import unnamed.MediaCounts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Load section data in invariant position
 */
public final class AddMusicSectionLoader {
    @NonNull
    public final Context context;

    @Inject
    public AddMusicSectionLoader(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public final List<Object> buildSections(@NonNull MediaCounts addMusicUIData, boolean isHighTier) {
        List<Object> result = new ArrayList<>();
        if (isHighTier) {
            // High-tier labels come from a different resource array than the regular ones.
            String[] sectionArray = context.getResources().getStringArray(R.array.find_music_section_high_tier);
            // Example: with four high-tier labels the indices come out 0, 7, 2 and 3, taking the
            // song, high-tier, artist and album counts.
            for (int i = 0, count = sectionArray.length; i < count; i++) {
                if (i == 1){
                    // the second high-tier entry is shown as section 7
                    result.add(new AddMusicSection(i + 6,
                            sectionArray[1],
                            getSectionId(7, addMusicUIData)));
                }else {
                    result.add(new AddMusicSection(i,
                            sectionArray[i],
                            getSectionId(i, addMusicUIData)));
                }
            }
        } else {
            String[] sectionArray = context.getResources().getStringArray(R.array.find_music_section);
            // Each position is used directly as the index, so label order in the array decides
            // which count each section gets; a position past 7 gets 0.
            for (int i = 0, count = sectionArray.length; i < count; i++) {
                result.add(new AddMusicSection(i,
                        sectionArray[i],
                        getSectionId(i, addMusicUIData)));
            }
        }


        return result;
    }

    /**
     * Maps a section index to a count: 0 songs, 1 MyUta, 2 artists, 3 albums, 4 videos, 5 FLAC, 6
     * playlists, 7 high tier.
     */
    public final long getSectionId(int i, MediaCounts addMusicUIData) {
        switch (i) {
            case 0:
                return addMusicUIData.getSongCount();
            case 1:
                return addMusicUIData.getMyUtaCount();
            case 2:
                return addMusicUIData.getArtistCount();
            case 3:
                return addMusicUIData.getAlbumCount();
            case 4:
                return addMusicUIData.getVideoCount();
            case 5:
                return addMusicUIData.getFlacCount();
            case 6:
                return addMusicUIData.getPlaylistCount();
            case 7:
                return addMusicUIData.getHighTierCount();
        }
        // Any index outside 0 to 7, negatives included, yields 0.
        return 0;
    }

    public void loadSections(@NonNull MediaCounts addMusicUIData,
                             boolean isHighTier,
                             @NonNull SectionsCallback callback) {
        // Runs on the caller's thread and invokes the callback before returning, always with a new
        // non-null list.
        callback.onSectionsLoaded(buildSections(addMusicUIData, isHighTier));
    }

    public interface SectionsCallback {
        void onSectionsLoaded(@Nullable List<? extends Object> sections);
    }
}
