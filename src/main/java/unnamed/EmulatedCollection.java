/*
 * Empty abstract generic base type that carries only marker annotations.
 */
package unnamed;

@ElementsCheck
@GwtCompatible(emulated = true)
public abstract class EmulatedCollection<E> {
}
