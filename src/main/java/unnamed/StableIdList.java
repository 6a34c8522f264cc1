/*
 * Extends ListOffset with per-position item ids and a withOffset method.
 */
package unnamed;

public interface StableIdList extends ListOffset {
    long getItemId(int position);
    StableIdList withOffset(int offset);
}
