/*
 * Holds private constants: a load-more count of 100 and two sort-menu item ids, 0 and 1.
 */
package com.lanretix.android.UtaPass.stream.category;

public final class CategoryFragmentKt {
    private static final int LOAD_MORE_COUNT = 100;
    private static final int MENU_ID_SORT_BY_POPULAR = 0;
    private static final int MENU_ID_SORT_BY_LATEST = 1;
}
