/*
 * Generic task whose call() returns an aA1 of V and may throw.
 */
package unnamed;

@qs0
@E21
public interface uo<V> {
    aA1<V> call() throws Exception;
}
