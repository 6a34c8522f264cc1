/*
 * Fetches an audio ad description over HTTP. fetchAudioAd builds JSON-accept and bearer-auth
 * headers from the session id and asks the injected AudioAdApi for a call that carries the
 * app-info query parameters. It hands that call to the inherited apiCaller to run and returns the
 * response body.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AudioAdRepository extends ApiCallWrapper {

  public AudioAdRepository(@NotNull ApiRequest apiCaller, @NotNull AudioAdApi audioAdAPI, @NotNull ApiParamsBuilder urlQuery) {
    super(apiCaller);

    Intrinsics.checkNotNullParameter(apiCaller, "apiCaller");
    Intrinsics.checkNotNullParameter(audioAdAPI, "audioAdAPI");
    Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");

    this.audioAdApi = audioAdAPI;
    this.urlQuery = urlQuery;
  }

  @NotNull
  public final AudioAdApi audioAdApi;
  @NotNull
  public final ApiParamsBuilder urlQuery;

  @Nullable
  public final StreamAdSongInfoEntity fetchAudioAd(@NotNull String sid) throws APIException {
    Intrinsics.checkNotNullParameter(sid, "sid");

    Map<String,String> headers = new HashMap<>();
    headers.put("Accept","application/json");
    headers.put("Authorization","Bearer "+sid);

    Call<StreamAdSongInfoEntity> call = this.audioAdApi.getAudioAd(this.urlQuery.getAppInfoParams(), headers);
    Response<StreamAdSongInfoEntity> response = this.apiCaller.execute(call);
    // A null response from execute gives null instead of an exception; a response with no body
    // also gives null, because body() is passed straight through.
    return response != null ? (StreamAdSongInfoEntity)response.body() : null;
  }
}
