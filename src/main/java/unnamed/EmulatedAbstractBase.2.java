/*
 * Empty generic abstract base with no members, marked non-null by default.
 */
package unnamed;

@NonnullByDefault
@GwtCompatible(emulated = true)
public abstract class EmulatedAbstractBase<E> {

}
