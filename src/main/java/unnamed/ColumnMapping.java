package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@Repeatable(ColumnMapping.Columns.class)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ColumnMapping {

    String tableName();

    String columnName();

    @KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
    @KotlinRetention(AnnotationRetention.BINARY)
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    @interface Columns {

        ColumnMapping[] value();
    }
}
