// Stand-in for the Synapse SDK's SynapseAppItem: the app-side model of one service-list row
// that Synapse.fromServiceListItems fills and the side drawer shows. Plain bean.
package com.sybedor.synapse.kddi.android.library;

import java.util.ArrayList;
import java.util.List;

public class SynapseAppItem {

    private String mId;
    private String mCategoryName;
    private String mAppName;
    private String mServiceName;
    private int mUnreadNotificationCount;
    private List<String> mNotificationTextList = new ArrayList<>();
    private String mLightIconUrl = "";
    private String mDarkIconUrl = "";
    private String mLastNotificationId;
    private String mTargetUrl = "";
    private String mTargetUrlFallback = "";

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    public int getUnreadNotificationCount() {
        return mUnreadNotificationCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        mUnreadNotificationCount = unreadNotificationCount;
    }

    public List<String> getNotificationTextList() {
        return mNotificationTextList;
    }

    public void setNotificationTextList(List<String> notificationTextList) {
        mNotificationTextList = notificationTextList;
    }

    public String getLightIconUrl() {
        return mLightIconUrl;
    }

    public void setLightIconUrl(String lightIconUrl) {
        mLightIconUrl = lightIconUrl;
    }

    public String getDarkIconUrl() {
        return mDarkIconUrl;
    }

    public void setDarkIconUrl(String darkIconUrl) {
        mDarkIconUrl = darkIconUrl;
    }

    public String getLastNotificationId() {
        return mLastNotificationId;
    }

    public void setLastNotificationId(String lastNotificationId) {
        mLastNotificationId = lastNotificationId;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }

    public String getTargetUrlFallback() {
        return mTargetUrlFallback;
    }

    public void setTargetUrlFallback(String targetUrlFallback) {
        mTargetUrlFallback = targetUrlFallback;
    }
}
