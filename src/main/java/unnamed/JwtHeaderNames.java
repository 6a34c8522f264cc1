package unnamed;

/**
 * JOSE header parameter names.
 */
public final class JwtHeaderNames {
    /** Algorithm used to secure the token. */
    public static final String HEADER_ALGORITHM = "alg";

    /** Content encryption algorithm. */
    public static final String HEADER_ENCRYPTION = "enc";

    /** Compression algorithm applied to the plaintext before encryption. */
    public static final String HEADER_ZIP = "zip";

    /** URL of a JWK set. */
    public static final String HEADER_JWK_SET_URL = "jku";

    /** JSON Web Key. */
    public static final String HEADER_JWK = "jwk";

    /** Key ID. */
    public static final String HEADER_KEY_ID = "kid";

    /** X.509 certificate URL. */
    public static final String HEADER_X509_URL = "x5u";

    /** X.509 certificate chain. */
    public static final String HEADER_X509_CERT_CHAIN = "x5c";

    /** X.509 certificate SHA-1 thumbprint. */
    public static final String HEADER_X509_THUMBPRINT = "x5t";

    /** X.509 certificate SHA-256 thumbprint. */
    public static final String HEADER_X509_THUMBPRINT_S256 = "x5t#S256";

    /** Type. */
    public static final String HEADER_TYPE = "typ";

    /** Content type. */
    public static final String HEADER_CONTENT_TYPE = "cty";

    /** Critical header parameters. */
    public static final String HEADER_CRITICAL = "crit";

    /** Ephemeral public key. */
    public static final String HEADER_EPHEMERAL_PUBLIC_KEY = "epk";

    /** Agreement PartyUInfo. */
    public static final String HEADER_AGREEMENT_PARTY_U_INFO = "apu";

    /** Agreement PartyVInfo. */
    public static final String HEADER_AGREEMENT_PARTY_V_INFO = "apv";

    /** Initialization vector. */
    public static final String HEADER_INIT_VECTOR = "iv";

    /** Authentication tag. */
    public static final String HEADER_AUTH_TAG = "tag";

    /** PBES2 salt input. */
    public static final String HEADER_PBES2_SALT = "p2s";

    /** PBES2 iteration count. */
    public static final String HEADER_PBES2_COUNT = "p2c";

    public static final String HEADER_SUBJECT_KEY_ID = "skid";
    public static final String HEADER_BASE64_URL_ENCODE = "b64";
}
