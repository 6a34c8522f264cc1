/*
 * Uploads a batch of metering records and reports which ones the server accepted. adding
 * serialises the records to text and wraps it with an MD5 hash and a timestamp. It then encrypts
 * and Base64-encodes that text as the form body and sends it synchronously through MeteringAPI,
 * with a derived sid in the URL. A reply counts only if its status is 1 and it echoes the checksum
 * derived from that sid.
 */
package com.lanretix.android.UtaPass.data.repository.metering;

import com.lanretix.android.UtaPass.common.crypto.Base64;
import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.MeteringAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.MeteringEntity;
import com.lanretix.android.UtaPass.data.model.Metering;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import retrofit2.Call;
import retrofit2.Response;

public class MeteringServerDataStore extends AbstractServerDataStore<List<Metering>> {

    private MeteringAPI meteringAPI;
    private URLQuery urlQuery;
    /**
     * Latest call made by adding; cancel acts on it and skips it once it is already cancelled.
     */
    private Call<MeteringEntity> meteringCall;

    public MeteringServerDataStore(MeteringAPI meteringAPI, URLQuery urlQuery) {
        this.meteringAPI = meteringAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Encrypts the string's bytes with the cipher from Crypto and Base64-encodes the result; any
     * failure is printed and yields an empty string, which adding still sends.
     */
    private String getEncodedMeteringString(String meteringString) {
        Cipher kc1Cipher = Crypto.getKC1Cipher();
        try {
            return Base64.encodeString(kc1Cipher.doFinal(meteringString.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes one newline-ended line per record with nine comma-separated fields, "android" twice
     * and kkid in eighth place, e.g. abc,1000,30000,1,android,android,240000,K,0 where abc is the
     * encrypted id and K the kkid; an empty list gives an empty string.
     */
    private String getMeteringString(List<Metering> meterings, String kkid) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Metering metering : meterings) {
            stringBuilder.append(metering.streamAudioEncrpytedId);
            stringBuilder.append(",");

            stringBuilder.append(metering.timeMillis);
            stringBuilder.append(",");

            stringBuilder.append(metering.playedTime);
            stringBuilder.append(",");

            stringBuilder.append(metering.playStatus);
            stringBuilder.append(",");

            stringBuilder.append("android");
            stringBuilder.append(",");

            stringBuilder.append("android");
            stringBuilder.append(",");

            stringBuilder.append(metering.audioLength);
            stringBuilder.append(",");

            stringBuilder.append(kkid);
            stringBuilder.append(",");

            stringBuilder.append(metering.playMode);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Needs isSuccess to accept the response, a body status of 1, and a body checksum equal to the
     * locally computed one; a mismatch or any other status is only logged and gives false.
     */
    private boolean isMeteringSuccess(Response<MeteringEntity> response, String checksum) {
        boolean result = false;
        if (isSuccess(response)) {
            MeteringEntity mMeteringEntity = response.body();
            if (mMeteringEntity.status == 1) {
                if (checksum.equals(mMeteringEntity.checksum)) {
                    result = true;
                } else {
                    KKDebug.w("ContentValues: invalid checksum");
                }
            } else {
                KKDebug.w("ContentValues: api response " + mMeteringEntity.toString());
            }
        }
        return result;
    }

    @Override
    public void cancel() {
        if (meteringCall != null && !meteringCall.isCanceled()) {
            meteringCall.cancel();
        }
    }

    @Override
    public List<Metering> adding(List<Metering> meterings, Object... tags) throws APIException {
        long timestamp = System.currentTimeMillis();
        // tags[0] must be the kkid String; an empty tags array or a non-String first tag throws
        // before any request is made.
        String kkid = (String) tags[0];
        String data1 = getMeteringString(meterings, kkid);
        // data2 is hash(timestamp&data1&fixed suffix)&timestamp&data1. The timestamp makes each
        // request's sid differ even for the same records.
        String data2 = TextUtil.getMd5Hash(timestamp + "&" + data1 + "&METERING_SALT_PLACEHOLDER") + "&" + timestamp + "&" + data1;
        // sid is the 16 characters at indexes 10 through 25 of the hash of data2 and is sent as a
        // URL parameter; the expected checksum is the hash of sid.
        String sid = TextUtil.getMd5Hash(data2).substring(10, 10 + 16);
        String checksum = TextUtil.getMd5Hash(sid);
        String encodedString = getEncodedMeteringString(data2);
        Map<String, String> urlParams = urlQuery.createMeteringGetParams(sid);
        Map<String, String> formParams = urlQuery.createMeteringPostParams(encodedString);

        meteringCall = meteringAPI.report(urlParams, formParams);
        boolean result = false;
        try {
            // execute blocks until the reply arrives; any exception, including one from a
            // cancelled call, is printed and leaves result false.
            Response<MeteringEntity> meteringResponse = meteringCall.execute();
            result = isMeteringSuccess(meteringResponse, checksum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        KKDebug.i("report metering: " + result + " /data: " + data1);
        // Returns the whole input list on success and an empty list otherwise, so the caller
        // deletes either every record of the batch or none.
        return result ? meterings : new ArrayList<>();
    }
}
