// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): an image reference: a file name on
// the head unit (DYNAMIC) or a built-in image id (STATIC).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.rpc.enums.ImageType;

public class Image {

    private ImageType imageType;
    private String value;

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
