/*
 * View type for WhatsNewPresenterIml; it adds nothing to BaseView.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.base.BaseView;

public interface WhatsNewView extends BaseView {
}
