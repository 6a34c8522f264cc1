/*
 * Describes one purchased album task: its product id, the products involved and a task type,
 * DOWNLOAD_TASK (0) by default or CANCEL_TASK (1).
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.List;

public class PurchasedAlbumDownloadData {
    public static final int DOWNLOAD_TASK = 0;
    public static final int CANCEL_TASK = 1;
    public String albumProductId;
    public int taskType = DOWNLOAD_TASK;

    public List<Product> productList;
}
