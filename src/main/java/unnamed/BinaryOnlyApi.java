package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps it in class files but hides it from runtime reflection.
 */
@KotlinRetention(RetentionAlias.BINARY)
@Retention(RetentionPolicy.CLASS)
@SinceVersion(version = "1.2")
public @interface BinaryOnlyApi {
}
