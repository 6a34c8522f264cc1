package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Experimental2(Experimental2.Scope2.LIBRARY)
public class EngagementSignals {
    public static final String engagementSignalsKey = "ENGAGEMENT_SIGNALS";

    @Retention(RetentionPolicy.SOURCE)
    @Target(value = {ElementType.PARAMETER, ElementType.METHOD})
    @Experimental2(Experimental2.Scope2.LIBRARY)
    public @interface ParamOrMethodMarker {
    }
}
