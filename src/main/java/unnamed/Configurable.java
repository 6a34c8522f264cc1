/*
 * Extends ContentSource with getters and setters for a default KeySelector2 and a
 * JwtClaimsVerifier config.
 */
package unnamed;

public interface Configurable<C extends ObservableMarker> extends ContentSource<C> {

    void setDefaultConfig(KeySelector2<C> defaultConfig);

    KeySelector2<C> getDefaultConfig();

    void setConfig(JwtClaimsVerifier<C> config);

    JwtClaimsVerifier<C> getConfig2();
}
