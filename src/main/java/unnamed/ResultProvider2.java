/*
 * Callback that builds a result of type T from a JwtClaimsSet.
 */
package unnamed;

public interface ResultProvider2<T> {
    T provide(JwtClaimsSet jwtClaimsSet);
}
