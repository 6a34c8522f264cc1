/*
 * Builds a Gson troubleshooting-guide link whose fragment is the given anchor.
 */
package unnamed;

public class GsonHelpUrls {

    public static String buildTroubleshootingUrl(String anchor) {
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + anchor;
    }

}
