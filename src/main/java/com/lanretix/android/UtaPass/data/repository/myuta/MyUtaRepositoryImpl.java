/*
 * Keeps the My Uta song list in a local API-result cache and fills it from the server page by
 * page, linking pages through the nextCursor held in the cached MyUtaDetail. get reads policy
 * flags: LOCAL_IF_HAS_CACHED returns the cached list, first pulling every page when there is no
 * cache or it looks incomplete, and GET_NEXT_FROM_SERVER appends one more page. register and
 * refund send one track to the server and, on success, clear the cache and post a MyUtaEvent.
 */
package com.lanretix.android.UtaPass.data.repository.myuta;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaDetail;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyUtaRepositoryImpl implements MyUtaRepository {
    private APIResultLocalDataStore<MyUtaDetail, APIException> myUtaLocalDataStore;
    private Lazy<ServerDataStore<MyUtaDetail>> myUtaServerDataStore;
    private EventBus eventBus;

    public MyUtaRepositoryImpl(EventBus eventBus, Lazy<ServerDataStore<MyUtaDetail>> myUtaServerDataStore, APIResultLocalDataStore<MyUtaDetail, APIException> myUtaLocalDataStore) {
        this.eventBus = eventBus;
        this.myUtaServerDataStore = myUtaServerDataStore;
        this.myUtaLocalDataStore = myUtaLocalDataStore;
    }

    /**
     * Flags a cache that may have missed songs: fewer than 500 items while a cursor still exists.
     * For example, 120 songs with cursor "abc" returns true, and 120 songs with an empty cursor
     * returns false. A null detail returns false.
     */
    private boolean hasCacheButNotEnough(MyUtaDetail myUtaDetail) {
        // 保護対策 (保存数が MAX の設定値 500 まで達成していないがcursorがまだ存在する場合、
        // キャッシュ時の漏れ取得による影響をあるか。ある場合は、単にキャッシュのみを利用せず、サーバーからチェックし取得することで保護する)
        return myUtaDetail != null && myUtaDetail.streamAudios.size() < 500 && TextUtil.isNotEmpty(myUtaDetail.nextCursor);
    }

    private boolean hasUpdateCache() {
        // A last update time of 0 means nothing has been stored yet; any other value counts as
        // cached.
        return myUtaLocalDataStore.getLastUpdateTime() != 0;
    }

    private boolean isMatchFlag(int policy, int flag) {
        // True only when every bit of flag is set in policy. For example, 17 matches both flags,
        // while 16 does not match LOCAL_IF_HAS_CACHED.
        return (policy & flag) == flag;
    }

    @Override
    public void clear() {
        reset();
    }

    public MyUtaDetail getFromServerIfNoLocalCache(String requestId) throws APIException {
        // Goes to the server when nothing was ever cached, or when the cache holds under 500 songs
        // with a cursor left. Otherwise it reuses the cached data or rethrows a cached error.
        if (!hasUpdateCache() || hasCacheButNotEnough(myUtaLocalDataStore.getData())) {
            try {
                // A null cursor requests the first page. Storing it replaces whatever was cached,
                // so the loop below appends to this fresh first page.
                MyUtaDetail myUtaDetail = this.myUtaServerDataStore.get().getData(requestId, null);
                myUtaLocalDataStore.setData(myUtaDetail);

                // 最後まで取得のため、強制対応
                while (hasNext()) {
                    // Each call appends one page and replaces nextCursor, so the loop ends once
                    // the server returns an empty cursor, leaving every page in the cache.
                    getNextFromServer(requestId);
                }
            } catch (APIException e) {
                // Recording the failure lets the else branch rethrow it when a later call judges
                // the cache usable; this caller still receives the exception.
                myUtaLocalDataStore.setError(e);
                throw e;
            }
        } else {
            // A cache judged complete may still carry an earlier failure, which is thrown instead
            // of returning the cached detail.
            APIException cacheException = myUtaLocalDataStore.getError();
            if (cacheException != null) {
                throw cacheException;
            }
        }

        return myUtaLocalDataStore.getData();
    }

    /**
     * Fetches the page after the cached cursor and merges it into the cache, but returns only that
     * new page. Returns null without any request when hasNext is false.
     */
    public MyUtaDetail getNextFromServer(String requestId) throws APIException {
        MyUtaDetail serverNewData = null;
        if (hasNext()) {
            // ポインタ: 最後 (次の songs のための cursor を加工する)
            String cursor = null;
            MyUtaDetail currentLocalData = myUtaLocalDataStore.getData();
            if (currentLocalData != null) {
                cursor = currentLocalData.nextCursor;
            }

            // cursor is null when nothing is cached, which requests the first page.
            serverNewData = this.myUtaServerDataStore.get().getData(requestId, cursor);
            if (!myUtaLocalDataStore.isEmpty()) {
                // 新しい songs を cache に追加
                MyUtaDetail localData = myUtaLocalDataStore.getData();
                // Creates the list when the cached detail has none, so addAll has a target.
                if (localData.streamAudios == null) {
                    localData.streamAudios = new ArrayList<>();
                }
                // Requires serverNewData.streamAudios to be non-null, or addAll throws
                // NullPointerException.
                localData.streamAudios.addAll(serverNewData.streamAudios);

                // 新しい nextCursor を localData に更新
                localData.nextCursor = serverNewData.nextCursor;
                myUtaLocalDataStore.setData(localData);

                return serverNewData;
            } else {
                // Local が空の場合、そのまま
                myUtaLocalDataStore.setData(serverNewData);

                return serverNewData;
            }
        } else {
            return serverNewData;
        }
    }

    @Override
    public List<StreamAudio> getStreamAudios(int policy, String requestId) throws APIException {
        return get(policy, requestId);
    }

    @Override
    public boolean hasNext() {
        // An empty cache counts as having a next page, so the first fetch can happen. After that,
        // only a non-empty stored nextCursor allows another page.
        boolean isHasNext = false;

        MyUtaDetail currentData = myUtaLocalDataStore.getData();
        if (currentData == null) { // 初回
            isHasNext = true;
        } else {
            // 次はデータがあるか
            if (TextUtil.isNotEmpty(currentData.nextCursor)) {
                isHasNext = true;
            }
        }

        return isHasNext;
    }

    @Override
    public boolean refund(final String requestId, final TrackProperty trackProperty) throws APIException {
        // remove wraps this list in a MyUtaDetail, and a single StreamAudio carrying only the
        // track property stands for the track.
        List<StreamAudio> volatileParams = new ArrayList<>(1);
        StreamAudio streamAudio = new StreamAudio();
        ((TrackInfo) streamAudio).property = trackProperty;
        volatileParams.add(streamAudio);
        List<StreamAudio> result = remove(volatileParams, requestId);

        // A non-empty result means the refund succeeded; the cache is then cleared and listeners
        // receive a refund event. An empty result returns false and leaves the cache as it is.
        if (!result.isEmpty()) {
            clear();
            eventBus.post(MyUtaEvent.refund(trackProperty));
            return true;
        }
        return false;
    }

    @Override
    public boolean register(final String requestId, final TrackProperty trackProperty) throws APIException {
        List<StreamAudio> volatileParams = new ArrayList<>(1);
        StreamAudio streamAudio = new StreamAudio();
        ((TrackInfo) streamAudio).property = trackProperty;
        volatileParams.add(streamAudio);
        List<StreamAudio> result = add(volatileParams, requestId);

        // Same success rule as refund: clear the cache and post a register event.
        if (!result.isEmpty()) {
            clear();
            eventBus.post(MyUtaEvent.register(trackProperty));
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        myUtaLocalDataStore.clear();
    }

    /**
     * マイうたに登録
     * @param body
     * @param param requestId
     */
    @Override
    @NonNull
    public List<StreamAudio> add(List<StreamAudio> body, Object... param) throws APIException {
        // param[0] must be the String request id. The body is then wrapped with a null cursor
        // before being sent.
        String requestId = (String) param[0];

        // action
        MyUtaDetail addedEntity = myUtaServerDataStore.get().addData(new MyUtaDetail(null, body), requestId);

        // result
        if (addedEntity != null && addedEntity.streamAudios != null) {
            return addedEntity.streamAudios;
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public List<StreamAudio> get(Object... param) throws APIException {
        // param[0] must be an Integer policy and param[1] the String request id; other types throw
        // ClassCastException.
        int policy = (int) param[0];
        String requestId = (String) param[1];
        MyUtaDetail result;

        // action
        List<StreamAudio> MyUtalists = new ArrayList<>();

        if (isMatchFlag(policy, Policy.LOCAL_IF_HAS_CACHED)) {
            result = getFromServerIfNoLocalCache(requestId);
            if (result != null) {
                MyUtalists.addAll(result.streamAudios);
            }
        }
        // Both branches can run in one call. With policy 17, the cached list comes first, then one
        // more page only if hasNext is still true; after a full fetch it is false, so nothing is
        // added.
        if (isMatchFlag(policy, Policy.GET_NEXT_FROM_SERVER)) {
            result = getNextFromServer(requestId);
            if (result != null) {
                MyUtalists.addAll(result.streamAudios);
            }
        }

        return MyUtalists;
    }

    /**
     * マイうたから削除
     * @param body
     * @param param requestId
     */
    @Override
    public List<StreamAudio> remove(List<StreamAudio> body, Object... param) throws APIException {
        // Mirrors add: a null entity or list yields an empty list, which refund reads as failure.
        String requestId = (String) param[0];

        // action
        MyUtaDetail removedEntity = myUtaServerDataStore.get().removeData(new MyUtaDetail(null, body), requestId);

        // result
        if (removedEntity != null && removedEntity.streamAudios != null) {
            return removedEntity.streamAudios;
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public List<StreamAudio> update(List<StreamAudio> body, Object... param) throws APIException {
        throw new UnsupportedOperationException("MyUtaRepositoryImpl does not support update");
    }
}
