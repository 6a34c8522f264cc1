/*
 * Mutable holder for one download of a Product. The constructor fills in the product, URL, ticket,
 * session id and user agent.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.imp.downloadlist.IDownloadListListener;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class DownloadTask {

  @JvmField
  @Nullable
  public String ticket;
  @JvmField
  @Nullable
  public String url;
  @JvmField
  @Nullable
  public String sessionId;
  @JvmField
  @Nullable
  public String userAgent;
  /**
   * The constructor does not set this field, so it stays null until it is assigned directly.
   */
  @JvmField
  @Nullable
  public IDownloadListListener downloadListListener;
  /**
   * Also left null by the constructor.
   */
  @JvmField
  @Nullable
  public String nonDRMMmid;
  @JvmField
  @Nullable
  public Product product;

  /**
   * Starts as false, and nothing in this class reads it or sets it.
   */
  @JvmField public boolean cancelled;

  public DownloadTask(@Nullable Product product, @Nullable String url, @Nullable String ticket, @Nullable String sessionId, @Nullable String userAgent) {
    this.product = product;
    this.url = url;
    this.ticket = ticket;
    this.sessionId = sessionId;
    this.userAgent = userAgent;
  }
}
