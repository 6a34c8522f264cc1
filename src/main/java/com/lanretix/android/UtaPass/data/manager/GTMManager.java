/*
 * Keeps a constant container id and tag key, plus one mutable search auto focus flag that starts
 * false and is set and read directly.
 */
package com.lanretix.android.UtaPass.data.manager;

import javax.inject.Inject;

public class GTMManager {

    public final static String GTM_CONTAINER_ID = "GTM-XXXXXX";
    public static final String TAG_SEARCH_FOCUS = "auto_focus";

    private boolean isSearchAutoFocus = false;

    @Inject
    public GTMManager() {
    }

    public void setSearchAutoFocus(boolean searchAutoFocus) {
        this.isSearchAutoFocus = searchAutoFocus;
    }

    public boolean isSearchAutoFocus() {
        return isSearchAutoFocus;
    }
}
