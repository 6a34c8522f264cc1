/*
 * Class-level annotation pairing a table name with a column name. It is repeatable, so several
 * mappings on one class are collected into the nested Columns container, and it is kept in class
 * files but not visible through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Repeatable(ColumnMapping.Columns.class)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ColumnMapping {

    String tableName();

    String columnName();

    @kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    @interface Columns {

        ColumnMapping[] value();
    }
}
