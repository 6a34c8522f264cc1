/*
 * Converts nullable response objects into non-null result objects, filling in empty lists, nulls
 * or zeros when the response or its data is absent, so callers never have to null-check the
 * returned wrapper.
 */
package unnamed;

import java.util.Collections;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EntityMapper {

    /**
     * Left null by the no-arg constructor; toMediaInfo dereferences it whenever the response has a
     * non-empty song list, so it must be set before that call.
     */
    public SongBeanMapper audioMapper;

    public EntityMapper() {
    }

    public EntityMapper(SongBeanMapper audioMapper) {
        this.audioMapper = audioMapper;
    }

    @NonNull
    public StreamAudioPage toMediaInfo(@Nullable SongsResponse myUtaEntity) {
        StreamAudioPage streamAudioPage = new StreamAudioPage();

        if(myUtaEntity != null && myUtaEntity.data != null) {
            // A null or empty song list skips the mapper and yields an immutable empty list.
            if (myUtaEntity.data.songs != null && !myUtaEntity.data.songs.isEmpty()) {
                streamAudioPage.streamAudios = audioMapper.fromStreamAudios(myUtaEntity.data.songs);
            } else {
                streamAudioPage.streamAudios = Collections.emptyList();
            }
            // nextCursor is null either when the page object is missing or when the page itself
            // carries no cursor.
            streamAudioPage.nextCursor=  myUtaEntity.data.page!=null?myUtaEntity.data.page.nextCursor:null;
        } else {
            streamAudioPage.streamAudios = Collections.emptyList();
            streamAudioPage.nextCursor = null;
        }


        return streamAudioPage;
    }

    @NonNull
    public MyUtaResult toIdResult(@Nullable SongAuthorizationResponse myUtaIdEntity) {
        MyUtaResult myUtaResult = new MyUtaResult();

        if(myUtaIdEntity != null
                && myUtaIdEntity.data != null
                ) {
            // The result holds the response's own list objects, and either may be null.
            myUtaResult.authorizedSongIds=
                    myUtaIdEntity.data.authorizedSongIds;
            myUtaResult.unauthorizedSongIds = myUtaIdEntity.data.unauthorizedSongIds;
        }else {
            myUtaResult.authorizedSongIds = null;
            myUtaResult.unauthorizedSongIds = null;
        }

        return myUtaResult;
    }
    @NonNull
    public UsageCount toSizeResult(@Nullable SongsResponse myUtaEntity) {
        UsageCount usageCount = new UsageCount();

        if(myUtaEntity != null
                && myUtaEntity.data != null
               ){
            usageCount.usedCount = myUtaEntity.data.usedCount;
            usageCount.availableCount = myUtaEntity.data.availableCount;
        } else {
            usageCount.availableCount = 0;
            usageCount.usedCount = 0;
        }
        return usageCount;
    }

}
