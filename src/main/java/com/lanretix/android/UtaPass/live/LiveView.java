/*
 * View contract for the live screen that can attach the now-playing fragment.
 */
package com.lanretix.android.UtaPass.live;

import com.lanretix.android.UtaPass.base.BaseView;

public interface LiveView extends BaseView {
    void attachLiveNowplayingFragment(String eventId, String programId, String moduleName, String source);
}
