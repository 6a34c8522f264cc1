/*
 * Fetches the top radio list from the server through RadioAPIClient and turns the raw
 * TopRadioEntity into a TopRadioListInfo with RadioMapper, tagging the result with the caller's
 * genre id. Cancelling the store also cancels the API client, after the base store's own cancel.
 */
package com.lanretix.android.UtaPass.data.repository.radio.topradio;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.radio.TopRadioEntity;
import com.lanretix.android.UtaPass.data.api.radio.RadioAPIClient;
import com.lanretix.android.UtaPass.data.mapper.RadioMapper;
import com.lanretix.android.UtaPass.data.model.radio.TopRadioListInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class TopRadioServerDataStore extends AbstractServerDataStore<TopRadioListInfo> {

    private RadioAPIClient radioAPIClient;
    private RadioMapper radioMapper;

    public TopRadioServerDataStore(RadioAPIClient radioAPIClient, RadioMapper radioMapper) {
        this.radioAPIClient = radioAPIClient;
        this.radioMapper = radioMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        radioAPIClient.cancel();
    }

    @NonNull
    @Override
    public TopRadioListInfo getting(Object... params) throws APIException {
        // Callers must pass the verify key first and the genre id second, both as Strings. Fewer
        // arguments throw ArrayIndexOutOfBoundsException, and other types throw
        // ClassCastException.
        String verifyKey = (String) params[0];
        String genreId = (String) params[1];

        TopRadioEntity topRadioEntity = radioAPIClient.getTopRadios(verifyKey);
        return radioMapper.toTopRadioListInfo(topRadioEntity, genreId);
    }
}
