/*
 * Holds the string key names for environment, link prefix, link id and an OIDC request-parameter
 * disabled flag.
 */
package unnamed;

public class LolaConstants {
    public static final String ENV = "LOLa_aEnv";
    public static final String LINK_PREFIX = "LOLa_aLinkPrefix";
    public static final String LINK_ID = "LOLa_aLinkId";
    public static final String REQUEST_PARAM_DISABLED_KEY = "lola.oidc.request_param.disabled";
}
