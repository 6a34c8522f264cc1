/*
 * Parses a font-family XML resource into one of two results. It yields a provider-backed
 * FontFamily when the authority, package and query attributes are all present, or a
 * FontFamilyFiles holding each font child element otherwise. parse moves to the root start tag and
 * hands off to parseFontFamily, then parseFontFamilyBody, which calls parseFont for each font
 * child and skip for any other element. Certificate arrays named by the family are loaded from
 * resources and Base64-decoded. Each TypedArray is recycled after its values are read.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FontXmlParser {
    /**
     * Weight that parseFont uses when a font element sets no weight.
     */
    public static final int NORMAL_WEIGHT = 400;
    public static final int MEDIUM_WEIGHT = 500;

    public static final int RESULT_OK = 1;
    /**
     * parseFont treats a style value equal to this as italic; any other value, including the
     * default 0, is upright.
     */
    public static final int ITALIC = 1;

    public static int getType(TypedArray typedArray, int index) {
        return Api21Impl.getType(typedArray, index);
    }

    /**
     * Skips events before the first start tag, such as document start or text. Reaching the end of
     * the document first throws XmlPullParserException. On success the parser sits on the root
     * start tag.
     */
    public static FamilyResult parse(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        do {
            type = xmlPullParser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type == XmlPullParser.START_TAG) {
            return FontXmlParser.parseFontFamily(xmlPullParser, resources);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Result for a family built from explicit font elements; it stores the given array without
     * copying it.
     */
    public static final class FontFamilyFiles implements FamilyResult {
        public final FontFile[] mFiles;

        public FontFamilyFiles(FontFile[] files) {
            mFiles = files;
        }

        public FontFile[] getFiles() {
            return mFiles;
        }
    }

    /**
     * Immutable record of one font element's attributes as read by parseFont; mResourceId is 0
     * when no resource reference was set.
     */
    public static final class FontFile {
        public final String mFileName;
        public final int mWeight;
        public final boolean mItalic;
        public final String mFontId;
        public final int mTtcIndex;
        public final int mResourceId;

        public FontFile(String fileName, int weight,
                        boolean italic, String fontId, int ttcIndex, int resourceId) {
            mFileName = fileName;
            mWeight = weight;
            mItalic = italic;
            mFontId = fontId;
            mTtcIndex = ttcIndex;
            mResourceId = resourceId;
        }

        public String getFileName() {
            return mFileName;
        }

        public int getWeight() {
            return mWeight;
        }

        public boolean isItalic() {
            return mItalic;
        }

        public int getResourceId() {
            return mResourceId;
        }

        public int getTtcIndex() {
            return mTtcIndex;
        }

        public String getFontId() {
            return mFontId;
        }
    }

    /**
     * Marker type shared by both results that parseFontFamilyBody can return.
     */
    public interface FamilyResult {
    }

    /**
     * Result for a provider-backed family; fontCertificates is null unless the family declared a
     * certificates string.
     */
    public static final class FontFamily implements FamilyResult {
        public final FontRequest providerCertificates;
        public final FontRequest fontCertificates;
        public final int weight;
        public final int ttcIndex;
        public final String systemFontFamilyName;

        /**
         * Shorthand that leaves fontCertificates and systemFontFamilyName null.
         */
        public FontFamily(FontRequest request, int weight, int ttcIndex) {
            this(request, null, weight, ttcIndex, null);
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public FontFamily(FontRequest providerCertificates,
                          FontRequest fontCertificates, int weight,
                          int ttcIndex,
                          String systemFontFamilyName) {
            this.providerCertificates = providerCertificates;
            this.fontCertificates = fontCertificates;
            this.weight = weight;
            this.ttcIndex = ttcIndex;
            this.systemFontFamilyName = systemFontFamilyName;
        }

        public FontRequest getFontCertificates() {
            return fontCertificates;
        }

        public int getWeight() {
            return weight;
        }

        public FontRequest getProviderCertificates() {
            return providerCertificates;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public String getSystemFontFamilyName() {
            return systemFontFamilyName;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }
    }

    /**
     * Wraps TypedArray.getType, a platform method added in API level 21.
     */
    @TargetApi(21)
    public static class Api21Impl {
        public static int getType(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FontFlags {
    }

    /**
     * Returns one decoded list per certificate set. A zero resource id or an empty array gives an
     * empty list. If the first item is a reference, each item is read as its own string-array
     * resource, and items with id 0 are dropped; otherwise the whole array is one set. Example:
     * two references give two lists, and three plain strings give one list of three byte arrays.
     */
    public static List<List<byte[]>> loadCertificateArrays(Resources resources, @ArrayRes int certsRes) {
        if (certsRes == 0) {
            return Collections.emptyList();
        } else {
            TypedArray typedArray = resources.obtainTypedArray(certsRes);
            try {
                if (typedArray.length() == 0) {
                    return Collections.emptyList();
                } else {
                    List<List<byte[]>> result = new ArrayList<>();
                    // Only the first element's type decides the layout, so the rest are read as if
                    // they match it.
                    if (getType(typedArray, 0) == TypedValue.TYPE_REFERENCE) {
                        for (int i = 0; i < typedArray.length(); i++) {
                            int resourceId = typedArray.getResourceId(i, 0);
                            if (resourceId != 0) {
                                String[] array = resources.getStringArray(resourceId);
                                result.add(decodeCertificates(array));
                            }
                        }
                    } else {
                        String[] stringArray = resources.getStringArray(certsRes);
                        result.add(decodeCertificates(stringArray));
                    }
                    return result;
                }
            } finally {
                // The finally block recycles the array on every path, including the early empty
                // return and decode failures.
                typedArray.recycle();
            }
        }
    }

    public static final int RESULT_EMPTY = 0;
    public static final int RESULT_ERROR = -1;

    public static FamilyResult parseFontFamily(XmlPullParser p, Resources resources)
            throws XmlPullParserException, IOException {
        // require throws unless the current event is a start tag named font-family, so the parser
        // must already sit on that tag.
        p.require(XmlPullParser.START_TAG, null, "font-family");
        if (p.getName().equals("font-family")) {
            return parseFontFamilyBody(p, resources);
        } else {
            skip(p);
            return null;
        }
    }

    public static FamilyResult parseFontFamilyBody(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // Every attribute is read before the recycle below, because a recycled TypedArray must not
        // be read.
        TypedArray typedArray = resources.obtainAttributes(
                Xml.asAttributeSet(parser), CoreResources.StyleableIds.fontFamily);
        String authority = typedArray.getString(CoreResources.StyleableIds.fontProviderAuthority);
        String providerPackage = typedArray.getString(CoreResources.StyleableIds.fontProviderPackage);
        String query = typedArray.getString(CoreResources.StyleableIds.fontProviderQuery);
        String certificates = typedArray.getString(CoreResources.StyleableIds.fontProviderCerts);
        int certsIds = typedArray.getResourceId(CoreResources.StyleableIds.fontProviderCertsId, 0);
        int weight = typedArray.getInteger(CoreResources.StyleableIds.familyWeight, 1);
        int ttcIndex = typedArray.getInteger(CoreResources.StyleableIds.familyTtcIndex, MEDIUM_WEIGHT);
        String systemFontFamilyName = typedArray.getString(CoreResources.StyleableIds.fontProviderSystemFontFamily);
        typedArray.recycle();

        // The provider form needs all three attributes. Otherwise the font children are parsed,
        // and the family-level values read above go unused.
        if (authority != null && providerPackage != null && query != null) {
            // Consumes child elements up to the family's end tag, so the parser ends on it in both
            // forms.
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser);
            }

            // The same certificate lists back both requests.
            List<List<byte[]>> certs = loadCertificateArrays(resources, certsIds);
            FontRequest fontCertificates = null;
            // This request puts the certificates string where the query goes, and it exists only
            // when that attribute was set.
            if (certificates != null) {
                fontCertificates = new FontRequest(authority, providerPackage, certificates, certs);
            }
            FontRequest providerCertificates
                    = new FontRequest(authority, providerPackage, query, certs);
            return new FontFamily(
                    providerCertificates,
                    fontCertificates,
                    weight,
                    ttcIndex,
                    systemFontFamilyName);
        }

        final List<FontFile> fonts = new ArrayList<>();

        // Each parseFont or skip call ends on its own element's end tag, so the END_TAG that stops
        // this loop belongs to the family.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (tag.equals("font")) {
                fonts.add(parseFont(parser, resources));
            } else {
                skip(parser);
            }
        }
        // A family with no font children returns null rather than an empty result.
        if (fonts.isEmpty()) {
            return null;
        }
        return new FontFamilyFiles(fonts.toArray(new FontFile[0]));
    }


    public static FontFile parseFont(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        TypedArray typedArray = resources.obtainAttributes(
                Xml.asAttributeSet(parser), CoreResources.StyleableIds.font);
        // Each attribute reads its primary index and falls back to the legacy index when the
        // primary one is unset.
        int weightId = typedArray.hasValue(CoreResources.StyleableIds.fontWeight)
                ? CoreResources.StyleableIds.fontWeight
                : CoreResources.StyleableIds.fontWeightLegacy;
        final int weight =
                typedArray.getInt(weightId, NORMAL_WEIGHT);
        int styleId = typedArray.hasValue(CoreResources.StyleableIds.fontItalic)
                ? CoreResources.StyleableIds.fontItalic :
                CoreResources.StyleableIds.fontItalicLegacy;
        boolean isItalic = ITALIC == typedArray.getInt(styleId, 0);
        int ttcIndexId = typedArray.hasValue(CoreResources.StyleableIds.fontTtcIndex)
                ? CoreResources.StyleableIds.fontTtcIndex
                : CoreResources.StyleableIds.fontTtcIndexLegacy;
        int fontFileIdId = typedArray.hasValue(CoreResources.StyleableIds.fontId) ? CoreResources.StyleableIds.fontId : CoreResources.StyleableIds.fontIdLegacy;
        String fontFileId = typedArray.getString(fontFileIdId);
        final int ttcIndex = typedArray.getInt(ttcIndexId, 0);
        final int rscId;
        int resourceId = typedArray.hasValue(CoreResources.StyleableIds.fontResource)
                ? CoreResources.StyleableIds.fontResource
                : CoreResources.StyleableIds.fontResourceLegacy;
        // The same attribute gives both the referenced id (0 if none) and its string form, and
        // both are read before the recycle.
        rscId = typedArray.getResourceId(resourceId, 0);
        String filename = typedArray.getString(resourceId);
        typedArray.recycle();
        // Skip remaining tags
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        return new FontFile(filename, weight, isItalic, fontFileId, ttcIndex, rscId);

    }


    /**
     * Expects the parser on a start tag and consumes up to its matching end tag by counting depth.
     * Example: on <a><b/></a>, b's start raises depth to 2, its end lowers it to 1, and a's end
     * reaches 0. Non-tag events are ignored.
     */
    public static void skip(XmlPullParser p) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (p.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }


    /**
     * Decodes each string with Base64.DEFAULT, keeping input order; a malformed string makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static List<byte[]> decodeCertificates(String[] array) {
        List<byte[]> result = new ArrayList<>();
        for (String cert : array) {
            byte[] rawCert = Base64.decode(cert, Base64.DEFAULT);
            result.add(rawCert);
        }
        return result;
    }

}
