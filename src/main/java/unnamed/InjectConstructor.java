package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps this annotation in class files but not at runtime.
 */
@BN3(allowedTargets = {eg.CONSTRUCTOR})
@U53(dg.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface InjectConstructor {

}
