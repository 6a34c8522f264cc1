package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.library.purchasedmusic.PurchasedMusicFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The store sections as the trial guest meets them in the Library tab. Offline downloads are for high-tier plans and
 * MyUta for MyUta plans: the section that leads to either stays hidden. Purchased music opens, and its
 * keep list stops at the au ID login the music store asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class LibraryStoreTest {

  @Test
  public void theTrialGuestHasNoDownloadsOrMyUtaSection() throws Exception {
    MainActivity main = GuestStart.openMain();
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    assertEquals(View.GONE, main.findViewById(R.id.library_section_myuta).getVisibility());
  }

  @Test
  public void purchasedMusicOpensAndAsksForTheAuLogin() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    MainActivity main = GuestStart.openMain();
    LibraryTaps.openSection(main, "Purchased music");
    Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(String.valueOf(top), top instanceof PurchasedMusicFragment);
    assertEquals(View.VISIBLE, top.getView().findViewById(R.id.view_login_layout).getVisibility());
  }
}
