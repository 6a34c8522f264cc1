/*
 * Empty class whose only content is its ElementsCheck and GwtCompatible(emulated = true)
 * annotations.
 */
package unnamed;

@ElementsCheck
@GwtCompatible(emulated = true)
public class EmulatedMarker2 {

}
