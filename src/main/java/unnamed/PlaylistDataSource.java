/*
 * Contract for a playlist's contents: songs as StreamAudio, plus albums, artists and tracks as
 * pairs of a LazyItem and a Long. It also holds an untyped song list, link and track URLs and a
 * seed track. The remaining methods clear and reset the contents and check for a song, an item or
 * an id.
 */
package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public interface PlaylistDataSource {
    void clear();

    void removeById(long id);

    List<ItemPair<LazyItem<? extends Album2>, Long>> getAlbums();

    void deleteById(long id);

    boolean containsSong(StreamAudio streamAudio);

    boolean containsItem(ItemPair<LazyItem, Long> itemPair);

    List<StreamAudio> getSongs();

    void setSongs(List<StreamAudio> songList);

    void setLinkUrl(String linkUrl);

    void setTrackUrl(String trackUrl);

    void setSongList(List songList);

    void setAlbums(List<ItemPair<LazyItem, Long>> albums);

    void setArtists(List<ItemPair<LazyItem, Long>> artists);

    List getSongList();

    void setSeedTrackInfo(CandidateTrackInfo seedTrackInfo);

    List<ItemPair<LazyItem<? extends TrackInfo>, Long>> getTracks();

    void addSongs(List<StreamAudio> streamAudios);

    boolean containsId(long id);

    void reset();

    boolean hasId(String id);
}
