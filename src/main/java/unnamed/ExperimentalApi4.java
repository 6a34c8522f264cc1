package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SinceVersion(
   version = "1.3"
)
@DeclarationMarker
@AnnotationTypeMarker
@RetentionLevel(RetentionAlias.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalApi4 {
}
