/*
 * Fetches MyUta id info for a sid from the MyUta API client and maps the response to MyUtaIdInfo.
 * cancel stops the base store's work and the client's request together.
 */
package com.lanretix.android.UtaPass.data.repository.myuta.id;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.myuta.MyUtaAPIClient;
import com.lanretix.android.UtaPass.data.mapper.MyUtaMapper;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class MyUtaIdServerDataStore extends AbstractServerDataStore<MyUtaIdInfo> {

    private MyUtaAPIClient myUtaAPIClient;
    private MyUtaMapper myUtaMapper;

    public MyUtaIdServerDataStore(MyUtaAPIClient myUtaAPIClient, MyUtaMapper myUtaMapper) {
        this.myUtaAPIClient = myUtaAPIClient;
        this.myUtaMapper = myUtaMapper;
    }

    @Override
    public MyUtaIdInfo getting(Object... extra) throws APIException {
        // Only extra[0] is read and must be the sid String. Any further arguments are ignored.
        String sid = (String)extra[0];
        return myUtaMapper.toMyUtaIdInfo(myUtaAPIClient.getMyUtaIds(sid));
    }

    @Override
    public void cancel() {
        super.cancel();
        myUtaAPIClient.cancel();
    }
}
