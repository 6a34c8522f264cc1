/*
 * Reversibly scrambles text bytes: crypt substitutes each byte of 0x20 or above through map1 under
 * a running key, and decrypt reverses it through map2 with the same key sequence. The key is
 * seeded from the data length and, after each substituted byte, is mixed with a counter starting
 * at 0x99 and the encrypted byte, so both directions must process the same bytes in the same
 * order. Bytes below 0x20 pass through unchanged and leave the key alone.
 */
package com.lanretix.android.UtaPass.common.crypto;

import java.security.MessageDigest;

public class KKTextCrypto
{
    // Substitution table used by crypt()
    private final static char []map1 = {};

    // Substitution table used by decrypt()
    private final static char []map2 = {};



    /**
     * Writes two hex digits per byte, zero-padded and uppercased, so {0x0A, 0xFF} gives "0AFF".
     */
    private static String byteConvertHex(byte[] bData)
    {
        String sRet = "";

        int i;
        for (i = 0; i < bData.length; i++)
        {
            String sTemp = Integer.toHexString((int)bData[i] & 0xFF);

            if (sTemp.length() == 1)
                sRet += "0" + sTemp;
            else
                sRet += sTemp;
        }

        return sRet.toUpperCase();
    }

    public static byte[] crypt(byte[] bytes)
    {
        int buf;
        int keyWork;
        int keyBase;

        int dataSize = bytes.length;

        // The seed depends only on the length: 10 bytes gives (50 + 3) & 0xFF = 0x35.
        keyBase  = ( ( dataSize * 5 ) + 3 ) & 0xFF;

        byte[] strEnc = new byte[dataSize];

        int j = 0x99;

        for (int i = 0; i < dataSize; i++)
        {
            buf = (int)bytes[i] & 0xFF;

            if (buf < 0x20)
            {
                strEnc[i] = (byte)buf;
            }
            else
            {
                keyWork = buf + keyBase;
                // Lands in 0x20..0xFF: with buf 0x41 and keyBase 0x35, (65 + 53 + 416) % 224 + 32
                // = 118 = 0x76.
                keyWork = ( (keyWork + 0x1A0 ) % 0xE0 ) + 0x20;
                strEnc[i] = (byte)map1[keyWork];

                // The key chains on the output byte, which decrypt receives as its input byte.
                keyBase = ( keyBase ^ j ^ (strEnc[i] & 0xFF) ) & 0xFF;
                j++;
            }
        }


        return strEnc;
    }

    public static byte[] decrypt(byte[] bytes)
    {
        int buf;
        int keyWork;
        int keyBase;
        int dataSize = bytes.length;
        keyBase  = ( ( dataSize * 5 ) + 3 ) & 0xFF;

        byte[] strDec = new byte[dataSize];

        int j = 0x99;

        for (int i = 0; i < dataSize; i++)
        {
            buf = (int)bytes[i] & 0xFF;

            if (buf < 0x20)
            {
                strDec[i] = (byte)buf;
            }
            else
            {
                keyWork = (int)map2[buf];
                // Inverts crypt's shift; adding 0x1A0 keeps the sum positive, because keyBase is
                // at most 0xFF.
                keyWork = ((keyWork - keyBase + 0x1A0 ) % 0xE0) + 0x20;
                strDec[i] = (byte)keyWork;

                // These two XORs equal crypt's single XOR, since buf is the byte crypt produced.
                keyBase = ( keyBase ^ j ) & 0xFF;
                keyBase = ( keyBase ^ buf ) & 0xFF;
                j++;
            }
        }

        return strDec;
    }

    public static byte[] decryptHex(String hex)
    {
        char[] chars = hex.toCharArray();
        int length = chars.length;

        // Expects an even number of hex digits; each pair becomes one byte.
        byte[] bytes = new byte[length >> 1];
        for (int i = 0, k = 0; i < length; i += 2, k++) {
            bytes[k] = (byte) ((Character.digit(chars[i], 16) << 4)
                               | Character.digit(chars[i + 1], 16));
        }
        return decrypt(bytes);
    }

    public static String getCheckSUMValue(String input)
    {
        // Stays empty if SHA-1 cannot be obtained; getBytes uses the platform default charset.
        String result = "";
        MessageDigest md = null;
        try
        {
            md = MessageDigest.getInstance("SHA-1");
            md.update(input.getBytes());
            result = byteConvertHex(md.digest());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

}
