/*
 * A source-retained annotation holding two int constants, FIRST as 0 and SECOND as 1.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeDef {
    int FIRST = 0;
    int SECOND = 1;
}
