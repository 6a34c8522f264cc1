/*
 * Four consent kinds: two plain ones and their flexible variants.
 */
package unnamed;

@CheckResult
public enum ConsentType2 {
    CONSENT,

    LEGITIMATE_INTEREST,

    FLEXIBLE_CONSENT,

    FLEXIBLE_LEGITIMATE_INTEREST,
}
