/*
 * Manages a cache folder under the app's cache directory, named by getFolderName, with files named
 * by a track's encrypted song ID. The constructor creates the folder, and the getFile methods map
 * names to files inside it. clear and the filtered delete remove files, each synchronized on the
 * instance.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

public class MediaCache {

	private final File rootDir;
	private final String TAG = MediaCache.class.getSimpleName();

	public MediaCache(Context context) {
		// getFolderName runs during construction, so an override in a subclass runs before that
		// subclass's own fields are set.
		rootDir = new File(context.getCacheDir(), getFolderName());
		initDir();
	}

	private void initDir() {
		if(!rootDir.exists()) {
			rootDir.mkdirs();
		}
	}

	public File getFile(String fileName) {
		return new File(rootDir, fileName);
	}

	public synchronized void clear() {
		File[] files = rootDir.listFiles();
		if (null == files) {
			return;
		}
		KKDebug.i(TAG + " clear.before: " + files.length);
		for (File file : files) {
			KKDebug.i(TAG + " list: " + file.getName());
		}
		for (File file : files) {
			file.delete();
		}
		KKDebug.i(TAG + " clear.after: " + rootDir.listFiles().length);
	}

	public String getFolderName() {
		return DirConstants.TRACK_CACHE_FOLDER;
	}

	private synchronized void deleteFiles(FilenameFilter filenameFilter) {
		File[] files = rootDir.listFiles(filenameFilter);
		if (null == files) {
			return;
		}
		for (File file : files) {
			file.delete();
		}
	}

	public class DeleterFilter implements FilenameFilter {

		List<String> fileNames;

		public DeleterFilter(List<String> fileNames) {
			this.fileNames = fileNames;
		}

		@Override
		public boolean accept(File dir, String filename) {
			// A null keep-list rejects every name, so nothing is deleted.
			if (this.fileNames == null)
				return false;

			boolean exist = false;
			for (int i = 0; i < this.fileNames.size(); i++) {
				// accept returns true for files to delete, and a name is kept if it ends with any
				// listed string; for example, the list [abc] keeps x_abc and deletes abc_x.
				exist = filename.endsWith(this.fileNames.get(i));
				if (exist)
					break;
			}
			return !exist;
		}
	}

	/**
	 * An empty list keeps nothing, so every file in the folder is deleted.
	 */
	public void deleteFileWithFilter(List<String> listFileNameToKeep) {
		deleteFiles(new DeleterFilter(listFileNameToKeep));
	}

	public String getAllFilesString() {
		File[] files = rootDir.listFiles();
		if (null == files) return "";

		String returnString = "";
		for (File file : files) {
			returnString += file.getName() + " ";
		}
		return returnString;
	}

	public final File getFileByTrack(StreamAudio streamAudio) {
		return new File(rootDir, getFileName(streamAudio));
	}

	public String getFileName(StreamAudio streamAudio) {
		// A null track or empty encrypted ID falls back to one fixed name, so all such tracks
		// resolve to the same file.
		if(streamAudio != null && TextUtil.isNotEmpty(streamAudio.property.encryptedSongId)) {
			return streamAudio.property.encryptedSongId;
		} else {
			return "UtaPass_File_Not_Found";
		}
	}

	public String getFilePath(StreamAudio streamAudio) {
		return getFile(getFileName(streamAudio)).getAbsolutePath();
	}

}
