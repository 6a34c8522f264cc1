package com.lanretix.android.UtaPass.view.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Written for the missing view.viewpagerindicator.IconPageIndicator: a row of one icon per page
 * of a ViewPager whose adapter is an {@link IconPagerAdapter}; the icon of the current page is
 * drawn selected (the adapter's icons are state selectors). Tapping an icon turns to its page.
 */
public class IconPageIndicator extends HorizontalScrollView {

    private final LinearLayout iconsLayout;
    @Nullable private ViewPager viewPager;
    private int selectedIndex = 0;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentItem(position);
        }
    };

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        iconsLayout = new LinearLayout(context);
        iconsLayout.setGravity(Gravity.CENTER);
        addView(iconsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Follows the given pager.
     *
     * @throws IllegalStateException when the pager has no adapter yet
     */
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        view.addOnPageChangeListener(pageChangeListener);
        notifyDataSetChanged();
    }

    /** Rebuilds the icons from the pager's adapter. */
    public void notifyDataSetChanged() {
        iconsLayout.removeAllViews();
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (!(adapter instanceof IconPagerAdapter)) {
            return;
        }
        IconPagerAdapter iconAdapter = (IconPagerAdapter) adapter;
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                getResources().getDisplayMetrics()));
        for (int i = 0; i < iconAdapter.getCount(); i++) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconAdapter.getIconResId(i));
            final int page = i;
            icon.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(page);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            iconsLayout.addView(icon, params);
        }
        setCurrentItem(Math.min(viewPager.getCurrentItem(), Math.max(0, iconAdapter.getCount() - 1)));
    }

    public void setCurrentItem(int item) {
        selectedIndex = item;
        for (int i = 0; i < iconsLayout.getChildCount(); i++) {
            iconsLayout.getChildAt(i).setSelected(i == item);
        }
        if (viewPager != null && viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
    }

    public int getCurrentItem() {
        return selectedIndex;
    }
}
