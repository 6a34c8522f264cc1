/*
 * Exposes a result, a readiness flag and a numeric code.
 */
package unnamed;

public interface StatusProvider {
    StatusResult getResult();

    boolean isReady();

    int getCode();
}
