/*
 * Use case that fetches the you-may-like playlists for the current session id and reports the one
 * at currentIndex through notifySuccess. currentIndex starts at -1, so a caller must set it before
 * execution; an out-of-range index or any exception from the repositories is caught inside
 * onExecute, and then no result is reported.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

public final class LatestItemLoader extends BaseUseCase {

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final YouMayLikeRepository youMayLikeRepository;
    public int currentIndex;

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    @Override
    public void onExecute() {
        try {
            // The whole list is fetched on every run and only one element is passed on.
            notifySuccess(youMayLikeRepository.getYouMayLikePlaylists(loginRepository.getSid()).get(this.currentIndex));
        } catch (Exception e) {
            // no-op
        }

    }

    @Inject
    public LatestItemLoader(@NonNull LoginRepository loginRepository, @NonNull YouMayLikeRepository youMayLikeRepository) {
        super();
        this.loginRepository = loginRepository;
        this.youMayLikeRepository = youMayLikeRepository;
        this.currentIndex = -1;
    }
}
