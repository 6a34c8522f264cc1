// Stand-in for the Synapse SDK's ServiceNotification model: one notification of a service (the
// members Synapse reads). Times are the server's date strings (StringUtils.getTime parses them).
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

public class ServiceNotification {

    private String mId;
    private String mServiceName;
    private String mText;
    private String mCreatedAt;
    private String mExpiresAt;
    private boolean mIgnoreUnreadCountPerService;
    private Link mLink;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getExpiresAt() {
        return mExpiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        mExpiresAt = expiresAt;
    }

    public boolean isIgnoreUnreadCountPerService() {
        return mIgnoreUnreadCountPerService;
    }

    public void setIgnoreUnreadCountPerService(boolean ignoreUnreadCountPerService) {
        mIgnoreUnreadCountPerService = ignoreUnreadCountPerService;
    }

    public Link getLink() {
        return mLink;
    }

    public void setLink(Link link) {
        mLink = link;
    }
}
