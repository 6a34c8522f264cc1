// Stand-in for Error Prone's ResultIgnorabilityUnspecified annotation (newer than the served
// error_prone_annotations 2.36.0): says that ignoring the annotated API's result is neither known
// to be a mistake nor known to be safe.
package com.google.errorprone.annotations;

import static java.lang.annotation.ElementType.CONSTRUCTOR;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PACKAGE;
import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.CLASS;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Documented
@Retention(CLASS)
@Target({METHOD, CONSTRUCTOR, TYPE, PACKAGE})
public @interface ResultIgnorabilityUnspecified {
}
