/*
 * Holds the tracker ID for the native GA event call, set by the constructor.
 */
package com.lanretix.android.ast.client.nativeapirequest.loginrequestparam;

public class RequestParamSendGAEvent extends LoginRequestParam {

    /**
     * GA のイベントトラッキング ID
     */
    public String gaTrackerID;

    public RequestParamSendGAEvent(String gaTrackerID) {
        this.gaTrackerID = gaTrackerID;
    }
}
