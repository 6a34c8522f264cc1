package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public final class AudioAdRepository extends ApiCallWrapper {

  public AudioAdRepository(@Gm2 ApiRequest apiCaller, @Gm2 AudioAdApi audioAdAPI, @Gm2 ApiParamsBuilder urlQuery) {
    super(apiCaller);

    Eg1.p(apiCaller, "apiCaller");
    Eg1.p(audioAdAPI, "audioAdAPI");
    Eg1.p(urlQuery, "urlQuery");

    this.audioAdApi = audioAdAPI;
    this.urlQuery = urlQuery;
  }

  @Gm2
  public final AudioAdApi audioAdApi;
  @Gm2
  public final ApiParamsBuilder urlQuery;

  @Nullable4
  public final StreamAdSongInfoEntity fetchAudioAd(@Gm2 String sid) throws APIException {
    Eg1.p(sid, "sid");

    Map<String,String> headers = new HashMap<>();
    headers.put("Accept","application/json");
    // The sid is sent as a bearer token on every request.
    headers.put("Authorization","Bearer "+sid);

    Call<StreamAdSongInfoEntity> call = this.audioAdApi.getAudioAd(this.urlQuery.getAppInfoParams(), headers);
    Response<StreamAdSongInfoEntity> response = this.apiCaller.execute(call);
    // Returns null when there is no response. It also returns null when body() is null, which
    // Retrofit does for unsuccessful HTTP codes.
    return response != null ? (StreamAdSongInfoEntity)response.body() : null;
  }
}
