/*
 * Fetches, posts and deletes one member's audio track through MyUtaApiClient, turning fetched
 * results into a StreamAudioPage with EntityMapper. getting reads a member id and a track id from
 * params. post and delete take the track id from the first audio of the given page and return that
 * same page only when the client reports success, otherwise null. cancel stops the superclass
 * first and then the client.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class MyUtaDetailTask extends AbstractServerDataStore<StreamAudioPage> {

    public MyUtaApiClient myUtaAPIClient;

    public EntityMapper myUtaMapper;

    public MyUtaDetailTask(MyUtaApiClient apiClient, EntityMapper myUtaMapper) {
        this.myUtaAPIClient = apiClient;
        this.myUtaMapper = myUtaMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        myUtaAPIClient.cancel();
    }

    @Override
    public StreamAudioPage getting(Object... params) throws APIException {
        // params must hold at least two Strings, member id first and track id second; fewer throws
        // ArrayIndexOutOfBoundsException and another type throws ClassCastException.
        String memberId = (String)params[0];
        String audioTrackId = (String)params[1];

        StreamAudioPage streamAudios = myUtaMapper.map(myUtaAPIClient.getDetail(memberId, audioTrackId));
        return streamAudios;
    }

    @Override
    public StreamAudioPage post(StreamAudioPage items,
                                Object... params) throws APIException {
        String memberId = (String)params[0];
        // Only the first audio of the page is sent, so an empty streamAudios list throws
        // IndexOutOfBoundsException before any request is made.
        String audioTrackId = items.streamAudios.get(0).track.id;
        if (myUtaAPIClient.postAudio(memberId, audioTrackId)) {
            return items;
        } else {
            return null;
        }
    }

    @Override
    public StreamAudioPage delete(StreamAudioPage items,
                                Object... params) throws APIException {
        // Same parameter rule as post: params[0] is the member id, and the track id comes from the
        // page's first audio.
        String memberId = (String)params[0];
        String audioTrackId = items.streamAudios.get(0).track.id;
        if (myUtaAPIClient.deleteAudio(memberId, audioTrackId)) {
            return items;
        } else {
            return null;
        }
    }
}
