/*
 * Static file helpers with no shared state. They copy through file channels, move by copying a
 * stream and then deleting the source, delete files, list a directory by extension, and pick a
 * name that does not collide inside the app files directory. They also create the app folder under
 * a storage root and check path placement and volume size. Most report failure through the return
 * value; copyFile throws IOException instead.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class FileUtils {

    public static List<String> prefixAll(String prefix, List<String> files) {
        // Concatenates with no separator: prefix "a/" with "b.mp3" gives "a/b.mp3", but prefix "a"
        // gives "ab.mp3".
        List<String> output = new ArrayList<>(files.size());
        for (String f : files)
            output.add(prefix + f);
        return output;
    }

    public static void copyFile(File from, File to) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(from);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(to);
            try {
                FileChannel src = fileInputStream.getChannel();
                FileChannel dest = fileOutputStream.getChannel();

                // The size is taken once at the start. transferTo may move fewer bytes than
                // requested, so the position advances by each count. A count of zero or less ends
                // the loop, giving a short copy rather than an endless spin.
                long size = src.size();
                long position = 0;
                while (position < size) {
                    long count = src.transferTo(position, size - position, dest);
                    if (count <= 0) {
                        break;
                    }
                    position += count;
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            fileInputStream.close();
        }
    }

    public static boolean deleteFile(String filePath) {
        // Returns File.delete's result, which is false when the file is absent or cannot be
        // removed.
        return new File(filePath).delete();
    }

    public static void deleteInternalFile(Context context, String path) {
        // Only paths under the app files directory are deleted, a null path is ignored, and the
        // delete result is discarded.
        if (path != null && isInAppFilesDir(context, path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static void deleteFiles(String... filePaths) {
        for (String path : filePaths) {
            // Each path is tried independently and the results are ignored.
            new File(path).delete();
        }
    }

    public static String getUniqueFilePath(Context context, String filePath) {
        // Only the last name element of filePath is kept. The result always lies in getFilesDir,
        // whatever directory the input names.
        String filename = new File(filePath).getName();
        String newPath = context.getFilesDir().getAbsolutePath() + File.separator;
        File file = new File(newPath + filename);
        if (!file.exists()) {
            return newPath + filename;
        }

        // Example: "archive.tar.gz" splits into base "archive.tar" and suffix ".gz", so the first
        // candidate is "archive.tar_0.gz". For "name." the split drops the trailing empty piece,
        // so no suffix is cut and the candidate is "name._0". For ".nomedia" the base is empty and
        // the candidate is "_0.nomedia".
        String[] filenameSeg = filename.split("\\.");
        String fileSuffix = "";
        if (filenameSeg.length > 1) {
            int dot = filename.lastIndexOf('.');
            fileSuffix = filename.substring(dot);
            filename = filename.substring(0, dot);
        }
        // The counter has no upper bound, and the first candidate that does not exist is returned.
        for (long suffix = 0; ; suffix++) {
            if (!new File(newPath + filename + "_" + suffix + fileSuffix).exists()) {
                return newPath + filename + "_" + suffix + fileSuffix;
            }
        }
    }

    @Nullable
    public static File createAppFolder(Context context, @NonNull String storagePath) {
        // Builds the path storagePath/Android/data/<package name>.
        File result = new File(storagePath + File.separator + "Android" + File.separator + "data" + File.separator + context.getPackageName());
        // The returned directories are not used. The call only runs before the existence check.
        ContextCompat.getExternalFilesDirs(context, null);
        // An existing folder is returned without calling mkdirs. A failed mkdirs is logged and
        // yields null.
        if (!result.exists() && !result.mkdirs()) {
            KKDebug.e("Failed to create app folder at " + result.getAbsolutePath());
            return null;
        }
        return result;

    }

    public static List<String> listFiles(String directoryPath, final String extension) {
        List<String> filesList = new ArrayList<>();

        File directory = new File(directoryPath);
        // A missing path, or a path that is not a directory, gives an empty mutable list.
        if (!directory.exists() || !directory.isDirectory()) {
            return filesList;
        }

        String[] fileNames;
        if (StringUtils2.isNotEmpty(extension)) {
            fileNames = directory.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // Only the file name is lowercased, so the extension must be given in
                    // lowercase. "A.MP3" matches ".mp3" but never ".MP3". No dot is required
                    // either: "mp3" also matches "xmp3".
                    return name.toLowerCase().endsWith(extension);
                }
            });
        } else {
            // With no extension filter, every entry is listed, including subdirectories.
            fileNames = directory.list();
        }

        if (fileNames == null) {
            // list returns null on an I/O error, which is reported as an immutable empty list.
            return Collections.emptyList();
        }

        // The result is a fixed-size list backed by the array, in the order list returned it.
        return Arrays.asList(fileNames);
    }

    public static List<String> listFilePaths(String directoryPath, String extension) {
        List<String> filesList = new ArrayList<>();

        File directory = new File(directoryPath);
        if (!directory.exists() || !directory.isDirectory()) {
            return filesList;
        }

        List<String> fileNames = FileUtils.listFiles(directoryPath, extension);
        for (String fileName : fileNames) {
            // A separator is added only when needed: "/data/x" and "a.mp3" give "/data/x/a.mp3",
            // and "/data/x/" is used as it stands.
            if (directoryPath.endsWith(File.separator)) {
                filesList.add(directoryPath.concat(fileName));
            } else {
                filesList.add(directoryPath.concat(File.separator).concat(fileName));
            }
        }
        return filesList;
    }

    public static boolean fileExists(String file) {
        File f = new File(file);
        return f.exists();
    }

    public static boolean isInAppFilesDir(Context context, String path) {
        if (path == null) {
            return false;
        }
        String filesDir = context.getFilesDir().getAbsolutePath();
        // A plain string prefix test with no path normalisation, so path must be absolute and
        // written in the same form as getFilesDir to match.
        return path.startsWith(filesDir);
    }

    public static boolean isStorageAvailable(@NonNull String path) {
        // An empty path returns false without constructing StatFs.
        if (path.isEmpty()) {
            return false;
        }

        // 判断路径是否可用
        StatFs stat;
        try {
            // StatFs throws IllegalArgumentException for a path it cannot query, which counts as
            // unavailable.
            stat = new StatFs(path);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // A volume reporting zero total blocks is treated as unavailable.
        return stat.getBlockCountLong() != 0L;
    }

    public static boolean moveFile(String inputFile, String outputFile) {
        // Starts true and turns false only on IOException. A source that fails to delete still
        // reports success.
        boolean isMove = true;

        InputStream in = null;
        OutputStream out = null;
        try {

            // The copy runs in 1024-byte chunks through buffered streams.
            final int bufferSize = 1024;

            byte[] buffer = new byte[bufferSize];
            File inputF = new File(inputFile);
            File outputF = new File(outputFile);

            in = new BufferedInputStream(new FileInputStream(inputF));
            out = new BufferedOutputStream(new FileOutputStream(outputF));

            //copy file
            int length;
            while ((length = in.read(buffer)) > 0)
                out.write(buffer, 0, length);

            // Closing here flushes the buffered output to disk before the source is deleted. The
            // finally block repeats the close for the paths where an exception skipped this line.
            in.close();
            out.close();

            //remove old copy
            inputF.delete();

        } catch (IOException e) {
            e.printStackTrace();
            isMove = false;
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }

        return isMove;
    }

}
