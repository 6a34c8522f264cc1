/*
 * Declares one contract: an implementer returns its annotations as a non-null list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import androidx.annotation.NonNull;

public interface Annotated2 {
    @NonNull
    List<Annotation> getAnnotations();
}
