package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注 {@code int} 值位于 {@link #from()} 到 {@link #to()} 的闭区间内。
 */
@TypeQualifierMarker({TypeParameterMarker.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface IntRange {

    /** 范围的开始，包括在内 */
    int from() default 0;

    /** 范围结束，包括在内 */
    int to() default Integer.MAX_VALUE;
}
