/*
 * Class-retained annotation that, because of its empty @Target, can only be nested inside another
 * annotation. It sets enum, ByteBuffer and UUID handling each to ENABLED, DISABLED or INHERITED,
 * with INHERITED as the default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

@TargetKinds(
        allowedTargets = {}
)
@RetentionLevel(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface TypeHandlingPolicy {
    Mode enums() default Mode.INHERITED;

    Mode byteBuffer() default Mode.INHERITED;

    Mode uuid() default Mode.INHERITED;

    enum Mode {
        ENABLED,
        DISABLED,
        INHERITED;

        Mode() {
        }

        /**
         * Builds a new array in declaration order on each call, so callers may change it without
         * affecting others.
         */
        public static final Mode[] allValues() {
            return new Mode[]{ENABLED, DISABLED, INHERITED};
        }
    }
}
