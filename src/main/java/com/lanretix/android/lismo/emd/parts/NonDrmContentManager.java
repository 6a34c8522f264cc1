package com.lanretix.android.lismo.emd.parts;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.provider.MediaStore;

import com.lanretix.android.lismo.emd.EmdMediaEjectReceiver;
import com.lanretix.android.lismo.emd.constants.EmdCommonConstants;
import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.dto.NonDrmContentMetaData;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;
import com.lanretix.android.lismo.emd.util.ArrayUtil;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.StringUtil;
import com.lanretix.android.lismo.emd.util.VersionUtil;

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

/**
 * NONDRM-type content processing class.
 * <p/>
 * This class performs NONDRM-type content processing.
 *
 */
public class NonDrmContentManager {

    /**
     * class name
     */
    private static final String CLASSNAME = NonDrmContentManager.class.getSimpleName();

    /**
     * LISMO directory prefix
     */
    private static final String CONTENTS_PACKAGE_PREFIX = "/LISMO";

    /**
     * Under LISMO: music prefix
     */
    private static final String CONTENTS_PACKAGE_SD_NONDRM_MUSIC = "/music/";

    /**
     * Under LISMO: ringtone prefix
     */
    private static final String CONTENTS_PACKAGE_SD_NONDRM_RINGTONE = "/ringtones/";

    /**
     * Under LISMO: video prefix
     */
    private static final String CONTENTS_PACKAGE_SD_NONDRM_MOVIE = "/video/";

    /**
     * Under LISMO: other prefix
     */
    private static final String CONTENTS_PACKAGE_SD_NONDRM_OTHER = "/others/";

    /**
     * Title, Artist, Album name prohibited replacement string
     */
    private static final String UNDERSCORE = "_";

    /**
     * Title, Artist, Album name prohibited character string
     */
    private static final String WRAP_REQULAR_EXPRESSION = "(\\p{Cntrl})|([\\\"\\*\\.\\/:/<>\\?@\\\\|])|(^ )|( $)";

    /**
     * Maximum byte length of a file or directory name.
     */
    private static final int NAME_MAX = 255;

    /**
     * Common directory name to use when directory creation fails
     */
    private static final String COMMON_DIR_PATH = "unknown/";

    /**
     * Common file name to use when the file name can not be used.
     */
    private static final String COMMON_FILE_NAME = "music_file";

    /**
     * Temp file name
     */
    private static final String TEMP_FILE_NAME = "emd_nondrm_temp";

    /**
     * Directory path of the temporary file directory to save.
     */
    private static final String DRM_TEMP_FILE_PATH = "/emd/";

    /**
     * A flag indicating the creation of a directory.
     * - Directory exists.
     */
    private static final int DIR_PATH_EXIST = 0x00;

    /**
     * A flag indicating the creation of a directory.
     * - Directory creation succeeded.
     */
    private static final int DIRECTORY_MAKE_SUCCESS = 0x01;

    /**
     * A flag indicating the creation of a directory.
     * - Directory creation failed.
     */
    private static final int DIRECTORY_MAKE_FAILED = 0x02;

    /**
     * MIME type of NONDRM content(video)
     */
    private static final String NONDRM_MIME_TYPE_VIDEO = "video/mp4";

    /**
     * MIME type of FLAC audio file
     */
    private static final String NONDRM_MIME_TYPE_FLAC = "audio/flac";

    /**
     * DRM temp file path for Android 11 and above
     */
    private static final String DRM_TEMP_FILE_PATH_ABOVE_11 = "/emd";

    /**
     * constructor
     */
    private NonDrmContentManager() {
        // dummy
    }

    /**
     * Check if the download is incomplete.
     *
     * @param reservedFile Save files secured in advance in the directory.
     * @param payload Download File Size
     * @param progress progress
     * @return If the media content stream download is incomplete, TRUE, otherwise FALSE returns.
     */
    private static boolean checkDownloadComplete(File reservedFile, int payload, int progress) {
        // Below Android 10 the written file length must equal the payload. On Android 11 and above
        // only the computed progress is checked, because the data goes to a media store
        // descriptor. If neither version check matches, this returns false.
        return (VersionUtil.isAndroidVersionBelow10() && payload != reservedFile.length())
                || (VersionUtil.isAndroidVersionAbove11() && progress != 100);
    }

    /**
     * Returns the calculated value of the progress.
     *
     * @param payloadLength downloadFileSize of content
     * @param downloaded File size being downloaded
     * @return progressValue of progress
     */
    private static int calculateProgress(int payloadLength, int downloaded) {
        // Float division avoids integer truncation. Example: 1500 of 2000 bytes gives 75. With a
        // zero payload, a positive count gives Infinity, which casts to Integer.MAX_VALUE, and 0/0
        // gives NaN, which casts to 0.
        return (int) (((float) downloaded) / payloadLength * 100);
    }

    /**
     * Receives a string and cuts it if its byte size is greater than the maximum.
     *
     * @param trimString scrap string
     * @param maxByteSize Maximum values for comparison
     * @return Characters up to specified bytes
     */
    private static String cutoutNameIfOverMaxLength(String trimString, int maxByteSize) {
        StringBuilder sb = new StringBuilder();
        CustomLog.d(CLASSNAME, "cutoutNameIfOverMaxLength length(before) = " + trimString.getBytes().length);
        // Lengths are measured in bytes of the default charset (UTF-8 on Android), not in
        // characters. The name limit is in bytes.
        if (trimString.getBytes().length > maxByteSize) {
            int len = 0;
            try {
                // Characters are added one at a time until the next one would exceed the limit.
                // Example: "ああa" with a limit of 4 keeps only "あ", which is 3 bytes.
                for (int i = 0; i < trimString.length(); i = trimString.offsetByCodePoints(i, 1)) {
                    String set = trimString.substring(i, trimString.offsetByCodePoints(i, 1));
                    byte[] bytes = set.getBytes();
                    if ((len + bytes.length) <= maxByteSize) {
                        sb.append(set);
                        len += bytes.length;
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                throw new EmdException(e,
                        EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);
            }
        } else {
            sb.append(trimString);
        }
        CustomLog.d(CLASSNAME, "cutoutNameIfOverMaxLength length(after)  = " + sb.toString().getBytes().length);
        return sb.toString();
    }

    /**
     * Delete the file.
     *
     * @param contentPath Full path of content to be deleted
     * @return If the file has been deleted successfully, TRUE, FALSE otherwise returned.
     */
    public static boolean deleteContent(String contentPath) {
        CustomLog.d(CLASSNAME, "deleteContent Start");

        File file = new File(contentPath);
        CustomLog.d(CLASSNAME, "deleteContent End");
        // File.delete returns false when the file does not exist or cannot be removed.
        return file.delete();
    }

    /**
     * Get the public directory to save based on the content type.
     *
     * @param nonDrmContentMetaData NON-DRMContent meta Information
     * @return Save directory path
     */
    private static String getPublicDirectory(NonDrmContentMetaData nonDrmContentMetaData) {
        // Content type 1 maps to ringtones, 2 to movies, and any other value to music.
        switch (nonDrmContentMetaData.getContentType()) {
            case 1:
                return Environment.DIRECTORY_RINGTONES;
            case 2:
                return Environment.DIRECTORY_MOVIES;
            default:
                return Environment.DIRECTORY_MUSIC;
        }
    }

    /**
     * Generate a file object to save in the save directory.
     *
     * @param dirPath Save directory
     * @param nonDrmContentMetaData NON-DRMContent meta Information
     * @param extention The extension of the save file name
     * @return Save Path File Object
     */
    private static File getReserveFile(String dirPath, NonDrmContentMetaData nonDrmContentMetaData, String extention) {
        File dir = new File(dirPath);
        // Limit title and extension together to 255 bytes
        String title = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(nonDrmContentMetaData.getTitle()), NAME_MAX - extention.getBytes().length);
        // With both parts empty there is no usable name to reserve.
        if (title.length() == 0 && extention.length() == 0) {
            CustomLog.d(CLASSNAME, "getReserveFile title & ext length 0");
            throw new EmdException(EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);
        }
        File reserveFile = null;
        String model = Build.MODEL;
        // For models with a shorter path limit, an over-long path falls back to the fixed common
        // file name.
        if (EmdCommonConstants.ShortMaximumFilePathLengthModel.match(model)) {
            if ((dirPath + "/" + title + extention).getBytes().length > EmdCommonConstants.ShortMaximumFilePathLengthModel.getMaxFilePathLength(model)) {
                title = COMMON_FILE_NAME;
            }
        }
        String name = title + extention;
        int index;
        // The plain name is tried first, then title_001 through title_999. When all 1000
        // candidates exist, null is returned.
        for (index = 0; index < 1000; index++) {
            if (index > 0) {
                name = makeFileNameWithIndex(title, extention, index);
                if (name == null) {
                    return null;
                }
            }

            reserveFile = new File(dir, name);
            if (!reserveFile.exists()) {
                break;
            }

            CustomLog.v(CLASSNAME,
                    "getReserveFile already exist file, increment index filename = " + reserveFile.getName() + " index = " + index);
        }
        if (index >= 1000) {
            CustomLog.w(CLASSNAME, "getReserveFile index over 999");
            return null;
        }
        return reserveFile;
    }

    /**
     * Generate Temporary File.
     *
     * @param dirPath path directory
     * @param contentId Content ID for generating temporal file name
     * @param isDrm DRM or not
     * @return Temporary File Path
     */
    private static File getTempFile(String dirPath, String contentId, boolean isDrm) {
        if (StringUtil.isEmpty(dirPath)) {
            CustomLog.d(CLASSNAME, "getTempFile dirPath is null.");
            throw new EmdException("dirPath is null.", EmdErrorCodeConstants.ERR_CD_ANT_RETRIEVE_SAVE_DISC);
        }
        if (ArrayUtil.isEmpty(contentId)) {
            CustomLog.d(CLASSNAME, "getTempFile contentId is null.");
            throw new EmdException(EmdErrorCodeConstants.ERR_CD_INVALID_CONTENT_ID);
        }

        // For Android 11 and above non-DRM content, dirPath is the content URI string and is used
        // as-is. The write goes through the file descriptor instead.
        if (VersionUtil.isAndroidVersionAbove11() && !isDrm) {
            return new File(dirPath);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(dirPath);
            sb.append(TEMP_FILE_NAME);
            // The thread id keeps concurrent downloads on different threads from sharing one temp
            // file. No separator is added, so dirPath must already end with "/", which every path
            // from makeReserveDirPath does.
            sb.append(Thread.currentThread().getId());

            String tempFilePath = sb.toString();
            CustomLog.d(CLASSNAME, "getTempFile Temporary file path : [%s]", tempFilePath);
            return new File(tempFilePath);
        }
    }

    /**
     * Determines if the available disk capacity is greater than the NON-DRM content file size.
     *
     * @param rootDir Save root directory
     * @param payload File size of NON-DRM content
     * @return If the available disk is greater than the NON-DRM content file size, TRUE
     */
    private static boolean isCapable(String rootDir, int payload) {
        StatFs statFs = new StatFs(rootDir);
        long blockSize = statFs.getBlockSizeLong();
        long blockCapable = statFs.getAvailableBlocksLong();
        // The product is computed in BigInteger so an overflow of block size times block count
        // raises ArithmeticException instead of wrapping to a wrong value.
        long diskfree = longRangeCheck(BigInteger.valueOf(blockSize).multiply(BigInteger.valueOf(blockCapable))).longValue();
        CustomLog.d(CLASSNAME, "available disk capacity is %d", diskfree);
        CustomLog.d(CLASSNAME, "NON-DRM content file size is %d", payload);
        // Strictly greater, so free space exactly equal to the payload is treated as a shortage.
        return diskfree > payload;
    }

    /**
     * Overflow checking
     */
    private static BigInteger longRangeCheck(BigInteger bi) throws ArithmeticException {
        // BigInteger.compareTo returns exactly -1, 0 or 1, so these equality tests cover above and
        // below the long range.
        if (bi.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) == 1
                || bi.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) == -1) {
            throw new ArithmeticException("Long overflow");
        }
        return bi;
    }

    /**
     * [Create directory when not existing]
     * The directory is created when there is no directory indicated by the argument path.
     *
     * @param path directory
     * @return Creation status flag
     */
    private static int makeDirectoryIfNotExist(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            CustomLog.d(CLASSNAME, "makeDirectoryIfNotExist The directory %s is not exist", path);
            // mkdirs also creates any missing parent directories.
            boolean result = dir.mkdirs();
            CustomLog.d(CLASSNAME, "mkdir command %s", result ? "success" : "failure");
            return result ? DIRECTORY_MAKE_SUCCESS : DIRECTORY_MAKE_FAILED;
        }
        return DIR_PATH_EXIST;
    }

    /**
     * To make a file name with an index.
     *
     * @param titlename file name
     * @param extentionparam The extension of the file name
     * @param indexparam Index values specified
     * @return Filenames with index added
     */
    private static String makeFileNameWithIndex(String titlename, String extentionparam, int indexparam) {
        String filename = null;
        // The title is cut so that title, '_xxx' index and extension fit in NAME_MAX bytes.
        if (titlename != null && extentionparam != null) {
            String extention;
            int formatCharCount = 3;
            int underscoreCharCount = UNDERSCORE.length();
            // The title is pasted into a format string, so each % is doubled to print literally.
            // If the byte cut below splits a doubled %% the format string becomes invalid, and the
            // catch supplies a fallback name.
            String title = titlename.replace("%", "%%");

            try {
                String byteCutParam;
                if (extentionparam.length() == 0) {
                    byteCutParam = cutoutNameIfOverMaxLength(title, NAME_MAX - (formatCharCount + underscoreCharCount));
                    // Example: title "song", extension ".m4a" and index 7 give "song_007.m4a". The
                    // modulo keeps the index at three digits.
                    extention = String.format(byteCutParam + UNDERSCORE + "%03d", indexparam % 1000);
                } else {
                    byteCutParam = cutoutNameIfOverMaxLength(title, NAME_MAX - (extentionparam.getBytes().length + formatCharCount + underscoreCharCount));
                    extention = String.format(byteCutParam
                            + UNDERSCORE + "%03d" + extentionparam, indexparam % 1000);
                }
                filename = extention;
            } catch (IllegalArgumentException e) {
                // If even the common file name failed to format, an empty name is returned.
                if (title.equals(COMMON_FILE_NAME)) {
                    filename = "";
                } else {
                    CustomLog.d(CLASSNAME, "FormatException, Title Rename");
                    filename = COMMON_FILE_NAME;
                }

            }
        }
        return filename;
    }

    /**
     * Generate a save file name that does not conflict with existing files.
     * 1.Query the display names registered in the media store
     * 2.If the name already exists, append the lowest index that does not collide
     * 3.Return
     *
     * @param context context
     * @param extention The extension of the save file name
     * @param nonDrmContentMetaData NON-DRMContent meta Information
     * @return Save file names that do not overlap with existing files.
     */
    private static String makeNoConflictDisplayName(Context context, NonDrmContentMetaData nonDrmContentMetaData, String extention) {
        String nextDisplayName;
        String[] projection = new String[] {
                MediaStore.Files.FileColumns.DISPLAY_NAME
        };
        // Delete invalid characters from the title before searching
        String selerctTitle = replaceProhibitedCharacters(nonDrmContentMetaData.getTitle());
        // Only the display name is compared, across every row of the audio or video collection. No
        // selection is passed.
        String baseFileName = selerctTitle + extention;

        Uri uri;
        if (nonDrmContentMetaData.isMovieType()) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        String sort = null;
        String where = null;
        String[] args = null;

        // Obtain the existing display names from the media store.
        Cursor cur = context.getContentResolver().query(uri, projection, where, args, sort);

        // If the query returns null, use the base file name.
        if (cur != null) {
            if (cur.moveToFirst()) {
                List<String> displayNameList = new ArrayList<String>();

                do {
                    String getFileDisplayName = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    displayNameList.add(getFileDisplayName);
                } while (cur.moveToNext());
                cur.close();
                // If the same name is present, append an index to the file name.
                if (displayNameList.contains(baseFileName)) {
                    // Increase the index from 1 until the name is not used
                    int targetNum = 1;
                    // Counts up from 1 and takes the first indexed name not already in the media
                    // store.
                    while (displayNameList.contains(makeFileNameWithIndex(selerctTitle, extention, targetNum))) {
                        targetNum++;
                    }
                    nextDisplayName = makeFileNameWithIndex(selerctTitle, extention, targetNum);
                    // The chosen name is also stored on the metadata, and notifyupdate reads it
                    // back when publishing the entry.
                    nonDrmContentMetaData.setFileDisplayName(nextDisplayName);
                } else {
                    //Name duplication does not occur
                    nextDisplayName = baseFileName;
                    nonDrmContentMetaData.setFileDisplayName(nextDisplayName);
                }
            } else {
                cur.close();
                //There is no data in the media store.
                nextDisplayName = baseFileName;
                nonDrmContentMetaData.setFileDisplayName(nextDisplayName);
            }
        } else {
            //The query returned no cursor
            nextDisplayName = baseFileName;
            nonDrmContentMetaData.setFileDisplayName(nextDisplayName);
        }

        return nonDrmContentMetaData.getFileDisplayName();
    }

    /**
     * [Create save directory]
     * The save directory is determined and created as follows.
     * 1.Default save directory for NON-DRMContent: (LISMO + music)+(artist name + album name)
     * 2.When creating the first directory fails for some reason: music or video + unknown
     * 3.When the full path is too long for the model, the first directory is treated as failed.
     *
     * @param context context
     * @param nonDrmContentMetaData NON-DRMContent meta Information
     * @param rootDir Saved root directory
     * @return Creation status flag
     */
    private static int makeReserveDirPath(Context context, NonDrmContentMetaData nonDrmContentMetaData, String rootDir) {

        StringBuilder sb;
        boolean isDrm = nonDrmContentMetaData.isDrm();
        // On Android 11 and above, DRM content goes under app-private storage. Non-DRM content
        // builds a relative path starting with the public directory name, for use as
        // RELATIVE_PATH.
        if (VersionUtil.isAndroidVersionAbove11()) {
            if (isDrm) {
                sb = new StringBuilder();
                sb.append(context.getFilesDir().getAbsolutePath());
                sb.append(CONTENTS_PACKAGE_PREFIX);
            } else {
                String publicDir = getPublicDirectory(nonDrmContentMetaData);
                sb = new StringBuilder();
                sb.append(publicDir);
                sb.append(CONTENTS_PACKAGE_PREFIX);
            }
        } else {
            sb = new StringBuilder(rootDir);
            sb.append(CONTENTS_PACKAGE_PREFIX);
        }

        if (isDrm) {
            if (VersionUtil.isAndroidVersionAbove11()) {
                // This constant has no trailing slash. The next segment always starts with "/", so
                // the path stays well formed.
                sb.append(DRM_TEMP_FILE_PATH_ABOVE_11);
            } else {
                sb.append(DRM_TEMP_FILE_PATH);
            }
        }

        if (nonDrmContentMetaData.isMusicType() || nonDrmContentMetaData.isMovieType()) {
            String artist = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(nonDrmContentMetaData.getArtist()), NAME_MAX);
            String album = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(nonDrmContentMetaData.getAlbum()), NAME_MAX);
            // Below Android 10 videos are also placed under the music directory.
            if (VersionUtil.isAndroidVersionBelow10() || nonDrmContentMetaData.isMusicType()) {
                sb.append(CONTENTS_PACKAGE_SD_NONDRM_MUSIC);
            } else {
                sb.append(CONTENTS_PACKAGE_SD_NONDRM_MOVIE);
            }
            sb.append(artist);
            sb.append("/");
            sb.append(album);
            sb.append("/");
        } else if (nonDrmContentMetaData.isRingtoneType()) {
            sb.append(CONTENTS_PACKAGE_SD_NONDRM_RINGTONE);
        } else {
            sb.append(CONTENTS_PACKAGE_SD_NONDRM_OTHER);
        }
        String dirPath = sb.toString();
        CustomLog.d(CLASSNAME, "The disc path is [%s]", dirPath);

        String longFile = cutoutNameIfOverMaxLength(replaceProhibitedCharacters(nonDrmContentMetaData.getTitle()), NAME_MAX);
        // The 5 bytes cover ".m4a" plus one "_". Example: a 40-byte directory and a 20-byte title
        // give a 65-byte estimate.
        int m4aLength = ".m4a".getBytes().length + UNDERSCORE.getBytes().length;
        int fullPathLength = dirPath.getBytes().length + longFile.getBytes().length + m4aLength;
        String model = Build.MODEL;
        boolean flag = false;

        if (EmdCommonConstants.ShortMaximumFilePathLengthModel.match(model)) {
            if (fullPathLength > EmdCommonConstants.ShortMaximumFilePathLengthModel.getMaxFilePathLength(model)) {
                flag = true;
            }
        }

        int retMakeDir;
        // Here dirPath is a MediaStore relative path and no directory is made. Returning
        // DIR_PATH_EXIST keeps preserve from deleting anything in its finally block.
        if (VersionUtil.isAndroidVersionAbove11() && !isDrm) {
            nonDrmContentMetaData.setDirPath(dirPath);
            return DIR_PATH_EXIST;
        } else if (flag) {
            CustomLog.v(CLASSNAME, "ExceedFullPathLength length = " + fullPathLength);
            retMakeDir = DIRECTORY_MAKE_FAILED;
        } else {
            retMakeDir = makeDirectoryIfNotExist(dirPath);
        }

        if (retMakeDir == DIR_PATH_EXIST || retMakeDir == DIRECTORY_MAKE_SUCCESS) {
            CustomLog.d(CLASSNAME, "retMakeDir first:" + dirPath);
            nonDrmContentMetaData.setDirPath(dirPath);
            return retMakeDir;
        } else {
            CustomLog.d(CLASSNAME, "DirPath Error, Change DirPath");
            // The fallback path is rootDir plus /music/ or /video/ plus unknown/. It omits the
            // LISMO prefix and the DRM subdirectory.
            StringBuilder secondSB = new StringBuilder();
            secondSB.append(rootDir);
            if (VersionUtil.isAndroidVersionBelow10() || nonDrmContentMetaData.isMusicType()) {
                secondSB.append(CONTENTS_PACKAGE_SD_NONDRM_MUSIC);
            } else {
                secondSB.append(CONTENTS_PACKAGE_SD_NONDRM_MOVIE);
            }
            secondSB.append(COMMON_DIR_PATH);
            String secondDir = secondSB.toString();
            CustomLog.d(CLASSNAME, "The new disc path is [%s]", secondDir);
            retMakeDir = makeDirectoryIfNotExist(secondDir);
            boolean isDirChangeSuccess = (retMakeDir == DIR_PATH_EXIST || retMakeDir == DIRECTORY_MAKE_SUCCESS);
            if (isDirChangeSuccess) {
                CustomLog.d(CLASSNAME, "retMakeDir sec:" + secondDir);
                nonDrmContentMetaData.setDirPath(secondDir);
            } else {
                CustomLog.d(CLASSNAME, "DirPath Error");
            }
            // The second attempt's status is returned, and preserve throws if it is a failure.
            return retMakeDir;
        }
    }

    /**
     * [File Save Location Name Change Process]
     * Change the placement file name to the save file name.
     * Reconfirm: Confirm that the file exists.
     * 1.File Move
     *
     * @param abstractDownloadTask Task class of the file saver
     * @param nonDrmContentMetaData NON-DRMContent meta Information
     * @param tempFilePath Placement file path
     * @param extention The extension of the save file name
     * @return TRUE when the file has been placed
     * @throws EmdException When a non-existent file is specified or the destination file can not be secured
     */
    public synchronized static boolean notifyupdate(AbstractDownloadTask abstractDownloadTask,
            NonDrmContentMetaData nonDrmContentMetaData, String tempFilePath, String extention) {

        CustomLog.d(CLASSNAME, "notifyupdate Start:" + tempFilePath);

        File tempFile = new File(tempFilePath);
        // EmdException if the temporary file is deleted before the file is moved
        if (!tempFile.exists() && VersionUtil.isAndroidVersionBelow10()) {
            String message = String.format("The file %s is not exist.", tempFilePath);
            CustomLog.w(CLASSNAME, message);
            throw new EmdException(message, EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);
        }

        // Secure the final move destination file.
        String dirPath = tempFile.getParent();
        // Because this method is synchronized, the existence check in getReserveFile and the
        // rename below cannot interleave with another notifyupdate call.
        File reservedFile = getReserveFile(dirPath, nonDrmContentMetaData, extention);
        if (reservedFile == null) {
            CustomLog.e(CLASSNAME, "getReserveFile error");
            throw new EmdException("getReserveFile error",
                    EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);
        }

        // Move temporary files to the destination
        boolean renameResult = tempFile.renameTo(reservedFile);
        CustomLog.v(CLASSNAME, "renameTo file command %s", renameResult ? "success" : "failure");

        boolean isDrm = nonDrmContentMetaData.isDrm();
        if (VersionUtil.isAndroidVersionAbove11() && !isDrm) {
            ContentValues values = new ContentValues();
            // Clearing IS_PENDING publishes the entry inserted in preserve, and dirPath holds its
            // content URI.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, nonDrmContentMetaData.getFileDisplayName());

            abstractDownloadTask.getContext().getContentResolver().update(Uri.parse(nonDrmContentMetaData.getDirPath()), values, null, null);

            // The public file path is rebuilt from the storage root, the saved relative path and
            // the display name.
            String absoluteStoragePathAbove10 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + nonDrmContentMetaData.getAbsolutePathForAbove10() + nonDrmContentMetaData.getFileDisplayName();

            CustomLog.w(CLASSNAME, "absoluteStoragePathAbove10:" + absoluteStoragePathAbove10);

            nonDrmContentMetaData.setFilePath(absoluteStoragePathAbove10);
        } else {
            if (!renameResult) {
                CustomLog.e(CLASSNAME, "renameTo error");
                throw new EmdException("renameTo error",
                        EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);
            }
            nonDrmContentMetaData.setFilePath(reservedFile.getAbsolutePath());
        }

        CustomLog.d(CLASSNAME, "notifyupdate End, Reserved file path : [%s]", nonDrmContentMetaData.getFilePath());
        return true;
    }

    /**
     * Save NON-DRM content files.
     *
     * @param abstractDownloadTask Task class of the file saver
     * @param index The number of files configured in a package
     * @param httpEntityContent Downloadable NON-DRMContent
     * @param nonDrmContentMetaData NON-DRMContent meta Information
     * @param payloadSize Size of content to be downloaded
     * @param extention The extension of the save file name
     * @return Saved file path
     * @throws EmdException When the available capacity is insufficient or an IO error etc. occurs while writing
     */
    public static String preserve(AbstractDownloadTask abstractDownloadTask, int index,
            InputStream httpEntityContent, NonDrmContentMetaData nonDrmContentMetaData, int payloadSize, String extention) {
        CustomLog.d(CLASSNAME, "preserve Start");

        String rootDir;
        boolean isDrm = nonDrmContentMetaData.isDrm();
        if (VersionUtil.isAndroidVersionAbove11()) {
            if (isDrm) {
                rootDir = abstractDownloadTask.getContext().getFilesDir().getAbsolutePath();
            } else {
                rootDir = Environment.getExternalStoragePublicDirectory(getPublicDirectory(nonDrmContentMetaData)).getAbsolutePath();
            }
        } else {
            rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        CustomLog.d(CLASSNAME, "getExternalStorageDirectory() = " + rootDir);

        // If there is not enough disk, it will be an error.
        if (!isCapable(rootDir, payloadSize)) {
            CustomLog.w(CLASSNAME, "inner storage capacity shortage");
            throw new EmdException("inner storage capacity shortage",
                    EmdErrorCodeConstants.ERR_CD_CAPACITY_SHORTAGE);
        }

        // Determine the folder to save and create it if needed.
        // A newly created directory is deleted again after writing
        int retMakeDir = makeReserveDirPath(abstractDownloadTask.getContext(), nonDrmContentMetaData, rootDir);
        if (retMakeDir != DIR_PATH_EXIST && retMakeDir != DIRECTORY_MAKE_SUCCESS) {
            CustomLog.w(CLASSNAME, "directory make failed");
            throw new EmdException("directory make failed",
                    EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);
        }

        ParcelFileDescriptor pfd = null;
        if (VersionUtil.isAndroidVersionAbove11() && !isDrm) {
            ContentResolver resolver = abstractDownloadTask.getContext().getContentResolver();

            String noConflictDisplayName = makeNoConflictDisplayName(abstractDownloadTask.getContext(), nonDrmContentMetaData, extention);

            // DATE_ADDED is stored in seconds since the epoch.
            int fileSystemImpactValue = (int) (System.currentTimeMillis() / 1000);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, noConflictDisplayName);
            values.put(MediaStore.MediaColumns.DATE_ADDED, fileSystemImpactValue);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, nonDrmContentMetaData.getDirPath());
            // IS_PENDING 1 keeps the entry hidden until notifyupdate sets it back to 0 after the
            // write.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            Uri contentUri;
            if (nonDrmContentMetaData.isMovieType()) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, NONDRM_MIME_TYPE_VIDEO);
                contentUri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            } else {
                // Only a hi-res flag of 1 sets the FLAC MIME type. Otherwise no MIME type is given
                // for audio.
                if (1 == nonDrmContentMetaData.getHiResFlag()) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, NONDRM_MIME_TYPE_FLAC);
                }
                contentUri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            }

            // Order matters: the relative path must be copied out before dirPath is overwritten
            // with the content URI, or notifyupdate cannot build the final absolute path.
            nonDrmContentMetaData.setAbsolutePathForAbove10(nonDrmContentMetaData.getDirPath());

            // From here on, dirPath holds the content URI string, which getTempFile and
            // notifyupdate rely on for Android 11 and above non-DRM content.
            nonDrmContentMetaData.setDirPath(contentUri.toString());
            try {
                pfd = abstractDownloadTask.getContext().getContentResolver().openFileDescriptor(contentUri, "w");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);
            }

            nonDrmContentMetaData.setTempFilePath(contentUri.getPath());
        }

        // Generate temporary files on the same system to secure a placement file.
        File tempFile = getTempFile(nonDrmContentMetaData.getDirPath(), nonDrmContentMetaData.getMmid(), isDrm);
        try {
            // write to file action
            return writeContent(abstractDownloadTask, index, httpEntityContent, tempFile, payloadSize, nonDrmContentMetaData, pfd);
        } catch (EmdException e) {
            CustomLog.w(CLASSNAME, "preserve error occur, throw Exception");
            throw e;
        } finally {
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException e) {
                    CustomLog.w(CLASSNAME, "close file descriptor failed");
                }
            }
            // Only a directory created by this call is removed. File.delete succeeds on a
            // directory only when it is empty, so a directory holding the written file stays.
            if (retMakeDir == DIRECTORY_MAKE_SUCCESS) {
                File deleteDir = new File(nonDrmContentMetaData.getDirPath());
                boolean result = deleteDir.delete();
                CustomLog.v(CLASSNAME, "delete dir command %s", result ? "success" : "failure");
            }
        }
    }

    /**
     * Replace prohibited characters with underscores.
     *
     * @param oldTitle String to be checked
     * @return New string
     */
    private static String replaceProhibitedCharacters(String oldTitle) {
        // Control characters, the listed punctuation, and a single leading or trailing space each
        // become "_". Example: "a/b." becomes "a_b_".
        String newTitle = oldTitle.replaceAll(WRAP_REQULAR_EXPRESSION, UNDERSCORE);

        if (!oldTitle.equals(newTitle)) {
            CustomLog.d(CLASSNAME, "replaceProhibitedCharacters [%s] -> [%s]", oldTitle, newTitle);
        }

        return newTitle;
    }

    /**
     * Write the NON-DRM content to be saved.
     *
     * @param abstractDownloadTask Task class of the file saver
     * @param index The number of files configured in a package
     * @param inputStream Reading NON-DRM content to save
     * @param tempFile Save temporary file
     * @param payloadSize Size of the file to be saved
     * @param nonDrmContentMetaData NON-DRMContent meta Information
     * @param pfd File descriptor of the media store entry to write to
     * @return Save file path
     * @throws EmdException If there is a disk shortage or an error occurred while writing a temporary file
     */
    private static String writeContent(AbstractDownloadTask abstractDownloadTask, int index, InputStream inputStream, File tempFile, int payloadSize, NonDrmContentMetaData nonDrmContentMetaData, ParcelFileDescriptor pfd) {
        CustomLog.d(CLASSNAME, "writeContent Start");

        String tempFilePath = tempFile.getAbsolutePath();
        String mmid = nonDrmContentMetaData.getMmid();
        boolean isDrm = nonDrmContentMetaData.isDrm();

        // Create Stream Objects.
        OutputStream outputStream = null;
        int progress = 0;
        int count = 0;
        try {
            // A stored size of zero or less starts a fresh temp file by truncating it. A positive
            // size resumes by appending. The media store descriptor is used the same way in both
            // cases.
            if (nonDrmContentMetaData.getDownloadedFileSize() <= 0) {
                if (VersionUtil.isAndroidVersionAbove11() && !isDrm) {
                    outputStream = new FileOutputStream(pfd.getFileDescriptor());
                } else {
                    outputStream = new FileOutputStream(tempFilePath, false);
                }
            } else {
                if (VersionUtil.isAndroidVersionAbove11() && !isDrm) {
                    outputStream = new FileOutputStream(pfd.getFileDescriptor());
                } else {
                    outputStream = new FileOutputStream(tempFilePath, true);
                }
                CustomLog.d(CLASSNAME, "writeContent resume start");
            }

            // Errors while closing the stream are handled like write errors
            try {
                byte[] buffer = new byte[8192];

                CustomLog.d(CLASSNAME, "writeContent Save content start");
                long byteCount = 0;

                // Both the per-content and the whole-task cancel flags are checked before each
                // read. A cancel ends the loop without error and skips the completeness check.
                while ((!abstractDownloadTask.isCancelled(mmid) && !abstractDownloadTask
                        .isCancelled())) {
                    try {
                        count = inputStream.read(buffer);
                    } catch (Exception e) {
                        CustomLog.w(CLASSNAME, "writeContent read Socket failed");
                        throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_SOCKET_READ_FAILURE);
                    }
                    // The -1 from end of stream is added before the break, but byteCount is not
                    // read afterwards.
                    byteCount += count;
                    if (-1 == count) {
                        break;
                    }

                    outputStream.write(buffer, 0, count);
                    // Addition of file size stored in the management table
                    nonDrmContentMetaData.addDownloadedFileSize(count);

                    // Progress counts only the bytes read in this call, not bytes already stored
                    // from an earlier resumed attempt.
                    int downloadScale = calculateProgress(payloadSize, (int) byteCount);
                    // The progress callback fires only when the percentage rises, so at most about
                    // 100 updates are sent.
                    if (downloadScale > progress) {
                        nonDrmContentMetaData.setDownloadProgress(downloadScale);
                        abstractDownloadTask.updateProgress(index, mmid, downloadScale);
                    }
                    progress = downloadScale;
                }
                if (!abstractDownloadTask.isCancelled(mmid) && !abstractDownloadTask
                        .isCancelled() && checkDownloadComplete(tempFile, payloadSize, progress)) {
                    CustomLog.w(CLASSNAME, "writeContent Preserved file size is insufficient for payload length.");
                    CustomLog.v(CLASSNAME, "writeContent Preserved file size is %s", tempFile.length());
                    CustomLog.v(CLASSNAME, "writeContent Payload length is %s", payloadSize);
                    // The stored size is reset so a retry truncates rather than appends to a
                    // partial file.
                    nonDrmContentMetaData.setDownloadedFileSize(0);
                    throw new EmdException(EmdErrorCodeConstants.ERR_CD_IMCOMPLETE_RES);
                }

                CustomLog.d(CLASSNAME, "writeContent Save content end");
            } finally {
                // A failure while closing is handled by the outer catch blocks, just like a write
                // failure.
                outputStream.close();
            }

        } catch (SocketTimeoutException e) {
            CustomLog.w(CLASSNAME, "content writing failed(timeout)");
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT);
        } catch (FileNotFoundException e) {
            // The write permission is checked only below API 33. On newer versions a missing file
            // is reported as a write error.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && abstractDownloadTask.getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_DENIED) {
                CustomLog.w(CLASSNAME, "permission denied");
                throw new EmdException(
                        EmdErrorCodeConstants.ERR_CD_EMD_RUNTIME_PERMISSION);
            }
            CustomLog.w(CLASSNAME, "content writing failed(FileNotFoundException)");
            File targetFile = tempFile;
            StringBuilder sb = new StringBuilder();
            // Walks from the temp file up to the root, recording each level's state for the
            // exception message.
            while (targetFile != null) {
                sb.append(targetFile.getAbsolutePath());
                sb.append(" : isExists = ");
                sb.append(targetFile.exists());
                sb.append(" : isFile = ");
                sb.append(targetFile.isFile());
                sb.append(" : canExecute = ");
                sb.append(targetFile.canExecute());
                sb.append(" : canRead = ");
                sb.append(targetFile.canRead());
                sb.append(" : canWrite = ");
                sb.append(targetFile.canWrite());
                sb.append("\n");
                targetFile = targetFile.getParentFile();
            }
            CustomLog.d(CLASSNAME, sb.toString());
            throw new EmdException("content writing failed(FileNotFoundException)"
                    + "\nFileStatusDetail:\n" + sb.toString(),
                    e, EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);

        } catch (IOException e) {
            CustomLog.w(CLASSNAME, "content writing failed");
            // When the card was ejected the partial temp file is removed and a not-mounted error
            // is raised instead of a write error.
            if (EmdMediaEjectReceiver.isEjected()) {
                CustomLog.w(CLASSNAME, "writeContent SDCard ejected.");
                // Delete temporary files.
                boolean deleteResult = tempFile.delete();
                CustomLog.v(CLASSNAME, "delete file command %s", deleteResult ? "success" : "failure");
                throw new EmdException(EmdErrorCodeConstants.ERR_CD_SDCARD_NOT_MOUNTED);
            } else if (!isCapable(VersionUtil.isAndroidVersionAbove11() && !isDrm
                    ? Environment.getExternalStoragePublicDirectory(getPublicDirectory(nonDrmContentMetaData)).getAbsolutePath()
                    : tempFilePath, payloadSize)) {
                CustomLog.w(CLASSNAME, "inner storage capacity shortage");
                throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CAPACITY_SHORTAGE);
            }
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_WRITE_CONTENT);

        }
        CustomLog.d(CLASSNAME, "writeContent End");
        return tempFilePath;
    }

}
