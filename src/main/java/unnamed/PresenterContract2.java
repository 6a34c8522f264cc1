/*
 * Contract for creating presenters from page parameters and for binding, unbinding and releasing
 * them. Its pluggable filter and equality callbacks return boxed Boolean values, so they may
 * return null.
 */
package unnamed;

public interface PresenterContract2<P extends Resource, A extends PageParams> {
    P createPresenter(A params);

    void setEqualityChecker(P presenter, EqualityChecker<P> checker);

    void bind(P presenter);

    void unbind(P presenter);

    void setFilter(Predicate2<P> predicate);

    void release(P presenter);

    public interface Predicate2<P> {
        Boolean test(P params);
    }

    public interface EqualityChecker<P> {
        Boolean areEqual(P p1, P p2);
    }
}
