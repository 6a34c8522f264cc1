/*
 * Converts album response entities into StreamAlbumInfo objects. mapAlbumPageList walks a
 * collection of album beans, and mapAlbumPageOrDefault maps a single bean. Both delegate each bean
 * to mapAlbumPage. mapAlbumPage builds the album cover and the artist, with empty-string fallbacks
 * for artist fields, and hands the tracks to SongBeanMapper. mapAlbumPageOrDefault returns a
 * placeholder album when the input chain is incomplete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.api.entity.CoverBean;
import com.lanretix.android.UtaPass.data.model.CoverInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

@SourceDebugExtension("SMAP\nStreamAlbumPageInfoMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StreamAlbumPageInfoMapper.kt\ncom/examplecorp/android/UtaPass/data/mapper/StreamAlbumPageInfoMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,58:1\n1869#2,2:59\n*S KotlinDebug\n*F\n+ 1 StreamAlbumPageInfoMapper.kt\ncom/examplecorp/android/UtaPass/data/mapper/StreamAlbumPageInfoMapper\n*L\n32#1:59,2\n*E\n")
public final class StreamAlbumPageMapper {
  @NonNull
  public final SongBeanMapper audioMapper;

  public StreamAlbumPageMapper(@NonNull SongBeanMapper streamAudioMapper) {
    Intrinsics.checkNotNullParameter(streamAudioMapper, "streamAudioMapper");
    this.audioMapper = streamAudioMapper;
  }

  @NonNull
  public final List<StreamAlbumInfo> mapAlbumPageList(@Nullable StreamAlbumsInfo entity) {
    ArrayList<StreamAlbumInfo> arrayList = new ArrayList<>();
    if (entity != null) {
      StreamAlbumsInfo.StreamAlbumsData componentItemData = entity.component1();
      if (componentItemData != null) {
        Iterable albums = componentItemData.component1();
        if (albums != null) {
          Iterator it = albums.iterator();
          while (it.hasNext()) {
            // Elements come from a raw Iterable and are cast here, so an element of another type
            // throws ClassCastException.
            StreamAlbumPageEntity.DataBean.StreamAlbumBean streamAlbumBean =
                (StreamAlbumPageEntity.DataBean.StreamAlbumBean) it.next();
            arrayList.add(mapAlbumPage(streamAlbumBean));
          }
        }
      }
    }
    return arrayList;
  }

  @NonNull
  public final StreamAlbumInfo mapAlbumPageOrDefault(@Nullable StreamAlbumPageEntity entity) {
    StreamAlbumPageEntity.DataBean components;
    StreamAlbumPageEntity.DataBean.StreamAlbumBean domain1;
    StreamAlbumInfo streamAlbumInfoMapAlbumPage;
    // Any null link in the chain entity, data, album falls through to the placeholder below.
    if (entity != null && (components = entity.component1()) != null && (domain1 = components.component1()) != null) {
      streamAlbumInfoMapAlbumPage = mapAlbumPage(domain1);
      if (streamAlbumInfoMapAlbumPage != null) {
        return streamAlbumInfoMapAlbumPage;
      }
    }
    // The placeholder has empty strings for every text field, false for the flag, an artist and
    // cover made of empty strings, an empty mutable track list and 0 for the last argument.
    // Callers therefore always get a non-null object.
    Artist2 artistInfo = new Artist2("", "", new CoverInfo("", ""));
    ArrayList<StreamAudio> arrayList = new ArrayList<>();
    CoverInfo cover = new CoverInfo("", "");
    streamAlbumInfoMapAlbumPage = new StreamAlbumInfo("", "", false, artistInfo, arrayList, cover, "", 0);
    return streamAlbumInfoMapAlbumPage;
  }

  public final StreamAlbumInfo mapAlbumPage(StreamAlbumPageEntity.DataBean.StreamAlbumBean entity) {
    StreamAlbumPageEntity.DataBean.StreamAlbumBean streamAlbumBean = entity;
    // The album cover is required: component6() is dereferenced directly, and a null url or
    // urlTemplate fails the Kotlin check, unlike the artist fields below.
    String strComponent6 = streamAlbumBean.component6().url;
    Intrinsics.checkNotNullExpressionValue(strComponent6, "url");
    String strComponent62 = streamAlbumBean.component6().urlTemplate;
    Intrinsics.checkNotNullExpressionValue(strComponent62, "urlTemplate");
    CoverInfo cover = new CoverInfo(strComponent6, strComponent62);
    StreamAlbumPageEntity.DataBean.StreamAlbumPageArtistBean artistBeanComponent4 = streamAlbumBean.component4();
    CoverBean artistCover;
    String artistCoverUrl;
    // Each artist field falls back to "" when the artist bean, its cover or the field itself is
    // null. For example, an artist without a cover still yields a CoverInfo of two empty strings
    // while keeping its own name fields. component4() is re-read for each field.
    if (artistBeanComponent4 == null || (artistCover = artistBeanComponent4.component5()) == null
        || (artistCoverUrl = artistCover.url) == null) {
      artistCoverUrl = "";
    }
    StreamAlbumPageEntity.DataBean.StreamAlbumPageArtistBean artistBeanComponent42 = streamAlbumBean.component4();
    CoverBean artistCover2;
    String artistCoverUrlTemplate;
    if (artistBeanComponent42 == null || (artistCover2 = artistBeanComponent42.component5()) == null
        || (artistCoverUrlTemplate = artistCover2.urlTemplate) == null) {
      artistCoverUrlTemplate = "";
    }
    CoverInfo coverInfo = new CoverInfo(artistCoverUrl, artistCoverUrlTemplate);
    StreamAlbumPageEntity.DataBean.StreamAlbumPageArtistBean artistBeanComponent43 = streamAlbumBean.component4();
    String strO;
    if (artistBeanComponent43 == null || (strO = artistBeanComponent43.component1()) == null) {
      strO = "";
    }
    StreamAlbumPageEntity.DataBean.StreamAlbumPageArtistBean artistBeanComponent44 = streamAlbumBean.component4();
    String strO2;
    if (artistBeanComponent44 == null || (strO2 = artistBeanComponent44.component2()) == null) {
      strO2 = "";
    }
    Artist2 artist = new Artist2(strO, strO2, coverInfo);
    String strComponent1 = streamAlbumBean.component1();
    String strComponent2 = streamAlbumBean.component2();
    boolean component3 = streamAlbumBean.component3();
    // Track mapping is delegated to SongBeanMapper.toStreamAudios; a null result fails the check
    // that follows.
    List<StreamAudio> list = this.audioMapper.toStreamAudios(streamAlbumBean.component5());
    Intrinsics.checkNotNullExpressionValue(list, "toStreamAudios(...)");
    String strComponent7 = streamAlbumBean.component7();
    if (strComponent7 == null) {
      // When component7 is null, the current time in epoch milliseconds is used as a decimal
      // string. Mapping the same bean twice can therefore give two different values.
      strComponent7 = String.valueOf(System.currentTimeMillis());
    }
    // Arguments follow the constructor order: components 1 to 3, the built artist, the tracks, the
    // album cover, the component7-or-time string, and component8.
    return new StreamAlbumInfo(strComponent1, strComponent2, component3, artist, list, cover, strComponent7, streamAlbumBean.component8());
  }
}
