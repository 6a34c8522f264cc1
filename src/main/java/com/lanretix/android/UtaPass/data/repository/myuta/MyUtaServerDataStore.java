/*
 * Server-side source of the My Uta song list. getting fetches one page by request id and cursor
 * and maps it into MyUtaDetail. adding and removing register or refund one song through the API
 * client, returning the passed entity on success and null when the client reports failure.
 */
package com.lanretix.android.UtaPass.data.repository.myuta;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.myuta.MyUtaAPIClient;
import com.lanretix.android.UtaPass.data.mapper.MyUtaMapper;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaDetail;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class MyUtaServerDataStore extends AbstractServerDataStore<MyUtaDetail> {
    private MyUtaAPIClient myUtaAPIClient;
    private MyUtaMapper myUtaMapper;

    public MyUtaServerDataStore(MyUtaAPIClient myUtaAPIClient, MyUtaMapper myUtaMapper) {
        this.myUtaAPIClient = myUtaAPIClient;
        this.myUtaMapper = myUtaMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        myUtaAPIClient.cancel();
    }

    /**
     * マイうた登録
     * @return 登録に成功すれば、非null、失敗なら null
     */
    @Override
    public MyUtaDetail adding(MyUtaDetail entity, Object... param) throws APIException {
        String requestId = (String) param[0];

        // action
        if (myUtaAPIClient.register(requestId, entity.streamAudios.get(0).property.encryptedSongId)) {
            return entity; // 正常
        } else {
            return null;
        }
    }

    @Override
    public MyUtaDetail getting(Object... param) throws APIException {
        String requestId = (String) param[0];
        // param[1] is the paging cursor and may be null; it is passed to the client unchanged.
        String cursor = (String) param[1];

        // action
        return myUtaMapper.toMyUtaDetail(myUtaAPIClient.getMyUtaSongs(requestId, cursor));
    }

    /**
     * マイうた解除
     * @param param requestId
     * @return 解除に成功すれば、非null、失敗なら null
     */
    @Override
    public MyUtaDetail removing(MyUtaDetail entity, Object... param) throws APIException {
        String requestId = (String) param[0];

        // action
        if (myUtaAPIClient.refund(requestId, entity.streamAudios.get(0).property.encryptedSongId)) {
            return entity;
        } else {
            return null;
        }
    }
}
