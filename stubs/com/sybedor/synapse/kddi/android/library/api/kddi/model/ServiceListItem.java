// Stand-in for the Synapse SDK's ServiceListItem model: one service of the list, with its icon
// images and link (the members Synapse.fromServiceListItems reads).
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

public class ServiceListItem {

    /** An icon image of a service. */
    public static class Image {
        private String mSrc;

        public String getSrc() {
            return mSrc;
        }

        public void setSrc(String src) {
            mSrc = src;
        }
    }

    private String mId;
    private String mCategory;
    private String mDisplayName;
    private String mServiceName;
    private Image mDarkIconImage;
    private Image mLightIconImage;
    private Link mLink;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    public Image getDarkIconImage() {
        return mDarkIconImage;
    }

    public void setDarkIconImage(Image darkIconImage) {
        mDarkIconImage = darkIconImage;
    }

    public Image getLightIconImage() {
        return mLightIconImage;
    }

    public void setLightIconImage(Image lightIconImage) {
        mLightIconImage = lightIconImage;
    }

    public Link getLink() {
        return mLink;
    }

    public void setLink(Link link) {
        mLink = link;
    }
}
