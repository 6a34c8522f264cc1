package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Type qualifier that applies by default to exception parameters. */
@KeepAnnotation
@ParentQualifier(TypeUseQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@DefaultLocation(NullabilityLevel.EXCEPTION_PARAMETER)
public @interface RepeatableNote {}
