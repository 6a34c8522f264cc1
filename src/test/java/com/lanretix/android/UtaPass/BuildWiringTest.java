package com.lanretix.android.UtaPass;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lanretix.android.UtaPass.databinding.ItemDrawerTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's wiring: aapt's R and resources.ap_ reach Robolectric, and an app binding class inflates its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildWiringTest {
  @Test
  public void bindingInflatesAppLayoutFromResourceApk() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app.getPackageName().equals("com.lanretix.android.UtaPass"));
    ItemDrawerTitleBinding binding = ItemDrawerTitleBinding.inflate(LayoutInflater.from(app));
    assertTrue(binding.getRoot() instanceof TextView);
    assertSame(binding.getRoot(), binding.itemDrawerDefaultTitle);
  }
}
