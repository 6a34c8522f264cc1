/*
 * Lays out menu item views in one horizontal row whose width is the sum of item widths worked out
 * on each measure pass. onMeasure fills itemWidths with one entry per child, measures each visible
 * child at exactly its entry and reports the total as this bar's width. onLayout then places the
 * children edge to edge at those measured widths, mirrored for right-to-left layouts. Four pixel
 * limits read once in the constructor bound the widths. The translation flag, together with
 * isShifting, chooses between a split that widens the selected item and an even split.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

/**
 * TabItem width changing NavigationBar implementation
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ItemWidthNavigationBar extends jj2 {
    /**
     * Pixel limits read from dimension resources in the constructor. An unselected item in the
     * shifting split gets at least inactiveItemMinWidth and at most maxItemWidth, the selected
     * item starts from activeItemMinWidth and is capped by activeItemMaxWidth, and
     * activeItemMaxWidth also caps every item in the even split.
     */
    public final int maxItemWidth;
    public final int inactiveItemMinWidth;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    /**
     * Read only in onMeasure, so a change takes effect on the next measure pass.
     */
    public boolean itemHorizontalTranslationEnabled;
    /**
     * Rebuilt on each onMeasure with one entry per child, indexed like getChildAt, holding 0 for
     * GONE children.
     */
    public final List<Integer> itemWidths = new ArrayList<>();

    public ItemWidthNavigationBar(@NonNull Context context) {
        super(context);

        // The bar wraps its content and is centered in its parent, so a row narrower than the
        // parent sits in the middle.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;

        setLayoutParams(params);

        Resources resources = getResources();
        maxItemWidth = resources.getDimensionPixelSize(AttrResources.dimen.navigation_item_max_width);
        inactiveItemMinWidth = resources.getDimensionPixelSize(AttrResources.dimen.navigation_item_min_width);
        activeItemMaxWidth = resources.getDimensionPixelSize(AttrResources.dimen.navigation_active_item_max_width);
        activeItemMinWidth = resources.getDimensionPixelSize(AttrResources.dimen.navigation_active_item_min_width);
    }

    @NonNull
    @Override
    public NavigationItemView createItemView(@NonNull Context context) {
        return new NavigationItemViewImpl(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();
        final int width = right - left;
        final int height = bottom - top;
        int used = 0;
        for (int i = 0; i < count; ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // In right-to-left layouts the running offset counts from the right edge, so the
                // first visible child ends at width and later ones extend leftwards.
                if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
                    child.layout(
                        width - used - child.getMeasuredWidth(),
                        0,
                        width - used,
                        height
                    );
                } else {
                    child.layout(
                        used,
                        0,
                        child.getMeasuredWidth() + used,
                        height
                    );
                }

                // GONE children add nothing to the offset, so visible children stay contiguous.
                used += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = getMenu();
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int visibleCount = menu.getVisibleItems().size();
        int childCount = getChildCount();

        // Cleared first because entries are appended by child index below; stale entries from an
        // earlier pass would shift every lookup.
        itemWidths.clear();

        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Each child gets the full offered height exactly, whatever mode the height spec had.
        int heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);

        boolean isShifting = isShifting(getLabelVisibilityMode(), visibleCount);
        // Shifting split: the selected child is measured up to activeItemMaxWidth to find its
        // natural width, which is then floored at activeItemMinWidth.
        if (isShifting && isItemHorizontalTranslationEnabled()) {
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeWidth = activeItemMinWidth;
            if (activeChild.getVisibility() != View.GONE) {
                activeChild.measure(
                    MeasureSpec.makeMeasureSpec(activeItemMaxWidth, MeasureSpec.AT_MOST),
                    heightSpec
                );
                activeWidth = Math.max(
                    activeWidth,
                    activeChild.getMeasuredWidth()
                );
            }

            int visibleChildCount = visibleCount - ((activeChild.getVisibility() != View.GONE)
                ? 1
                : 0);
            // The selected width is capped so every other visible item can still get
            // inactiveItemMinWidth. For example, maxWidth 1000, three others at a minimum of 100,
            // and a natural width of 200 with a maximum of 300 give min(700, 200) = 200.
            int activeItemWidth = Math.min(
                maxWidth - inactiveItemMinWidth * visibleChildCount,
                Math.min(
                    activeWidth,
                    activeItemMaxWidth
                )
            );
            int inactiveItemAllocationWidth = (maxWidth - activeItemWidth);
            // The divisor falls back to 1 when the selected item is the only visible one.
            // Continuing the example, 800 / 3 = 266 if maxItemWidth allows, leaving 800 - 798 = 2
            // spare pixels.
            int inactiveItemWidth = Math.min(
                inactiveItemAllocationWidth / ((visibleChildCount) == 0 ? 1 : visibleChildCount),
                maxItemWidth
            );
            int ramaining = inactiveItemAllocationWidth - (visibleChildCount * inactiveItemWidth);
            for (int i = 0; i < childCount; ++i) {
                int width = 0;
                if (getChildAt(i).getVisibility() != View.GONE) {
                    width = i == getSelectedItemPosition()
                        ? activeItemWidth
                        : inactiveItemWidth;
                    // Spare pixels go one each to the earliest visible children in child order,
                    // selected or not, so in the example the first two visible items each grow by
                    // one.
                    if (ramaining > 0) {
                        ++width;
                        --ramaining;
                    }
                }

                itemWidths.add(width);
            }
        } else {
            // Even split: every visible item gets the same width, capped at activeItemMaxWidth.
            // For example, maxWidth 1001 with four visible items gives 250 each and 1 spare pixel,
            // which goes to the first visible child.
            int itemWidth = Math.min(
                maxWidth / ((visibleCount) == 0 ? 1 : visibleCount),
                activeItemMaxWidth
            );
            int remaining = maxWidth - (visibleCount * itemWidth);
            for (int i = 0; i < childCount; ++i) {
                int width = 0;
                if (getChildAt(i).getVisibility() != View.GONE) {
                    if (remaining > 0) {
                        width = itemWidth + 1;
                        --remaining;
                    } else {
                        width = itemWidth;
                    }
                }

                itemWidths.add(width);
            }
        }

        int contentWidth = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(itemWidths.get(i), MeasureSpec.EXACTLY),
                    heightSpec
                );
                // The child's layout params are set to the width it was just given, so they match
                // its measured size.
                child.getLayoutParams().width = child.getMeasuredWidth();
                contentWidth += child.getMeasuredWidth();
            }
        }

        // The bar's width is the sum of the children's widths, which can be less than the offered
        // width when the caps apply; the centered layout params then position the narrower row.
        setMeasuredDimension(contentWidth, maxHeight);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }

    public boolean isItemHorizontalTranslationEnabled() {
        return this.itemHorizontalTranslationEnabled;
    }
}
