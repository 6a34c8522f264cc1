/*
 * Documented, runtime-retained annotation for type uses and type parameters, tagged with an empty
 * SubtypeQualifier list, explicit lower and upper bounds as allowed locations, and local and
 * resource variables as default locations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedLocations({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@SubtypeQualifier({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultLocations({TypeLocation.LOCAL_VARIABLE, TypeLocation.RESOURCE_VARIABLE})
public @interface TypeUseQualifier {}
