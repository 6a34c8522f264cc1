/*
 * Turns a favorite-albums response entity into a list of Album models plus the paging cursor. Each
 * AlbumEntity goes through toAlbum, which builds the album cover and reuses the same cover url and
 * template for the artist's cover. Missing data or a missing album list gives an empty list.
 * Missing data or a missing page gives a null cursor.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteAlbumsEntity;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;

@SourceDebugExtension({"SMAP\nFavoriteAlbumMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FavoriteAlbumMapper.kt\ncom/kddi/android/UtaPass/data/mapper/FavoriteAlbumsMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,32:1\n1563#2:33\n1634#2,3:34\n*S KotlinDebug\n*F\n+ 1 FavoriteAlbumMapper.kt\ncom/kddi/android/UtaPass/data/mapper/FavoriteAlbumsMapper\n*L\n11#1:33\n11#1:34,3\n*E\n"})
public final class FavoriteAlbumMapper {
    public final Album toAlbum(AlbumEntity album) {
        String id = album.getId();
        String name = album.getName();
        boolean available = album.isAvailable();
        int count = album.getCount();
        // A null url or template becomes an empty string for the album's own cover.
        String str = album.getCover().url;
        if (str == null) {
            str = "";
        }
        String str2 = album.getCover().urlTemplate;
        if (str2 == null) {
            str2 = "";
        }
        CoverInfo2 coverInfo2 = new CoverInfo2(str, str2);
        String artistId = album.getArtist().getId();
        String artistName = album.getArtist().getName();
        // The artist cover reads the same fields but checks them instead of defaulting, so a null
        // url or template throws here and the whole mapping fails.
        String str3 = album.getCover().url;
        Intrinsics.checkNotNullExpressionValue(str3, "url");
        String str4 = album.getCover().urlTemplate;
        Intrinsics.checkNotNullExpressionValue(str4, "urlTemplate");
        return new Album(id, name, available, count, coverInfo2, new Artist2(artistId, artistName, new CoverInfo2(str3, str4)));
    }

    @NonNull
    public final Pair<Resource<Album>, String> toFavoriteAlbums(@NonNull FavoriteAlbumsEntity favoriteAlbumsEntity) {
        List list = null;
        Intrinsics.checkNotNullParameter(favoriteAlbumsEntity, "favoriteAlbumsEntity");
        FavoriteAlbumsEntity.Data data = favoriteAlbumsEntity.getData();
        if (data != null) {
            Iterable<AlbumEntity> albums = data.getAlbums();
            if (albums != null) {
                // Presized to the album count when albums is a Collection, otherwise to 10.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(albums, 10));
                for (AlbumEntity album : albums) {
                    arrayList.add(toAlbum(album));
                }
                // Copies into a fresh mutable list, which Resource receives.
                list = CollectionsKt.toMutableList((Iterable) arrayList);
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        String str = null;
        data = favoriteAlbumsEntity.getData();
        if (data != null) {
            Page page = data.getPage();
            if (page != null) {
                str = page.getCursor();
            }
        }
        // The cursor is taken independently of the albums, so a response with albums but no page
        // still yields a null cursor.
        return new Pair<>(new Resource(list), str);
    }
}
