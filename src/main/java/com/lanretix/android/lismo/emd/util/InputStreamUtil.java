/*
 * Reads bytes from an InputStream into arrays, either an exact count or the whole stream, and can
 * close a stream on a background thread. readBytes reads in chunks of at most 8192 bytes, sized by
 * getReadableSize from the bytes still owed, and raises an EmdException if the stream ends early.
 * I/O errors in both readers become EmdExceptions with the read-failure code. Neither reader
 * closes the stream it is given, so the caller keeps that duty.
 */
package com.lanretix.android.lismo.emd.util;

import android.util.Log;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStreamに関するUtilityクラス
 */
public final class InputStreamUtil {

    /** The Constant CLASSNAME. */
    private static final String CLASSNAME = InputStreamUtil.class.getSimpleName();

    /**
     * 外部からのインスタンス化を禁止
     */
    private InputStreamUtil() {
    }

    /**
     * InputStreamを非同期でクローズする
     *
     * @param input クローズするInputStream
     */
    public static void asynchronousClose(final InputStream input) {
        // A null stream is accepted and ignored.
        if (input == null) {
            return;
        }

        // InputStreamを非同期にCloseする
        Thread closeThread = new Thread() {
            @Override
            public void run() {
                try {
                    input.close();
                    CustomLog.d(CLASSNAME, "asynchronousClose "
                            + "the input stream is closed asynchronously");
                } catch (IOException e) {
                    // closeを失敗してもログ出力のみ
                    CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
                }
            }
        };
        // Each call starts its own thread and returns at once without waiting, so the close may
        // finish after this method returns, and a failed close is only logged.
        closeThread.start();

    }

    /**
     * 一回で読み込むバイト数を取得する。<br>
     * 前回まで読み込んだバイト数（指定されたバイト数）と上限で取得可能なバイト数を判定し、
     * 今回読み込むバイト数を返す。
     *
     * @param number 読み込むバイト数
     * @param cacheSize 一度に読み込むバイト数
     * @param readedByte 前回まで読み込んだバイト数
     * @return 今回読み込むバイト数
     */
    private static int getReadableSize(int number, int cacheSize, int readedByte) {

        // Caps the next read at the bytes still owed. For example, with number 20000 after 16384
        // bytes, 3616 remain, which is below 8192, so 3616 is returned; after 0 bytes, 8192 is
        // returned.
        int readableSize = 0;
        // 指定されたバイト数 - 前回まで読み込んだバイト数
        int remainedSize = number - readedByte;

        // 指定されたバイト数 - 前回まで読み込んだバイト数 (remainedSize)と上限で取得可能なバイト数 (cacheSize)を判定し、
        // 今回読み込むバイト数を返す。
        if (remainedSize > cacheSize) {
            readableSize = cacheSize;
        } else {
            readableSize = remainedSize;
        }

        CustomLog.v(CLASSNAME, "getReadableSize result : %s", readableSize);
        return readableSize;

    }

    /**
     * InputStreamから指定された Byte 数を読み取って配列として返す。
     * @param  input             読み取り対象の入力ストリーム
     * @param  number             読み取るbyte数
     * @throws EmdException     IOExceptionが発生した場合
     *
     * @return    読み取結果
     */
    public static byte[] readBytes(final InputStream input, final int number) {

        // 一回で読み込むバイト数
        final int cacheSize = 8192;

        byte[] resultArray = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // バッファを生成
            byte[] dataArray = new byte[cacheSize];
            // 読み取ったバイト数
            int totalLength = 0;
            // read may return fewer bytes than requested, so the loop adds each count to the total
            // and repeats until number bytes have arrived.
            int pernum = 0;
            try {
                // 指定された number に達していない間は繰り返す
                while (totalLength < number) {
                    // 読み取るバイト数を取得します
                    int readleSize = getReadableSize(number, cacheSize, totalLength);
                    // バッファを用いて読み取る
                    pernum = input.read(dataArray, 0, readleSize);
                    // -1 means the stream ended before number bytes arrived; the loop stops and
                    // the length check below reports the shortfall.
                    if (pernum != -1) {
                        // ByteArrayOutputStream に書き込む
                        byteArrayOutputStream.write(dataArray, 0, pernum);
                        totalLength += pernum;
                    } else {
                        break;
                    }
                }
            } finally {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                // afterwards.
                byteArrayOutputStream.close();
            }
            // 読み取ったデータ
            resultArray = byteArrayOutputStream.toByteArray();

        } catch (IOException e) {
            CustomLog.w(CLASSNAME, "readBytes Response Data read failed");
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_RESPONSE_DATA_READ_FAILED);
        }

        // 指定されたバイト数を読み取れなかった場合は例外を発生する
        if (resultArray.length != number) {
            // For example, number 100 with a stream holding 60 bytes yields a 60-byte array and
            // this error, while number 0 returns an empty array without reading.
            CustomLog.w(CLASSNAME, "readBytes Readable sizes are less than the specified sizes. ");
            throw new EmdException("Readable sizes are less than the specified sizes.",
                    EmdErrorCodeConstants.ERR_CD_IMCOMPLETE_RES);
        }

        CustomLog.v(CLASSNAME, "readBytes result %d bytes", resultArray.length);

        return resultArray;

    }

    /**
     * InputStreamから全てのデータを読み取ってByte 配列として返す。
     * @param  inputStream             読み取り対象の入力ストリーム
     * @throws EmdException     IOExceptionが発生した場合
     *
     * @return    読み取結果
     */
    public static byte[] readAll(final InputStream inputStream) {

        // A null stream is reported with the incomplete-response code, not the read-failure code.
        if (inputStream == null) {
            throw new EmdException("InputStream is null.", EmdErrorCodeConstants.ERR_CD_IMCOMPLETE_RES);
        }

        try {
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            byte[] dataArray = new byte[8192];
            try {
                while (true) {
                    // Reads until -1, so the whole stream is held in memory and this call blocks
                    // until the stream ends.
                    int readed = inputStream.read(dataArray);
                    if (readed == -1) {
                        break;
                    }
                    dataStream.write(dataArray, 0, readed);
                }
            } finally {
                dataStream.close();
            }
            byte[] result = dataStream.toByteArray();
            CustomLog.v(CLASSNAME, "readAll result %d bytes", result.length);
            return result;
        } catch (IOException e) {
            CustomLog.w(CLASSNAME, "readAll Response Data read failed");
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_RESPONSE_DATA_READ_FAILED);
        }
    }
}
