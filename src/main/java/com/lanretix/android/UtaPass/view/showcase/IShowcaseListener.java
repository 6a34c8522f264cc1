/*
 * Notified when a showcase view is displayed and later dismissed.
 */
package com.lanretix.android.UtaPass.view.showcase;

public interface IShowcaseListener {

    void onShowcaseDisplayed(ShowcaseView showcaseView);

    void onShowcaseDismissed(ShowcaseView showcaseView);
}
