package com.lanretix.android.lola.secure;

import java.io.File;

/**
 * File helper of the LOLa secure store. delete removes a file, or a directory with everything
 * under it.
 */
final class FileUtil {

    private FileUtil() {
    }

    static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
