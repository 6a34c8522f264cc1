/*
 * Generic source of an Iterator over T, annotated as never null.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

public interface Fj3<T> {
   @NotNull
   Iterator<T> iterator();
}
