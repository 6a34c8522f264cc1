package unnamed;

import java.io.Serializable;
import com.google.common.annotations.GwtCompatible;

/**
 * Serializable base class parameterized by a comparable type.
 *
 * @param <C> the comparable type.
 */
@GwtCompatible(emulated = true)
public abstract class ComparableSerializableBase<C extends Comparable> implements Serializable {
}
