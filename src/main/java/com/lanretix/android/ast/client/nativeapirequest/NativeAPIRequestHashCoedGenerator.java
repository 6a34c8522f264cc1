/*
 * Builds short fingerprints of this app: for each signing certificate it hashes the package name
 * and the certificate text with SHA-256 and keeps an 11-character Base64 prefix. getAppSignatures
 * reads the signers and calls getHash once per signer, collecting the non-null results in signer
 * order.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import com.lanretix.android.ast.client.LogUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

class NativeAPIRequestHashCoedGenerator {

    private static final String HASH_TYPE = "SHA-256";
    /**
     * Number of base64 characters in the resulting hash
     */
    private static final int NUM_BASE64_CHAR = 11;
    /**
     * 9 bytes encode to exactly 12 Base64 characters (9 / 3 * 4), so no padding arises and the
     * substring to NUM_BASE64_CHAR drops the last one, leaving 11.
     */
    private static final int NUM_HASHED_BYTES = 9;

    public NativeAPIRequestHashCoedGenerator() {
    }

    public static ArrayList<String> getAppSignatures(Context context) {
        ArrayList<String> appCodes = new ArrayList<>();

        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Signature[] signatures;
            // signingInfo and GET_SIGNING_CERTIFICATES exist from API 28; older releases use the
            // signatures array from GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= 28) {
                signatures = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            } else {
                signatures = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES).signatures;
            }

            // For each signature create a compatible hash
            for (Signature signature : signatures) {
                String hash = getHash(packageName, signature.toCharsString());
                if (hash != null) {
                    appCodes.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On a package lookup failure the list comes back empty rather than null.
            LogUtil.printStackTrace(e);
        }
        return appCodes;
    }

    private static String getHash(String packageName, String signature) {
        // The hashed text is the package name, a single space, then the certificate as returned by
        // toCharsString.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = messageDigest.digest();
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.printStackTrace(e);
        }
        return null;
    }
}
