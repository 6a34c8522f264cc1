/*
 * Looks up the trial-listen info for one track and reports its trial URL. Callers set the track id
 * with setTrackId before execute(). execute() asks the lazily created repository for that id and
 * notifies the success listener with the URL, or the error listener with null.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo.ranking;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.LismoTrialListenInfo;
import com.lanretix.android.UtaPass.data.repository.lismo.triallisten.LismoTrialListenRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class GetLismoTrialListenUseCase extends UseCase {
    private String trackId;
    private Lazy<LismoTrialListenRepository> trialListenRepositoryLazy;

    @Inject
    public GetLismoTrialListenUseCase(Lazy<LismoTrialListenRepository> trialListenRepositoryLazy) {
        this.trialListenRepositoryLazy = trialListenRepositoryLazy;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public void execute() {
        try {
            // The repository is created on the first get() of the Lazy, so building the use case
            // does not build it.
            LismoTrialListenInfo lismoTrialListenInfo = trialListenRepositoryLazy.get().get(trackId);
            String trialUrl = lismoTrialListenInfo.trialURL;
            if (!TextUtil.isEmpty(trialUrl)) {
                notifySuccessListener(trialUrl);
                // Returning here keeps the error listener below from also firing. An empty URL or
                // an APIException both fall through to it.
                return;
            }
        } catch (APIException e) {
            e.printStackTrace();
        }
        notifyErrorListener(null);
    }
}
