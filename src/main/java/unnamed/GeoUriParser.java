/*
 * Turns barcode text such as geo:lat,lng[,alt][?query] into a GeoPoint, or returns null when the
 * text does not match or a number is malformed or out of range.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GeoUriParser extends UrlParser {
    /**
     * Groups 1 to 3 hold latitude, longitude and optional altitude, and group 4 holds everything
     * after the question mark; the character class also accepts text like 1.2.3, which only fails
     * later in parseDouble.
     */
    public static final Pattern GEO_PATTERN = Pattern.compile(
            "geo:([\\-0-9.]+),([\\-0-9.]+)(?:,([\\-0-9.]+))?(?:\\?(.*))?",
            Pattern.CASE_INSENSITIVE);

    @Override
    public GeoPoint tryParse(BarcodeResult barcodeResult) {
        String string = UrlParser.getTextWithoutBom(barcodeResult);
        Matcher matcher = GEO_PATTERN.matcher(string);
        if (!matcher.matches()) {
            return null;
        }
        String query = matcher.group(4);

        double lat;
        double lng;
        double alt;
        try {
            lat = Double.parseDouble(matcher.group(1));
            // The range checks run right after each parse, so an out-of-range latitude returns
            // null before longitude is parsed.
            if (lat > 90.0 || lat < -90.0) {
                return null;
            }
            lng = Double.parseDouble(matcher.group(2));
            if (lng > 180.0 || lng < -180.0) {
                return null;
            }
            // A missing altitude defaults to 0.0, so geo:10,20?q=x yields latitude 10, longitude
            // 20, altitude 0.0 and query q=x.
            if (matcher.group(3) == null) {
                alt = 0.0;
            } else {
                alt = Double.parseDouble(matcher.group(3));
                if (alt < 0.0) {
                    return null;
                }
            }
        } catch (NumberFormatException nfe) {
            return null;
        }

        return new GeoPoint(lat, lng, alt, query);
    }
}
