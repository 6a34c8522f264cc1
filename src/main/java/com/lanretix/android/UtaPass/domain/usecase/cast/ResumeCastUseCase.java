/*
 * Loads a playlist's detail channel, finds the track whose content id matches, and posts a
 * ResumeCastEvent carrying both on the EventBus. Callers must call setResumeInfo before execute,
 * because execute reads only the two fields it sets. An empty playlist id, an API error, a missing
 * channel or an unmatched track each end the call without posting, mostly with a log line.
 */
package com.lanretix.android.UtaPass.domain.usecase.cast;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@Deprecated(since = "This class is deprecated, no longer use cast")
public class ResumeCastUseCase extends UseCase {

    private EventBus eventBus;
    private LoginRepository loginRepository;
    private ChannelRepository channelRepository;

    /**
     * Mutable state written by setResumeInfo; a reused instance keeps the last values until they
     * are set again.
     */
    private String playlistId;
    private String contentId;

    @Inject
    public ResumeCastUseCase(EventBus eventBus, LoginRepository loginRepository, ChannelRepository channelRepository) {
        this.eventBus = eventBus;
        this.loginRepository = loginRepository;
        this.channelRepository = channelRepository;
    }

    @Override
    public void execute() {

        if(TextUtil.isEmpty(playlistId)) {
            KKDebug.e(TAG, "cannot resume because playlist id is empty");
            return;
        }

        Channel channel = null;

        try {
            // The session id is read from the login repository at call time. Only APIException is
            // caught; on it channel stays null and the check below ends the call.
            channel = channelRepository.getDetailChannel(loginRepository.getSid(), playlistId, "", "", false);
        }catch (APIException e) {
            APIError apiError = e.getAPIError();
            if(apiError != null) {
                KKDebug.e(TAG, "cannot resume because " + apiError.description);
            }

        }

        // Covers both a caught API error and a repository that returns null.
        if(channel == null) {
            return;
        }

        PlaylistTrack target = null;

        // Linear search that stops at the first match, so if several tracks share the content id
        // the earliest wins; each track's audio is cast to StreamAudio.
        for(PlaylistTrack track : channel.tracks) {
            StreamAudio audio = (StreamAudio) track.getTrack();
            // If contentId was never set, equals(null) is false for every track and the not-found
            // log below runs.
            if(audio.property.contentId.equals(contentId)) {
                target = track;
                break;
            }
        }

        if(target != null) {
            eventBus.post(new ResumeCastEvent(channel, target));
        }else {
            KKDebug.e(TAG, String.format("cannot find playlist track from the playlist. (%s, %s)", playlistId, contentId));
        }

    }

    public void setResumeInfo(String playlistId, String contentId) {
        this.playlistId = playlistId;
        this.contentId = contentId;
    }

}
