package com.lanretix.android.UtaPass.util.growth;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import com.lanretix.android.UtaPass.util.growth.tracker.ReproTracker;

import io.repro.android.Repro;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tracking rules: an event reaches a tracker only when its target holds the tracker's bit; Repro takes screen
 * events under the screen's name and other events under their LABEL (with their properties), and drops events with
 * neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrackerRulesTest {

  @Test
  public void reproGetsItsEventsByTargetAndLabel() {
    ReproTracker repro = new ReproTracker(RuntimeEnvironment.getApplication(), false);
    ArrayMap<String, String> label = new ArrayMap<>();
    label.put(Event.LABEL, "subscribe");
    ArrayMap<String, Object> properties = new ArrayMap<>();
    properties.put("plan", "premium");

    repro.trackEvent(Events.openStream());                                   // screen, Repro + Crashlytics
    repro.trackEvent(Events.launchAppByPushNotification());                  // LABEL "launch"
    repro.trackEvent(new Event(label, properties, Event.TARGET_REPRO));      // LABEL with properties
    repro.trackEvent(new Event("FA only", Event.TARGET_FA));                 // not Repro's bit
    repro.trackEvent(new Event("Amplitude only", null, Event.TARGET_AMPLITUDE));
    repro.trackEvent(new Event("no label", Event.TARGET_REPRO));             // neither screen nor params

    List<String> names = Repro.getTrackedEvents().stream().map(e -> e.name).collect(Collectors.toList());
    assertEquals(List.of("Stream", "launch", "subscribe"), names);
    assertEquals(Map.of("plan", "premium"), Repro.getTrackedEvents().get(2).properties);
    assertEquals("15.9.9", Repro.getUserProfile().get("App ver"));
  }
}
