package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A List of ItemSettings that forwards every List operation to items and adds paging and time
 * fields. items is public and getItems() returns it directly, so changes made through any of these
 * paths land in the same list.
 */
public class ScheduleList implements List<ItemSettings> {

    /**
     * items
     */
    public List<ItemSettings> items;
    /**
     * name
     */
    public String name;
    /**
     * page index
     */
    public int pageIndex;
    /**
     * page size
     */
    public int pageSize;
    /**
     * startTime
     */
    public Calendar startTime;
    /**
     * updateTime
     */
    public Calendar updatedAt;
    /**
     * endTime
     */
    public Calendar endTime;

    /**
     * ScheduleList basic constructor
     */
    public ScheduleList() {
        // Starts with capacity 0; the ArrayList grows on the first add.
        this(0);
    }

    /**
     * ScheduleList constructor with allocation
     *
     * @param initialCapacity allocation space for a list of  predicted amount of items
     */
    public ScheduleList(final int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
        // The name starts as "" rather than null. setName also maps null to "".
        setName("");
    }

    /**
     * ScheduleList copying the given items
     *
     * @param schedule items to copy
     */
    public ScheduleList(final Collection<? extends ItemSettings> schedule) {
        // Copies the elements into a new ArrayList, so later changes to the given collection are
        // not seen here. The element objects themselves are shared. A null collection throws
        // NullPointerException.
        this.items = new ArrayList<>(schedule);
        setName("");
    }

    /**
     * get startTime
     */
    public Calendar getStartTime() {
        // Returns the stored Calendar itself, so changing it changes this list's start time.
        // getUpdatedAt and getEndTime behave the same way.
        return startTime;
    }

    /**
     * remove item from the schedule list
     *
     * @param index index of item among the list
     * @return removed item
     */
    @Override
    public ItemSettings remove(int index) {
        return items.remove(index);
    }

    /**
     * replace the item at index
     */
    @Override
    public ItemSettings set(int index, ItemSettings item) {
        return items.set(index, item);
    }

    /**
     * Copies the instant into a Calendar this object owns, so later changes to the caller's
     * Calendar do not leak in. An existing Calendar is reused and only its millis change; its time
     * zone comes from Calendar.getInstance(), not from the argument. null clears the field.
     */
    public void setUpdatedAt(Calendar updatedAt) {
        if (updatedAt == null) {
            this.updatedAt = null;
            return;
        } else if (this.updatedAt == null) {
            this.updatedAt = Calendar.getInstance();
        }
        this.updatedAt.setTimeInMillis(updatedAt.getTimeInMillis());
    }

    /**
     * Same copy-in rule as the Calendar overload.
     */
    public void setUpdatedAt(Date updatedAt) {
        if (updatedAt == null) {
            this.updatedAt = null;
            return;
        } else if (this.updatedAt == null) {
            this.updatedAt = Calendar.getInstance();
        }
        this.updatedAt.setTime(updatedAt);
    }

    /**
     * Negative sizes clamp to 0, so -5 is stored as 0.
     */
    public void setPageSize(int pageSize) {
        if (pageSize < 0) {
            this.pageSize = 0;
        } else {
            this.pageSize = pageSize;
        }
    }

    public void setName(String name) {
        this.name = (name == null) ? "" : name;
    }

    /**
     * Negative indexes clamp to 0, the same rule as setPageSize.
     */
    public void setPageIndex(int pageIndex) {
        if (pageIndex < 0) {
            this.pageIndex = 0;
        } else {
            this.pageIndex = pageIndex;
        }
    }

    /**
     * Same copy-in rule as setUpdatedAt: null clears, and otherwise the owned Calendar takes the
     * argument's millis.
     */
    public void setEndTime(Calendar endTime) {
        if (endTime == null) {
            this.endTime = null;
            return;
        } else if (this.endTime == null) {
            this.endTime = Calendar.getInstance();
        }
        this.endTime.setTimeInMillis(endTime.getTimeInMillis());
    }

    /**
     * Same copy-in rule as setUpdatedAt.
     */
    public void setEndTime(Date endTime) {
        if (endTime == null) {
            this.endTime = null;
            return;
        } else if (this.endTime == null) {
            this.endTime = Calendar.getInstance();
        }
        this.endTime.setTime(endTime);
    }

    /**
     * Same copy-in rule as setUpdatedAt.
     */
    public void setStartTime(Calendar startTime) {
        if (startTime == null) {
            this.startTime = null;
            return;
        } else if (this.startTime == null) {
            this.startTime = Calendar.getInstance();
        }
        this.startTime.setTimeInMillis(startTime.getTimeInMillis());
    }

    /**
     * set startTime
     */
    public void setStartTime(Date startTime) {
        // Same copy-in rule as setUpdatedAt.
        if (startTime == null) {
            this.startTime = null;
            return;
        } else if (this.startTime == null) {
            this.startTime = Calendar.getInstance();
        }
        this.startTime.setTime(startTime);
    }

    /**
     * insert schedule range to list
     *
     * @return Indicates whether any element was added in this collection
     */
    @Override
    public boolean addAll(Collection<? extends ItemSettings> collection) {
        return items.addAll(collection);
    }

    /**
     * clear the schedule
     */
    @Override
    public void clear() {
        items.clear();
    }

    /**
     * check whether the query item is within schedule
     *
     * @param item query item
     * @return true, if the query item is within schedule list; false, otherwise
     */
    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    /**
     * check whether  a list of query items are all within schedule
     *
     * @param query range of items
     * @return true, if the every item of query range is within schedule list; false, otherwise
     */
    @Override
    public boolean containsAll(Collection<?> query) {
        return items.containsAll(query);
    }

    /**
     * insert new item to index
     *
     * @param index   the index to insert the item to
     * @param newItem new item
     */
    @Override
    public void add(int index, ItemSettings newItem) {
        items.add(index, newItem);
    }

    /**
     * get name
     */
    public String getName() {
        return name;
    }

    /**
     * insert new item to schedule list
     *
     * @param item new item
     */
    @Override
    public boolean add(ItemSettings item) {
        return items.add(item);
    }

    /**
     * return the position of an item within the schedule
     *
     * @param item item
     * @return the position of the item
     */
    @Override
    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    /**
     * check whether the schedule is empty
     *
     * @return true, if schedule is empty; false, otherwise
     */
    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * iterate the schedule from the beginning
     */
    @Override
    public Iterator<ItemSettings> iterator() {
        return items.iterator();
    }

    /**
     * get item within the schedule index
     *
     * @param index item position within the schedule
     */
    @Override
    public ItemSettings get(int index) {
        return items.get(index);
    }

    /**
     * get updateTime
     */
    public Calendar getUpdatedAt() {
        return updatedAt;
    }

    /**
     * get last occurrence of an item within schedule
     *
     * @param item item
     * @return the last occurrence position of an item
     */
    @Override
    public int lastIndexOf(Object item) {
        return items.lastIndexOf(item);
    }

    /**
     * iterate through the schedule
     */
    @Override
    public ListIterator<ItemSettings> listIterator() {
        return items.listIterator();
    }

    /**
     * get page size
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * get page index
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * remove a group of items from schedule
     *
     * @param collection items
     * @return true, if one item is removed; false, otherwise
     */
    @Override
    public boolean removeAll(Collection<?> collection) {
        return items.removeAll(collection);
    }

    /**
     * Keeps only the items that are equal to some element of collection. Returns true if anything
     * was removed.
     */
    @Override
    public boolean retainAll(Collection<?> collection) {
        return items.retainAll(collection);
    }

    /**
     * get the number of items
     */
    @Override
    public int size() {
        return items.size();
    }

    /**
     * view of the schedule items in a range
     *
     * @param fromIndex the starting index, inclusive
     * @param toIndex   the ending index, exclusive
     */
    @Override
    public List<ItemSettings> subList(int fromIndex, int toIndex) {
        // The returned view is backed by items. Structural changes made to this list outside the
        // view invalidate it.
        return items.subList(fromIndex, toIndex);
    }

    /**
     * access the schedule
     */
    public List<ItemSettings> getItems() {
        // Returns the backing list, not a copy.
        return items;
    }

    /**
     * schedule conversion into array
     */
    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    /**
     * get endTime
     */
    public Calendar getEndTime() {
        return endTime;
    }

    /**
     * Inserts at index, shifting later items right. An index outside 0..size() throws.
     */
    @Override
    public boolean addAll(int index, Collection<? extends ItemSettings> c) {
        return items.addAll(index, c);
    }

    @Override
    public ListIterator<ItemSettings> listIterator(int index) {
        return items.listIterator(index);
    }

    /**
     * Removes the first item equal to o. remove(int) removes by position instead.
     */
    @Override
    public boolean remove(Object o) {
        return items.remove(o);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }

}
