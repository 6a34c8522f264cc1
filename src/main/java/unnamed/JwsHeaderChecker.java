/*
 * Rejects a JWS whose protected and unprotected headers share a parameter name, throwing
 * JwsException at the first shared name. If either header is null, nothing is checked.
 */
package unnamed;

public class JwsHeaderChecker {
    public static void checkDisjointHeaders(JwsHeader jwsHeader, UnprotectedHeader unprotectedHeader) throws JwsException {
        if (jwsHeader == null || unprotectedHeader == null) {
            return;
        }
        for (String str : unprotectedHeader.getParameterNames()) {
            if (jwsHeader.getParameterNames().contains(str)) {
                throw new JwsException("The parameters in the JWS protected header and the unprotected header must be disjoint");
            }
        }
    }
}
