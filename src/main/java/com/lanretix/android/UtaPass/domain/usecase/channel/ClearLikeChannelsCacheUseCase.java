/*
 * Wipes the locally held liked-channel data by handing the whole job to the favorite-channel
 * repository; no parameters are needed before it runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.channel;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

public class ClearLikeChannelsCacheUseCase extends UseCase {

    private FavoriteChannelRepository favoriteChannelRepository;

    public ClearLikeChannelsCacheUseCase(FavoriteChannelRepository favoriteChannelRepository){
        this.favoriteChannelRepository = favoriteChannelRepository;
    }

    @Override
    public void execute() {
        // The repository decides what clearing means, and nothing here notifies listeners on
        // success.
        favoriteChannelRepository.clear();
    }

}
