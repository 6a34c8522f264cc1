/*
 * Int codes 0 to 2 for filtering purchased music by whether it is downloaded.
 */
package com.lanretix.android.UtaPass.data.model.library;

public class PurchasedMusicFilter {
    public static final int PURCHASED = 0;
    public static final int DOWNLOADED = 1;
    public static final int NOT_DOWNLOADED = 2;
}
