/*
 * Static runtime-permission helpers: checks of granted state, a filter for denied permissions, a
 * lookup in the manifest, a check of grant results, and the phone permission name for the running
 * API level. Below API 23 the grant checks treat every permission as granted.
 */
package com.lanretix.android.ast.client.common;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.lanretix.android.ast.client.LogUtil;

import java.util.ArrayList;
import java.util.List;

@TargetApi( value = Build.VERSION_CODES.M )
@SuppressWarnings({"WeakerAccess", "unused"})
public class PermissionUtil {

	public static boolean isGrantedPermission(Context context, String permission){
		
		// Before API 23 permissions are granted at install time, so there is nothing to check
		// here.
		if( Build.VERSION.SDK_INT < 23 )
			return true;
		
		int ret = context.checkSelfPermission(permission);
		if( ret == PackageManager.PERMISSION_GRANTED )
			return true;
		else
			return false;		
	}
	
	public static String[] getDeniedPermissions( Context context, String[] requestPermissions){
		
		List<String> deniedPermissionList = new ArrayList<>();
		
		// Below API 23 the result is an empty array. Otherwise the denied permissions keep their
		// input order.
		if( Build.VERSION.SDK_INT >= 23 ) {
			for (String permission : requestPermissions) {
				
				int ret = context.checkSelfPermission(permission);
				if (ret != PackageManager.PERMISSION_GRANTED) {
					deniedPermissionList.add(permission);
				}
			}
		}

		return deniedPermissionList.toArray(new String[0]);
	}
	
	public static boolean isRequestPermissionFromApplication(Context context, String permission){
		
		try {
			// GET_PERMISSIONS fills requestedPermissions from the app's manifest, and a null array
			// means none are declared.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			String[] permissionArray = packageInfo.requestedPermissions;
			if( permissionArray == null )
				return false;
			for( String permissionStr : permissionArray ){
				if(permissionStr.equals(permission)){
					return true;
				}
			}

		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.printStackTrace(e);
		}
		
		return false;
	}
	
	public static boolean allGranted(@NonNull int[] grantResults) {

		// An empty array counts as all granted.
		for (int grantResult : grantResults) {

			if (grantResult != PackageManager.PERMISSION_GRANTED) {
				return false;
			}

		}

		return true;
	}

	public static String getPhonePermissionName() {
		// API levels below 30 get READ_PHONE_STATE, and 30 and above get READ_PHONE_NUMBERS.
		if (Build.VERSION_CODES.R > Build.VERSION.SDK_INT) {
			return Manifest.permission.READ_PHONE_STATE;
		} else {
			return Manifest.permission.READ_PHONE_NUMBERS;
		}
	}
}
