// Stand-in for the LOLa client library's table of allowed server environments and app-links host
// prefixes (the library is not available; AuIdLoginClient names it AppLinksId). Values from the
// tree: the environments LolaManager and OidcConstants map ("release", "test_k1", "test_k3") and
// the two prefixes AuIdLoginClient.isAppLinksValid accepts ("" for release, "test." otherwise).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppLinksId {

    public static final List<String> serverEnvs =
            Collections.unmodifiableList(Arrays.asList("release", "test_k1", "test_k3"));

    public static final List<String> appLinksPrefixes =
            Collections.unmodifiableList(Arrays.asList("", "test."));

    private AppLinksId() {
    }
}
