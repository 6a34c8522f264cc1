package unnamed;

/** Marker interface without members. */
@MarkerAnnotation
public interface Marker6 {
}
