/*
 * Constant values shared by the resource classes: the server base URLs, key and file names used in
 * the version and string files, network settings given to ResourceUtil.downloadUrl, the two-value
 * result type, and relative directory paths. The AST_DIR paths build on each other, so
 * RESOURCE_STRING is ast/resource/resources/string, which ErrorStrings joins to the files
 * directory path before adding error.json.
 */
package com.lanretix.android.ast.client.resource;

final class ResourceConstants {

    /**
     * URL関連定数
     */
    public static final class URL {

        /**
         * リソースBASE URL
         */
        public static final String BASE = "https://resources.example/aCore/normal/ver_10/resources";
        //本番
        public static final String BASE_TEST = "https://test.resources.example/aCore/normal/ver_10/resources";     //検証

        public static final String ZIP = "zip";
    }

    /**
     * リソースに関する項目
     */
    public static final class RESOURCE {

        /**
         * version.jsonファイルの項目
         */
        public static final class VERSION_FILE {

            /**
             * versionJsonのファイル名
             */
            public static final String NAME = "version.json";

            /**
             * jsonオブジェクトのキー　値変更禁止
             */
            public static final String KEY_VERSION = "resource_version";

            /**
             * ReadVersionJsonFromServerTask reads this key as an array of strings.
             */
            public static final String KEY_PARENTS_LIST = "packages";

            public static final String KEY_RESOURCE_PATH = "resource_path";
        }

        /**
         * zipファイルに関する項目
         */
        public static final class ZIP_FILE {

            public static final String EXT = ".zip";
            public static final String PREFIX = "resources_";
        }

        /**
         * 各strings文字列に関する項目
         */
        public static final class STRING_FILE {

            /**
             * Error文字列
             */
            public static final String ERROR = "error.json";

            /**
             * SMSFormat文字列
             */
            public static final String SMS_FORMAT = "smsformat.json";

            /**
             * settings文字列
             */
            public static final String SETTINGS = "settings.json";
        }
    }


    /**
     * Given to ResourceUtil.downloadUrl as connect timeout, read timeout and retry count by both
     * download tasks.
     */
    public static final int	CONNECT_TIMEOUT	= 2000;
    public static final int	READ_TIMEOUT	= 2000;
    public static final int	RETRY_COUNT		= 3;

    /**
     * 処理結果種別
     */
    public enum ResourceResult {

        /**
         * The tasks report ERROR for any failure; the version task also sends null values with it.
         */
        ERROR,
        SUCCESS,
    }

    /**
     * ディレクトリ
     */
    public static final class AST_DIR {

        /**
         * ASTディレクトリ
         */
        public static final String ROOT = "ast";

        /**
         * リソースフォルダ
         */
        public static final String RESOURCE_ROOT = ROOT + "/resource";

        /**
         * リソース展開先ディレクトリ
         */
        public static final String RESOURCE_DOWNLOAD = RESOURCE_ROOT + "/download";

        /**
         * リソースzip展開先資源ディレクトリ
         */
        public static final String RESOURCE_RESOURCES = RESOURCE_ROOT + "/resources";

        /**
         * リソースzip展開先資源ディレクトリ > string
         */
        public static final String RESOURCE_STRING = RESOURCE_RESOURCES + "/string";
    }
}
