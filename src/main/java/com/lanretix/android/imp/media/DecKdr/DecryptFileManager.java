package com.lanretix.android.imp.media.DecKdr;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Removes decoded content from disk.
 */
class DecryptFileManager {
    /**
     * Recursively deletes the given file or directory.
     *
     * @param decFilePath
     *            The file or root folder of the decoded files to be deleted.
     */
    public static void deleteDecDir(File decFilePath) {
        if (!decFilePath.exists()) {
            return;
        }
        if (decFilePath.isFile()) {
            decFilePath.delete();
            return;
        }

        // Children are deleted before their directory, because File.delete fails on a directory
        // that is not empty.
        if (decFilePath.isDirectory()) {
            File[] childFile = decFilePath.listFiles();
            for (int i = 0; i < childFile.length; i++) {
                deleteDecDir(childFile[i]);
            }
            decFilePath.delete();
        }

    }

    /**
     * Deletes the fixed set of decoded files by name; the folder itself is kept.
     */
    public static void deleteDecFiles(String outputDir) {
        File musicFile = resolve3g2File(new File(outputDir));
        File indexFile = new File(outputDir, "index.txt");
        File descriptionFile = new File(outputDir, "description.txt");
        File jacketFile = new File(outputDir, "jacket.jpg");

        if (musicFile != null) {
            musicFile.delete();
        }
        indexFile.delete();
        descriptionFile.delete();
        jacketFile.delete();
    }

    /**
     * Returns the first ".3g2" entry, or null if there is none; with several, which one comes
     * first depends on File.list order, which is not sorted.
     */
    public static File resolve3g2File(File outputDir) {
        final String[] files = outputDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".3g2");
            }
        });

        if (files == null || files.length == 0) {
            return null;
        }

        return new File(outputDir, files[0]);
    }

}
