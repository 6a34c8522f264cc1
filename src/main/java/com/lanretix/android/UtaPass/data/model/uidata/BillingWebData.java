package com.lanretix.android.UtaPass.data.model.uidata;

import androidx.annotation.Nullable;

/**
 * What a billing web page (subscribe, unsubscribe, redeem) is opened with: its URL and the
 * form-encoded POST body. The body stays null when it could not be built; the page is then opened
 * with the URL alone.
 */
public class BillingWebData {
    private String url;
    @Nullable
    private byte[] bytes;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Nullable
    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(@Nullable byte[] bytes) {
        this.bytes = bytes;
    }
}
