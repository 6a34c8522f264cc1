/*
 * A Pair whose equality ignores the pair's own type and compares LazyItem first elements by id and
 * kind, and second elements with equals.
 */
package unnamed;

import android.util.Pair;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class ItemPair<F, S> extends Pair {

    public ItemPair(Object first, Object second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        if (this == o) {
            return true;
        }

        Pair item = (Pair)o;

        // A pair whose first element is not a LazyItem equals nothing but itself. Two LazyItem
        // pairs match only when id, kind and second element all agree.
        return this.first instanceof LazyItem &&
                item.first instanceof LazyItem &&
                ((LazyItem)this.first).getId() == ((LazyItem)item.first).getId() &&
                this.second.equals(item.second) &&
                ((LazyItem)this.first).getKind() == ((LazyItem)item.first).getKind();

    }
}
