/*
 * Contract for creating Wrapper objects from an index and a time value, and for picking an Item
 * from a list; DEFAULT supplies a stock implementation.
 */
package unnamed;

import android.util.Pair;

import java.util.List;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface ItemFactory {

    ItemFactory DEFAULT = new ItemFactory() {

        // Ignores index and time. Each method of the returned wrapper passes the wrapper itself to
        // the matching WrapperUtil helper.
        @Override
        public Wrapper create(int index, long time) {
            return new Wrapper() {
                @Override
                public Pair getPrimaryPair() {
                    return WrapperUtil.getPrimaryPair(this);
                }

                @Override
                public float getPrimaryValue() {
                    return WrapperUtil.getPrimaryValue(this);
                }

                @Override
                public float getSecondaryValue() {
                    return WrapperUtil.getSecondaryValue(this);
                }

                @Override
                public Pair getSecondaryPair() {
                    return WrapperUtil.getSecondaryPair(this);
                }

                @Override
                public float getTertiaryValue() {
                    return WrapperUtil.getTertiaryValue(this);
                }

                @Override
                public Pair getTertiaryPair() {
                    return WrapperUtil.getTertiaryPair(this);
                }
            };
        }

        @Override
        public Item selectFirst(List<Item> items) {
            // Takes the first element with no check, so an empty list throws
            // IndexOutOfBoundsException.
            return items.get(0);
        }
    };

    /**
     * Implementations turn an index and a time value into a Wrapper.
     */
    Wrapper create(int index, long time);

    Item selectFirst(List<Item> items);
}
