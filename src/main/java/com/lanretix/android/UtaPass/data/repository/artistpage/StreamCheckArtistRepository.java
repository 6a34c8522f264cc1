/*
 * Contract that looks up several streamed artists at once from a list of ids and a token,
 * reporting failure as APIException.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamArtist;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StreamCheckArtistRepository {

    @NotNull
    List<StreamArtist> getStreamArtists(
            @NotNull String token,
            @NotNull List<String> artistIds
    ) throws APIException;

}
