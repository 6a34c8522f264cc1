/*
 * Qualifier annotation with no members, kept at runtime, for telling apart injected bindings of
 * the same type.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ScopedMarker {
}
