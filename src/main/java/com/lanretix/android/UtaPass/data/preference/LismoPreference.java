/*
 * Keeps a list of file paths to scan as one semicolon-joined string under a single key in the
 * private "pref_lismo" SharedPreferences. addFileToScan appends to that string, and
 * setFileListToScan overwrites it, or removes the key when given null. getFileListToScan splits
 * the string back into File objects, keeps only files that exist, and removes the key when none
 * remain.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LismoPreference
{
	private static final String LISMO_PREFERENCE = "pref_lismo";

	private static final String FILE_LIST_TO_SCAN = "key_list_to_scan";

	private final SharedPreferences preferences;

	@Inject
	public LismoPreference(Context context)
	{
		preferences = context.getSharedPreferences(LISMO_PREFERENCE, Context.MODE_PRIVATE);
	}

	public void addFileToScan(String file)
	{
		// A null path leaves the stored list unchanged.
		if(file == null)
			return;

		String currentList = preferences.getString(FILE_LIST_TO_SCAN, null);

		// An empty stored string is treated like no list. For example, stored "a;b" plus "c"
		// becomes "a;b;c"; duplicates are not checked, so adding a path twice stores it twice.
		if(currentList == null || currentList.isEmpty())
			currentList = file;
		else
			currentList += ";" + file;
		
		setFileListToScan(currentList);
	}

	public void clearFileListToScan()
	{
		preferences.edit().remove(FILE_LIST_TO_SCAN).apply();
	}

	public List<File> getFileListToScan()
	{
		String currentList = preferences.getString(FILE_LIST_TO_SCAN, null);
		if(currentList == null)
			return null;

		List<File> files = new ArrayList<>();
		// The split is on ';', so a path that itself contains ';' comes back as separate pieces.
		for (String path : currentList.split(";"))
		{
			File file = new File(path);
			if (file.exists())
				files.add(file);
		}

		// When no listed file exists, the key is removed and null is returned instead of an empty
		// list.
		if(files.size() == 0)
		{
			clearFileListToScan();
			return null;
		}

		return files;
	}
								  
	public void setFileListToScan(String fileList)
	{
		if(fileList == null)
		{
			clearFileListToScan();
			return;
		}

		preferences.edit().putString(FILE_LIST_TO_SCAN, fileList).apply();
	}
}
