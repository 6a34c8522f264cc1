/*
 * Posts a batch of metering records and returns them if the server accepts them, or an empty list
 * if not. adding() formats the records as lines, signs them with an MD5 over time, data and a
 * fixed suffix, encrypts the result and sends it. The response must carry status 1 and a checksum
 * derived from the request, and the in-flight call is kept so cancel() can abort it.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import retrofit2.Call;
import retrofit2.Response;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class MeteringReporter extends AbstractServerDataStore<List<MeteringData>> {
  public MeteringApi meteringApi;
  public Call<MeteringResponse> call;
  public ApiParamsBuilder urlQuery;

  public MeteringReporter(MeteringApi meteringApi, ApiParamsBuilder urlQuery) {
    this.meteringApi = meteringApi;
    this.urlQuery = urlQuery;
  }

  @Override
  public void cancel() {
    if (call != null && !call.isCanceled()) call.cancel();
  }

  @Override
  public List<MeteringData> adding(List<MeteringData> meteringData, Object... kkid)
      throws APIException {

    long utcTime = System.currentTimeMillis();
    boolean successful = false;
    // The first extra argument must be a String user id; a non-String throws ClassCastException,
    // and passing none throws ArrayIndexOutOfBoundsException.
    String dataString = buildPostData(meteringData, (String) kkid[0]);
    // Signed payload: hash(time & data & key) & time & data
    String postData =
        StringUtils2.md5Hex(utcTime + "&" + dataString + "&YOUR_CUSTOMER_KEY")
            + "&" + utcTime + "&" + dataString;
    // Characters 10 to 25 of the hash of the signed payload, 16 in all, go out as a query
    // parameter, and the MD5 of that slice is what verifyResponse expects back as the checksum.
    String sid2 = StringUtils2.md5Hex(postData).substring(10, 26);
    String sid2Checksum = StringUtils2.md5Hex(sid2);
    String data = encryptPostData(postData);
    Map<String, String> params = urlQuery.getMeteringQueryParams(sid2);
    Map<String, String> postParams = urlQuery.getMeteringPostParams(data);

    call = meteringApi.report(params, postParams);
    try {
      Response<MeteringResponse> response = call.execute();
      // Any exception from the call or from verification is printed and leaves successful false,
      // so a failure comes back as an empty list rather than as an exception.
      successful = verifyResponse(response, sid2Checksum);
    } catch (Exception e) {
      e.printStackTrace();
    }

    KKDebug.d("report metering: " + successful + " /data: " + dataString);
    return successful ? meteringData : new ArrayList<>();
  }

  public final String encryptPostData(String data) {
    Cipher c = CipherFactory.create();
    try {
      return StringCodec.encode(c.doFinal(data.getBytes()));

    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only if encryption throws, in which case adding() posts an empty string.
    return "";
  }

  public final String buildPostData(List<MeteringData> meteringData, String userKKID) {
    StringBuilder data = new StringBuilder();
    // One line per record with nine comma-separated fields, each ending in a newline; the two
    // platform fields are fixed text.
    for (MeteringData item : meteringData) {
      data.append(item.contentId)
          .append(",")
          .append(item.startTime)
          .append(",")
          .append(item.endTime)
          .append(",")
          .append(item.duration)
          .append(",")
          .append("android")
          .append(",")
          .append("android")
          .append(",")
          .append(item.appVersion)
          .append(",")
          .append(userKKID)
          .append(",")
          .append(item.source)
          .append("\n");
    }
    return data.toString();
  }

  public final boolean verifyResponse(Response<MeteringResponse> response, String expectedChecksum) {
    if (!isSuccessful(response)) return false;

    MeteringResponse body = response.body();
    if (body.status != 1) {
      KKDebug.e("ContentValues: api response " + body.toString());
      return false;
    }

    if (!expectedChecksum.equals(body.checksum)) {
      KKDebug.e("ContentValues: invalid checksum");
      return false;
    }

    return true;
  }
}
