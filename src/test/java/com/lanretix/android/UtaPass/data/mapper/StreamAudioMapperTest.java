package com.lanretix.android.UtaPass.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** API responses (Gson) into the player's models: song rights and the playback ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamAudioMapperTest {

  private final Gson gson = new Gson();
  private final StreamAudioMapper mapper = new StreamAudioMapper();

  @Test
  public void songListKeepsOrderRightsAndMillisecondDurations() {
    String json = "[{\"id\":\"enc-1\",\"name\":\"First\",\"duration\":215,\"authorized\":false,"
        + "\"is_spp_on_demand\":true,\"is_myuta\":true,\"katakana_name\":[\"ファースト\",\"x\"],"
        + "\"artist\":{\"id\":\"a1\",\"name\":\"Singer\"}},"
        + "{\"id\":\"enc-2\",\"name\":\"Second\",\"duration\":1}]";
    List<StreamAudioBean> beans = gson.fromJson(json, new TypeToken<List<StreamAudioBean>>() {}.getType());

    List<PlaylistTrack> tracks = mapper.toPlaylistTracksFromBeans(beans);
    StreamAudio first = (StreamAudio) tracks.get(0).getTrack();
    StreamAudio second = (StreamAudio) tracks.get(1).getTrack();
    assertEquals(1, tracks.get(0).getTrackOrder());
    assertEquals(2, tracks.get(1).getTrackOrder());
    assertEquals("enc-1".hashCode(), tracks.get(0).getId());

    assertTrue(first.isUnAuthStatus());
    assertTrue(first.getIsSppOnDemand());
    assertTrue(first.isMyUtaRegistered);
    assertEquals(215000, first.duration);
    assertEquals("ファースト", first.trackKanaName);
    assertEquals("Singer", first.artist.name);
    // A song sent without "authorized" is playable, without on-demand or MyUta rights.
    assertFalse(second.isUnAuthStatus());
    assertFalse(second.getIsSppOnDemand());
    assertFalse(second.isMyUtaRegistered);
  }

  @Test
  public void refusedTicketStaysRefusedAndKeepsPlaybackUrlsByName() {
    String json = "{\"data\":{\"song\":{\"id\":\"enc-1\",\"name\":\"First\",\"duration\":215,\"version\":3,"
        + "\"authorized\":false},\"uris\":[{\"name\":\"aac_320\",\"url\":\"https://cdn.test/a\"},"
        + "{\"name\":\"aac_128\",\"url\":\"https://cdn.test/b\"}]}}";
    Ticket ticket = mapper.toTicket(gson.fromJson(json, TicketEntity.class));

    assertFalse(ticket.isAuthorized);
    assertEquals("enc-1", ticket.encryptedSongId);
    assertEquals("3", ticket.version);
    assertEquals(2, ticket.playbackData.size());
    assertEquals("https://cdn.test/b", ticket.playbackData.get("aac_128"));
  }
}
