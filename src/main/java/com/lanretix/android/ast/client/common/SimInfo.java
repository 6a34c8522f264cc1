/*
 * Plain holder for one SIM's details as filled by MobileNetworkOperatorSimInfo. Fields the loader
 * does not set keep 0 or null.
 */
package com.lanretix.android.ast.client.common;

public class SimInfo {
	
	private static final String TAG="SimInfo";

	public int mSubscriptionId;
	public int mSimSlotIndex;
	public String mCarrierName;
	public String mNumber;
	public int mMcc;
	public int mMnc;
	public String mCountryIso;
	public int mDataRoaming;
	public String mDisplayName;
	public String mIccId;
	public int mIconTint;
}
