/*
 * Holds the in-progress state of a playlist edit. This covers items picked to add (lazy items
 * paired with a Long, plus stream audio), ids ticked for deletion, and the candidate track list
 * being edited. setCreatePlaylistTrackList loads the candidates and drops pending picks.
 * deleteUpdatePlaylistTrack removes one candidate together with its deletion tick. reset returns
 * everything to empty. The getters for picks and candidates hand out the live lists, so caller
 * changes land in the cache.
 */
package com.lanretix.android.UtaPass.data.cache;

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.ArrayList;
import java.util.List;

public class CreatePlaylistCache {

    /**
     * Keeps insertion order and does not filter duplicates, unlike the two checked-delete id
     * lists.
     */
    private List<AddMusicItemPair<LazyItem, Long>> selectedLazyItemList = new ArrayList<>();
    private List<StreamAudio> selectStreamStreamItemList = new ArrayList<>();
    /**
     * These id lists stay free of duplicates because the add methods check contains first.
     */
    private List<Long> checkedDeleteLocalItemIdList = new ArrayList<>();
    private List<String> checkedDeleteStreamItemIdList = new ArrayList<>();
    /**
     * Null until setCreatePlaylistTrackList runs and again after reset; deleteUpdatePlaylistTrack
     * needs it set.
     */
    private List<CandidateTrackInfo> createPlaylistTrackList;

    public void addCheckedDeleteLocalTrackList(long id) {
        if (!checkedDeleteLocalItemIdList.contains(id)) {
            checkedDeleteLocalItemIdList.add(id);
        }
    }

    public void addCheckedDeleteStreamTrackList(String id) {
        if (!checkedDeleteStreamItemIdList.contains(id)) {
            checkedDeleteStreamItemIdList.add(id);
        }
    }

    /**
     * Appends every pair in order without checking for pairs already present; null or empty input
     * is ignored.
     */
    public void addLazyItems(List<AddMusicItemPair<LazyItem, Long>> items) {
        if (items != null && !items.isEmpty()) {
            for (AddMusicItemPair<LazyItem, Long> itemPair : items) {
                selectedLazyItemList.add(itemPair);
            }
        }
    }

    public void addStreamItems(List<StreamAudio> items) {
        if (items != null && !items.isEmpty()) {
            selectStreamStreamItemList.addAll(items);
        }
    }

    /**
     * Clears the picks and deletion ticks but, unlike reset, keeps the candidate track list.
     */
    public void clearSelectedLazyItemList() {
        selectedLazyItemList.clear();
        selectStreamStreamItemList.clear();
        checkedDeleteLocalItemIdList.clear();
        checkedDeleteStreamItemIdList.clear();
    }

    /**
     * Scans every candidate. A local candidate matches by playlistLazyTrack id and counts only
     * when ticked for deletion, and its item id is then unticked. A stream candidate matches by
     * encryptedSongId and is unticked and counted whether ticked or not. A null element ends the
     * method with nothing removed.
     */
    public void deleteUpdatePlaylistTrack(CandidateTrackInfo candidateTrackInfo) {
        int matchGlobalId = -1;
        for (int i = 0; i < createPlaylistTrackList.size(); i++) {
            CandidateTrackInfo selectedTrackInfo = createPlaylistTrackList.get(i);
            if (selectedTrackInfo == null) {
                return;
            }
            TrackInfo streamAudio = selectedTrackInfo.streamAudio;
            if (streamAudio == null) {

                if (candidateTrackInfo.playlistLazyTrack != null
                        && selectedTrackInfo.playlistLazyTrack.getId() == candidateTrackInfo.playlistLazyTrack.getId()) {
                    if (selectedTrackInfo.isCheckedDelete) {
                        removeCheckedDeleteLocalTrackList(selectedTrackInfo.playlistLazyTrack.getLazyTrack().getItemId());
                        matchGlobalId = i;
                    }
                }
            } else {

                if (candidateTrackInfo.streamAudio != null
                        && streamAudio.property.encryptedSongId.equals(candidateTrackInfo.streamAudio.property.encryptedSongId)) {
                    removeCheckedDeleteStreamTrackList(selectedTrackInfo.streamAudio.property.encryptedSongId);
                    matchGlobalId = i;
                }
            }
        }
        // Removal by index happens after the scan, so the list is not shifted mid-loop, and only
        // the last match goes. For example, matches at indexes 1 and 4 remove only index 4.
        if (matchGlobalId != -1) {
            createPlaylistTrackList.remove(matchGlobalId);
        }
    }

    public List getCreatePlaylistTrackList() {
        return createPlaylistTrackList;
    }

    /**
     * Builds a new list of picks whose lazy item's generic type is exactly Album, rewrapping the
     * same items in new pairs.
     */
    public List<AddMusicItemPair<LazyItem<? extends Album>, Long>> getSelectedAlbumList() {
        List<AddMusicItemPair<LazyItem<? extends Album>, Long>> musicSelectedItemList = new ArrayList<>();
        for (AddMusicItemPair<LazyItem, Long> addMusicItemPairItem : selectedLazyItemList) {
            if (addMusicItemPairItem.first.getGenericType() == Album.class) {
                musicSelectedItemList.add(new AddMusicItemPair(addMusicItemPairItem.first, addMusicItemPairItem.second));
            }
        }
        return musicSelectedItemList;
    }

    /**
     * Returns the live list, so changes made by callers alter the cache.
     */
    public List<AddMusicItemPair<LazyItem, Long>> getSelectedLazyItemList() {
        return selectedLazyItemList;
    }

    public List<StreamAudio> getSelectedStreamItemList() {
        return selectStreamStreamItemList;
    }

    /**
     * Same filter with TrackInfo; picks of any other generic type appear in neither this list nor
     * the album list.
     */
    public List<AddMusicItemPair<LazyItem<? extends TrackInfo>, Long>> getSelectedTrackList() {
        List<AddMusicItemPair<LazyItem<? extends TrackInfo>, Long>> musicSelectedItemList = new ArrayList<>();
        for (AddMusicItemPair<LazyItem, Long> addMusicItemPairItem : selectedLazyItemList) {
            if (addMusicItemPairItem.first.getGenericType() == TrackInfo.class) {
                musicSelectedItemList.add(new AddMusicItemPair(addMusicItemPairItem.first, addMusicItemPairItem.second));
            }
        }
        return musicSelectedItemList;
    }

    public boolean isCheckedDeleteLocalItem(long id) {
        return checkedDeleteLocalItemIdList.contains(id);
    }

    public boolean isCheckedDeleteStreamItem(String id) {
        return checkedDeleteStreamItemIdList.contains(id);
    }

    public void removeCheckedDeleteLocalTrackList(long id) {
        if (checkedDeleteLocalItemIdList.contains(id)) {
            // The boxed Long is matched by equals, so one stored id with the same value is
            // removed, which is enough since the list holds no duplicates.
            checkedDeleteLocalItemIdList.remove(Long.valueOf(id));
        }
    }

    public void removeCheckedDeleteStreamTrackList(String id) {
        if (checkedDeleteStreamItemIdList.contains(id)) {
            checkedDeleteStreamItemIdList.remove(id);
        }
    }

    /**
     * Removes one equal pair per given item using List.remove's equals; items not present are
     * ignored.
     */
    public void removeLazyItems(List<AddMusicItemPair<LazyItem, Long>> items) {
        if (items != null && !items.isEmpty()) {
            for (AddMusicItemPair<LazyItem, Long> itemPair : items) {
                selectedLazyItemList.remove(itemPair);
            }
        }
    }

    public void removeStreamItems(List<StreamAudio> items) {
        if (items != null && !items.isEmpty()) {
            for (TrackInfo trackInfo : items) {
                // Walking backwards removes every selected entry with the same encryptedSongId in
                // one pass without skipping the element that shifts into a removed slot.
                for (int i = selectStreamStreamItemList.size() - 1; i >= 0; i--) {
                    TrackInfo selectedTrackInfo = selectStreamStreamItemList.get(i);
                    if (selectedTrackInfo.property.encryptedSongId.equals(trackInfo.property.encryptedSongId)) {
                        selectStreamStreamItemList.remove(selectedTrackInfo);
                    }
                }
            }
        }
    }

    /**
     * Clears the same lists as clearSelectedLazyItemList and also drops the candidate list to
     * null.
     */
    public void reset() {
        selectedLazyItemList.clear();
        selectStreamStreamItemList.clear();
        checkedDeleteLocalItemIdList.clear();
        checkedDeleteStreamItemIdList.clear();
        createPlaylistTrackList = null;
    }

    /**
     * Copies the given elements into the cache's own list, reusing the existing instance so
     * earlier references from getCreatePlaylistTrackList see the new contents. Pending add picks
     * are cleared, while deletion ticks are kept.
     */
    public void setCreatePlaylistTrackList(List createPlaylistTrackList) {
        if (this.createPlaylistTrackList == null) {
            this.createPlaylistTrackList = new ArrayList<CandidateTrackInfo>();
        } else {
            this.createPlaylistTrackList.clear();
        }
        this.createPlaylistTrackList.addAll(createPlaylistTrackList);
        selectedLazyItemList.clear();
        selectStreamStreamItemList.clear();
    }
}
