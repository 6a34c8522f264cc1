/*
 * Collects per-SIM details into SimInfo entries when constructed with a Context. It also offers
 * direct lookups of the phone number and of whether the SIM operator name is one of three fixed
 * strings. On API 22 and above one entry is made for each active subscription from
 * SubscriptionManager, and below that a single entry is filled from TelephonyManager. The list is
 * logged after loading, and a SecurityException is caught so that construction does not fail.
 */
package com.lanretix.android.ast.client.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lanretix.android.ast.client.LogUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class MobileNetworkOperatorSimInfo {

	/**
	 * Stays null when the no-argument constructor is used, and printSimInfo checks for that.
	 */
	private ArrayList<SimInfo> mSimInfo;

    /**
     * These are matched exactly and case-sensitively against the SIM operator name in
     * isKddiOperator.
     */
    private static final String KDDI_OPERATOR = "KDDI";
    private static final String KDDI_OPERATOR2 = "au";
    private static final String KDDI_OPERATOR3 = "UQ mobile";
	
	/**
	 * Leaves mSimInfo null and reads nothing. getPhoneNumber and isKddiOperator still work because
	 * each takes its own Context.
	 */
	public MobileNetworkOperatorSimInfo(){

    }
	public MobileNetworkOperatorSimInfo(Context context){

		mSimInfo = new ArrayList<>();
		
		loadSimInfo(context);
	}
	
	@SuppressLint("HardwareIds")
	private void loadSimInfo(Context context){

        try {
            if (Build.VERSION.SDK_INT >= 22) {

                SubscriptionManager subscriptionManager;

                if (Build.VERSION.SDK_INT >= 28) {
                    subscriptionManager = (SubscriptionManager)context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                } else {
                    subscriptionManager = SubscriptionManager.from(context);
                }

                // These early returns skip printSimInfo and leave the list empty.
                if (subscriptionManager == null) {
                    return;
                }
                List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

                if (subscriptionInfoList == null) {
                    return;
                }

                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {

                    SimInfo simInfo = new SimInfo();
                    // Carrier and display names may be null, so they are turned into empty
                    // strings.
                    simInfo.mCarrierName = charSequenceToString(subscriptionInfo.getCarrierName());
                    simInfo.mCountryIso = subscriptionInfo.getCountryIso();
                    simInfo.mDataRoaming = subscriptionInfo.getDataRoaming();
                    simInfo.mDisplayName = charSequenceToString(subscriptionInfo.getDisplayName());
                    simInfo.mIccId = subscriptionInfo.getIccId();
                    simInfo.mIconTint = subscriptionInfo.getIconTint();

                    // From API 29 the MCC and MNC come as strings and are parsed. A null or
                    // non-numeric value becomes 0, and leading zeros are lost, so an MNC of "01"
                    // and one of "1" both store 1.
                    if (Build.VERSION.SDK_INT >= 29) {
                        simInfo.mMcc = stringToInt(subscriptionInfo.getMccString());
                        simInfo.mMnc = stringToInt(subscriptionInfo.getMncString());
                    } else {
                        simInfo.mMcc = subscriptionInfo.getMcc();
                        simInfo.mMnc = subscriptionInfo.getMnc();
                    }
                    simInfo.mNumber = subscriptionInfo.getNumber();
                    simInfo.mSimSlotIndex = subscriptionInfo.getSimSlotIndex();
                    simInfo.mSubscriptionId = subscriptionInfo.getSubscriptionId();

                    mSimInfo.add(simInfo);
                }
            } else {

                // Before API 22 only the number, country ISO, MCC and MNC are set, and the other
                // fields keep 0 or null. The single entry is added unless a SecurityException is
                // thrown first.
                SimInfo simInfo = new SimInfo();

                simInfo.mNumber = getTelephonyManager(context).getLine1Number();
                simInfo.mCountryIso = getTelephonyManager(context).getSimCountryIso();

                String networkOperatorString = getTelephonyManager(context).getNetworkOperator();

                if (!TextUtils.isEmpty(networkOperatorString)) {

                    // The operator string is the MCC followed by the MNC. The first three
                    // characters are the MCC and the rest is the MNC, so "310260" gives 310 and
                    // 260.
                    simInfo.mMcc = stringToInt(networkOperatorString.substring(0, 3));
                    simInfo.mMnc = stringToInt(networkOperatorString.substring(3));
                }

                mSimInfo.add(simInfo);
            }
        }catch(SecurityException e){
            LogUtil.printStackTrace(e);
        }

		printSimInfo();
	}
	
	/**
	 * Logs every field of every stored entry under the "#debug#" tag.
	 */
	private void printSimInfo(){
			
		if( mSimInfo == null )
			return;
		
		LogUtil.d("#debug#", "MobileNetworkOperatorSimInfo.printSimInfo()  mSimInfo size : " + mSimInfo.size() );
		LogUtil.d("#debug#", " ------------------------------------------------");
		for( SimInfo simInfo : mSimInfo ){
			LogUtil.d("#debug#", "     #-- SubscriptionId = " + simInfo.mSubscriptionId );
			LogUtil.d("#debug#", "     #-- SimSlotIndex   = " + simInfo.mSimSlotIndex );
			LogUtil.d("#debug#", "     #-- CarrierName    = " + simInfo.mCarrierName );
			LogUtil.d("#debug#", "     #-- Number         = " + simInfo.mNumber );
			LogUtil.d("#debug#", "     #-- Mcc            = " + simInfo.mMcc );
			LogUtil.d("#debug#", "     #-- Mnc            = " + simInfo.mMnc );
			LogUtil.d("#debug#", "     #-- CountryIso     = " + simInfo.mCountryIso );
			LogUtil.d("#debug#", "     #-- DataRoaming    = " + simInfo.mDataRoaming );
			LogUtil.d("#debug#", "     #-- DisplayName    = " + simInfo.mDisplayName );
			LogUtil.d("#debug#", "     #-- IccId          = " + simInfo.mIccId );
			LogUtil.d("#debug#", "     #-- IconTint       = " + simInfo.mIconTint );
			LogUtil.d("#debug#", " ------------------------------------------------");
		}
	}
	
	/**
	 * Returns 0 for null or unparsable input instead of throwing, so 0 also stands for an unknown
	 * value.
	 */
	private int stringToInt(String str){
		try {
			return Integer.parseInt(str);
		}catch(NumberFormatException e){
			LogUtil.printStackTrace(e);
			return 0;
		}
	}
	
	private String charSequenceToString(CharSequence charSequence ){
		if( charSequence == null )
			return "";
		else
			return charSequence.toString();
	}

	private TelephonyManager getTelephonyManager(Context context){
		return (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	}
	
	@SuppressLint("HardwareIds")
	public String getPhoneNumber(Context context){
		try{
			return getTelephonyManager(context).getLine1Number();
		}catch(SecurityException e){
			LogUtil.printStackTrace(e);
			return null;
		}
	}

    public boolean isKddiOperator(Context context){

        // A null name returns false. No trimming or case folding is done, so "AU" does not match.
        String operatorName = getTelephonyManager(context).getSimOperatorName();

        if( operatorName != null && (operatorName.equals(KDDI_OPERATOR) || operatorName.equals(KDDI_OPERATOR2) || operatorName.equals(KDDI_OPERATOR3))) {
            return true;
        }

        return false;
    }
}
