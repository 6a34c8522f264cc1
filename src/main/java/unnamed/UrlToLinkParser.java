/*
 * Parses barcode text of the form urlto:host:uri into a NormalizedUri; any other text yields null.
 */
package unnamed;

public final class UrlToLinkParser extends UrlParser {

    @Override
    public NormalizedUri tryParse(BarcodeResult rawString) {
        String text = UrlParser.getTextWithoutBom(rawString);
        if (!text.startsWith("urlto:") && !text.startsWith("URLTO:")) {
            return null;
        }
        // position of the ':' that ends the part after the "urlto:" prefix
        int sep = text.indexOf(58, 6);
        if (sep < 0) {
            return null;
        }
        String host = null;
        // For urlto::x the separator is at index 6, so host stays null and the URI is x.
        if (sep > 6) {
            host = text.substring(6, sep);
        }
        return new NormalizedUri(text.substring(sep + 1), host);
    }
}
