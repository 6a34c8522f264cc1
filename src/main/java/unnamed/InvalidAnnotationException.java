/*
 * Checked exception whose message, for annotation Foo, descriptor name bar and text x, reads: The
 * @Foo 'bar' x.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class InvalidAnnotationException extends Exception {
    public static final long SERIAL_VERSION = 3176511008672645574L;

    public InvalidAnnotationException(Descriptor<?> descriptor, Class<? extends Annotation> annotation, String message) {
        super(String.format("The @%s '%s' %s", annotation.getSimpleName(), descriptor.getName(), message));
    }
}
