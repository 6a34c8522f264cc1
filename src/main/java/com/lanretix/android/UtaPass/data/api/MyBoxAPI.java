package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.MyBoxEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxRoomEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxUserEntity;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The listen-with "My Box" server: user profiles, follow lists, room messages and photos. Every
 * answer carries an int status (1 = success) that the callers map to their own error codes.
 * Paths start with "/", so they resolve from the host root of the Retrofit the module gives.
 */
public interface MyBoxAPI {

    @Headers("Accept: application/json")
    @GET("/mybox/user")
    Call<MyBoxUserEntity> getUserInfo(@QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @GET("/mybox/follow")
    Call<MyBoxEntity> getFollowList(@QueryMap Map<String, String> params);

    /**
     * Registers or edits the profile; which one is told by the GET params. Nickname and intro go
     * in the form body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/mybox/profile")
    Call<MyBoxEntity> editProfile(@QueryMap Map<String, String> getParams,
                                  @FieldMap Map<String, String> postParams);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/mybox/message")
    Call<MyBoxEntity> sendMessage(@QueryMap Map<String, String> getParams,
                                  @FieldMap Map<String, String> postParams);

    @Headers("Accept: application/json")
    @GET("/mybox/message")
    Call<MyBoxRoomEntity> getMessageList(@QueryMap Map<String, String> params);

    /**
     * The body is a multipart form holding the JPEG as its "photo" part; the answer gives the
     * photo's URL.
     */
    @Headers("Accept: application/json")
    @POST("/mybox/photo")
    Call<MyBoxEntity> uploadPhoto(@QueryMap Map<String, String> getParams, @Body RequestBody photo);
}
