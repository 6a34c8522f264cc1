/*
 * Public fields pairing one product with ticket, domain, user agent and session id strings.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.library.Product;

public class PurchasedDownloadData {
    public Product product;
    public String ticket;
    public String domain;
    public String userAgent;
    public String sessionId;
}
