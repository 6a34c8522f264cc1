/*
 * Implements the selection repository by passing every call straight to one CreatePlaylistCache,
 * so all selection state lives in that cache and any other holder of the same cache sees the same
 * data. The only logic of its own is in isSelectedStreamItem, which matches streamed tracks by
 * encrypted song id instead of by object equality. Getters return whatever lists the cache
 * returns.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.select;

import com.lanretix.android.UtaPass.data.cache.CreatePlaylistCache;
import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public class SelectPlaylistRepositoryImpl implements SelectPlaylistRepository {

    /**
     * The single store behind every method; it is set once in the constructor and never replaced.
     */
    private CreatePlaylistCache createPlaylistCache;

    public SelectPlaylistRepositoryImpl(CreatePlaylistCache createPlaylistCache) {
        this.createPlaylistCache = createPlaylistCache;
    }

    @Override
    public boolean isSelectedLazyItem(AddMusicItemPair<LazyItem, Long> selectedItem) {
        // Membership uses List.contains, so the result depends on how AddMusicItemPair defines
        // equals.
        return createPlaylistCache.getSelectedLazyItemList().contains(selectedItem);
    }

    @Override
    public boolean isSelectedStreamItem(StreamAudio streamAudio) {
        // Scans the selected streams one by one and returns on the first match; an empty list
        // gives false. Two different StreamAudio objects with the same encryptedSongId count as
        // the same track, so a freshly loaded copy of a selected song still shows as selected.
        // equals is called on the stored item's id, so every stored StreamAudio needs a non-null
        // property.encryptedSongId.
        for (StreamAudio selectedItem : createPlaylistCache.getSelectedStreamItemList()) {
            if (selectedItem.property.encryptedSongId.equals(streamAudio.property.encryptedSongId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<AddMusicItemPair<LazyItem<? extends TrackInfo>, Long>> getSelectedTrackList() {
        return createPlaylistCache.getSelectedTrackList();
    }

    @Override
    public List<StreamAudio> getSelectedStreamTrackList() {
        return createPlaylistCache.getSelectedStreamItemList();
    }

    @Override
    public List<AddMusicItemPair<LazyItem<? extends Album>, Long>> getSelectedAlbumList() {
        return createPlaylistCache.getSelectedAlbumList();
    }

    @Override
    public void addCheckedDeleteTrackList(long localId) {
        // The long overload goes to the cache's local delete list.
        createPlaylistCache.addCheckedDeleteLocalTrackList(localId);
    }

    @Override
    public void addCheckedDeleteTrackList(String trackId) {
        // The String overload goes to the cache's stream delete list, which is kept apart from the
        // local one.
        createPlaylistCache.addCheckedDeleteStreamTrackList(trackId);
    }

    @Override
    public void removeCheckedDeleteTrackList(long localId) {
        createPlaylistCache.removeCheckedDeleteLocalTrackList(localId);
    }

    @Override
    public void removeCheckedDeleteTrackList(String trackId) {
        createPlaylistCache.removeCheckedDeleteStreamTrackList(trackId);
    }

    @Override
    public boolean isCheckedDeleteLocalItem(long localId) {
        // Answers only for the local delete list; a streamed track id is checked through
        // isCheckedDeleteStreamItem.
        return createPlaylistCache.isCheckedDeleteLocalItem(localId);
    }

    @Override
    public boolean isCheckedDeleteStreamItem(String id) {
        return createPlaylistCache.isCheckedDeleteStreamItem(id);
    }

    @Override
    public void addStreamItems(List<StreamAudio> selectItems) {
        // Passes the whole batch to the cache in one call, with no per-item check here against
        // tracks already selected.
        createPlaylistCache.addStreamItems(selectItems);
    }

    @Override
    public void removeStreamItems(List<StreamAudio> selectItems) {
        createPlaylistCache.removeStreamItems(selectItems);
    }

    @Override
    public void addLazyItems(List<AddMusicItemPair<LazyItem, Long>> selectItems) {
        createPlaylistCache.addLazyItems(selectItems);
    }

    @Override
    public void removeLazyItems(List<AddMusicItemPair<LazyItem, Long>> selectItems) {
        createPlaylistCache.removeLazyItems(selectItems);
    }

    @Override
    public void clearSelectedItemList() {
        // Calls only clearSelectedLazyItemList, not the cache's reset, so anything the cache holds
        // outside that list is left to reset.
        createPlaylistCache.clearSelectedLazyItemList();
    }

    @Override
    public void setCreatePlaylistTrackList(List updatePlaylistTrackList) {
        createPlaylistCache.setCreatePlaylistTrackList(updatePlaylistTrackList);
    }

    @Override
    public void deleteUpdatePlaylistTrack(CandidateTrackInfo candidateTrackInfo) {
        // Removal of a single candidate track is left entirely to the cache.
        createPlaylistCache.deleteUpdatePlaylistTrack(candidateTrackInfo);
    }

    @Override
    public List getCreatePlaylistTrackList() {
        return createPlaylistCache.getCreatePlaylistTrackList();
    }

    @Override
    public void reset() {
        // Delegates to the cache's reset, which is the broadest clear this class offers.
        createPlaylistCache.reset();
    }
}
