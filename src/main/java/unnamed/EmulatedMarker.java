/*
 * Empty abstract class that only carries annotations, E21 with emulated true.
 */
package unnamed;

@os0
@E21(emulated = true)
public abstract class EmulatedMarker {}
