/*
 * Offers one shared po5 instance through a static field and declares nothing else.
 */
package unnamed;

public final class SingletonMarker implements po5 {
    public static final po5 instance = new SingletonMarker();
}
