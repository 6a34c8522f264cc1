/*
 * Read accessors for a protobuf-style message with a title and four repeated string fields:
 * artists, ids, names and tags. Each repeated field has a count, an indexed String and ByteString
 * getter, and a getter for the whole list.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface TrackListOrBuilder extends MessageLiteOrBuilder2 {
    String getTitle();

    ByteString getTitleBytes();

    int getArtistsCount();

    ByteString getArtistsBytes(int i);

    String getArtists(int i);

    String getIds(int i);

    List<String> getArtistsList();

    ByteString getIdsBytes(int i);

    int getIdsCount();

    int getNamesCount();

    List<String> getIdsList();

    List<String> getNamesList();

    String getNames(int i);

    ByteString getNamesBytes(int i);

    List<String> getTagsList();

    String getTags(int i);

    ByteString getTagsBytes(int i);

    int getTagsCount();
}
