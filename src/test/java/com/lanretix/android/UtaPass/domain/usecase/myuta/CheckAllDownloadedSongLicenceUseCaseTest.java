package com.lanretix.android.UtaPass.domain.usecase.myuta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Downloaded-song licence expiry: after a login error, an expired licence locks every download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckAllDownloadedSongLicenceUseCaseTest {

  @Test
  public void expiredLicenceMarksDownloadsOfTheGivenAuthorityAndValidLicenceTouchesNothing() {
    List<Object> expiredCalls = new ArrayList<>();
    MediaRepository media = (MediaRepository) Proxy.newProxyInstance(
        MediaRepository.class.getClassLoader(), new Class<?>[] {MediaRepository.class},
        (proxy, method, args) -> {
          if (method.getName().equals("updateAllDownloadedSongAuthToLicenseExpired")) expiredCalls.add(args[0]);
          return null;
        });

    CheckAllDownloadedSongLicenceUseCase valid = new CheckAllDownloadedSongLicenceUseCase(media, login(false));
    valid.setContentAuthority(8192);
    valid.execute();
    assertTrue(expiredCalls.isEmpty());

    CheckAllDownloadedSongLicenceUseCase expired = new CheckAllDownloadedSongLicenceUseCase(media, login(true));
    expired.setContentAuthority(8192);
    expired.execute();
    assertEquals(1, expiredCalls.size());
    assertEquals(8192, expiredCalls.get(0));
  }

  private static LoginRepository login(boolean licenceExpired) {
    return (LoginRepository) Proxy.newProxyInstance(
        LoginRepository.class.getClassLoader(), new Class<?>[] {LoginRepository.class},
        (proxy, method, args) -> {
          if (method.getName().equals("isLicenseExpired")) return licenceExpired;
          Class<?> type = method.getReturnType();
          if (type == boolean.class) return false;
          if (type == int.class) return 0;
          if (type == long.class) return 0L;
          return null;
        });
  }
}
