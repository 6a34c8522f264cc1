/*
 * Loads on-board artists by reading the access token from the login repository, passing it to the
 * search service, and reporting the result through the base use case's success or error callback.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import javax.inject.Inject;

public final class OnBoardArtistLoadTask extends BaseUseCase {

    public final SearchService onBoardArtistRepository;

    public final LoginRepository loginRepository;

    @Inject
    public OnBoardArtistLoadTask(SearchService onBoardArtistRepository,
                                 LoginRepository loginRepository) {
        super();
        this.onBoardArtistRepository = onBoardArtistRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public void load() {
        // Only APIException is turned into an error callback; any other exception leaves load
        // uncaught.
        try {
            notifySuccess(onBoardArtistRepository.search(loginRepository.getAccessToken()));
        } catch (APIException e) {
            notifyError(e);
        }
    }
}
