/*
 * ViewPager page-change listener that also controls a pager: attaching one, adding listeners,
 * selecting pages and releasing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeController extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager viewPager);

    void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener);

    void setCurrentItem(int position);

    void release();

    void selectPage(ViewPager viewPager, int state);

}
