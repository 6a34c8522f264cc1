package unnamed;

import android.widget.ListView;

/**
 * An implementation of {@link ScrollHelper} for a {@link ListView}.
 *
 * @see ScrollHelper
 */
public class ListViewScrollHelper extends ScrollHelper {
	
	public final ListView listView;
	
	public ListViewScrollHelper(ListView view) {
		super(view);
		listView = view;
	}
	
	@Override
	public boolean canScrollHorizontally(int direction) {
		return false; // ListView does not support horizontal scrolling
	}
	
	@Override
	public boolean canScroll(int direction) {
		ListView view = listView;
		final int childCount = view.getChildCount();
		final int itemCount = view.getCount();
		
		if (itemCount == 0) {
			// if ListView is empty, it cannot be scrolled
			return false;
		}
		
		final int index = view.getFirstVisiblePosition();
		// One past the last visible adapter position. Example: first visible 5 with 4 children
		// gives 9, so with 9 items the last item is on screen.
		final int lastPosition = index + childCount;
		if (direction > 0) {
			if (lastPosition >= itemCount) {
				// The last item is shown; scrolling is possible only if its bottom
				// is beyond the bottom of the ListView
				return view.getChildAt(childCount - 1).getBottom() > view.getHeight();
			} else {
				// The last item is not shown yet
				return true;
			}
		} else if (direction < 0) {
			// Check the top of the ListView
			return index > 0 || view.getChildAt(0).getTop() < 0;
		}
		return false; // no direction
	}
	
	@Override
	public void scrollBy(int axis, int amount) {
		// The axis is ignored; the list only scrolls vertically.
		listView.scrollListBy(amount);
	}
}
