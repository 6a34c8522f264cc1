package com.lanretix.android.ast.client;

import android.content.Context;

import com.lanretix.android.ast.ASTaCore.aSTCoreException;
import com.lanretix.android.ast.ASTaCore.aSTCoreInfo;

/**
 * Libraries contained in the information class.<br>
 * This class specifies the version numbers of libraries included in aST.
 *
 */
public class LibraryInfo {

	/**
	 * Cached after the first successful creation, built from the first Context passed in.
	 */
	private static aSTCoreInfo mAstCoreInfo = null;
	/**
	 * Generate aSTCoreInfo instance
	 * 
	 * @param context  : Specify ApplicationContext of application
	 * @return aSTCoreInfo
	 */
	private static aSTCoreInfo createASTCoreInfo(Context context){
		// Stays null when the aSTCoreInfo constructor throws; the exception goes to LogUtil, which
		// discards it.
		aSTCoreInfo astCoreInfo = null;
		try {
			astCoreInfo = new aSTCoreInfo(context);
		}catch (aSTCoreException e) {
			LogUtil.printStackTrace(e);
		}
		return astCoreInfo;
	}

	/**
	 * Get the version number of aST<br>
	 * 
	 * @param context  : Specify ApplicationContext of application
	 * @return String of aST version number
	 */
	public static String getAstCoreClientVersion(Context context) {

		// A failed creation leaves the cache null, so each later call tries again.
		if(mAstCoreInfo == null){
			mAstCoreInfo  = createASTCoreInfo(context);
		}

		if(mAstCoreInfo != null){
			return mAstCoreInfo.getBuildInfo();
		}
		// Empty string, not null, when no aSTCoreInfo could be created.
		return "";
	}
}
