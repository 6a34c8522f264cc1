package com.lanretix.android.lismo.emd.util;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 配列の各種操作を行うユーティリティクラスです。<br>
 * Class containing utility functions for array.
 * 
 *
 */
public final class ArrayUtil {

	/** クラス名 */
	private static final String CLASSNAME = ArrayUtil.class.getSimpleName();

	/**
	 * 本クラスのインスタンスを抑制します。<br>
	 * Suppresses instantiation of this class.
	 */
	private ArrayUtil() {
		//do nothing.
	}

	/**
	 * 複数のバイト配列を連結します。<br>
	 * Concatenates two or more byte arrays.
	 * 
	 * @param vararg 連結する複数のバイト配列 / many kinds of byte array objects to concatinate
	 * @return byte[] 連結したバイト配列 / byte array object that is the concatenated result
	 * @throws EmdException
	 * @exception OutOfMemoryError Memory insufficiency has occurred by generating the byte array object that was in the specified size.
	 * @see ByteArrayOutputStream
	 */
	public static byte[] addAll(byte[] ...vararg) {

		if ((vararg == null) || vararg.length == 0) {
			CustomLog.v(CLASSNAME, "addAll args is null or empty");
			return null;
		}

		byte[] result = null;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try {

			for (int i=0; i < vararg.length; i++) {
				if (vararg[i] != null) {
					output.write(vararg[i]);
				}
			}

		} catch (IOException e) {
			CustomLog.w(CLASSNAME, "It failed in the concatenation of byte arrays.");
			throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_UNEXPECTED);
		} finally {
			try {
				output.close();
			} catch (IOException e) {
				CustomLog.w(CLASSNAME, "It failed in the concatenation of byte arrays.");
				throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_UNEXPECTED);
			}
		}

		int resultLength = output.size();
		CustomLog.v(CLASSNAME, "addAll result : %d bytes", resultLength);
		if (resultLength == 0) {
			result = null;
		} else {
			result =  output.toByteArray();
		}

		return result;

	}

	/**
	 * 文字列が null もしくは空文字か判定します。<br>
	 * Determines the string is null or empty.
	 * 
	 * @param str 判定の対象の文字列 / string object input
	 * @return boolean 判定結果:null もしくは空文字の場合、true / determined result:true when null or empty, false when others
	 */
	public static boolean isEmpty(String str) {
		
		if(str == null || str.length() == 0){
			CustomLog.v(CLASSNAME, "isEmpty result : true");
			return true;
		}

		CustomLog.v(CLASSNAME, "isEmpty result : false");
		return false;
	}

	/**
	 * バイト配列が等価であるか判定します。<br>
	 * Determines whether the byte arrays are equivalent.
	 * 
	 * @param target 判定対象となるバイト配列 / Byte array which is the determination target
	 * @param nativeData 元データのバイト配列 / Byte array which is source data
	 * @return boolean 判定結果 / Determined result
	 */
	public static boolean isEquals(byte[] target, byte[] nativeData) {

		if (target == null || nativeData == null ) {
			CustomLog.v(CLASSNAME, "isEquals result : false\u3000:01-0");
			return false;
		}

		if (target.length != nativeData.length) {
			CustomLog.v(CLASSNAME, "isEquals result : false :02-0");
			return false;
		}

		for (int i = 0; i < target.length; i++) {
			if (target[i] != nativeData[i]) {
				CustomLog.v(CLASSNAME, "isEquals result : false :03-0");
				return false;
			}
		}

		CustomLog.v(CLASSNAME, "isEquals result : true");
		return true;
	}

	/**
	 * 配列が null もしくは空であるか否かを判定します。<br>
	 * Determines whether the array is empty or null.
	 * 
	 * @param args 判定の対象の配列 / array object itself inputted
	 * @return boolean 判定結果 / determined result
	 */
	public static boolean isEmpty(Object[] args) {

		if(args == null || args.length == 0){
			CustomLog.v(CLASSNAME, "isEmpty result : true");
			return true;
		}

		CustomLog.v(CLASSNAME, "isEmpty result : false");
		return  false;
	}

	/**
	 * バイト配列が null もしくは空であるか否かを判定します。<br>
	 * Determines whether the byte array is empty or null.
	 * 
	 * @param args 判定の対象の配列 / array object itself inputted
	 * @return boolean 判定結果 / determined result
	 */
	public static boolean isEmpty(byte[] args) {

		if(args == null || args.length == 0){
			CustomLog.v(CLASSNAME, "isEmpty result : true");
			return true;
		}

		CustomLog.v(CLASSNAME, "isEmpty result : false");
		return  false;
	}
}
