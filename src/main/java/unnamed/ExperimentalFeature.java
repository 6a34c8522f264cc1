/*
 * Runtime-retained marker annotation whose OptInMarker message flags annotated code as
 * experimental.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@OptInMarker(message =
        "This feature is experimental and requires explicit opt-in")
public @interface ExperimentalFeature {}
