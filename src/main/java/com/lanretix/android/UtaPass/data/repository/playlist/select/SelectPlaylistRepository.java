/*
 * Declares the selection state used while building or editing a playlist: lazily loaded local
 * items paired with a Long, streamed tracks, tracks marked for deletion, and a separate
 * create-playlist track list. The add, remove and check methods work in pairs on the same
 * collections, and reset clears the whole state.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.select;

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public interface SelectPlaylistRepository {

    boolean isSelectedLazyItem(AddMusicItemPair<LazyItem, Long> lazyItem);

    boolean isSelectedStreamItem(StreamAudio streamAudio);

    List<AddMusicItemPair<LazyItem<? extends TrackInfo>, Long>> getSelectedTrackList();

    List<StreamAudio> getSelectedStreamTrackList();

    List<AddMusicItemPair<LazyItem<? extends Album>, Long>> getSelectedAlbumList();

    /**
     * Overloaded by id type: a long id marks a local track and a String id marks a streamed track,
     * and the matching remove and isChecked methods follow the same split.
     */
    void addCheckedDeleteTrackList(long localId);

    void addCheckedDeleteTrackList(String trackId);

    void removeCheckedDeleteTrackList(long localId);

    void removeCheckedDeleteTrackList(String trackId);

    boolean isCheckedDeleteLocalItem(long localId);

    boolean isCheckedDeleteStreamItem(String id);

    void addStreamItems(List<StreamAudio> selectItems);

    void removeStreamItems(List<StreamAudio> selectItems);

    void addLazyItems(List<AddMusicItemPair<LazyItem, Long>> selectItems);

    void removeLazyItems(List<AddMusicItemPair<LazyItem, Long>> selectItems);

    /**
     * Clears only the selected-item list and is narrower than reset.
     */
    void clearSelectedItemList();

    /**
     * The list is raw and untyped, so element types are not checked when it is stored or read back
     * through getCreatePlaylistTrackList.
     */
    void setCreatePlaylistTrackList(List updatePlaylistTrackList);

    void deleteUpdatePlaylistTrack(CandidateTrackInfo candidateTrackInfo);

    List getCreatePlaylistTrackList();

    void reset();

}
