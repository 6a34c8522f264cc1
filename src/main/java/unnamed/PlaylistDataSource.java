package unnamed;

import java.util.List;

/**
 * Ids come two ways: containsId takes a long, hasId a String.
 */
public interface PlaylistDataSource {
    void clear();

    void removeById(long id);

    List<ItemPair<ListItemWrapper<? extends Album2>, Long>> getAlbums();

    void deleteById(long id);

    /**
     * Checks the StreamAudio song collection. containsItem takes an item pair instead.
     */
    boolean containsSong(StreamAudio streamAudio);

    boolean containsItem(ItemPair<ListItemWrapper, Long> itemPair);

    List<StreamAudio> getSongs();

    void setSongs(List<StreamAudio> songList);

    void setLinkUrl(String linkUrl);

    void setTrackUrl(String trackUrl);

    /**
     * Raw List, so element types go unchecked here and in getSongList.
     */
    void setSongList(List songList);

    void setAlbums(List<ItemPair<ListItemWrapper, Long>> albums);

    void setArtists(List<ItemPair<ListItemWrapper, Long>> artists);

    List getSongList();

    void setSeedTrackInfo(CandidateTrackInfo seedTrackInfo);

    List<ItemPair<ListItemWrapper<? extends TrackRecord>, Long>> getTracks();

    void addSongs(List<StreamAudio> streamAudios);

    boolean containsId(long id);

    void reset();

    boolean hasId(String id);
}
