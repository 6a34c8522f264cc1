/*
 * Runtime-retained annotation for methods and constructors that pairs an array of expression
 * strings with a boolean result, so both can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.Keep;

@Keep
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Qualifier(qualifier = QualifierType.class)
public @interface ContractCheck {
    String[] expression();

    boolean result();

    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @Qualifier(qualifier = QualifierType.class)
    @interface ContractContainer {
        // Holds several ContractCheck entries so more than one can be placed on a single method or
        // constructor.
        ContractCheck[] value();
    }
}
