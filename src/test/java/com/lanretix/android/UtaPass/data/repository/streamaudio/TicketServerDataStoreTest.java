package com.lanretix.android.UtaPass.data.repository.streamaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;
import com.lanretix.android.UtaPass.data.api.TicketAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity;
import com.lanretix.android.UtaPass.data.api.ticket.TicketApiClient;
import com.lanretix.android.UtaPass.data.api.ticket.TicketException;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The playback ticket: a refused or empty answer never becomes a playable ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketServerDataStoreTest {

  private int calls;

  /** The ticket server as the real APICaller sees it: every request answers {@code response}. */
  private TicketServerDataStore serverAnswering(Response<TicketEntity> response) {
    Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
        (proxy, method, args) -> {
          if (method.getName().equals("execute")) {
            calls++;
            return response;
          }
          return method.getReturnType() == boolean.class ? false : null;
        });
    TicketAPI api = (TicketAPI) Proxy.newProxyInstance(TicketAPI.class.getClassLoader(), new Class<?>[] {TicketAPI.class},
        (proxy, method, args) -> call);
    URLQuery query = new URLQuery(null, null, null, null, null) {
      @Override
      public Map<String, String> createNewTicketGetParams(String ncid) {
        return new HashMap<>();
      }
    };
    return new TicketServerDataStore(new TicketApiClient(new APICaller(), api, query), new StreamAudioMapper());
  }

  private static Response<TicketEntity> ok(String json) {
    return Response.success(new Gson().fromJson(json, TicketEntity.class));
  }

  private static Response<TicketEntity> httpError(int status, String code) {
    String json = "{\"errors\":[{\"status\":\"" + status + "\",\"code\":\"" + code + "\",\"title\":\"t\",\"detail\":\"d\"}]}";
    return Response.error(status, ResponseBody.create(MediaType.get("application/json"), json));
  }

  private static TicketException refusal(TicketServerDataStore store) {
    try {
      store.getNormalTicket("sid-1", "enc-song");
    } catch (TicketException e) {
      return e;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    fail("a ticket was handed out");
    return null;
  }

  @Test
  public void answerWithoutTicketDataIsRefusedAsNotPurchased() {
    TicketException notPurchased = refusal(serverAnswering(ok("{\"error\":{\"title\":\"no licence\"}}")));
    assertEquals(TicketException.ErrorCodes.ERROR_TICKET_NOT_PURCHASED, notPurchased.getErrorCode());
    assertEquals("no licence", notPurchased.getErrorTitle());
    assertEquals("enc-song", notPurchased.getEncryptedSongId());
    assertEquals(-107, refusal(serverAnswering(ok("{}"))).getErrorCode());
  }

  @Test
  public void serverRefusalsKeepTheirCodesAndBadInputNeverReachesTheServer() {
    assertEquals(TicketException.ErrorCodes.ERROR_TICKET_EXPIRED, refusal(serverAnswering(httpError(401, "2"))).getErrorCode());
    assertEquals(-108, refusal(serverAnswering(httpError(400, "4"))).getErrorCode());
    assertEquals(-111, refusal(serverAnswering(httpError(400, "5"))).getErrorCode());
    assertEquals(-112, refusal(serverAnswering(httpError(404, "9"))).getErrorCode());
    calls = 0;
    TicketServerDataStore store = serverAnswering(ok("{}"));
    try {
      store.getNormalTicket("sid\n", "enc-song");
      fail("an unprintable sid was sent");
    } catch (APIException e) {
      assertEquals(-103, e.getErrorCode());
    }
    assertEquals(0, calls);
  }
}
