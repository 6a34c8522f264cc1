/*
 * Reports the user's favorite songs for analysis, but only for a signed-in user, using the session
 * id from the login repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.analysis;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class SendAnalysisFavoriteSongUseCase extends UseCase {
    private LoginRepository loginRepository;
    private AnalysisFavoriteSongRepository analysisFavoriteSongRepository;

    @Inject
    public SendAnalysisFavoriteSongUseCase(LoginRepository loginRepository,
                                           AnalysisFavoriteSongRepository analysisFavoriteSongRepository) {
        this.loginRepository = loginRepository;
        this.analysisFavoriteSongRepository = analysisFavoriteSongRepository;
    }

    @Override
    public void execute() {
        // When no user is logged in, execute returns without calling the repository, so getSid is
        // never read in that state.
        if (loginRepository.isLogin()) {
            try {
                analysisFavoriteSongRepository.report(loginRepository.getSid());
            } catch (APIException e) {
                e.printStackTrace();
            }
        }
    }
}
