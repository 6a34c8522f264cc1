/*
 * Holds license metadata parsed from a byte array: activation result, track count, user ID,
 * offline playback limit time and per-track SongMetadata. The constructor decodes the bytes with
 * the platform default charset and runs EmdMetadataParser while holding EmdMetadataParser.lock,
 * then copies each parser result in through the setters. Callers read entries by index or look one
 * up by MMID. validate() throws EmdException for an empty user ID, a non-positive count or missing
 * metadata. Every getter and setter also writes a verbose log line.
 */
package unnamed;

import com.lanretix.android.lismo.emd.exception.EmdException;

/**
 * ライセンス情報のメタ情報を格納します。<br>
 */
public class EmdLicenseInfo
{
    /**
     * ログ出力用のタグ
     */
    public static final String TAG = "km2";

    public int activationResult;		    //アクティベーション結果
    public int count;				        //格納されている楽曲数
    public String userId;	                //UserId
    public int limitTime;                  //オフライン再生可能時間
    public volatile SongMetadata[] metaData;			    //各楽曲のメタデータ

    public EmdLicenseInfo(byte[] _data)
    {
        EmdLog.logVerbose(TAG, "Constructor start");

        activationResult = 0;	        //アクティベーション結果
        count = 0;				            //格納されている楽曲数
        userId = null;	                //UserId
        limitTime = 0;
        metaData = null;			    //各楽曲のメタデータ
        // The parser is called through static methods, so it keeps its results in static state.
        // The parse and all five reads must happen under the same lock, or another thread's parse
        // could mix its results into this object.
        synchronized (EmdMetadataParser.lock) {
            //取得したデータを解析してメタ情報を設定していく
            EmdMetadataParser.parseMetaData(new String(_data));
            setActivationResult(EmdMetadataParser.getMetaDataResult());
            setCount(EmdMetadataParser.getTrackCount());
            setUserId(EmdMetadataParser.getMetaDataUserId());
            setLimitTime(EmdMetadataParser.getLimitTime());
            setMetaData(EmdMetadataParser.getTracks());
        }
        EmdLog.logVerbose(TAG, "Constructor end");
    }


    /**
     * ライセンス格納数を取得
     *
     * @return 格納されているライセンス数
     */
    public int getCount()
    {
        // The count comes from the parser, and getIndexByMMID also uses it as its scan limit.
        EmdLog.logVerboseFormatted(TAG, "getCount result : %d", count);
        return count;
    }


    /**
     * 指定したインデックスの楽曲のProductIdを取得
     *
     * @return ProductId
     */
    public String getAlbumProductId(int index)
    {
        // metaData[index] is read twice, once for the log and once for the result. An index
        // outside 0 to length-1 throws ArrayIndexOutOfBoundsException, and a null metaData throws
        // NullPointerException.
        EmdLog.logVerboseFormatted(TAG, "getAlbumProductId("+String.valueOf(index)+") result : %s",metaData[index].getAlbumProductId());
        return metaData[index].getAlbumProductId();
    }

    /**
     * 指定したインデックスの楽曲のMMIDを取得
     *
     * @return MMID
     */
    public String getMMID(int index)
    {
        // Follows the same indexing rules as getAlbumProductId.
        EmdLog.logVerboseFormatted(TAG, "getMMID("+String.valueOf(index)+") result : %s",metaData[index].getMmid());
        return metaData[index].getMmid();
    }

    /**
     * MMIDからIndexを取得
     *
     * @return Index
     */
    public int getIndexByMMID(String mmid)
    {
        EmdLog.logVerbose(TAG, "getIndexByMMID called");
        // Scans only the first count entries, so count must not exceed metaData.length. The first
        // match wins, and an entry whose MMID is null makes equals throw NullPointerException.
        for (int i = 0; i < count; i++)
        {
            if (metaData[i].getMmid().equals(mmid))
            {
                return i;
            }
        }
        EmdLog.logVerbose(TAG, "getIndexByMMID not found");
        return -1;
    }

    /**
     * ライセンス許可ユーザIDを取得
     *
     * @return userId
     * 			ユーザID
     *
     *
     */
    public String getUserId() {
        EmdLog.logVerboseFormatted(TAG, "getUserId result : %s", userId);
        return userId;
    }

    /**
     * メタデータをセット
     *
     * @param _metaData メタデータ
     */
    public void setMetaData(SongMetadata [] _metaData)
    {
        // Stores the array reference as given; the constructor passes
        // EmdMetadataParser.getTracks() here.
        metaData = _metaData;
        EmdLog.logVerbose(TAG, "setMetaData called");
    }

    /**
     * 指定したインデックスのライセンスMetaDataオブジェクトを取得
     *
     * @return メタデータオブジェクト
     */
    public SongMetadata getMetaData(int index)
    {
        EmdLog.logVerboseFormatted(TAG, "getMetaData index : %d",index);
        return metaData[index];
    }

    /**
     * 楽曲数をセット
     *
     * @param _count 楽曲数
     */
    public void setCount(int _count)
    {
        count = _count;
        EmdLog.logVerboseFormatted(TAG, "setCount() result : %s",_count);
    }

    /**
     * ユーザIDをセット
     *
     * @param _userId UserID
     */
    public void setUserId(String _userId)
    {
        userId = _userId;
        EmdLog.logVerboseFormatted(TAG, "setUserId result : %s",_userId);
    }

    /**
     * EMDライセンスのアクティベーション関係のバリデートを行う
     */
    public void validate()
    {
        EmdLog.logVerbose(TAG, "validate start");
        EmdLog.logVerboseFormatted(TAG,"mActivationResult = %d",activationResult);
        //ユーザIDのチェック
        if (userId.isEmpty())
        {
            // Reached for an empty string; a null userId instead makes isEmpty throw
            // NullPointerException before any EmdException.
            EmdLog.logWarning(TAG, "User ID is invalid.");
            throw new EmdException(ErrorCode.ERR_CD_INVALID_CP_STORE_ID);
        }
        //ライセンス数の0件チェック
        if (count <= 0)
        {
            // Zero and negative counts both fail here. This check runs before the null metaData
            // check, so a license failing both reports the count error.
            EmdLog.logWarning(TAG, "Contents Count is invalid mCount=" + count);
            throw new EmdException("Contents Count is invalid", ErrorCode.ERR_CD_INVALID_CONTENT_ID);
        }
        //メタ情報のインスタンスがnullではないかのチェック
        if (metaData == null)
        {
            EmdLog.logWarning(TAG, "Meta data is invalid.");
            throw new EmdException(ErrorCode.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }
        EmdLog.logVerbose(TAG, "validate end");
    }

    /**
     * アクティベーション結果を取得
     *
     * @return activationResult アクティベーション結果
     */
    public int getActivationResult()
    {
        EmdLog.logVerboseFormatted(TAG, "getActivationResult result : %d", activationResult);
        return activationResult;
    }

    /**
     * アクティベーション結果をセット
     *
     * @param _activationResult アクティベーション結果
     */
    public void setActivationResult(int _activationResult)
    {
        activationResult = _activationResult;
        EmdLog.logVerboseFormatted(TAG, "setActivationResult() result : %s",_activationResult);
    }

    /**
     * オフライン再生可能時間をセット
     *
     * @param _limitTime オフライン再生可能時間
     */
    public void setLimitTime(int _limitTime)
    {
        limitTime = _limitTime;
        EmdLog.logVerboseFormatted(TAG, "setLimitTime result : %s", _limitTime);
    }

    /**
     * オフライン再生可能時間を取得
     *
     * @return limitTime オフライン再生可能時間
     */
    public int getLimitTime()
    {
        EmdLog.logVerboseFormatted(TAG, "getLimitTime result : %s", limitTime);
        return limitTime;
    }

}
