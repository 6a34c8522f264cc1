/*
 * Flattens the nested update response into an UpdateInfo holding a stream action plus
 * force-update, suggest-update and market URI strings. Each field has its own public extractor
 * that walks data and updateBean (and then messenger or downloader) with null checks, so any
 * missing level falls back to 0 or "". Because each extractor repeats the checks, each can also be
 * called on its own.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.api.entity.UpdateEntity;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;

public class UpdateMapper {

    /**
     * A null entity gives null rather than an empty UpdateInfo, so callers must check for it. A
     * non-null entity with nothing inside gives a streamAction of 0 and three "" strings.
     */
    public UpdateInfo toUpdateInfo(UpdateEntity updateEntity) {
        if (updateEntity != null) {
            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.streamAction = toUpdateStreamAction(updateEntity);
            updateInfo.forceUpdateMessage = toForceUpdateMessage(updateEntity);
            updateInfo.suggestUpdateMessage = toSuggestUpdateMessage(updateEntity);
            updateInfo.marketUri = toMarketUri(updateEntity);
            return updateInfo;
        }
        return null;
    }

    public int toUpdateStreamAction(UpdateEntity updateEntity) {
        int streamAction = 0;
        if (updateEntity != null
                && updateEntity.data != null
                && updateEntity.data.updateBean != null) {
            streamAction = updateEntity.data.updateBean.streamAction;
        }
        return streamAction;
    }

    /**
     * The "" fallback covers only missing parent objects; a present messenger whose
     * forceUpdateMessage is null returns null.
     */
    public String toForceUpdateMessage(UpdateEntity updateEntity) {
        if (updateEntity != null
                && updateEntity.data != null
                && updateEntity.data.updateBean != null
                && updateEntity.data.updateBean.messenger != null) {
            return updateEntity.data.updateBean.messenger.forceUpdateMessage;
        }
        return "";
    }

    public String toSuggestUpdateMessage(UpdateEntity updateEntity) {
        if (updateEntity != null
                && updateEntity.data != null
                && updateEntity.data.updateBean != null
                && updateEntity.data.updateBean.messenger != null) {
            return updateEntity.data.updateBean.messenger.suggestUpdateMessage;
        }
        return "";
    }

    /**
     * marketURL is read from downloader, not messenger, so it can be set even when both messages
     * fall back to "", and the reverse.
     */
    public String toMarketUri(UpdateEntity updateEntity) {
        if (updateEntity != null
                && updateEntity.data != null
                && updateEntity.data.updateBean != null
                && updateEntity.data.updateBean.downloader != null) {
            return updateEntity.data.updateBean.downloader.marketURL;
        }
        return "";
    }

}
