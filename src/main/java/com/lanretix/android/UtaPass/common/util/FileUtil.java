package com.lanretix.android.UtaPass.common.util;

import android.content.Context;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This is a class for file manipulation utility functions.
 */
public class FileUtil {

    /**
     * This function checks if a file exists at the given path.
     *
     * @param path File path.
     * @return True if we can find the corresponding file.
     */
    public static boolean isExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * This function tries to delete a file at the given path.
     *
     * @param path File path.
     * @return True if we have successfully deleted the file.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false when the file is missing or cannot be removed, and a non-empty directory
        // is not removed.
        return file.delete();
    }

    /**
     * Prefixes each file name with the given folder.
     *
     * @param folder    Folder path prepended to every name.
     * @param fileNames File names.
     * @return The concatenated paths.
     */
    public static List<String> convertToAbsoluteFilePaths(String folder, List<String> fileNames) {
        List<String> absolutePaths = new ArrayList<>(fileNames.size());
        for (String fileName : fileNames) {
            // This is plain concatenation, so folder must end with a separator. For example, "/a/"
            // + "b.mp3" gives "/a/b.mp3", but "/a" gives "/ab.mp3".
            absolutePaths.add(folder + fileName);
        }

        return absolutePaths;
    }

    /**
     * Delete files under arbitrary folder.
     *
     * @param paths Target file paths.
     */
    public static void deleteFiles(String... paths) {
        for (String path : paths) {
            // Delete results are ignored, so failures pass silently.
            new File(path).delete();
        }
    }

    /**
     * Checks whether the path lies under the app's private files directory.
     *
     * @param context  Context used to resolve the files directory.
     * @param filePath Path to check.
     * @return True if the path is private to the app.
     */
    public static boolean isPrivate(Context context, String filePath) {
        // This is a string-prefix test on the path as given; the path is not normalised.
        return filePath != null && filePath.startsWith(context.getFilesDir().getAbsolutePath());
    }

    /**
     * Deletes the file only if it lies under the app's private files directory.
     *
     * @param context  Context used to resolve the files directory.
     * @param filePath Path of the file to delete.
     */
    public static void deleteFileIfPrivate(Context context, String filePath) {
        if (filePath != null && isPrivate(context, filePath)) {
            File file = new File(filePath);

            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Copy a file with given pathname.
     *
     * @param sourcePath
     * @param destinationPath
     */
    public static boolean moveFileByCopy(String sourcePath, String destinationPath) {

        // Copies in 1 KB chunks.
        int BUFFER_SIZE = 1024;
        byte[] data = new byte[BUFFER_SIZE];

        File source = new File(sourcePath);
        File destination = new File(destinationPath);

        try {
            int count;

            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(source));
                 BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destination))) {

                while ((count = bis.read(data)) > 0) {
                    bos.write(data, 0, count);
                }
            }
            // The source is removed only after the full copy and both closes succeed. The delete
            // result is ignored, so true may still leave the source in place.
            source.delete();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Copy a file.
     *
     * @param source      source file.
     * @param destination destination file.
     * @throws IOException If the first file does not exist, is a directory rather than a regular
     *                     file, or for some other reason cannot be opened for reading.
     */
    public static void copyFile(File source, File destination) throws IOException {
        // Initialize the streams
        try (FileInputStream is = new FileInputStream(source);
             FileOutputStream os = new FileOutputStream(destination)) {

            // Use file channel to transfer the data
            FileChannel in = is.getChannel();
            FileChannel out = os.getChannel();
            // Copies from position 0 up to the source size at the time of the call.
            long size = in.size();
            long position = 0;
            while (position < size) {
                long count = in.transferTo(position, size - position, out);
                if (count <= 0) {
                    break;
                }
                position += count;
            }
        }
    }

    /**
     * Checks whether the path is on a file system with a non-zero block count.
     *
     * @param pathname Path on the file system to check.
     * @return False for an empty path or a file system without blocks.
     */
    public static boolean isValidFs(@NonNull String pathname) {

        // An empty path is rejected before StatFs is built.
        if (pathname.isEmpty()) {
            return false;
        }

        StatFs stat;
        try {
            stat = new StatFs(pathname);
        } catch (IllegalArgumentException e) {
            return false;
        }

        return stat.getBlockCountLong() != 0;
    }

    /**
     * Returns the folder for decrypted KDR files, creating it if needed.
     *
     * @param context Context used to resolve the files directory.
     * @return The folder path, ending with a separator.
     */
    public static String getDecryptedKDRFilePath(Context context) {

        String kdrFilePath = context.getFilesDir().getAbsolutePath();

        // This yields "<filesDir>/decrypted_kdr/", always with a trailing separator.
        kdrFilePath += File.separator + "decrypted_kdr" + File.separator;

        File kdrFileFolder = new File(kdrFilePath);

        if (!kdrFileFolder.exists()) {
            // mkdir creates only the last level and its result is ignored.
            kdrFileFolder.mkdir();
        }

        return kdrFilePath;
    }

    /**
     * Returns a path in the app files directory with the song's file name. If the name is taken,
     * "_N" is added before the extension; for example, with "song.mp3" present the result is
     * "song_0.mp3", then "song_1.mp3".
     */
    public static String generateNoConflictDrmFilePath(Context context, String songFullPath) {
        File songFile = new File(songFullPath);

        String directory = context.getFilesDir().getAbsolutePath() + File.separator;
        String path = directory + songFile.getName();
        File test = new File(path);

        if (!test.exists()) {
            return path;
        }

        String filename = songFile.getName();
        String extension = "";
        // The extension starts at the last dot. For example, "a.b.mp3" gives base "a.b" and
        // extension ".mp3", and a name without a dot gets no extension.
        String[] split = filename.split("\\.");

        if (split.length > 1) {
            int dot = filename.lastIndexOf('.');
            extension = filename.substring(dot);
            filename = filename.substring(0, dot);
        }

        // Find the first index whose file name is still free.
        long increaseIndex = 0;
        // Probes indexes upward from 0 and returns the first one whose file does not exist yet.
        while (new File(directory + filename + "_" + increaseIndex + extension).exists()) {
            increaseIndex++;
        }

        return directory + filename + "_" + increaseIndex + extension;
    }

    @Nullable
    public static File getAppFolder(Context context, @NonNull String contentStorageRootPath) {
        File appFolder = new File(contentStorageRootPath + File.separator + "Android" + File.separator + "data" + File.separator + context.getPackageName());

        // Result unused; called for its side effect of preparing the app's external directories.
        ContextCompat.getExternalFilesDirs(context, null);

        if (!appFolder.exists()) {
            if (!appFolder.mkdirs()) {
                KKDebug.e("Failed to create app folder at " + appFolder.getAbsolutePath());
                return null;
            }
        }

        return appFolder;
    }

    public static List<String> getFileNamesUnderDirectory(String directoryPath, String fileExtension){
        List<String> result = new ArrayList<>();

        File directory = new File(directoryPath);
        if(!directory.exists() || !directory.isDirectory()){
            return result;
        }

        String[] fileNames;

        if(TextUtil.isNotEmpty(fileExtension)){
            fileNames = directory.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // File names are lowercased but the extension is not, so the extension must be
                    // lowercase. For example, ".mp3" matches "A.MP3", while ".MP3" matches
                    // nothing. No dot is added for you.
                    return name.toLowerCase().endsWith(fileExtension);
                }
            });

        }else {
            fileNames = directory.list();
        }


        // list returns null on an I/O error.
        if(fileNames == null){
            return Collections.emptyList();
        }

        // Arrays.asList gives a fixed-size list, and the early returns give either a mutable empty
        // list or an immutable one.
        result = Arrays.asList(fileNames);

        return result;
    }

    public static List<String> getFilePathsUnderDirectory(String directoryPath, String fileExtension){
        List<String> result = new ArrayList<>();

        File directory = new File(directoryPath);

        if(!directory.exists() || !directory.isDirectory()){
            return result;
        }

        List<String> fileNames = getFileNamesUnderDirectory(directoryPath, fileExtension);

        for(String fileName : fileNames){
            // Avoids a doubled separator when the directory path already ends with one.
            if(directoryPath.endsWith(File.separator)){
                result.add(directoryPath.concat(fileName));
            }else {
                result.add(directoryPath.concat(File.separator).concat(fileName));
            }
        }

        return result;
    }
}
