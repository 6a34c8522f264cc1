/*
 * Converts playlist entities from the API layer into the app's playlist models, and turns a detail
 * model back into a summary wrapped in a Resource. Covers and songs are mapped through the shared
 * SongBeanMapper. Timestamps in seconds become Date objects in milliseconds, and each list is
 * rebuilt one element at a time. The public map methods check their argument for null, unwrap the
 * response envelope and pass the inner data to the helpers toDetail and toPlaylistItem.
 */
package unnamed;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.CoverInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistListEntity;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity.Song;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMyPlaylistMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyPlaylistMapper.kt\ncom/kddi/android/UtaPass/data/mapper/MyPlaylistMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,62:1\n1563#2:63\n1634#2,3:64\n1563#2:67\n1634#2,3:68\n1563#2:71\n1634#2,3:72\n*S KotlinDebug\n*F\n+ 1 MyPlaylistMapper.kt\ncom/kddi/android/UtaPass/data/mapper/MyPlaylistMapper\n*L\n14#1:63\n14#1:64,3\n34#1:67\n34#1:68,3\n57#1:71\n57#1:72,3\n*E\n")
public final class MyPlaylistMapper {

    /**
     * The shared mapper for covers and songs. The constructor rejects null, so each method can
     * call it without a check.
     */
    @NonNull
    public final SongBeanMapper streamAudioMapper;

    public MyPlaylistMapper(@NonNull SongBeanMapper streamAudioMapper) {
        Intrinsics.checkNotNullParameter(streamAudioMapper, "streamAudioMapper");
        this.streamAudioMapper = streamAudioMapper;
    }

    /**
     * Builds a full detail that includes mapped songs. The entity itself is not checked, so a null
     * entity throws at the first getter. An empty song list gives an empty audio list.
     */
    public final MyPlaylistDetail toDetail(PlaylistDetail myPlaylistDetailEntity) {
        String playlistId = myPlaylistDetailEntity.getPlaylistId();
        String titleText = myPlaylistDetailEntity.getTitleText();
        String contentText = myPlaylistDetailEntity.getContentText();
        CoverInfo coverImage = streamAudioMapper.toCoverInfo(myPlaylistDetailEntity.getCoverImage());
        // Throws if the cover mapper returns null, so a null cover is never stored in the detail.
        Intrinsics.checkNotNullExpressionValue(coverImage, "toCoverInfo(...)");
        // The entity holds seconds and Date takes milliseconds, so an updated-at value of 60
        // becomes 60000 ms.
        Date date = new Date(myPlaylistDetailEntity.getUpdatedAtValue() * 1000);
        List<Song> songList = myPlaylistDetailEntity.getSongList();
        // Sized to the song count, or 10 when the source is not a Collection, so the loop does not
        // have to grow the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(songList, 10));
        Iterator<Song> it = songList.iterator();
        while (it.hasNext()) {
            arrayList.add(this.streamAudioMapper.fromCoreSong((Song) it.next()));
        }
        return new MyPlaylistDetail(playlistId, titleText, contentText, coverImage, date, arrayList);
    }

    @NonNull
    public final MyPlaylistDetail mapDetailEntity(@NonNull MyPlaylistDetailEntity myPlaylistDetailEntity) {
        Intrinsics.checkNotNullParameter(myPlaylistDetailEntity, "myPlaylistDetailEntity");
        // The playlist inside the entity's first component is the part that gets mapped.
        return toDetail(myPlaylistDetailEntity.component1().getPlaylist());
    }

    /**
     * Builds a summary that keeps only song IDs, not full songs, so no song mapping is done here.
     * The registration time is converted from seconds to milliseconds, as in toDetail.
     */
    public final MyStreamPlaylistInfo toPlaylistItem(MyPlaylistItemData myPlaylistItemData) {
        String playlistId = myPlaylistItemData.getPlaylistId();
        String title = myPlaylistItemData.getTitle();
        String explanation = myPlaylistItemData.getExplanation();
        Date registrationDate = new Date(myPlaylistItemData.getRegistrationTime() * 1000);
        CoverInfo coverImage = this.streamAudioMapper.toCoverInfo(myPlaylistItemData.getCoverImage());
        Intrinsics.checkNotNullExpressionValue(coverImage, "toCoverInfo(...)");
        List<String> songIdList = myPlaylistItemData.getSongIdList();
        return new MyStreamPlaylistInfo(playlistId, title, explanation, coverImage, registrationDate, songIdList, 0, 64, null);
    }

    @NonNull
    public final MyStreamPlaylistInfo mapPlaylistEntity(@NonNull CreatePlaylistResponse myPlaylistEntity) {
        Intrinsics.checkNotNullParameter(myPlaylistEntity, "myPlaylistEntity");
        // Unwraps the create response's data to reach the playlist inside it.
        return toPlaylistItem(myPlaylistEntity.getData().getPlaylist());
    }

    /**
     * Works the other way from toDetail. It reuses the detail's fields and keeps only each song's
     * ID as text.
     */
    @NonNull
    public final Resource<MyStreamPlaylistInfo> toResource(@NonNull MyPlaylistDetail myPlaylistDetail) {
        Intrinsics.checkNotNullParameter(myPlaylistDetail, "myPlaylistDetail");
        String playlistId = myPlaylistDetail.getPlaylistId();
        String title = myPlaylistDetail.getTitle();
        String explanation = myPlaylistDetail.getExplanation();
        CoverInfo coverImage = myPlaylistDetail.getCoverImage();
        Date registrationDate = myPlaylistDetail.getRegistrationDate();
        List<StreamAudio> audioList = myPlaylistDetail.getAudioList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioList, 10));
        Iterator<StreamAudio> it = audioList.iterator();
        while (it.hasNext()) {
            // String.valueOf gives the text form of songId, so song 42 is stored as "42".
            arrayList.add(String.valueOf(((StreamAudio) it.next()).songId));
        }
        return new Resource<>(new MyStreamPlaylistInfo(playlistId, title, explanation, coverImage, registrationDate, arrayList, 0));
    }

    /**
     * Maps one page of playlists and pairs it with the paging nextKey taken from the same data
     * bean. An empty page gives an empty list with that key.
     */
    @NonNull
    public final Pair<Resource<MyStreamPlaylistInfo>, String> toPlaylistListResult(@NonNull MyPlaylistListEntity myPlaylistListEntity) {
        Intrinsics.checkNotNullParameter(myPlaylistListEntity, "myPlaylistListEntity");
        List<MyPlaylistItemData> itemList = myPlaylistListEntity.getDataBean().getPlaylists();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        Iterator<MyPlaylistItemData> it = itemList.iterator();
        while (it.hasNext()) {
            arrayList.add(toPlaylistItem((MyPlaylistItemData) it.next()));
        }
        // toList makes a read-only copy, so later changes to arrayList cannot reach the Resource.
        return new Pair<>(new Resource(CollectionsKt.toList(arrayList)), myPlaylistListEntity.getDataBean().getPaging().nextKey);
    }
}
