/*
 * Declares a generic diff callback contract with two nested listener types, registered through the
 * two setters. Both listeners receive section-indexed insertions and removals plus diff results of
 * type ListDiff.Result<T>, and the item listener also receives moves between sections.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface DiffCallbacks<T> {
    ItemChangeListener<T> setItemChangeListener(ItemChangeListener<T> listener);

    RangeChangeListener<T> setRangeChangeListener(RangeChangeListener<T> listener);

    interface ItemChangeListener<T> {
        @SuppressLint("UnknownNullness")
        void onDiffResult(ListDiff.Result<T> result);

        void onItemMoved(int fromIndex, int toIndex, int fromSectionIndex, int toSectionIndex, int headerType);

        void onRangeInserted(int sectionIndex, int itemCount);

        void onRangeRemoved(int sectionIndex);
    }

    interface RangeChangeListener<T> {
        void onRangeInserted(int sectionIndex, int itemCount);

        /**
         * Unlike the item listener's removal callback, this one also receives an index within the
         * section.
         */
        void onRangeRemoved(int sectionIndex, int itemIndex);

        @SuppressLint("UnknownNullness")
        void onRangeChanged(int sectionIndex, ListDiff.Result<T> result);
    }
}
