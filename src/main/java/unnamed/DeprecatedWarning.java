package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MustBeDocumented
@KotlinRetention(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public @interface DeprecatedWarning {
}
