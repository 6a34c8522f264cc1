/*
 * Declares a final class with no members whose only content is the ModuleMarker annotation.
 */
package unnamed;

@ModuleMarker
public final class AnnotationMarker {
}
