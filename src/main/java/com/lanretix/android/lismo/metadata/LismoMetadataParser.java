/*
 * Loads two native libraries when constructed and exposes getMetadata, a native method that reads
 * an audio file's tags into a Metadata object.
 */
package com.lanretix.android.lismo.metadata;

/**
 * 音声ファイルからメタデータを取得するクラス。
 * ネイティブライブラリの呼び出しを行う
 */
public class LismoMetadataParser
{
    // ネイティブライブラリのロードに失敗していないか
    public boolean nativeLoaded = false;

    /**
     * コンストラクタ
     */
    public LismoMetadataParser()
    {
        try
        {
            // ロードを試行
            System.loadLibrary("lismometainfo");
            // Loaded in this order. If the first fails the second is not tried, and if the second
            // fails the first stays loaded while the flag still ends false.
            System.loadLibrary("lismo_metadata_parser");
            nativeLoaded = true;
        }
        catch (UnsatisfiedLinkError ulError)
        {
            // ロードエラー時はスタックトレースを出力
            ulError.printStackTrace();
            nativeLoaded = false;
        }
    }

    /**
     * ネイティブライブラリがロードされているか
     * @return ネイティブライブラリがロードされていたらtrue
     */
    public boolean isNativeLoaded()
    {
        // getMetadata works only when this is true; calling it otherwise throws
        // UnsatisfiedLinkError.
        return (nativeLoaded);
    }

    /**
     * 音声ファイルのメタデータを取得する
     * @param filePath 音声ファイルへのパス
     * @return 取得したメタデータの各タグを格納したもの
     */
    public native Metadata getMetadata(String filePath);
}
