/*
 * Marks every downloaded song as licence-expired, but only when the login repository reports that
 * the licence has expired. The content authority value passed along must be set through
 * setContentAuthority before execute runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

public class CheckAllDownloadedSongLicenceUseCase extends UseCase {
    private MediaRepository mediaRepository;
    private LoginRepository loginRepository;
    /**
     * This is a boxed Integer, so it stays null until setContentAuthority is called, and execute
     * passes it on unchanged.
     */
    private Integer contentAuthority;

    public CheckAllDownloadedSongLicenceUseCase(MediaRepository mediaRepository, LoginRepository loginRepository) {
        this.mediaRepository = mediaRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        // When the licence is still valid nothing happens, and neither path notifies any listener.
        if (loginRepository.isLicenseExpired()) {
            mediaRepository.updateAllDownloadedSongAuthToLicenseExpired(contentAuthority);
        }
    }

    public void setContentAuthority(int contentAuthority) {
        this.contentAuthority = contentAuthority;
    }
}
