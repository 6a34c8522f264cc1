package com.lanretix.android.UtaPass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lanretix.android.UtaPass.databinding.ActivitySettingsBinding;
import com.lanretix.android.UtaPass.databinding.ItemDrawerTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's wiring: aapt's R and resources.ap_ reach Robolectric, and the app's binding classes inflate its layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildWiringTest {
  @Test
  public void bindingInflatesAppLayoutFromResourceApk() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("com.lanretix.android.UtaPass", app.getPackageName());
    ItemDrawerTitleBinding binding = ItemDrawerTitleBinding.inflate(LayoutInflater.from(app));
    assertTrue(binding.getRoot() instanceof TextView);
    assertSame(binding.getRoot(), binding.itemDrawerDefaultTitle);
  }

  @Test
  public void settingsLayoutBindsItsViewsAndIncludedLayouts() {
    ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(LayoutInflater.from(themed));
    assertNotNull(binding.settingsToolbar);
    assertNotNull(binding.version);
    assertNotNull(binding.settingsAccountLayout.settingsIdTitle);
    assertNotNull(binding.settingsPlaybackLayout.getRoot());
    assertSame(binding.settingsScrollview, binding.getRoot().findViewById(R.id.settings_scrollview));
  }
}
