/*
 * Loads the signed-in user's liked playlists from the favorite channel repository and reports them
 * through the listeners inherited from GetStreamPlaylistInfoListUseCase. Callers set the sort
 * order, load-more and force-update flags through the setters, then run execute. Execute stops
 * early with a login-required error, optionally clears the repository, and builds a policy bit
 * mask. It then fetches channels for the user's sid, converts them to PlaylistInfo, and reports
 * them with the sort order and the repository's next-page flag. API failures go to the error
 * listener, and a 503 or 401 response also triggers a forced background login.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamPlaylistInfoListUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;

public class GetLikedPlaylistsUIDataUseCase extends GetStreamPlaylistInfoListUseCase {
    private LoginRepository loginRepository;
    private FavoriteChannelRepository favoriteChannelRepository;

    /**
     * Passed unchanged to the repository query and echoed back to the success listener, so the
     * listener always learns which order the list was requested in.
     */
    private int sortBy = 2;
    /**
     * Neither flag is reset by execute, so a flag set for one run stays in effect for later runs
     * until the caller sets it again.
     */
    private boolean isLoadMore = false;
    private boolean isForceUpdate = false;
    private Lazy<UseCaseExecutor> executorLazy;
    private Lazy<LoginUseCase> loginUseCaseLazy;

    @Inject
    public GetLikedPlaylistsUIDataUseCase(LoginRepository loginRepository,
                                          FavoriteChannelRepository favoriteChannelRepository,
                                          Lazy<UseCaseExecutor> executorLazy,
                                          Lazy<LoginUseCase> loginUseCaseLazy) {
        this.loginRepository = loginRepository;
        this.favoriteChannelRepository = favoriteChannelRepository;
        this.executorLazy = executorLazy;
        this.loginUseCaseLazy = loginUseCaseLazy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setLoadMore(boolean loadMore) {
        this.isLoadMore = loadMore;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.isForceUpdate = forceUpdate;
    }

    /**
     * Every API exception ends at the error listener, and the re-login is only an extra step for
     * API_ERROR codes whose status is 503 or 401.
     */
    private void handleAPIException(APIException apiEx) {
        if (apiEx.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
            int status = Integer.parseInt(apiEx.getAPIError().status);
            // Server downtime or expired session: force a fresh login in the background
            if (status == HttpURLConnection.HTTP_UNAVAILABLE || status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The force flag is set on the same memoized LoginUseCase that is then queued, so
                // the queued run uses it. asyncExecute does not block, so the error below is
                // reported before the login finishes.
                loginUseCaseLazy.get().setForceUpdate(true);
                executorLazy.get().asyncExecute(loginUseCaseLazy.get());
            }
        }
        notifyErrorListener(apiEx);
    }

    @Override
    public void execute() {
        // Nothing is read from the repositories while logged out; the caller gets a
        // LoginRequiredException instead of a success callback.
        if (!loginRepository.isLogin()) {
            notifyErrorListener(new LoginRequiredException(-101));
            return;
        }

        // Clearing happens before the query, so a forced update does not begin from the
        // repository's earlier contents.
        if (isForceUpdate) {
            favoriteChannelRepository.clear();
        }

        // The policy is a bit mask. LOCAL_IF_HAS_CACHED is always set, and GET_NEXT_FROM_SERVER is
        // OR'd in only for load-more, so both bits can be sent together.
        int favChannelQueryPolicy = FavoriteChannelRepository.Policy.LOCAL_IF_HAS_CACHED.getValue();
        if (isLoadMore) {
            favChannelQueryPolicy |= FavoriteChannelRepository.Policy.GET_NEXT_FROM_SERVER.getValue();
        }

        String serviceId = loginRepository.getUserInfo().getSid();
        try {
            // The repository receives the policy, the user's sid, 100 and the sort order. The
            // channel list it returns is converted by the inherited getPlaylistInfoList.
            List<PlaylistInfo> playlistInfoList = getPlaylistInfoList(
                    favoriteChannelRepository.getFavoriteChannels(favChannelQueryPolicy, serviceId, 100, sortBy));
            // hasNext is read only after the fetch returns, and the fetch, conversion and
            // notification are skipped together if an APIException is thrown.
            boolean hasNext = favoriteChannelRepository.hasNext();
            notifySuccessListener(playlistInfoList, sortBy, hasNext);
        } catch (APIException e) {
            handleAPIException(e);
        }
    }
}
