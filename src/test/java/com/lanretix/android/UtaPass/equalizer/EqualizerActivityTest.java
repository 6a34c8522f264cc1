package com.lanretix.android.UtaPass.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Equalizer presets on their screen (Settings opens it, see SettingsActivityTest): a tapped preset is sent to the player, and the
 * screen opened again shows it checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class EqualizerActivityTest {

  public static class Recorder {
    public final List<AudioActionEvent.SetEqualizer> applied = new ArrayList<>();

    public void onEvent(AudioActionEvent.SetEqualizer event) {
      applied.add(event);
    }
  }

  @Test
  public void aTappedPresetReachesThePlayerAndStaysChecked() throws Exception {
    GuestStart.openMain();
    Recorder recorder = new Recorder();
    EventBus.getDefault().register(recorder);
    try {
      EqualizerActivity first = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
      RadioGroup presets = first.findViewById(R.id.radio_group_equalizer);
      assertTrue("no presets", presets.getChildCount() > 2);
      GuestStart.settle();
      // opening the screen applies the saved preset once
      recorder.applied.clear();
      GuestStart.tap(presets.getChildAt(2));
      GuestStart.settle();
      assertEquals(1, recorder.applied.size());
      assertEquals(2, recorder.applied.get(0).equalizerInfo.getTypeIndex());

      EqualizerActivity again = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
      GuestStart.settle();
      RadioGroup shown = again.findViewById(R.id.radio_group_equalizer);
      assertTrue("the preset is not checked on the next visit", ((RadioButton) shown.getChildAt(2)).isChecked());
    } finally {
      EventBus.getDefault().unregister(recorder);
    }
  }
}
