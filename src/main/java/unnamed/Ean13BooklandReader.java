/*
 * Accepts only EAN-13 results whose BOM-stripped text is 13 characters long and starts with 978 or
 * 979, and wraps that text as an IsbnCode. Every other result gives null.
 */
package unnamed;

public final class Ean13BooklandReader extends UrlParser {
    @Override
    public IsbnCode tryParse(BarcodeResult result) {
        if (result.getFormat() != BarcodeFormat.EAN_13) {
            return null;
        }

        String contents = UrlParser.getTextWithoutBom(result);
        if (contents.length() != 13) {
            return null;
        }

        if (!contents.startsWith("978") && !contents.startsWith("979")) {
            return null;
        }

        return new IsbnCode(contents);
    }
}
