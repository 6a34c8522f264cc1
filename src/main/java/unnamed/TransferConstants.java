/*
 * Holds shared transfer constants: buffer size, path and percent strings, HTTP header names, keys
 * for metadata, results and cancellation, and small int code groups. Two enums match a device
 * model string by comparing the AppUtils.sha256Hex digest of that string against stored hex
 * strings. DeviceSdkModel also requires Build.VERSION.SDK_INT to equal the entry's SDK level,
 * while DeviceHashModel checks the digest only.
 */
package unnamed;

import android.os.Build;

public final class TransferConstants {

    /**
     * Equals 8192 bytes.
     */
    public final static int bufferSize = 8 * 1024;

    /**
     * Prefixed to keepAuthTicketPath and keepSettleDownloadPath below so both begin with a slash.
     */
    public final static String pathSeparator = "/";

    public final static String percentSign = "%";

    public final static int maxPercent = 100;

    public final static String emdVersion = "EMD/1.0";

    /**
     * Each entry pairs a digest with one SDK level and a flag, so the same model can match on one
     * Android level and fail on another.
     */
    public enum DeviceSdkModel {
        MODEL1("4c57ecd9e5454f0bab36a4ab576eb5de8f9ee9f71458e13d2111e34bb3b1bd0e", 22, 0xff),
        MODEL2("f962b509db3a753cdd0329b9e3a0d4820b5331303cd73d2340a18eadda7a25e8", 21, 0xff);

        public String hash;
        public int sdkVersion;
        public int flag;

        private DeviceSdkModel(String hash, int sdkVersion, int flag) {
            this.hash = hash;
            this.sdkVersion = sdkVersion;
            this.flag = flag;
        }

        /**
         * Checks entries in declaration order and returns the flag of the first one whose hash
         * equals the model's digest and whose sdkVersion equals SDK_INT, or -1 if none matches.
         * For example, a model whose digest equals MODEL1's hash gives 0xff (255) on SDK 22 but -1
         * on SDK 21, because MODEL2 holds a different hash.
         */
        public static int flagForHash(String model) {
            for (DeviceSdkModel deviceModel : values()) {
                // The digest is computed again for each entry, so AppUtils.sha256Hex runs once per
                // entry.
                if (deviceModel.hash.equals(AppUtils.sha256Hex(model)) && deviceModel.sdkVersion == Build.VERSION.SDK_INT) {
                    return deviceModel.flag;
                }
            }

            return -1;
        }

        /**
         * Applies the same test as flagForHash but returns a boolean. Because both flags are 0xff,
         * it is true exactly when flagForHash returns something other than -1.
         */
        public static boolean matchesDevice(String model) {
            for (DeviceSdkModel deviceModel : values()) {
                if (deviceModel.hash.equals(AppUtils.sha256Hex(model)) && deviceModel.sdkVersion == Build.VERSION.SDK_INT) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Builds a new array on each call, holding the same entries in the same order as values().
         */
        public static DeviceSdkModel[] allValues() {
            return new DeviceSdkModel[]{MODEL1, MODEL2};
        }
    }

    /**
     * Thirteen entries are matched by digest alone, with no SDK level condition.
     */
    public enum DeviceHashModel {
        MODEL1("8a1e579533306dac8f553ef04838340a24ea1d180987985c1d69baa0cbda4bd5"),
        MODEL2("bc6acc8da4ce0e1a10324c7c1388e1c1af3cd2d35ae95fc235b225276a6a36ce"),
        MODEL3("e0251237a890b6b076cf7ad87a3fe1a30840849a52779e52bab733fdbb5fa867"),
        MODEL4("b68e136ef047d24c95d5f657c58ae1f6f97e73f4c711f9733f23a77dbbd4bbe4"),
        MODEL5("859fa0ea6a425c99b7951580e59060a3e88d4270d52e1062785dc9d3ae5cfbb3"),
        MODEL6("160cd5627f89823cdab06e1b2cf24d12f4bc29a4cfac640525476c1b75dfd67f"),
        MODEL7("1dc8d4468a6042ebd7bd202432aa9c242c1c4a27a26f4e3aeb0c1a1ac28e6d15"),
        MODEL8("5eee08f6e467222d59b6d299a9bcda7e24d464ddcdaf7a064eb6a931444f0a74"),
        MODEL9("a3c386d78c61c54f89d881ad08ae823ba242760343c98ab6090c58fb609e1036"),
        MODEL10("0c607cea15ec0bb18e10e9780529d92871df690e0ebe538feb61b432610bfc1b"),
        MODEL11("1d81ff3a235e29d8dc19612e1b8e48625e67f529d9d29d4784dcf1f49051f853"),
        MODEL12("d72ab0f1e87ae42a8925803769d5808b1b55e1f1796f8e6a0ad16ff8410a8882"),
        MODEL13("9deafd0eb20f3b0d284f48e7f943bd25069a7db601ad75fe73ebc0e1c5a87ae7");

        public String hash;

        private DeviceHashModel(String hash) {
            this.hash = hash;
        }

        public static DeviceHashModel[] allValues() {
            return new DeviceHashModel[]{MODEL1, MODEL2, MODEL3, MODEL4, MODEL5, MODEL6, MODEL7, MODEL8, MODEL9, MODEL10, MODEL11, MODEL12, MODEL13};
        }

        /**
         * Returns true as soon as any entry's hash equals the model's digest, and false after
         * checking all thirteen.
         */
        public static boolean isKnownModel(String model) {
            for (DeviceHashModel deviceModel : values()) {
                if (deviceModel.hash.equals(AppUtils.sha256Hex(model))) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * This and the classes below group int codes as plain constants, not enums, so the compiler
     * does not limit parameters to these values.
     */
    public class ToggleMode {
        public static final int valueZero = 0;
        public static final int valueOne = 1;
    }

    public class DownloadState {
        public static final int valueZero = 0;
        public static final int valueOne = 1;
        public static final int valueTwo = 2;
        public static final int valueThree = 3;
    }

    public class ContentKind {
        public static final int valueZero = 0;
        public static final int valueOne = 1;
    }

    public class Visibility2 {
        public static final int valueZero = 0;
        public static final int valueOne = 1;
    }

    /**
     * Key string for an error code value, next to the ErrorLevel codes 0 to 3.
     */
    public final static String errorCodeKey = "ERROR_CODE";

    public class ErrorLevel {
        public static final int valueZero = 0;
        public static final int valueOne = 1;
        public static final int valueTwo = 2;
        public static final int valueThree = 3;
    }

    public final static String returnCodeKey = "RETURN_CODE";

    /**
     * The value unknown (-1) lies outside the 0 to 3 range of the other codes, so it cannot be
     * mistaken for one of them.
     */
    public class ResultCode {
        public static final int unknown = -1;

        public static final int valueZero = 0;
        public static final int valueOne = 1;
        public static final int valueTwo = 2;
        public static final int valueThree = 3;

    }

    /**
     * Two separate key strings, allCancelFlg and allCancel. They differ, so using the wrong one
     * finds nothing under the other.
     */
    public final static String allCancelFlagKey = "allCancelFlg";

    public final static String allCancelKey = "allCancel";

    /**
     * Concatenating constants gives the compile-time constant "/keep_auth_ticket_nondrm". The next
     * line gives "/keep_settle_download_nondrm" the same way.
     */
    public final static String keepAuthTicketPath = pathSeparator + "keep_auth_ticket_nondrm";

    public final static String keepSettleDownloadPath = pathSeparator + "keep_settle_download_nondrm";

    /**
     * Header names used for HTTP, including the Authorization header.
     */
    public final static String contentDispositionHeader = "Content-Disposition";
    public final static String contentLengthHeader = "Content-Length";
    public final static String etagHeader = "ETag";
    public final static String typeHeader = "Type";
    public final static String authorizationHeader = "Authorization";

    /**
     * String key names for track metadata fields, covering format (content type, DRM, hi-res,
     * sample rate, bit depth, size), titles with kana variants, disc and track numbers, purchase
     * date, IDs and the file path.
     */
    public class TrackMetaKeys {
        public static final String contentTypeKey = "contentType";
        public static final String drmFlagKey = "drmFlag";
        public static final String shortLengthFlagKey = "shortLengthFlag";
        public static final String hiResFlagKey = "hiResFlag";
        public static final String samplesPerSecKey = "samplesPerSec";
        public static final String bitsPerSampleKey = "bitsPerSample";
        public static final String fileSizeKey = "fileSize";
        public static final String titleKey = "title";
        public static final String titleKanaKey = "titleKana";
        public static final String artistKey = "artist";
        public static final String artistKanaKey = "artistKana";
        public static final String albumArtistKey = "albumArtist";
        public static final String albumArtistKanaKey = "albumArtistKana";
        public static final String albumKey = "album";
        public static final String albumKanaKey = "albumKana";
        public static final String compilationKey = "compilation";
        public static final String discNoKey = "discNo";
        public static final String trackNoKey = "trackNo";
        public static final String datePurchasedKey = "datePurchased";
        public static final String mmidKey = "mmid";
        public static final String albumIdKey = "albumId";
        public static final String artistIdKey = "artistId";
        public static final String albumArtistIdKey = "albumArtistId";
        public static final String packageIdKey = "packageId";
        public static final String filePathKey = "filePath";
    }

    /**
     * Three byte-valued kind codes, 0 to 2.
     */
    public final static byte kindZero = 0;
    public final static byte kindOne = 1;
    public final static byte kindTwo = 2;
}
