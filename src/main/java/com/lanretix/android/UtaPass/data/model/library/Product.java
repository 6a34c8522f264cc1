/*
 * Mutable purchased-product record whose string fields default to empty and whose integer fields
 * default to -1, with helpers that format the purchase date, join the two ids and classify
 * contentType.
 */
package com.lanretix.android.UtaPass.data.model.library;

import unnamed.StringUtils2;

public class Product {

    public String productId = "";
    public String albumProductId = "";
    public String productName = "";
    public String productKana = "";
    public String artistId = "";
    public String artistName = "";
    public String artistKana = "";

    // YYYYMMDD
    public String purchasedDate = "";
    /**
     * The -1 defaults match none of the contentType checks below.
     */
    public int keepType = -1;
    public int contentType = -1;
    public int newDRM = -1;
    public int trackNo = -1;
    public int diskNo = -1;
    public int albumTrackCount = -1;

    /**
     * Marked transient, so Java serialization skips these flags.
     */
    public transient boolean isExpand = false;
    public transient boolean isDownloading = false;
    public transient boolean isDownloaded = false;

    public String getPurchasedDate() {
        return purchasedDate;
    }

    /**
     * Needs at least eight characters, so "12345678" becomes "1234/56/78", while the empty default
     * throws StringIndexOutOfBoundsException.
     */
    public String getFormattedPurchasedDate() {
        String year = purchasedDate.substring(0, 4);
        String month = purchasedDate.substring(4, 6);
        String date = purchasedDate.substring(6, 8);
        return year + "/" + month + "/" + date;
    }

    public String getCompositeId() {
        // albumProductId "10" and productId "20" give "10-20"; with both left at their empty
        // defaults the result is "-".
        return albumProductId + "-" + productId;
    }

    public boolean hasContentTypeThreeOrSix() {
        return (contentType == 3) || (contentType == 6);
    }

    public boolean hasContentTypeFiveOrSix() {
        return (contentType == 5) || (contentType == 6);
    }

    public boolean isContentTypeTwo() {
        return contentType == 2;
    }

    public boolean isAlbum() {
        // False for contentType 3 or 6 whatever albumProductId holds; otherwise true only when
        // StringUtils2.isNotEmpty accepts albumProductId.
        return !hasContentTypeThreeOrSix() && StringUtils2.isNotEmpty(albumProductId);
    }

    @Override
    public String toString() {
        return "Product{" +
                "productId=" + productId +
                ", albumProductId=" + albumProductId +
                ", productName='" + productName + '\'' +
                ", artistName='" + artistName + '\'' +
                ", purchasedDate='" + purchasedDate + '\'' +
                ", keepType=" + keepType +
                ", contentType=" + contentType +
                ", newDRM=" + newDRM +
                '}';
    }
}
