/*
 * Pair whose equality matches two pairs when their first values are both LazyItem with the same
 * generic type and item id and their second values are equal. It does not fall back to comparing
 * first values with equals.
 */
package com.lanretix.android.UtaPass.data.model;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class AddMusicItemPair<F, S> extends Pair<F, S> {

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public AddMusicItemPair(F first, S second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object o) {
        // Any Pair, not only an AddMusicItemPair, can compare equal. This type test runs before
        // the identity check.
        if (!(o instanceof Pair)) {
            return false;
        } else {
            if (this == o) {
                return true;
            }

            Pair p = (Pair) o;

            // If either first value is not a LazyItem, the result is false unless both references
            // are the same object. second is dereferenced here, so it must be non-null.
            if (first instanceof LazyItem && p.first instanceof LazyItem) {
                if (((LazyItem<?>) first).getGenericType() == ((LazyItem<?>) p.first).getGenericType()
                        && second.equals(p.second)
                        && ((LazyItem<?>) first).getItemId() == ((LazyItem<?>) p.first).getItemId()) {
                    return true;
                }
            }
        }
        return false;
    }
}
