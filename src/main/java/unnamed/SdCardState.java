/*
 * Tracks whether removable media has been ejected by listening for media eject and mount
 * broadcasts. The static register, unregister and isEjected methods share one receiver instance
 * under the class lock: register must run before isEjected, which otherwise throws, and unregister
 * drops the instance so a later register creates a fresh one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lanretix.android.lismo.emd.exception.EmdException;

public class SdCardState extends BroadcastReceiver{
	public static final String TAG = "bt0";
	public static volatile SdCardState instance;
	/**
	 * Starts false, so a new registration reports media present until an eject broadcast arrives.
	 */
	public volatile boolean mediaEjected;

	public static synchronized boolean isEjected(){
		if(instance==null){
			EmdLog.logWarning(TAG, "isEjected EmdMediaEjectReceiver is not registerd.");
			throw new EmdException("EmdMediaEjectReceiver is not registerd.", ErrorCode.ERR_CD_UNEXPECTED);
		}
		return instance.mediaEjected;
	}

	public static synchronized Intent register(Context context){
		EmdLog.logDebug(TAG, "register Start");
		Intent intent = null;
		if(instance==null){
			EmdLog.logDebug(TAG, "register Registers EmdMediaEjectReceiver");
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
			intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
			// Media broadcasts carry a file URI, so without this scheme the filter would match
			// none of them.
			intentFilter.addDataScheme("file");
			instance = new SdCardState();

			// From API 33 the exported flag is available, and RECEIVER_NOT_EXPORTED keeps other
			// apps from sending to this receiver.
			if(Build.VERSION.SDK_INT>=33){
				intent = context.registerReceiver(instance, intentFilter, Context.RECEIVER_NOT_EXPORTED);
			}else{
				intent = context.registerReceiver(instance, intentFilter);
			}
		}
		EmdLog.logDebug(TAG, "register End");
		// Stays null when a receiver was already registered.
		return intent;
	}

	public static synchronized void unregister(Context context){
		EmdLog.logDebug(TAG, "unregister Start");
		if(instance!=null){
			EmdLog.logDebug(TAG, "unregister Unregisters EmdMediaEjectReceiver");
			context.unregisterReceiver(instance);
			instance = null;
		}
		EmdLog.logDebug(TAG, "unregister End");
	}

	@Override
	public synchronized void onReceive(Context context, Intent intent){
		EmdLog.logDebug(TAG, "onReceive Start");
		if(Intent.ACTION_MEDIA_EJECT.equals(intent.getAction())){
			EmdLog.logDebug(TAG, "onReceive Media unmounted.");

			mediaEjected = true;
		}else if(Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())){
			EmdLog.logDebug(TAG, "onReceive Media mounted.");

			mediaEjected = false;
		}
		EmdLog.logDebug(TAG, "onReceive End");
	}
}
