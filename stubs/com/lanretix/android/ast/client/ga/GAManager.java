// Stand-in for the au ID login SDK's analytics sender "GAManager"; the SDK is not available. It
// sends nothing (no analytics service for this host): start and end events are only logged.
package com.lanretix.android.ast.client.ga;

import android.content.Context;

import com.lanretix.android.ast.client.LogUtil;

public class GAManager {

    private static final GAManager sInstance = new GAManager();

    public static void init(Context context) {
    }

    public static GAManager getInstance() {
        return sInstance;
    }

    public void sendApiStartEvent(String trackerId, String methodName, Context context) {
        LogUtil.d("#debugGA", "GA start " + methodName);
    }

    public void sendApiEndEvent(String trackerId, String methodName, String errorCode) {
        LogUtil.d("#debugGA", "GA end " + methodName + " " + errorCode);
    }
}
