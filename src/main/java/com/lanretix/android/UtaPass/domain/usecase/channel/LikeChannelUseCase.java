/*
 * Sends a like or an unlike for one channel on behalf of the logged-in user. A caller sets the
 * channel id and the like flag, then runs the use case, which reads the session id from the login
 * repository and calls the matching favorite-channel repository method. Success or an API failure
 * is reported through the inherited listener notifications.
 */
package com.lanretix.android.UtaPass.domain.usecase.channel;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

public class LikeChannelUseCase extends UseCase {

    private LoginRepository loginRepository;
    private FavoriteChannelRepository favoriteChannelRepository;
    private String channelId;
    private boolean isLike;

    public LikeChannelUseCase(LoginRepository loginRepository,
                              FavoriteChannelRepository favoriteChannelRepository){
        this.loginRepository = loginRepository;
        this.favoriteChannelRepository = favoriteChannelRepository;
    }

    @Override
    public UseCaseConfig config() {
        // The tag is the simple class name, here "LikeChannelUseCase", and the config adds a delay
        // of 1000 at MID priority.
        return new UseCaseParamsBuilder().addTag(this.getClass().getSimpleName())
                .delay(1000L).priority(UseCasePriority.MID).build();
    }

    @Override
    public void execute() {
        // The sid is fetched at run time, so it reflects whoever is logged in when the use case
        // executes, not when it was configured.
        String sid = loginRepository.getUserInfo().getSid();

        try{
            // isLike defaults to false, so if setIsLike is never called the use case sends an
            // unlike.
            if(isLike)
                favoriteChannelRepository.likeChannel(sid, channelId);
            else
                favoriteChannelRepository.dislikeChannel(sid, channelId);
            // This is reached only after the repository call returns without throwing.
            notifySuccessListener();

        }catch(APIException e){
            // Only APIException is caught here; any other exception from the repository or login
            // lookup propagates out of execute.
            notifyErrorListener(e);
        }
    }

    /**
     * This must be set before execute; otherwise a null channel id is passed to the repository.
     */
    public void setChannelId(String channelId){
        this.channelId = channelId;
    }

    public void setIsLike(boolean isLike){
        this.isLike = isLike;
    }
}
