/*
 * Carries one public, mutable list of preview video infos, with no checks or copying.
 */
package com.lanretix.android.UtaPass.data.model.live;

import java.util.List;

public class LivePreviewListInfo {
    public List<LiveEventPreviewVideoInfo> liveEventPreviewVideoInfos;
}
