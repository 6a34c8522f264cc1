/*
 * Contract that fetches a ranked artist list for a language with an int maxRank argument,
 * reporting failure as APIException.
 */
package com.lanretix.android.UtaPass.data.repository.artistranking;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamArtist;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ArtistRankingRepository {

    @NotNull
    List<StreamArtist> getArtistRankingList(
            @NotNull String language,
            int maxRank
    ) throws APIException;

}
