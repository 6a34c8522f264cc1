/*
 * Wraps one page of channels, copied into a mutable list, together with the page's background
 * image URL.
 */
package com.lanretix.android.UtaPass.data.repository.folder

import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.base.page.Page

class FolderPage(
    pageItems: List<Channel>,
    val backgroundImageURL: String) : Page<Channel>(pageItems.toMutableList())
