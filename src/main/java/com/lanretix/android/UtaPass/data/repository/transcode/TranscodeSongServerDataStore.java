/*
 * Server data store that asks the transcode API client for encrypted song ids and turns the
 * response into a list of strings through TranscodeMapper. cancel is passed straight on to the API
 * client.
 */
package com.lanretix.android.UtaPass.data.repository.transcode;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.transcode.TranscodeAPIClient;
import com.lanretix.android.UtaPass.data.mapper.TranscodeMapper;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.List;

public class TranscodeSongServerDataStore extends AbstractServerDataStore<List<String>> {

    private TranscodeAPIClient transcodeAPIClient;
    private TranscodeMapper transcodeMapper;

    public TranscodeSongServerDataStore(TranscodeAPIClient transcodeAPIClient, TranscodeMapper transcodeMapper) {
        this.transcodeAPIClient = transcodeAPIClient;
        this.transcodeMapper = transcodeMapper;
    }

    @Override
    public void cancel() {
        transcodeAPIClient.cancel();
    }

    @Override
    protected List<String> getting(Object... args) throws APIException {
        // Arguments are read by position: index 0 must be the String token and index 1 the
        // List<Long> of ids, the order in which TranscodeSongRepositoryImpl passes them to
        // getData. A wrong type at index 0 throws ClassCastException, and fewer than two arguments
        // throw ArrayIndexOutOfBoundsException.
        String token = (String) args[0];
        List<Long> songIds = (List<Long>) args[1];
        return transcodeMapper.toEncryptedSongIdList(transcodeAPIClient.getEncryptedSongIds(token, songIds));
    }
}
