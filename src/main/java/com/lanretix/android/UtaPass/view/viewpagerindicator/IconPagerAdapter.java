package com.lanretix.android.UtaPass.view.viewpagerindicator;

/**
 * A pager adapter that gives each page an icon for {@link IconPageIndicator} (a selector drawable,
 * drawn selected for the current page).
 */
public interface IconPagerAdapter {

    /** The drawable of the page's indicator icon. */
    int getIconResId(int index);

    /** The number of pages (the same as the PagerAdapter's). */
    int getCount();
}
