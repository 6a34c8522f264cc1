package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RetentionLevel(RetentionAlias.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
