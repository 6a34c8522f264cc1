/*
 * Function4 variant that also reports its arity through getArity.
 */
package unnamed;

public interface ArityFunction<R> extends Function4<R>
{
    int getArity();
}
