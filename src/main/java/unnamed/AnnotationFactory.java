/*
 * Returns a TypeSerializer for classes carrying the RouteOrTypeTag annotation and null for every
 * other class.
 */
package unnamed;

public class AnnotationFactory extends SourceFactory {
    @Override
    public AbstractItemSource createSource(Class<?> cls) {
        if (cls.getAnnotation(RouteOrTypeTag.class) != null) {
            return new TypeSerializer(cls);
        }
        return null;
    }
}
