/*
 * Room messages go out one request per message, each checked against the server's status. The room
 * history is fetched in a single request and mapped to MyBoxMessage objects. myBoxCall always
 * holds the request currently or last in flight, so cancel can abort whichever send or fetch is
 * running.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.message;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxRoomEntity;
import com.lanretix.android.UtaPass.data.mapper.listenwith.MyBoxMapper;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import dagger.Lazy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends and fetches room messages through MyBoxAPI. resultCode keeps the outcome of the last
 * parsed send, or an error when a send fails with an IOException.
 */
public class MessageServerDataStore extends AbstractServerDataStore<List<MyBoxMessage>> {

    /**
     * Passed as the count when requesting the message list, so history holds at most this many
     * entries.
     */
    public static final int MAX_MESSAGE_COUNT = 1000;
    private static final String TAG = MessageServerDataStore.class.getSimpleName();

    private Lazy<MyBoxAPI> myBoxAPI;
    private URLQuery urlQuery;
    private MyBoxMapper mapper;
    private Call myBoxCall;
    private int resultCode;

    public MessageServerDataStore(Lazy<MyBoxAPI> myBoxAPI, URLQuery urlQuery, MyBoxMapper mapper) {
        this.myBoxAPI = myBoxAPI;
        this.urlQuery = urlQuery;
        this.mapper = mapper;
    }

    /**
     * Stays 0 until a send has been parsed or has failed with an IOException. An unsuccessful HTTP
     * response does not change it, because parseSendMessageResponse returns before the switch.
     */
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
    protected List<MyBoxMessage> adding(List<MyBoxMessage> entity, Object... params) throws APIException {
        List<MyBoxMessage> sentMessages = new ArrayList<>();

        String roomId = (String) params[0];
        String token = (String) params[1];

        for (MyBoxMessage myBoxMessage : entity) {
            try {
                Map<String, String> getParams = urlQuery.createMyBoxAddMessageGetParams(roomId);
                Map<String, String> postParams = urlQuery.createMyBoxAddMessagePostParams(
                        token,
                        myBoxMessage.getText()
                );

                myBoxCall = myBoxAPI.get().sendMessage(getParams, postParams);

                Response<MyBoxEntity> response = myBoxCall.execute();

                if (parseSendMessageResponse(response)) {
                    // Sets the id on the caller's own message object, so the returned list shares
                    // instances with the input.
                    myBoxMessage.setId(response.body().messageId);
                    sentMessages.add(myBoxMessage);
                }

            } catch (IOException e) {
                e.printStackTrace();
                resultCode = ResultCode.MYBOX_UNKNOW_ERROR;
                // Stops at the first network failure and returns only the messages sent before it.
                break;
            }
        }

        return sentMessages;
    }

    @Override
    public List<MyBoxMessage> getting(Object... params) throws APIException {
        String roomId = (String) params[0];
        MyBoxRoomEntity historyMessages = getHistoryMessages(roomId);

        return mapper.toMyBoxMessages(historyMessages.myBoxMessageList);
    }

    public MyBoxRoomEntity getHistoryMessages(String roomId) {
        try {
            Map<String, String> params = urlQuery.createMyBoxGetMessageListGetParams(roomId, MAX_MESSAGE_COUNT);
            myBoxCall = myBoxAPI.get().getMessageList(params);

            Response<MyBoxRoomEntity> response = myBoxCall.execute();

            if (isResponseSuccess(response)) {
                return response.body();
            } else {
                return new MyBoxRoomEntity();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return new MyBoxRoomEntity();
    }

    /**
     * A response counts only if the base isSuccess check passes and the body's status is positive.
     * A status of 0 or below is logged.
     */
    public boolean isResponseSuccess(Response<MyBoxRoomEntity> response) {
        if (!isSuccess(response)) {
            return false;
        }

        if (response.body().status <= 0) {
            KKDebug.e(TAG + ": getMessageList api response status = " + response.body().status);
            return false;
        }

        return true;
    }

    /**
     * The server's status numbers differ from ResultCode values. For example, server -4 becomes
     * MYBOX_USER_CANNOT_BE_FOLLOWED (-2), and any unlisted status becomes MYBOX_UNKNOW_ERROR (-6).
     */
    private boolean parseSendMessageResponse(Response<MyBoxEntity> response) {
        if (!isSuccess(response)) {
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

            case -4:
                resultCode = ResultCode.MYBOX_USER_CANNOT_BE_FOLLOWED;
                return false;

            case -6:
                resultCode = ResultCode.MYBOX_USER_IS_BANNED;
                return false;

            case -7:
                resultCode = ResultCode.MYBOX_INVALID_COMMENT;
                return false;

            case -12:
                resultCode = ResultCode.MYBOX_MUTE_COMMENT;
                return false;

            default:
                resultCode = ResultCode.MYBOX_UNKNOW_ERROR;
                return false;
        }
    }

    /**
     * These are local codes and do not match the server status numbers.
     * PhotoServerDataStore.ResultCode reuses some numbers with other meanings, for example -5
     * means MYBOX_MUTE_COMMENT here and MYBOX_UNKNOW_ERROR there.
     */
    public static class ResultCode {
        public static final int SUCCESS = 1;
        public static final int MYBOX_INVALID_PARAMETERS = -1;
        public static final int MYBOX_USER_CANNOT_BE_FOLLOWED = -2;
        public static final int MYBOX_USER_IS_BANNED = -3;
        public static final int MYBOX_INVALID_COMMENT = -4;
        public static final int MYBOX_MUTE_COMMENT = -5;
        public static final int MYBOX_UNKNOW_ERROR = -6;
    }
}
