/*
 * Checks the last-login record and, only when it reports the license as expired, asks the media
 * repository to mark downloaded songs under the MY_UTA content authority as license-expired;
 * otherwise execute changes nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.model.library.ContentAuthority;
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

public class CheckMyUtaLicenceUseCase extends UseCase {
    private LastLoginRepository lastLoginRepository;
    private MediaRepository mediaRepository;
    public CheckMyUtaLicenceUseCase(MediaRepository mediaRepository, LastLoginRepository lastLoginRepository) {
        this.mediaRepository = mediaRepository;
        this.lastLoginRepository = lastLoginRepository;
    }

    @Override
    public void execute() {
        if(lastLoginRepository.isLicenseExpired()) {
            mediaRepository.updateAllDownloadedSongAuthToLicenseExpired(ContentAuthority.MY_UTA);
        }
    }
}
