/*
 * Manages a track subdirectory of the app cache directory, which the constructor creates if
 * needed. fileFor and the related methods map names or StreamAudio entries to files inside it. The
 * delete methods either empty it or keep files by name suffix. clear and deleteFiles lock on the
 * instance, so on one cache they never run at the same time.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class TrackCache {
    public final String tag = TrackCache.class.getSimpleName();
    public final File cacheDir;

    public TrackCache(Context context) {
        cacheDir =
                new File(context.getCacheDir(), defaultFileName());

        ensureDirectory();
    }

    public synchronized void clear() {

        File[] files = cacheDir.listFiles();

        // listFiles returns null if the directory is missing or unreadable, and then nothing is
        // logged or deleted.
        if (files == null) {
            return;
        }

        KKDebug.i(tag + " clear.before: " + files.length);

        for (File file : files) { KKDebug.i(tag + " list: " + file.getName()); }

        for (File file : files) { file.delete(); }

        KKDebug.i(tag + " clear.after: " + cacheDir.listFiles().length);
    }

    public void clearExcept(List<String> names) {
        deleteFiles(new ExcludeFilter(names));
    }

    public final synchronized void deleteFiles(FilenameFilter filter) {
        File[] files = cacheDir.listFiles(filter);

        // A null listing means the directory could not be read, so nothing is deleted.
        if (files == null) {
            return;
        }

        for (File file : files) {
            file.delete();
        }
    }

    public String listFileNames() {
        File[] files = cacheDir.listFiles();
        String names = "";
        if (files == null) {
            return names;
        }
        for (File file : files) {
            // Each name is followed by a space, so "a" and "b" give "a b ". An empty or unreadable
            // directory gives "".
            names += file.getName() + " ";
        }

        return names;
    }

    /** Accepts only the files whose names end with none of the given suffixes. */
    public class ExcludeFilter implements FilenameFilter {
        public List<String> names;

        public ExcludeFilter(List<String> names) {
            this.names = names;
        }

        @Override
        public boolean accept(File dir, String fileName) {
            // A null list accepts no file, so clearExcept(null) deletes nothing.
            if (names == null) {
                return false;
            }
            boolean shouldExclude = false;
            for (int i = 0; i < names.size(); i++) {
                // Matching is by suffix, not full name, so keeping "abc.mp3" also keeps
                // "xabc.mp3". With names ["a.mp3"], "b.mp3" is accepted and therefore deleted.
                if (fileName.endsWith(names.get(i))) {
                    shouldExclude = true;
                    break;
                }
            }
            return !shouldExclude;
        }
    }

    public File fileFor(String fileName) {
        return new File(cacheDir, fileName);
    }

    public final File fileForAudio(StreamAudio streamAudio) {
        return new File(cacheDir, fileNameFor(streamAudio));
    }

    public String fileNameFor(StreamAudio streamAudio) {
        // Falls back to a fixed placeholder name when the audio is null or StringUtils2.isNotEmpty
        // rejects its file name, so a path inside the cache is still returned.
        if (streamAudio != null && StringUtils2.isNotEmpty(streamAudio.info.fileName)) {
            return streamAudio.info.fileName;
        }
        return "UtaPass_File_Not_Found";
    }

    public String absolutePathFor(StreamAudio streamAudio) {
        return fileFor(fileNameFor(streamAudio)).getAbsolutePath();
    }

    public String defaultFileName() {
        return "track";
    }


    public final void ensureDirectory() {
        if (!cacheDir.exists()) {
            // mkdirs also creates any missing parent directories.
            cacheDir.mkdirs();
        }
    }
}
