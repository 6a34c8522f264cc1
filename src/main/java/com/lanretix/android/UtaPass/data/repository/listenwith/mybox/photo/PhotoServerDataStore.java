/*
 * Uploads one bitmap to MyBoxAPI.uploadPhoto as a JPEG inside a multipart form. On success it
 * returns a new message that carries only the returned photo URLs. On failure it returns the
 * caller's message unchanged and records the reason in resultCode. getting returns null, so this
 * store is used only for uploading.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.photo;

import android.graphics.Bitmap;

import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxEntity;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import dagger.Lazy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PhotoServerDataStore extends AbstractServerDataStore<MyBoxMessage> {
    private Lazy<MyBoxAPI> myBoxAPI;
    private URLQuery urlQuery;
    /**
     * Holds the upload call so cancel can abort it.
     */
    private Call myBoxCall;
    private int resultCode;

    public PhotoServerDataStore(Lazy<MyBoxAPI> myBoxAPI, URLQuery urlQuery) {
        this.myBoxAPI = myBoxAPI;
        this.urlQuery = urlQuery;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public void cancel() {
        if (myBoxCall != null && !myBoxCall.isCanceled()) {
            myBoxCall.cancel();
        }
    }

    @Override
    protected MyBoxMessage adding(MyBoxMessage entity, Object... params) throws APIException {
        String token = (String)params[0];
        Bitmap bitmap = (Bitmap)params[1];

        Map<String, String> getPapams = urlQuery.createMyBoxUploadPhotoGetParams(token);
        // Compression happens here on the calling thread, before the request is executed.
        RequestBody requestBody = createBitmapRequestBody(bitmap);

        myBoxCall = myBoxAPI.get().uploadPhoto(getPapams, requestBody);
        MyBoxMessage myBoxMessage = entity;

        try {
            Response<MyBoxEntity> response = myBoxCall.execute();

            if (!parseUploadPhotoResponse(response)) {
                return myBoxMessage;
            }

            myBoxMessage = new MyBoxMessage();
            myBoxMessage.setPhotoUrl(response.body().photoURL);
            myBoxMessage.setPhotoUrlSmall(response.body().smallPhotoURL);

        } catch (IOException e) {
            e.printStackTrace();
            // A network failure records MYBOX_UNKNOW_ERROR and falls through to return the
            // original entity.
            resultCode = ResultCode.MYBOX_UNKNOW_ERROR;
        }

        return myBoxMessage;
    }

    @Override
    protected MyBoxMessage getting(Object... params) throws APIException {
        return null;
    }

    private RequestBody createBitmapRequestBody(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100, with the whole encoded image held in one byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bmpByteArr = baos.toByteArray();

        // The form has a single part named "photo" with a fixed file name and an
        // application/octet-stream type.
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("photo", "filename", RequestBody.create(MediaType.parse("application/octet-stream"), bmpByteArr))
                .build();
    }

    private boolean parseUploadPhotoResponse(Response<MyBoxEntity> response){
        // An unsuccessful HTTP response is recorded as MYBOX_UNKNOW_ERROR here, unlike the message
        // send.
        if (!isSuccess(response)) {
            resultCode = ResultCode.MYBOX_UNKNOW_ERROR;
            return false;
        }

        // Maps the server status to a ResultCode value
        switch (response.body().status) {
            case 1:
                resultCode = ResultCode.SUCCESS;
                return true;

            case 0:
                resultCode = ResultCode.MYBOX_INVALID_PARAMETERS;
                return false;

            case -5:
                resultCode = ResultCode.MYBOX_ACCOUNT_NOT_ACTIVATE;
                return false;

            case -6:
                resultCode = ResultCode.MYBOX_USER_IS_BANNED;
                return false;

            case -8:
                resultCode = ResultCode.MYBOX_SERVER_IN_MAINTENANCE;
                return false;

        }

        // Reached by any status not listed above. For example, server status -7 ends as
        // MYBOX_UNKNOW_ERROR (-5).
        resultCode = ResultCode.MYBOX_UNKNOW_ERROR;
        return false;
    }

    public static class ResultCode {
        public static final int SUCCESS = 1;
        public static final int MYBOX_INVALID_PARAMETERS = -1;
        public static final int MYBOX_ACCOUNT_NOT_ACTIVATE = -2;
        public static final int MYBOX_USER_IS_BANNED = -3;
        public static final int MYBOX_SERVER_IN_MAINTENANCE = -4;
        public static final int MYBOX_UNKNOW_ERROR = -5;
    }
}
