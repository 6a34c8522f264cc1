/*
 * Saves a downloaded content stream to device storage and gives it its final name. preserve picks
 * a storage root, checks free space and builds the target directory through makeDiscDirectory.
 * When isAtLeastR holds and storage is external, preserve instead inserts a pending MediaStore row
 * and opens its descriptor. writeContent then copies the stream, reporting progress. notifyUpdate
 * runs afterwards: it renames the temp file to a free, title-based name from getReserveFile, or
 * clears IS_PENDING on the MediaStore row. The passed SongMetadata is the shared state: directory
 * path, display name, progress and reserved path are set by earlier steps and read by later ones.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.provider.MediaStore;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

/**
 * All members are static and the class keeps no instance state. Callers share only the filesystem
 * and the SongMetadata objects they pass in, and notifyUpdate is the one method that takes the
 * class lock.
 */
public class EmdFileWriter {

    /** this class TAG name */
    public static final String TAG = "im2";

    /**
     * Path fragments that makeDiscDirectory joins in order: storage root, LISMO, optional emd,
     * then a media folder.
     */
    public static final String LISMO_DIR_NAME = "/LISMO";
    public static final String MUSIC_DIR_PREFIX = "/music/";
    public static final String VIDEO_DIR_PREFIX = "/video/";
    public static final String RINGTONES_DIR_PREFIX = "/ringtones/";
    public static final String OTHERS_DIR_PREFIX = "/others/";
    public static final String EMD_DIR_PREFIX = "/emd/";
    /**
     * Used instead of EMD_DIR_PREFIX when isAtLeastR holds, so the following "/music/" or
     * "/video/" supplies the separator.
     */
    public static final String EMD_DIR_NAME = "/emd";
    public static final String FLAC_MIME_TYPE = "audio/flac";
    public static final String MP4_MIME_TYPE = "video/mp4";
    /**
     * getTempFile appends this and the current thread id to the directory path, so threads writing
     * into one directory get distinct temp files.
     */
    public static final String TEMP_FILE_PREFIX = "emd_nondrm_temp";
    /**
     * Fallback leaf folder under "/music/" or "/video/" when the title-based directory can't be
     * made or its path is too long.
     */
    public static final String UNKNOWN_DIR_NAME = "unknown/";
    /** システムのデフォルトのファイル名 */
    public static final String DEFAULT_FILE_NAME = "music_file";

    /** 保存ストレージ種別 */
    public static final int TYPE_MUSIC = 0;
    /**
     * Compared with metadata.getMediaType() in getStorageDirectoryName; any value other than these
     * three is treated like TYPE_MUSIC.
     */
    public static final int TYPE_RINGTONE = 1;
    public static final int TYPE_VIDEO = 2;

    /** 禁則文字用正規表現 */
    public static final String PROHIBITED_CHARS_REGEX
    = "(\\p{Cntrl})|([\\\"\\*\\.\\/:/<>\\?@\\\\|])|(^ )|( $)";

    /** 禁則文字置換文字 */
    public static final String REPLACEMENT_CHAR = "_";

    /** ファイル名の最大長 (bytes) */
    public static final int MAX_NAME_BYTES = 255;

    /**
     * The rule depends on the platform check. Under isAtMostQ, the bytes on disk must equal
     * contentLength. Under isAtLeastR, only the computed percent counts, because the target File
     * may just wrap a MediaStore URI string. Example: contentLength 1000 with 999 bytes written
     * gives progress 99, so this returns true on isAtLeastR.
     */
    public static boolean isSizeMismatch(File file, int contentLength, int progress) {
        return (BuildVersionChecks.isAtMostQ()
                        && contentLength != file.length()) //Android 10 以前の場合、送信データのサイズと保存データのサイズが異なったらエラー
                || (BuildVersionChecks.isAtLeastR() && 100 != progress); // Android 11 以降の場合、100%に到達していなかったらエラー
    }

    /**
     * Float division truncated to int: total 3000 and current 1000 give 33.33, so 33. With total
     * 0, a positive current gives Infinity, which casts to Integer.MAX_VALUE, and current 0 gives
     * NaN, which casts to 0.
     */
    public static int toPercent(final int total, final int current) {
        return (int) (((float) current / (float) total) * 100);
    }

    /**
     * A method which guarantees that file name length is under maxLength's length.
     * @param name A file name which validates.
     * @param maxLength A maximum name length.
     * @return if length is not over maxLength, return same arg {@code name}.<br>
     *  else, return arg {@code name} string cut to maxLength.
     * */
    public static String cutoutNameIfOverMaxLength(String name, int maxLength) {
        // Walks the name one code point at a time, so a surrogate pair is never split. It adds
        // each code point's bytes in the platform default charset (UTF-8 on Android) until the
        // next one would pass maxLength. Example: "あいう" is 9 bytes; with maxLength 7 it keeps "あい"
        // (6 bytes) and stops.
        final StringBuilder retBuilder = new StringBuilder();
        // A null name throws NullPointerException here, before the try that maps failures to
        // ERR_CD_WRITE_CONTENT.
        EmdLog.logDebug(TAG, "cutoutNameIfOverMaxLength length(before) = " + name.getBytes().length);
        if (name.getBytes().length > maxLength) {
            int length = 0;
            // length limiting for byte character string
            int index = 0;
            try {
                while (index < name.length()) {
                    // charCount is 2 for a supplementary character, so substring takes both UTF-16
                    // units together.
                    final int end = index + Character.charCount(name.codePointAt(index));
                    final String one = name.substring(index, end);
                    byte[] singleBytes = one.getBytes();
                    // Stops at the first code point that doesn't fit; a later, shorter code point
                    // is never packed in after a gap.
                    if ((singleBytes.length + length) > maxLength) {
                        break;
                    } else {
                        retBuilder.append(one);
                        length += singleBytes.length;
                    }
                    index = end;
                }
            } catch (final Exception e) {
                // INTERNAL ERROR
                throw new EmdException(e, ErrorCode.ERR_CD_WRITE_CONTENT);
            }
        } else {
            retBuilder.append(name);
        }

        EmdLog.logDebug(TAG, "cutoutNameIfOverMaxLength length(after)  = " + retBuilder.toString().getBytes().length);

        return retBuilder.toString();
    }

    /**
     * Delete content.
     *
     * @param filePath A file path.
     *
     * @return true: succeed, false: failed.
     */
    public static boolean deleteContent(String filePath) {
        // Returns File.delete's result, which is false for a missing file or a non-empty
        // directory; nothing is thrown.
        EmdLog.logDebug(TAG, "deleteContent Start");
        // delete file
        File file = new File(filePath);
        EmdLog.logDebug(TAG, "deleteContent End");
        return file.delete();
    }

    /**
     * Returns the storage directory name of media type.
     *
     * @return {@link Environment#DIRECTORY_MOVIES} or {@link Environment#DIRECTORY_MUSIC}
     *  or {@link Environment#DIRECTORY_RINGTONES}
     */
    public static String getStorageDirectoryName(SongMetadata metadata) {
        // Only TYPE_RINGTONE and TYPE_VIDEO change the folder; every other media type value ends
        // in DIRECTORY_MUSIC.
        switch (metadata.getMediaType()) {
            case TYPE_RINGTONE:
                return Environment.DIRECTORY_RINGTONES;
            case TYPE_VIDEO:
                return Environment.DIRECTORY_MOVIES;
            case TYPE_MUSIC:
            default:
                return Environment.DIRECTORY_MUSIC;
        }
    }

    /**
     * reserved file path create.
     *
     * @param directory Directory path.
     * @param metadata Metadata.
     * @param extension Extension.
     * @return reserve file.
     */
    public static File getReserveFile(String directory, SongMetadata metadata, String extension) {
        // The title's byte budget is MAX_NAME_BYTES minus the extension bytes, so title plus
        // extension fits 255 bytes. With ".mp4" the title is cut to 251 bytes.
        final File dirObject = new File(directory);
        String fileName = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(
                        metadata.getTitle()), MAX_NAME_BYTES - extension.getBytes().length);
        File reserved = null;
        String name;
        int i = 0;

        // Both parts being empty would give an empty name, so the call fails rather than resolving
        // to the directory itself.
        if (fileName.length() == 0 && extension.length() == 0) {
            EmdLog.logDebug(TAG, "getReserveFile title & ext length 0");
            throw new EmdException(ErrorCode.ERR_CD_WRITE_CONTENT);
        }

        // Only on models matched by DeviceCompat, the whole path's byte length is compared with
        // flagForHash for that model. If it is longer, the title is replaced by DEFAULT_FILE_NAME.
        int length = (directory + "/" + fileName + extension).getBytes().length;
        if (DeviceCompat.DeviceSdkModel.matchesDevice(Build.MODEL)
                && length > DeviceCompat.DeviceSdkModel.flagForHash(Build.MODEL)) {
            fileName = DEFAULT_FILE_NAME;
        }
        name = fileName + extension;

        // Pass 0 tries the plain name; later passes try indexed names until one doesn't exist.
        // Example: "Song.mp3", then "Song_001.mp3", "Song_002.mp3", and so on up to index 999.
        do {
            if (i > 0) {
                // makeIndexedFileName returns null only when fileName or extension is null.
                if ((name = makeIndexedFileName(fileName, extension, i)) == null) {
                    return null;
                }
            }
            reserved = new File(dirObject, name);
            if (!reserved.exists()) {
                break;
            }
            EmdLog.logVerbose(TAG, "getReserveFile already exist file, increment index filename = "
                    + reserved.getName() + " index = " + i);
            i++;
        } while (i < 1000);

        // Reached only after indexes 0 through 999 all name existing files; notifyUpdate turns the
        // null into an exception.
        if (i >= 1000) {
            EmdLog.logWarning(TAG, "getReserveFile index over 999");
            return null;
        }
        return reserved;
    }

    /**
     * Acquire the temporary file.
     *
     * @param dirPath Directory path.
     * @param contentId Content ID of contents.
     * @param isInternalStorage a flag of internal storage.
     * @return file object.
     *
     * @throws EmdException If failed, this exception will be thrown.
     */
    public static File getTempFile(String dirPath, String contentId, boolean isInternalStorage) {
        // Precondition for both branches: a non-empty directory path and content id, else
        // EmdException with distinct error codes.
        if (StringUtils.isEmpty(dirPath)) {
            EmdLog.logDebug(TAG, "getTempFile dirPath is null.");
            throw new EmdException("dirPath is null.", ErrorCode.ERR_CD_ANT_RETRIEVE_SAVE_DISC);
        }

        if (StringHelper.isEmpty(contentId)) {
            EmdLog.logDebug(TAG, "getTempFile contentId is null.");
            throw new EmdException(ErrorCode.ERR_CD_INVALID_CONTENT_ID);
        }

        // On this branch preserve has already replaced the directory path with the MediaStore URI
        // string. The returned File only wraps it, and writeContent writes through the descriptor
        // instead.
        if (BuildVersionChecks.isAtLeastR() && !isInternalStorage) {
            return new File(dirPath);
        }

        // dirPath is expected to end with a separator, as makeDiscDirectory builds it. Example:
        // ".../Artist/Album/" on thread 42 gives ".../Artist/Album/emd_nondrm_temp42".
        final String tempPath = dirPath + TEMP_FILE_PREFIX + Thread.currentThread().getId();
        EmdLog.logDebugFormatted(TAG, "getTempFile Temporary file path : [%s]", tempPath);
        return new File(tempPath);
    }

    /**
     * If you have enough capacity for the specified file size returns true.
     *
     * @param rootDir A directory path to check for enough capacity.
     * @param contentLength An acquire content length.
     *
     * @return {@code true}: If you have enough capacity, {@code false}: If you haven't.
     */
    public static boolean hasEnoughSpace(final String rootDir, final int contentLength) {
        // StatFs reads the file system that holds rootDir; writeContent also calls this with a
        // file path after a write failure.
        StatFs statsStorage = new StatFs(rootDir);
        // overflow measure
        final long blockSize = statsStorage.getBlockSizeLong();
        final long blockCount = statsStorage.getAvailableBlocksLong();

        // The product is formed as a BigInteger so a large block size times block count can't wrap
        // around a long.
        final BigInteger available = BigInteger.valueOf(
                blockSize).multiply(BigInteger.valueOf(blockCount));

        // An ArithmeticException from the range check is not caught here and reaches the caller.
        final BigInteger longRangeBig = checkLongRange(available);

        final long availableCapacity = longRangeBig.longValue();
        EmdLog.logDebugFormatted(TAG, "available disk capacity is %d", availableCapacity);
        EmdLog.logDebugFormatted(TAG, "NON-DRM content file size is %d", contentLength);

        // Strict comparison: free space exactly equal to contentLength counts as a shortage.
        return availableCapacity > contentLength;
    }

    /**
     * Checks the long range.
     *
     * @param value The big integer value.
     *
     * @return the same {@code value} if it fits in a long.
     *
     * @throws ArithmeticException if long compute error.
     */
    public static BigInteger checkLongRange(BigInteger value) throws ArithmeticException {
        // BigInteger.compareTo returns exactly -1, 0 or 1, so these tests mean above
        // Long.MAX_VALUE or below Long.MIN_VALUE.
        if ((1 == value.compareTo(BigInteger.valueOf(Long.MAX_VALUE)))
                || (-1 == value.compareTo(BigInteger.valueOf(Long.MIN_VALUE)))) {
            throw new ArithmeticException("Long overflow");
        }
        return value;
    }

    /**
     * Make directory if the directory is not exist.
     *
     * @param dirPath A directory path.
     *
     * @return <table>
     *                <tr><td> 0 </td><td> not make directory </td></tr>
     *                <tr><td> 1 </td><td> make directory </td></tr>
     *                <tr><td> 2 </td><td> failed to make directory </td></tr>
     *                </table>
     */
    public static int makeDirectoryIfNotExist(final String dirPath) {
        //　A file object is created by directory.
        final File directoryFile = new File(dirPath);
        //　Directory exist checks.
        if (!directoryFile.exists()) {
            // mkdirs also creates any missing parents, but only the leaf is ever removed by
            // preserve's cleanup.
            EmdLog.logDebugFormatted(TAG, "makeDirectoryIfNotExist The directory %s is not exist", dirPath);

            //　make directory.
            final boolean isSuccessMakeDirectory = directoryFile.mkdirs();
            EmdLog.logDebugFormatted(TAG, "mkdir command %s", isSuccessMakeDirectory ? "success" : "failure");
            // Code 1 tells preserve that this call created the directory, which it then tries to
            // delete in its finally block.
            if (isSuccessMakeDirectory) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 0;
        }

    }

    /**
     * Makes a file name with a three-digit index suffix.
     */
    public static String makeIndexedFileName(String name, String ext, int index) {
        // Returns null on null input, otherwise "<name>_NNN<ext>" with the index taken modulo
        // 1000.
        String ret = null;

        if (name == null || ext == null) {
            return ret;
        }

        try {
            // This replacement is necessary for valid String#format parameter.
            name = name.replace("%", "%%");
            if (ext.length() == 0) {
                // Four bytes are kept for "_" and three digits. Example: name "Song", ext ".mp3",
                // index 7 gives "Song_007.mp3"; index 1003 gives the suffix "_003".
                ret = String.format(cutoutNameIfOverMaxLength(name, (MAX_NAME_BYTES - 4)) + "_%03d", (index % 1000));
            } else {
                ret = String.format(cutoutNameIfOverMaxLength(name, (MAX_NAME_BYTES - 4 - ext.getBytes().length))
                        + "_%03d" + ext, (index % 1000));
            }

        } catch (IllegalArgumentException e) {
            // The fallback has no index and no extension. A name already equal to
            // DEFAULT_FILE_NAME yields an empty string instead, which callers then try as a file
            // name.
            if (!name.equals(DEFAULT_FILE_NAME)) {
                EmdLog.logDebug(TAG, "FormatException, Title Rename");
                ret = DEFAULT_FILE_NAME;
            } else {
                ret = "";
            }
        }

        return ret;
    }

    /**
     * Picks a DISPLAY_NAME not yet used in the external audio or video collection. The base title
     * has prohibited characters replaced, and the result is also stored in metadata. Unlike
     * getReserveFile, the plain name is not byte-cut here; only indexed names are.
     */
    public static String getUniqueDisplayName(Context context,
                                              SongMetadata metadata, String extension) {
        // Projection
        String[] projection = new String[] {
                MediaStore.MediaColumns.DISPLAY_NAME
        };
        // Create a file name.
        String indexName;
        final String name = replaceProhibitedCharacters(
                metadata.getTitle());
        indexName = name + extension;

        // content Uri
        Uri externalContentUri;
        if (metadata.isVideo()) {
            externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            externalContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // query
        final Cursor query = context.getContentResolver().query(externalContentUri, projection,
                null, null, null);

        // A null cursor or one with no rows falls through to the plain name with no duplicate
        // check.
        if (query != null) {
            if (query.moveToFirst()) {
                List<String> list = new ArrayList<>();
                // collect every display name, starting from the first row
                do {
                    // The column index is the same for every row; it is looked up on each pass.
                    int columnIndex = query.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    String displayName = query.getString(columnIndex);
                    list.add(displayName);
                } while (query.moveToNext());
                // release
                query.close();

                // Matching is an exact, case-sensitive string comparison against every collected
                // name.
                if (list.contains(indexName)) {
                    // exist, rename.
                    int index = 1;
                    String separateName = name;
                    // Tries indexes 1, 2, 3 and so on until an indexed name is absent. Example: if
                    // "Song.mp3" and "Song_001.mp3" exist, the result is "Song_002.mp3".
                    while (true) {
                        String renameFile = makeIndexedFileName(separateName, extension, index);
                        // check duplication
                        if (list.contains(renameFile)) {
                            index++;
                        } else {
                            // non duplicate
                            indexName = makeIndexedFileName(separateName, extension, index);
                            break;
                        }
                    }
                    metadata.setDisplayName(indexName);
                    return metadata.getDisplayName();
                }
            } else {
                query.close();
            }
        }

        // not in list, or no cursor / no rows
        metadata.setDisplayName(indexName);

        return indexName;
    }

    /**
     * Make sure that directory where file data should be stored exists.
     * In addition, if the directory path is too long, make directory named as unknown
     * @param context Context.
     * @param metadata The metadata.
     * @param defaultStoragePath default storage path which can be Environment.externalStorage
     * @return 0: directory exists, 1: directory made, other: failed to make directory
     */
    public static int makeDiscDirectory(Context context, SongMetadata metadata, String defaultStoragePath) {
        // Builds the target directory path and stores it in metadata. Example under isAtLeastR,
        // external storage, music, artist "AC/DC", album "X": "Music/LISMO/music/AC_DC/X/". That
        // is a relative path for MediaStore, and nothing is created on disk.
        boolean isErrorPath = false;
        StringBuilder destFileDirPath;
        final boolean isInternalStorage = metadata.isInternalStorage();
        // The root is the app files dir for internal storage, or a bare public folder name for
        // external storage. Under isAtMostQ, defaultStoragePath is always used.
        if (BuildVersionChecks.isAtLeastR()) {
            if (isInternalStorage) {
                destFileDirPath = new StringBuilder(context.getFilesDir().getAbsolutePath() + LISMO_DIR_NAME);
            } else {
                String DirectoryName = getStorageDirectoryName(metadata);
                destFileDirPath = new StringBuilder(DirectoryName + LISMO_DIR_NAME);
            }
        } else {
            destFileDirPath = new StringBuilder(defaultStoragePath + LISMO_DIR_NAME);
        }
        // Adding /emd if the internal storage to DestFileDirPath
        if (isInternalStorage) {
            if (BuildVersionChecks.isAtLeastR()) {
                destFileDirPath.append(EMD_DIR_NAME);
            } else {
                destFileDirPath.append(EMD_DIR_PREFIX);
            }
        }
        // Artist and album are each sanitized and cut to 255 bytes separately, one folder level
        // each.
        if (metadata.isMusic() || metadata.isVideo()) {
            String artistNameForDiscDir
                    = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(metadata.getArtistName()),
                    MAX_NAME_BYTES);
            String albumNameForDiscDir
                    = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(metadata.getAlbumName()),
                    MAX_NAME_BYTES);
            // Under isAtMostQ, video also goes under "/music/"; only isAtLeastR separates
            // "/video/".
            if (BuildVersionChecks.isAtMostQ() || metadata.isMusic()) {
                destFileDirPath.append(MUSIC_DIR_PREFIX);
            } else {
                destFileDirPath.append(VIDEO_DIR_PREFIX);
            }
            destFileDirPath.append(artistNameForDiscDir).append("/")
                    .append(albumNameForDiscDir).append("/");
        } else if (metadata.isRingtone()) {
            destFileDirPath.append(RINGTONES_DIR_PREFIX);
        } else {
            destFileDirPath.append(OTHERS_DIR_PREFIX);
        }
        String directoryName = destFileDirPath.toString();
        EmdLog.logDebugFormatted(TAG, "The disc path is [%s]", directoryName);

        int len;
        String name
                = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(metadata.getTitle()),
                MAX_NAME_BYTES);
        // The length check uses the title as well, even though the title is not part of the
        // directory.
        len = directoryName.getBytes().length + name.getBytes().length + 5;	// ".mp3"の領域を追加

        // The path is judged too long only on models matched by DeviceCompat; on other models
        // isErrorPath stays false.
        if (DeviceCompat.DeviceSdkModel.matchesDevice(Build.MODEL)) {
            if (len > DeviceCompat.DeviceSdkModel.flagForHash(Build.MODEL)) {
                isErrorPath = true;
            }
        }
        // Returns before the length check and directory creation have any effect, so this branch
        // never falls back to the unknown folder.
        if (BuildVersionChecks.isAtLeastR() && !isInternalStorage) {
            metadata.setDirectoryPath(directoryName);
            return 0;
        }
        int retMakeDir;
        if (isErrorPath) {
            EmdLog.logVerbose(TAG, "ExceedFullPathLength length = " + len);
            retMakeDir = 2;
        } else {
            retMakeDir = makeDirectoryIfNotExist(directoryName);
        }

        // Codes 0 and 1 both mean the directory is usable. Any other code switches to
        // "<root>/music/unknown/" or "<root>/video/unknown/", which leaves out LISMO and emd.
        if (retMakeDir == 0 || retMakeDir == 1) {
            EmdLog.logDebug(TAG, "retMakeDir first:" + directoryName);
            metadata.setDirectoryPath(directoryName);
        } else {
            EmdLog.logDebug(TAG, "DirPath Error, Change DirPath");
            directoryName = defaultStoragePath
                    + (BuildVersionChecks.isAtMostQ() || metadata.isMusic()
                    ? MUSIC_DIR_PREFIX : VIDEO_DIR_PREFIX) + UNKNOWN_DIR_NAME;
            EmdLog.logDebugFormatted(TAG, "The new disc path is [%s]", directoryName);
            // The fallback's code is what gets returned; on a second failure metadata keeps its
            // earlier directory path.
            retMakeDir = makeDirectoryIfNotExist(directoryName);
            if (retMakeDir == 0 || retMakeDir == 1) {
                EmdLog.logDebug(TAG, "retMakeDir sec:" + directoryName);
                metadata.setDirectoryPath(directoryName);
            } else {
                EmdLog.logDebug(TAG, "DirPath Error");
            }
        }

        return retMakeDir;
    }

    /**
     * Method of rename downloaded file.
     *
     * @param session Session.
     * @param metadata The metadata.
     * @param tempFile a temp file path
     * @param extension extension.
     * @return always true.
     */
    public static synchronized boolean notifyUpdate(Session session,
            SongMetadata metadata, String tempFile, String extension) {
        // The class-level lock serializes the exists checks in getReserveFile and the rename below
        // across threads in this method, so two callers can't claim the same free name.
        EmdLog.logDebug(TAG, "notifyupdate Start:" + tempFile);
        final File file = new File(tempFile);
        // Missing file is fatal only under isAtMostQ. On the isAtLeastR external path the File
        // wraps a URI string and never exists.
        if (!file.exists() && BuildVersionChecks.isAtMostQ()) {
            String message = String.format("The file %s is not exist.", tempFile);
            EmdLog.logWarning(TAG, message);
            throw new EmdException(message, ErrorCode.ERR_CD_WRITE_CONTENT);
        }

        // The free name is searched in the temp file's own parent directory.
        final File dstFile = getReserveFile(file.getParent(), metadata, extension);

        if (null == dstFile) {
            EmdLog.logError(TAG, "getReserveFile error");
            throw new EmdException("getReserveFile error", ErrorCode.ERR_CD_WRITE_CONTENT);
        } else {
            boolean isSuccess = file.renameTo(dstFile);
            EmdLog.logVerboseFormatted(TAG, "renameTo file command %s", isSuccess ? "success" : "failure");
            // A failed rename is tolerated only for isAtLeastR external storage, where the content
            // already sits in the MediaStore row.
            if (!isSuccess && (BuildVersionChecks.isAtMostQ() || metadata.isInternalStorage())) {
                throw new EmdException("renameTo error", ErrorCode.ERR_CD_WRITE_CONTENT);
            }
        }
        final boolean isInternalStorage = metadata.isInternalStorage();
        if (BuildVersionChecks.isAtLeastR() && !isInternalStorage) {
            // release the pending MediaStore entry
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.IS_PENDING, 0);
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, metadata.getDisplayName());

            ContentResolver resolver = session.getContext().getContentResolver();
            resolver.update(Uri.parse(metadata.getDirectoryPath()), values, null, null);
            // The reserved path is rebuilt from the external storage root, the metadata's relative
            // directory and its display name, not from the renamed File.
            final String absoluteStoragePathAbove10 = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + metadata.getRelativeDirectory() + metadata.getDisplayName();
            EmdLog.logWarning(TAG, "absoluteStoragePathAbove10:" + absoluteStoragePathAbove10);
            metadata.setReservedFilePath(absoluteStoragePathAbove10);
        } else{
            metadata.setReservedFilePath(dstFile.getAbsolutePath());
        }
        EmdLog.logDebugFormatted(TAG, "notifyupdate End, Reserved file path : [%s]", metadata.getReservedFilePath());
        return true;
    }

    /**
     * Requires the stream positioned for writing, and contentLength as the expected byte count. It
     * returns the target File's absolute path, and notifyUpdate must follow to name the result.
     */
    public static String preserve(Session session,
                           int type,
                           InputStream inputStream,
                           SongMetadata metadata,
                           int contentLength,
                           String extension) {
        EmdLog.logDebug(TAG, "preserve Start");

        String defaultStoragePath;
        final boolean isInternalStorage = metadata.isInternalStorage();
        // The same root choice as makeDiscDirectory: files dir for internal storage, a public
        // media folder for isAtLeastR external, the external storage root otherwise.
        if (BuildVersionChecks.isAtLeastR()) {
            if (isInternalStorage) {
                defaultStoragePath = session.getContext().getFilesDir().getAbsolutePath();
            } else {
                String DirectoryName = getStorageDirectoryName(metadata);
                defaultStoragePath = Environment.getExternalStoragePublicDirectory(DirectoryName).getAbsolutePath();
            }
        } else {
            defaultStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        EmdLog.logDebug(TAG, "getExternalStorageDirectory() = " + defaultStoragePath);

        // save file size check
        if (!hasEnoughSpace(defaultStoragePath, contentLength)) {
            EmdLog.logWarning(TAG, "inner storage capacity shortage");
            throw new EmdException("inner storage capacity shortage", ErrorCode.ERR_CD_CAPACITY_SHORTAGE);
        }

        // A folder to record.
        int dirPathResult = makeDiscDirectory(session.getContext(), metadata, defaultStoragePath);
        if (dirPathResult != 0 && dirPathResult != 1) {
            EmdLog.logWarning(TAG, "directory make failed");
            throw new EmdException("directory make failed", ErrorCode.ERR_CD_WRITE_CONTENT);
        }
        ParcelFileDescriptor parcelFileDescriptor = null;
        // On this branch the data is written through a MediaStore row instead of a file path; the
        // row stays pending until notifyUpdate clears it.
        if (BuildVersionChecks.isAtLeastR() && !isInternalStorage) {
            // create a pending MediaStore entry and write through its descriptor
            final ContentResolver resolver = session.getContext().getContentResolver();
            final ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                    getUniqueDisplayName(session.getContext(), metadata, extension));
            // DATE_ADDED is in seconds since the epoch, narrowed to int.
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, (int) (System.currentTimeMillis() / 1000L));
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, metadata.getDirectoryPath());
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri;
            if (metadata.isVideo()) {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, MP4_MIME_TYPE);
                final Uri audioCollectionUri = MediaStore.Video.Media.getContentUri("external_primary");
                uri = resolver.insert(audioCollectionUri, contentValues);
            } else {
                // audio type 1: FLAC
                if (1 == metadata.getAudioType()) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, FLAC_MIME_TYPE);
                }
                final Uri audioCollectionUri = MediaStore.Audio.Media.getContentUri("external_primary");
                uri = resolver.insert(audioCollectionUri, contentValues);
            }
            // The relative path is kept as the pending path. The directory path now holds the URI
            // string that getTempFile, notifyUpdate and the finally block below read.
            metadata.setPendingPath(metadata.getDirectoryPath());
            metadata.setDirectoryPath(uri.toString());

            try {
                parcelFileDescriptor = session.getContext().getContentResolver().openFileDescriptor(uri, "w");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new EmdException(e, ErrorCode.ERR_CD_WRITE_CONTENT);
            }
            metadata.setFilePath(uri.getPath());
        }
        // On the MediaStore branch this is only a wrapper around the URI string; otherwise it is
        // the per-thread temp file.
        final File tempFile = getTempFile(metadata.getDirectoryPath(), metadata.getContentId(), isInternalStorage);
        final String absoluteFilePath;
        try {
            // content writing file
            absoluteFilePath = writeContent(session, type, inputStream, tempFile,
                    contentLength, metadata, parcelFileDescriptor);
        } catch (EmdException e) {
            EmdLog.logWarning(TAG, "preserve error occur, throw Exception");
            throw e;
        } finally {
            // File.delete on a directory succeeds only when it is empty. A new directory survives
            // when the temp file was written into it, and is removed after a failure that left it
            // empty. Parents made by mkdirs remain.
            if (dirPathResult == 1) {
                File dirf = new File(metadata.getDirectoryPath());
                boolean isSuccess = dirf.delete();
                EmdLog.logVerboseFormatted(TAG, "delete dir command %s", isSuccess ? "success" : "failure");
            }
            // writeContent has already closed its own stream; the descriptor is closed separately,
            // and a close failure is only logged.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    EmdLog.logWarning(TAG, "descriptor close failed");
                }
            }
        }
        EmdLog.logDebug(TAG, "preserve End");
        return absoluteFilePath;
    }

    /**
     * 禁則文字を検出して置換します
     * @param str 入力文字列
     * @return 置換後文字列を返します
     */
    public static String replaceProhibitedCharacters(final String str) {
        // Each match becomes one underscore: control characters, " * . / : < > ? @ \ |, one
        // leading space and one trailing space. Example: "Mr. AC/DC: Live?" gives "Mr_ AC_DC_
        // Live_". A null str throws NullPointerException.
        final String trimmed = str.replaceAll(PROHIBITED_CHARS_REGEX, REPLACEMENT_CHAR);
        if (!str.equals(trimmed)) {
            EmdLog.logDebugFormatted(TAG, "replaceProhibitedCharacters [%s] -> [%s]", str, trimmed);
        }

        return trimmed;
    }

    /**
     * ファイルのコピーを行います。
     * @param session セッション
     * @param type 進捗通知に渡す種別
     * @param sourceStream 実際にデータを読み込むストリーム
     * @param targetLocalFile データ書き込み先ファイル
     * @param contentLength 書き込み元データの長さ
     * @param metadata content information
     * @return ローカルストレージ上の保存先の絶対パス
     */
    public static String writeContent(Session session, int type,
            final InputStream sourceStream,
            final File targetLocalFile,
            final int contentLength,
                               final SongMetadata metadata,
                               final ParcelFileDescriptor parcelFileDescriptor) {
        // Copies until end of stream, cancel or pause, notifying progress as whole percents.
        // Stream errors map to EmdException codes. A size check runs only when the loop ended
        // without cancel or pause.
        OutputStream targetStream = null;
        final String path = targetLocalFile.getAbsolutePath();
        EmdLog.logDebug(TAG, "writeContent Start");

        final String contentId = metadata.getContentId();

        final boolean isInternalStorage = metadata.isInternalStorage();
        int n = 0;
        // Copies data.
        try {
            // A resume offset above 0 opens the file in append mode so earlier bytes are kept. The
            // MediaStore descriptor is opened the same way in both cases.
            if (metadata.getResumeOffset() <= 0) {
                if (BuildVersionChecks.isAtLeastR() && !isInternalStorage) {
                    targetStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                } else {
                    targetStream = new FileOutputStream(
                            targetLocalFile.getAbsolutePath(), false);
                }
            } else {
                if (BuildVersionChecks.isAtLeastR() && !isInternalStorage) {
                    targetStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                } else {
                    targetStream = new FileOutputStream(
                            targetLocalFile.getAbsolutePath(), true);
                }
                EmdLog.logDebug(TAG, "writeContent resume start");
            }

            try {
                final byte[] buffer = new byte[8192];
                long writtenSize = 0;
                int lastProgress = 0;

                EmdLog.logDebug(TAG, "writeContent Save content start");
                // Cancel and pause are checked before every 8 KB read, so the loop stops within
                // one buffer of the request.
                while (!session.isCancelled(contentId) && !session.isPaused()) {
                    try {
                        n = sourceStream.read(buffer);
                    } catch (final Exception e) {
                        EmdLog.logWarning(TAG, "writeContent read Socket failed");
                        throw new EmdException(e, ErrorCode.ERR_CD_SOCKET_READ_FAILURE);
                    }
                    writtenSize += n;
                    if (n != -1) {
                        targetStream.write(buffer, 0, n);

                        // increment progress
                        metadata.addWrittenBytes(n);
                        // Percent of this call's bytes against contentLength. Example: 8192 of
                        // 10000 bytes gives 81. The metadata byte total, in contrast, accumulates
                        // across calls.
                        int progress = toPercent(contentLength, (int) writtenSize);
                        // Listeners are told only when the percent rises, so at most about 100
                        // notifications happen per call.
                        if (progress > lastProgress) {
                            metadata.setProgress(progress);
                            session.notifyProgress(type, contentId, progress);
                        }
                        lastProgress = progress;

                    } else {
                        break;
                    }
                }

                // A cancelled or paused copy skips the size check, so a partial file does not
                // throw here.
                if (!session.isCancelled(contentId) && !session.isPaused()) {
                    if (isSizeMismatch(targetLocalFile, contentLength, lastProgress)) {
                        EmdLog.logWarning(TAG, "writeContent Preserved file size is insufficient for payload length.");
                        EmdLog.logVerboseFormatted(TAG, "writeContent Preserved file size is %s",
                                targetLocalFile.length());
                        EmdLog.logVerboseFormatted(TAG, "writeContent Payload length is %s", contentLength);
                        // The status is set before the throw so callers see it even though the
                        // method ends in an exception.
                        metadata.setStatus(0);

                        throw new EmdException(ErrorCode.ERR_CD_IMCOMPLETE_RES);
                    }
                }

                EmdLog.logDebug(TAG, "writeContent Save content end");
            } finally {
                // A failure from close itself reaches the IOException handler below.
                targetStream.close();
            }
        } catch (final SocketTimeoutException e) {
            EmdLog.logWarning(TAG, "content writing failed(timeout)");

            throw new EmdException(e, ErrorCode.ERR_CD_CP_CONNECT_TIME_OUT);
        } catch (final FileNotFoundException e) {
            // checkSelfPermission returns -1 (PERMISSION_DENIED) when not granted. From TIRAMISU
            // on, the failure is always reported as a write error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    || session.getContext().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != -1) {
                // Android 13 or Android 13未満で権限がWRITE_EXTERNAL_STORAGEの場合
                EmdLog.logWarning(TAG, "content writing failed(FileNotFoundException)");
                // making error message
                File errf = targetLocalFile;
                StringBuilder sb = new StringBuilder();
                // Walks from the target up through each parent to the root, recording existence
                // and access flags for every level.
                while (errf != null) {
                    sb.append(errf.getAbsolutePath());
                    sb.append(" : isExists = ");
                    sb.append(errf.exists());
                    sb.append(" : isFile = ");
                    sb.append(errf.isFile());
                    sb.append(" : canExecute = ");
                    sb.append(errf.canExecute());
                    sb.append(" : canRead = ");
                    sb.append(errf.canRead());
                    sb.append(" : canWrite = ");
                    sb.append(errf.canWrite());
                    sb.append("\n");
                    errf = errf.getParentFile();
                }

                EmdLog.logDebug(TAG, sb.toString());

                String error = "content writing failed(FileNotFoundException)\n"
                        + "FileStatusDetail:\n" + sb.toString();
                throw new EmdException(error, e, ErrorCode.ERR_CD_WRITE_CONTENT);
            } else {
                // 権限がない
                EmdLog.logWarning(TAG, "permission denied");
                throw new EmdException(ErrorCode.ERR_CD_EMD_RUNTIME_PERMISSION);
            }
        } catch (final IOException e) {
            EmdLog.logWarning(TAG, "content writing failed");

            // With the card ejected the partial file is deleted before reporting the unmounted
            // error.
            if (MediaEjectReceiver.isEjected()) {
                EmdLog.logWarning(TAG, "writeContent SDCard ejected.");
                // 全データ削除
                final boolean isSuccessDeleteFile = targetLocalFile.delete();
                EmdLog.logVerboseFormatted(TAG, "delete file command %s", isSuccessDeleteFile ? "success" : "failure");

                throw new EmdException(ErrorCode.ERR_CD_SDCARD_NOT_MOUNTED);
            }

            // disk space check
            final String defaultStoragePath;
            defaultStoragePath = path;
            // Free space is compared with n, the size of the last read, or 0 if the failure came
            // before any read. A shortage is reported apart from a plain write failure.
            if(!hasEnoughSpace(defaultStoragePath, n)){
                EmdLog.logWarning(TAG, "inner storage capacity shortage");

                throw new EmdException(e, ErrorCode.ERR_CD_CAPACITY_SHORTAGE);
            } else {
                throw new EmdException(e, ErrorCode.ERR_CD_WRITE_CONTENT);
            }
        }

        EmdLog.logDebug(TAG, "writeContent End");
        return path;
    }
}
