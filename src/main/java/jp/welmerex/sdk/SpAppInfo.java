/*
 * Collects identifying details about the host app once, at construction. It reads the package
 * name, version code and name, and label from the PackageManager, decodes an application id from a
 * manifest meta-data code, reads a test-mode flag, keeps a per-install UUID in shared preferences
 * and asks SpCarrier for a carrier code. After the constructor runs its three loaders, the getters
 * only return these cached fields; anything a loader could not fill stays null, or false for test
 * mode. overrideAppCode and overrideTestMode replace the decoded id or the flag later.
 */
package jp.welmerex.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.UUID;

class SpAppInfo {

	/**
	 * Two-character version that validateApplicationCode requires at indices 7 and 15 of the code.
	 */
	private static final String APPLICATION_CODE_VERSION = "10";
	
	private static final byte[] APPLICATION_CODE_SUFFIX_MASK = {
		0, 0, 0, 0, 0, 0
	};
	
	private String mApplicationId			= null;	
	private String mApplicationName			= null;
	private String mCarrier 				= null;
	private String mPackageName 			= null;
	private String mUUID					= null;
	private String mVersionCode				= null;
	private String mVersionName				= null;
	private boolean mTestModeEnabled		= false;
	
	public SpAppInfo(Context context)
	{		
		context = context.getApplicationContext();
		loadManifest(context);
		loadUUID(context);
		loadCarrierCode(context);		
	}
	
	/**
	 * Reads six single characters at offsets 34 + 9*key, that is 34, 43, 52, 61, 70 and 79 (the
	 * last character). Each is parsed as an integer, XORed with its mask byte and stored as one
	 * byte. The six bytes form a String that SpUtils.append joins after the characters at indices
	 * 16 and 25. Returns null when validation fails or when any of those six characters is not a
	 * decimal digit.
	 */
	private static String decodeApplicationId(String applicationCode)
	{
		if(validateApplicationCode(applicationCode)==false){
			return null;
		}
		byte[] userId = new byte[6];
		int key=0;
		for(key=0; key<6; key++){
			int offset = 18+16+9*key;
			try{
				userId[key] = (byte)((byte)Integer.valueOf(applicationCode.substring(offset, offset+1)).intValue()^APPLICATION_CODE_SUFFIX_MASK[key]);
			} catch(NumberFormatException e){
				return null;
			}
		}
		String achannelCode = applicationCode.substring(0+16, 1+16);
		String chromeCode = applicationCode.substring(25, 26);
		return SpUtils.append(achannelCode, chromeCode, new String(userId));
	}
	
	private void loadCarrierCode(Context context)
	{
		SpCarrier carrier = SpCarrier.getInstance(context);
		mCarrier = carrier.getCode();
	}
	
	/**
	 * A failed lookup prints to stderr and returns early, so later fields keep their defaults; a
	 * failed getApplicationInfo leaves package and versions set but no label, id or test flag.
	 */
	private void loadManifest(Context context)
	{
		final PackageManager pm = context.getPackageManager();
		final String packageName = context.getPackageName();
		PackageInfo pi = null;
		ApplicationInfo ai = null;
		try{
			pi = pm.getPackageInfo(packageName, 0);
		} catch(PackageManager.NameNotFoundException e){
			System.err.println("ERROR: "+e.getMessage());
			return;	
		}
		mPackageName = packageName;
		mVersionCode = String.valueOf(pi.versionCode);
		mVersionName = pi.versionName;
		
		try{
			ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
		} catch(PackageManager.NameNotFoundException e){
			System.err.println("ERROR: "+e.getMessage());
			return;
		}
		mApplicationName = pm.getApplicationLabel(ai).toString();
		// Without meta-data the id stays null and test mode stays false.
		if(ai.metaData == null)
			return;
			
		final String applicationCode = ai.metaData.getString("jp.welmerex.sdk.AppCode");
		mApplicationId = decodeApplicationId(applicationCode);
		mTestModeEnabled = ai.metaData.getBoolean("jp.welmerex.sdk.TestMode", false);
		SpLog.i("SP_SDK", "** Manifest Metadata");
		SpLog.i("SP_SDK", "AppCode: "+applicationCode);
		SpLog.i("SP_SDK", "TestMode: "+mTestModeEnabled);
	}
	
	/**
	 * The UUID is created only when the uuid key is empty and is written synchronously with
	 * commit, so later instances reuse it.
	 */
	private void loadUUID(Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences("jp.welmerex.sdk.prefs", Context.MODE_PRIVATE);
		mUUID = prefs.getString("uuid", "");
		if(TextUtils.isEmpty(mUUID) == true){
			SpLog.i("SP_SDK", "UUID not assigned.");
			
			mUUID = UUID.randomUUID().toString();
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putString("uuid", mUUID);
			editor.commit();
			SpLog.i("SP_SDK", "Generated UUID: "+mUUID);
		} else {
			SpLog.i("SP_SDK", "Assigned UUID: "+mUUID);
		}
	}
	
	/**
	 * Accepts only a non-empty, exactly 80-character code whose indices 7 and 15 join to the
	 * version; '1' and '0' give "10", which matches. The length also keeps the decoder's highest
	 * offset, 79, in range.
	 */
	private static boolean validateApplicationCode(String applicationCode)
	{
		if(SpUtils.isEmptyString(applicationCode))
			return false;
		
		if(applicationCode.length()!=80)
			return false;
		
		String version = SpUtils.append(applicationCode.substring(7, 8), applicationCode.substring(15, 16));
		if(APPLICATION_CODE_VERSION.equals(version)!=true)
			return false;
		
		return true;
	}
	
	public String getApplicationId() {
		return mApplicationId;
	}

	public String getApplicationName() {
		return mApplicationName;
	}

	public String getCarrierCode() {
		return mCarrier;
	}
	
	public String getPackageName() {
		return mPackageName;
	}

	public String getUUID()	{
		return mUUID;
	}

	public String getVersionCode() {
		return mVersionCode;
	}

	public String getVersionName() {
		return mVersionName;
	}
	
	/**
	 * An invalid code sets the id to null rather than keeping the manifest value.
	 */
	public void overrideAppCode(String applicationCode)
	{
		mApplicationId = decodeApplicationId(applicationCode);
	}
	
	public void overrideTestMode(boolean enabled)
	{
		mTestModeEnabled = enabled;
	}
	
	public boolean testModeEnabled()
	{
		return mTestModeEnabled;
	}
}
