/*
 * Holds a link string with its type and target, both chosen from the string constants in UriType
 * and UriTarget.
 */
package unnamed;

public class DeepLink {

    public String uri;

    public String uriType;

    public String uriTarget;


    public class UriType {
        public static final String NATIVE        = "native";
        public static final String URL           = "url";
        public static final String URL_PARAMETER = "url_parameter";
        public static final String SYMBOL_URL    = "symbol_url";

    }

    public class UriTarget {

        public static final String IN_APP    = "in-app";
        public static final String EXTERNAL  = "external";
    }

    public DeepLink(String uri, String uriType, String uriTarget) {
        this.uri = uri;
        this.uriType = uriType;
        this.uriTarget = uriTarget;
    }

    /**
     * A default link has an empty uri, type URL and target IN_APP.
     */
    public DeepLink() {

        final String _uriType = UriType.URL;

        final String _uriTarget = UriTarget.IN_APP;

        uri = "";

        uriType = _uriType;

        uriTarget = _uriTarget;
    }
}
