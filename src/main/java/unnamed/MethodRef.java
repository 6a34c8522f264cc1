/*
 * Runtime-retained annotation for type uses and type parameters that names methods through
 * parallel class-name, method-name and parameter arrays, handled by MethodRefHandler.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@HandledBy(MethodRefHandler.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodRef {
    /**
     * @return 类名
     */
    String[] className();

    /**
     * @return 方法名称
     */
    String[] methodName();

    /**
     * @return 方法参数
     */
    int[] params();
}
