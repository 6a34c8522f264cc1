package com.lanretix.android.imp.media.DecKdr;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Decrypts a .kdr file into a hidden working folder under the output directory, then writes the
 * music as an MP4 into the output directory itself.
 */
public class DecKdrCore {
    /**
     * Held weakly so this object does not keep the Context alive; once it is collected, decryptKdr
     * returns DEC_KDR_NO_CONTEXT_ERR.
     */
    private final WeakReference<Context> ref;

    private native DEC_KDR_RESULT decryptKdr(Context context, String kdrFilePath, String decFileDirPath);

    public DEC_KDR_RESULT decryptKdr(@NonNull String kdrFilePath, @NonNull String outputDirPath) {
        File outMusicFile = new File(outputDirPath);
        // Decoded files go into a ".nomedia" subfolder, which is wiped first so files left by an
        // earlier run are not read as this file's content.
        String tmpMusicPath = outputDirPath + "/.nomedia";
        File tmpMusicFile = new File(tmpMusicPath);

        // if output dir does not exist, create it.
        if (!outMusicFile.exists()) {
            outMusicFile.mkdirs();
        }

        // if tmp file exists, delete.
        if (tmpMusicFile.exists()) {
            DecryptFileManager.deleteDecDir(tmpMusicFile);
        }
        tmpMusicFile.mkdirs();

        Context context = ref.get();
        if (context == null) {
            return DEC_KDR_RESULT.DEC_KDR_NO_CONTEXT_ERR;	// context null
        }
        // Mp4Converter later reads the .3g2, index.txt, description.txt and jacket.jpg from this
        // working folder.
        DEC_KDR_RESULT res = decryptKdr(context, kdrFilePath, tmpMusicPath);

        Objects.toString(res);

        if (res == DEC_KDR_RESULT.DEC_KDR_SUCCESS) {
            File kdrFile = new File(kdrFilePath);
            // convert music files to mp4 file.
            if (kdrFile.getPath().endsWith(".kdr")) {
                final String kdrFileName = kdrFile.getName();
                // Output name is the .kdr file name without its extension, e.g. "song.kdr" gives
                // "song".
                final String outFileNm = kdrFileName.substring(0, kdrFileName.lastIndexOf("."));
                res = Mp4Converter.Convert3g2toMp4(outMusicFile, tmpMusicFile, outFileNm);
            } else {
                res = DEC_KDR_RESULT.DEC_KDR_INTERNAL_ERR;
            }
        }

        // Clean decoded files
        DecryptFileManager.deleteDecDir(tmpMusicFile);

        return res;
    }

    public DecKdrCore(Context context) {
        this.ref = new WeakReference<>(context);
    }

    // Return type for decryption function
    public enum DEC_KDR_RESULT {
        DEC_KDR_SUCCESS,    // success
        DEC_KDR_NO_CONTEXT_ERR,   // context is null
        DEC_KDR_PERMISSION_ERR,    // permission error
        DEC_KDR_DECFILE_MEM_ERR,   // no space to write the decoded files
        DEC_KDR_GET_PHONE_NUM_ERR,    // failed to get phone number
        DEC_KDR_KEY_ERR,    // key error
        DEC_KDR_INTERNAL_ERR,  // internal error
    }

    static {
        System.loadLibrary("kdr_dec");
    }

}
