/*
 * Runs login setup, auth-token retrieval and ID-attribute lookup through one shared aSTCore, for
 * the parent package and for child apps. newInstance must run first: it builds the core and its
 * request agent, and getInstance returns null until then. The public entry points compare the
 * caller's package with getParentPackageName, call initAsParent or initAsChild, and only then make
 * the core call. Results come back asynchronously: init outcomes go through mLoginInitCallback,
 * and token outcomes go through mLoginAuthTokenCallback, which each doCallback overload fires once
 * and then clears. Server errors with certain detail codes become named secondary actions, and the
 * static helpers classify results and write debug logs.
 */
package com.lanretix.android.ast.client.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.UserHandle;
import android.os.UserManager;
import android.webkit.WebView;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreException;
import com.lanretix.android.ast.ASTaCore.aSTCoreInfo;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.ASTaCore.interfaces.IDAttributeCallback;
import com.lanretix.android.ast.ASTaCore.interfaces.authTokenCallback;
import com.lanretix.android.ast.ASTaCore.interfaces.authTokenWebViewCallback;
import com.lanretix.android.ast.ILoginResponse;
import com.lanretix.android.ast.client.ASTCoreOptionalFeature;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.UserAgent;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.auLoginManager;
import com.lanretix.android.ast.client.common.MobileNetworkOperatorSimInfo;
import com.lanretix.android.ast.client.common.PermissionUtil;
import com.lanretix.android.ast.client.login.callback.LoginAuthTokenCallback;
import com.lanretix.android.ast.client.login.callback.LoginInitCallback;
import com.lanretix.android.ast.client.login.logintype.LoginAu;
import com.lanretix.android.ast.client.login.logintype.LoginOther;
import com.lanretix.android.ast.client.login.logintype.LoginType;
import com.lanretix.android.ast.client.login.oidc.OidcParam;
import com.lanretix.android.ast.client.loginstatus.auIdAliasName;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestJsResultCode;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResultHelper;
import com.lanretix.android.ast.client.role.RoleFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ログインを管理する。
 */
public class LoginManager
{
    
    /*
	 * ------------------------------------------------------------
	 * 内部クラス
	 * ------------------------------------------------------------
	 */
	
	/**
     * ログイン要求パラメータ
     */
    public static class AuthTokenRequestParam
    {
        /** コンテキスト */
        public Context context;
    	
        /** アクセスのためのトークン再取得の要・不要 */
        public boolean refresh;
        
        /** 利用するアクセストークン種別 */
        public String authTokenType;
        
        /** CP識別子 */
        public String cpid;
        
        /** WebView */
        public WebView[] webViews;
        
        /** ビューの使用可否 */
        public boolean viaView;
        
        /** コールバック */
        public AuthTokenCallback callback;
        
        /** Google Analytics 用 Tracker ID */
        public String gaTrackerID;
        
        /**
         * Writes each request field to the debug log. The webViews line prints the array reference
         * from its default toString, not the individual WebView entries, so it cannot show which
         * views were passed.
         */
        public void printParams() {
        	LogUtil.d("#debug#", " ------------------------------------------------");
        	LogUtil.d("#debug#", "  AuthTokenRequestParam");
        	LogUtil.d("#debug#", "     #-- context       = " + context);
        	LogUtil.d("#debug#", "     #-- gaTrackerID   = " + gaTrackerID);
        	LogUtil.d("#debug#", "     #-- refresh       = " + refresh);
        	LogUtil.d("#debug#", "     #-- authTokenType = " + authTokenType);
        	LogUtil.d("#debug#", "     #-- cpid          = " + cpid);
        	LogUtil.d("#debug#", "     #-- webViews      = " + webViews);
        	LogUtil.d("#debug#", "     #-- viaView       = " + viaView);
        	LogUtil.d("#debug#", "     #-- callback      = " + callback);
        	LogUtil.d("#debug#", " ------------------------------------------------");
        }
    }
    
    /**
     * ID情報
     */
    public class LoginIDInfo
    {
    	/**
    	 * Three-argument form used for placeholder and non-PPM cases; isPpmInfoExist keeps its
    	 * default false. Because LoginIDInfo is a non-static inner class, it can only be built
    	 * from inside a LoginManager instance, which every caller in this class is.
    	 */
    	public LoginIDInfo(String mdnMain, int cntrctKbn, boolean alreadyLogged) {
    		super();
    		this.mdnMain = mdnMain;
    		this.cntrctKbn = cntrctKbn;
    		this.alreadyLogged = alreadyLogged;
    	}
    	
    	/**
    	 * The four-argument form is used only in handleSetupLoginInfoCallback, when a non-empty
    	 * disagreement list has just been stored in the request manager, so isPpmInfoExist is true
    	 * there.
    	 */
    	public LoginIDInfo(String mdnMain, int cntrctKbn, boolean alreadyLogged, boolean isPpmInfoExist) {
    		super();
    		this.mdnMain = mdnMain;
    		this.cntrctKbn = cntrctKbn;
    		this.alreadyLogged = alreadyLogged;
    		this.isPpmInfoExist = isPpmInfoExist;
    	}
    	
    	/**
         * MDN(Main）
         */
        public String mdnMain;
        
    	/**
         * 契約区分 <br>
         * 
         * <ul>
         * <li>0 = 契約なし。</li>
         * <li>1 = au回線。</li>
         * <li>2 = UQ契約。</li>
         * </ul>
         */
        public int cntrctKbn;
        
        /**
         * 既ログイン状態
         */
        public boolean alreadyLogged;
        
        /**
         * PPM情報が存在するかどうか。
         */
        public boolean isPpmInfoExist;
        
        /**
         * Logs the ID fields at debug level. The contract code is turned into a label by
         * getStringCntrctKbn, so for example 0 prints as "0 : none" and any value outside 0 to 2
         * prints as "UNKNOWN".
         */
        public void printMember() {
        	LogUtil.d("#debug#", "  LoginIDInfo");
    		LogUtil.d("#debug#", "     +-- mdnMain       = " + this.mdnMain);
    		LogUtil.d("#debug#", "     +-- cntrctKbn     = " + getStringCntrctKbn(this.cntrctKbn));
    		LogUtil.d("#debug#", "     +-- alreadyLogged = " + this.alreadyLogged);
    		LogUtil.d("#debug#", "     +-- isPpmInfoExist = " + isPpmInfoExist);
    	}
    }

    /**
     * 初期化結果情報
     */
    public static class InitResultInfo
    {
        /** 初期化呼び出し結果 */
    	private aSTCoreResult mResult;
    	
    	/** ログイン情報 */
    	public LoginIDInfo mLoginIDInfo;

        /** コンストラクタ */
        public InitResultInfo(aSTCoreResult result, LoginIDInfo loginIDInfo) {
    		// result may be null. init builds new InitResultInfo(null, null) for child packages,
    		// so both getResult and the ID info are absent on that path.
    		super();
    		this.mResult = result;
    		this.mLoginIDInfo = loginIDInfo;
    	}
        
        /**
         * Logs the stored result and the LoginIDInfo reference, then asks the nested ID info to
         * log its own fields under this header.
         */
        public void printMember() {
        	LogUtil.d("#debug#", "  InitResultInfo");
    		LogUtil.d("#debug#", "     +-- mResult      = " + this.mResult);
    		LogUtil.d("#debug#", "     +-- mLoginIDInfo = " + this.mLoginIDInfo);
    		mLoginIDInfo.printMember();
    	}

		/** コンストラクタ */
        public InitResultInfo(LoginIDInfo loginIDInfo) {
			// One-argument form used for the synchronous placeholder reports in init and
			// setupLoginInfo; mResult stays null, so getResult returns null for those reports.
			super();
			this.mResult = null;
			this.mLoginIDInfo = loginIDInfo;
		}

        /**
         * Get init result.<br>
         *
         * @return Result of initialization call
         */
        public aSTCoreResult getResult() {
            // Returns null for the child path and for the one-argument constructor; otherwise it
            // is the same result passed alongside it to LoginInitCallback.doCallback.
            return mResult;
        }
        
        /**
         * Get contract type of current account.<br>
         * 
         * @return contract type of the login ID information.
         */
        public int getCntrctKbn()
        {
            // Reads mLoginIDInfo directly. The code values are the ones documented on
            // LoginIDInfo.cntrctKbn, and placeholder reports carry 1.
            return mLoginIDInfo.cntrctKbn;
        }

        /**
         * Get MDN of current account.<br>
         *
         * @return MDN (main) of the login ID information, or "" if there is none.
         */
        public String getMdnMain()
        {
            // When there is no ID info, as on the child path of init, this returns "" instead of
            // null. Placeholder reports also carry "".
            return (mLoginIDInfo != null) ? mLoginIDInfo.mdnMain : "";
        }

        /**
         * Get login status.<br>
         *
         * @return If the user has already logged in, true is returned, otherwise "false".
         */
        public boolean isAlreadyLogged()
        {
            // Returns false when there is no ID info. handleSetupLoginInfoCallback always builds
            // its LoginIDInfo with alreadyLogged true, while the placeholder paths use false.
            return (mLoginIDInfo != null) ? mLoginIDInfo.alreadyLogged : false;
        }
        
        /**
         * Get contract type of current account.<br>
         *
         * @return Whether to take out au line.
         */
        public boolean isAuContract()
        {
            // True only when ID info exists and its contract code is exactly 1. For example, code
            // 2, code 0 or a null mLoginIDInfo all give false.
            return (mLoginIDInfo != null && mLoginIDInfo.cntrctKbn == 1) ? true : false;
        }
        
        /**
         * PPM情報が存在するかどうか。
         * @return true:PPM情報が存在する、false：PPM情報が存在しない
         */
        public boolean isPpmInfoExist()
        {
            // True only when handleSetupLoginInfoCallback used the four-argument LoginIDInfo
            // constructor, that is, a non-empty disagreement list was recorded.
            return mLoginIDInfo.isPpmInfoExist;
        }
    }

    /** インスタンス */
    private static LoginManager mInstance;
    
    
    /** 親パッケージ名 */
    private static String mParentPackageName;
    
    /** 親の場合の更新 */
    private boolean mSelfParent = false;

    /** aSTCore */
    private aSTCore mASTCore;
    
    /** 初期化用コールバック */
    private LoginInitCallback mLoginInitCallback;

    /** 認証トークン取得用コールバック */
    private LoginAuthTokenCallback mLoginAuthTokenCallback;

    /** 最新の aSTCore の処理結果 */
    private aSTCoreResult mLastASTCoreResult;

    /*
     * ------------------------------------------------------------
     * コンストラクタ
     * ------------------------------------------------------------
     */

    /**
     * 構築する。
     * @param context コンテキスト
     */
    private LoginManager( Context context ) {
        // ASTCore インスタンス生成
        initASTCore( context.getApplicationContext() );
        // The last result starts as OK. Within this class only the constructor writes it; any
        // other value comes from callers of setLastASTCoreResult.
        mLastASTCoreResult = aSTCoreResult.OK;
    }


    /*
     * ------------------------------------------------------------
     * 処理
     * ------------------------------------------------------------
     */

    /**
     * インスタンスを生成
     * @param context コンテキスト
     * @param parentName 親パッケージ名
     */
    public static void newInstance( Context context, String parentName ) {
        
        // 親パッケージ名を設定
        mParentPackageName = parentName;

        // インスタンス生成
        if( mInstance == null ) {
            // Only the first call builds the instance, and the context of later calls is ignored.
            // The parent name above is still overwritten on every call, even when the instance
            // already exists.
            mInstance = new LoginManager( context );
        }
    }

    /**
     * インスタンスを取得する。
     * @return インスタンス
     */
    public static LoginManager getInstance() {
        // Returns null until newInstance has run at least once.
        return mInstance;
    }
    
    /**
     * ビルドモードを取得する。
     * @param context コンテキスト
     * @return ビルドモード (取得失敗時は null)
     */
    public static String getBuildMode( Context context ) {
        try {
            // Builds a new aSTCoreInfo on each call. An aSTCoreException is logged and turned into
            // null, so callers must handle a null build mode.
            return new aSTCoreInfo( context ).getBuildMode();
        } catch( aSTCoreException e ) {
            LogUtil.printStackTrace( e );
            return null;
        }
    }
    
    /**
     * Static debug dump of an aSTLoginInfo. A null argument logs one line and returns. Login state
     * and service type are labelled, so for example state 3 prints as "3 : FULL_LOGIN".
     */
    public static void printASTLoginInfo( aSTLoginInfo activeIdInfo )
    {
    	if( activeIdInfo == null )
    	{
    		LogUtil.d( "#debug#", "aSTLoginInfo is null." );
    		return;
    	}
    	
    	LogUtil.d( "#debug#", " ------------------------------------------------" );
    	LogUtil.d( "#debug#", "  aSTLoginInfo (Active ID)" );
    	LogUtil.d( "#debug#", "     +-- aSTLoginInfo.getName        = " + activeIdInfo.getName() );
    	LogUtil.d( "#debug#", "     +-- aSTLoginInfo.getLoginDate   = " + activeIdInfo.getLoginDate() );
    	LogUtil.d( "#debug#", "     +-- aSTLoginInfo.getLoginState  = " + getStringLoginState( activeIdInfo.getLoginState() ) );
    	LogUtil.d( "#debug#", "     +-- aSTLoginInfo.getServiceType = " + getStringServiceType( activeIdInfo.getServiceType() ) );
    	LogUtil.d( "#debug#", "     +-- aSTLoginInfo.getRootApplicationPackageName = " + activeIdInfo.getRootApplicationPackageName() );
    	LogUtil.d( "#debug#", " ------------------------------------------------" );
    }
    
    /**
     * Static debug dump of ID attributes. Scalar fields are printed directly and cntrctKbn gets a
     * label. Each array prints its size and then one line per element, or a single null line when
     * the array is absent.
     */
    public static void printAuIDAttributeInfo( aSTCore.auIDAttributeInfo info )
    {
    	if( info == null )
    	{
    		LogUtil.d( "#debug#", "auIDAttributeInfo is null." );
    		return;
    	}
    	
    	LogUtil.d( "#debug#", " ------------------------------------------------" );
    	LogUtil.d( "#debug#", "  auIDAttributeInfo (IF3i)" );
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.auid          = " + info.auid);
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.birthdate     = " + info.birthdate);
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.nickname      = " + info.nickname);
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.mdnMain       = " + info.mdnMain);
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.ezmailaddr    = " + info.ezmailaddr);
    	
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.cntrctKbn     = " + info.cntrctKbn + " : " + getCntrctKbnString(info.cntrctKbn));
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.loginableaddr = " + info.loginableaddr);
    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.fidoAuthResult = " + info.fidoAuthResult);
    	
    	// mdnNormal may be null; the branch avoids reading .length on a missing array.
    	if( info.mdnNormal != null )
    	{
	    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.mdnNormal[] size : " + info.mdnNormal.length);
	    	
	    	for( String tmp : info.mdnNormal )
	    	{
	    		LogUtil.d( "#debug#", "            +- auIDAttributeInfo.mdnNormal = " + tmp);
	    	}
    	}
    	else
    	{
    		LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.mdnNormal[]   = " + null );
    	}
    	
    	// Same null handling for the emailaddr array.
    	if( info.emailaddr != null )
    	{
	    	LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.emailaddr[] size : " + info.emailaddr.length);
	    	
	    	for( String tmp : info.emailaddr )
	    	{
	    		LogUtil.d( "#debug#", "            +- auIDAttributeInfo.emailaddr = " + tmp);
	    	}
    	}
    	else
    	{
    		LogUtil.d( "#debug#", "     +-- auIDAttributeInfo.emailaddr[]   = " + null );
    	}
    	
    	LogUtil.d( "#debug#", " ------------------------------------------------" );
    }
    
    /**
     * 親パッケージ名を変更する。
     * 本メソッドは internal 用であり、タスク親アプリケーションにおいては利用しないこと。
     * @param parentName
     */
    public void setParentPackageName( String parentName ) {
        // Writes the static field shared by every caller. getParentPackageName prefers this value
        // over RoleFactory unless it is null or empty.
        LoginManager.mParentPackageName = parentName;
    }
    
    /**
     * 親へリクエストを転送
     * 
     * @param param
     * @param loginRequest 
     */
    private void requestToParent( 
        final AuthTokenRequestParam param,
        String loginRequest) 
    {
        // Either argument being null ends the forward silently, with no callback fired.
        if( param == null || loginRequest == null ) {
            return;
        }
        
        // The binder stub is handed to the parent activity inside LoginResponse, and the parent
        // answers through one of its two methods.
        ILoginResponse.Stub aidlCore = new ILoginResponse.Stub() {
            
            @Override
            public void onSuccess( String loginRequest, Bundle extras )
                throws RemoteException
            {
                // 親に問い合わせを行う
                aSTCoreResult authTokenResult;
                    
                // 認証トークン取得
                authTokenResult = getAuthToken( param );
                // On success the parent has done its part, so the token request is retried locally
                // with the same param. That call stores a new LoginAuthTokenCallback wrapping
                // param.callback. Only a non-zero synchronous start result is reported here;
                // otherwise the core callbacks deliver the outcome.
                if( authTokenResult.getCode() != 0 ) {
                    doCallback( authTokenResult, "", "", false );
                }
            }

            @Override
            public void onError( String loginRequest, int loginResultCode, Bundle extras )
                throws RemoteException
            {
                // 処理結果を変換
                LoginResult loginResult = LoginResult.toLoginResult( loginResultCode );
                
                // コールバックを呼び出す
                doCallback( loginResult, extras );
            }
        };
        
        // 転送インテント作成
        Intent intent = new Intent();
        // Targets LoginActivity inside the resolved parent package rather than this app's own
        // copy.
        intent.setClassName( getParentPackageName( param.context ), LoginActivity.class.getName() );
        // NEW_TASK is set because param.context may be a non-Activity context, and Android rejects
        // such launches without this flag.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        // These extras carry the response binder, the request name, this client's package, the
        // tracker ID and the viaView flag.
        intent.putExtra( "loginResponse", new LoginResponse( aidlCore ) );
        intent.putExtra( "loginRequest", loginRequest );
        intent.putExtra( "loginClientPackageName", param.context.getPackageName() );
        intent.putExtra( "loginGaTrackerID", param.gaTrackerID );
        intent.putExtra( "loginRequestViaView", param.viaView );

		try {
			// A RuntimeException, including ActivityNotFoundException when the parent activity is
			// missing, is reported as APPLICATION_NOT_FOUND with a null bundle.
			param.context.startActivity( intent );
		}
		catch( RuntimeException e )
		{
			this.doCallback(LoginResult.APPLICATION_NOT_FOUND ,(Bundle)null);
		}
    }
    
    /**
     * 親パッケージ名を取得する。
     * 親アプリが未設定の場合はインストールされている親アプリの値を返す。
     * @param context コンテキスト
     * @return 親パッケージ名
     */
    public String getParentPackageName( Context context ) {
        // Logs the static override before deciding which source of the parent name to use.
        LogUtil.d( "#debug#", "LoginManager.getParentPackageName()  #-- mParentPackageName = " + mParentPackageName );
    	// A non-empty explicit name wins; otherwise RoleFactory picks one from the context. For
    	// example, newInstance(ctx, "") leads to the RoleFactory value.
    	if( mParentPackageName != null && mParentPackageName.isEmpty() == false )
    	{
    		return mParentPackageName;
    	}
    	else
    	{
    		return RoleFactory.getParentName( context );
    	}
    }
    
    /**
     * ASTCore を生成する。
     * @param context コンテキスト
     */
    private void initASTCore( Context context ) {

		// If the aSTCore constructor throws, mASTCore stays null and the user agent steps are
		// skipped. getASTCore and init then throw IllegalStateException.
		try {
			mASTCore = new aSTCore(context);
			
	        // UserAgent 関連の初期化
	        UserAgent.init( context );
	        // UserAgent.init runs first in this method, and only then is the agent string handed
	        // to the core.
	        setupUserAgent();
	        
		} catch (aSTCoreException e) {
			LogUtil.printStackTrace(e);
		}   	
    }
    
    /**
     * UserAgentのセット
     */
    public void setupUserAgent() {
        // Calls getUA with an empty argument and hands the string to the core. Because it reads
        // mASTCore directly, it needs a successfully built core. It is public, so callers can push
        // the agent string again.
        String userAgent = UserAgent.getUA( "" );
        mASTCore.setRequestAgent(userAgent);
}
    
    /**
     * ASTCore を取得する。
     * @return ASTCore
     */
    public aSTCore getASTCore() {
        // Throws instead of returning null, so callers never receive a missing core from this
        // getter.
        if( mASTCore == null ) {
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/
        	throw new IllegalStateException( "Instance of aSTCore is null." );
        }
        return mASTCore;
    }

    /**
     * システムユーザー(オーナー)で動作しているかどうか。
     * @param context コンテキスト
     * @return システムユーザーかどうか
     */
    private boolean isMasterUser( Context context ) {
        // On API 23 and later, the check asks UserManager.isSystemUser directly. A missing
        // UserManager counts as not the system user.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            UserManager userManager = (UserManager)context.getSystemService( Context.USER_SERVICE );
            if( userManager == null ) {
                return false;
            }
            return userManager.isSystemUser();
        }
        // Before API 23, the check compares the current user's serial number with USER_OWNER (0).
        UserHandle currentUserHandle = android.os.Process.myUserHandle();
        UserManager userManager = (UserManager)context.getSystemService( Context.USER_SERVICE );
        if( userManager == null ) {
            return false;
        }

        // Worked example: a secondary profile with serial number 10 gives false, and the owner
        // with serial number 0 gives true.
        return (userManager.getSerialNumberForUser( currentUserHandle ) == USER_OWNER);
    }

    /**
     * 初期化を行う。
     * @param context
     * @param selfParent 親の利用フラグ
     * @param isSetAuId auID 設定フラグ
     * @param loginRequestMgr ログイン要求管理
     * @param loginRequest ログイン要求
     * @param callback コールバック
     * @return 戻り値
     */
    public aSTCoreResult init( Context context, boolean selfParent, boolean isSetAuId, LoginRequestManager loginRequestMgr, String loginRequest,InitCallback callback ) {
        // 引数の事前チェック
        if( context == null || callback == null ) {
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/
        	throw new IllegalArgumentException();
        }

        // ASTCore の状態をチェック
        if( mASTCore == null ) {
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/        	
            throw new IllegalStateException( "Instance of aSTCore is null." );
        }

        // 初期化コールバックを保持
        mLoginInitCallback = new LoginInitCallback( callback );

        // コンテキストは親か？
        if( isParent( context ) == false ) {
            // 子の場合
            mLoginInitCallback.doCallback(
            						LoginInitCallback.CallbackResult.SUCCESS, 
            						aSTCoreResult.OK,
                                    new InitResultInfo( null, null ),
                                    false );
            // Child packages skip core initialization here. They report SUCCESS synchronously with
            // null result and null ID info, so getMdnMain returns "" and isAlreadyLogged returns
            // false.
            return aSTCoreResult.OK;
        }
        
        // 親の場合
        mSelfParent = selfParent;
        
        // initAsParent fills activeIdInfo, and setupLoginInfo later reads it to decide whether to
        // fetch ID attributes.
        aSTLoginInfo activeIdInfo = new aSTLoginInfo();
        
        // init
        aSTCoreResult result = initForParent( context, selfParent, activeIdInfo );
        
        // 失敗時
        if( result.getCode() != 0 ) {
            // On a failed parent init, the result is returned without calling the init callback,
            // so the caller must handle this return value itself.
            return result;
        }
            
        if( isSetAuId )
		{
			// Clears the "isSetAuID" flag and reports a placeholder (empty MDN, contract 1, not
			// logged) without looking up ID attributes.
			loginRequestMgr.setNativeAPIRequestInfo( "isSetAuID", false );
			
			LoginIDInfo loginIDInfo = new LoginIDInfo( "", 1, false );
			mLoginInitCallback.doCallback(
									LoginInitCallback.CallbackResult.SUCCESS, 
									aSTCoreResult.OK,
			                        new InitResultInfo( loginIDInfo ),
			                        false );
			return aSTCoreResult.OK;
		}
		else
		{
			// Here the return value only reflects starting the lookup; the init callback may fire
			// later from a core callback.
			return setupLoginInfo( activeIdInfo, loginRequestMgr, loginRequest );
		}
    	
    }
    
    /**
     * ログイン情報をセットアップ。
     * @param activeIdInfo アクティブID情報
     * @param loginRequestMgr ログイン要求管理
     * @param loginRequest ログイン要求
     */
    private aSTCoreResult setupLoginInfo( 
											final aSTLoginInfo activeIdInfo, 
											final LoginRequestManager loginRequestMgr, 
											String loginRequest )
    {
    	// An IllegalStateException, thrown by isAlreadyLogged for a login state outside 0 to 5,
    	// becomes UNKNOWN_ERROR. No init callback fires in that case.
    	try {
    		aSTCoreResult ret;
    		
			// ログイン済か？
			if( isAlreadyLogged( activeIdInfo ) == true ) 
            {
				// The core fills this object, and all three callbacks read it afterwards, so it is
				// declared once and captured as final.
				final aSTCore.auIDAttributeInfo attributeInfo = new aSTCore.auIDAttributeInfo();
                // ログイン済の場合
				ret = mASTCore.getIDAttribute(attributeInfo, false, new IDAttributeCallback() {
	    			
	    			// A failed lookup still goes through the shared handler with
	    			// CallbackResult.SUCCESS. The failure result travels inside it, and null
	    			// active attributes are stored in the request manager.
	    			@Override
	    			public void onFailure( aSTCoreResult result ) {
	    			    LogUtil.d( "#debug#", "LoginManager.setupLoginInfo() getIDAttribute().onFailure() @-- reason = " + getResult( result ) );
	    			    // 失敗時処理
	    			    handleSetupLoginInfoCallback( 
                                activeIdInfo, 
                                attributeInfo, 
                                loginRequestMgr, 
                                result, 
                                null, 
                                null );
	    			}
	    			
	    			// Success passes attributeInfo as the active attributes and forwards
	    			// loginRequest so the PPM rule can inspect it. objectValue is not used.
	    			@Override
	    			public void onSuccess( String objectValue ) {
	    			    LogUtil.d( "#debug#", "LoginManager.setupLoginInfo() getIDAttribute().onSuccess()" );
	    		        // 成功時処理
                        handleSetupLoginInfoCallback( 
                                activeIdInfo, 
                                attributeInfo, 
                                loginRequestMgr, 
                                aSTCoreResult.OK,
                                attributeInfo,
                                loginRequest );
                        
	    			}
	    			
	    			@Override
	    			public void onEmailList( String[] emailAddress ) {
	    			    // The email-list branch logs both structures here, and the shared handler
	    			    // logs them again.
	    			    LogUtil.d( "#debug#", "LoginManager.setupLoginInfo() getIDAttribute().onEmailList()" );
	    			    // メールリスト受信時処理(auアカウント以外)
	    			    LoginManager.printASTLoginInfo( activeIdInfo );
	    			    LoginManager.printAuIDAttributeInfo( attributeInfo );
	    			    // Builds a result with code 27 and detail 3061, the same pair
	    			    // isAliasIsNotEmailTypeError matches, so downstream code treats this
	    			    // outcome like that server error.
	    			    aSTCoreResult result2 = new aSTCoreResult( 
                                27,
                                3061,
                                "" );
                        handleSetupLoginInfoCallback(
                                activeIdInfo,
                                attributeInfo, 
                                loginRequestMgr, 
                                result2, 
                                null, 
                                null );
	    			}
	    		});
	    		
			} else {
				// When not logged in, the active ID info is stored without attributes, and a
				// placeholder (empty MDN, contract 1, not logged) is reported synchronously.
				loginRequestMgr.setNativeAPIRequestInfoForActiveIdInfo( activeIdInfo, null );
				// ログイン済以外
		   	    LoginIDInfo loginIDInfo = new LoginIDInfo( "", 1, false );
		   	    mLoginInitCallback.doCallback(
                                    LoginInitCallback.CallbackResult.SUCCESS, 
                                    aSTCoreResult.OK,
                                    new InitResultInfo( loginIDInfo ),
                                    false );
		   	    ret = aSTCoreResult.OK;
			}
    	
    	    // When already logged in, ret is the synchronous return of getIDAttribute, and the
    	    // init callback comes later from the core.
    	    return ret;
    	} catch (IllegalStateException e) {
    	    LogUtil.printStackTrace( e );
    	    return aSTCoreResult.UNKNOWN_ERROR;
    	}

    }
    
    /**
     * ID属性取得後のログイン情報セットアップ処理
     * @param activeIdInfo アクティブID情報
     * @param attributeInfo ID属性
     * @param loginRequestMgr ログイン要求管理
     * @param result ID属性取得結果
     * @param activeAttributeInfo ネイティブAPIリクエスト情報に設定するID属性
     * @param loginRequest ログイン要求
     */
    private void handleSetupLoginInfoCallback(
                        aSTLoginInfo activeIdInfo,
                        aSTCore.auIDAttributeInfo attributeInfo,
                        LoginRequestManager loginRequestMgr,
                        aSTCoreResult result,
                        aSTCore.auIDAttributeInfo activeAttributeInfo,
                        String loginRequest )
    {
        // Both objects are logged before use, whichever callback branch led here.
        printASTLoginInfo( activeIdInfo );
        printAuIDAttributeInfo( attributeInfo );
        // The request manager receives activeAttributeInfo, which is null on the failure and
        // email-list paths and the filled attributes on success.
        loginRequestMgr.setNativeAPIRequestInfoForActiveIdInfo( activeIdInfo, activeAttributeInfo );
        
        // PPM rule: a non-empty disagreement list is stored and flagged unless loginRequest equals
        // "loginWithAnotherIdViaAgreement" or OidcParam reports an OIDC scheme. Example: two
        // entries, a null request and no OIDC give isPpmInfoExist true.
        aSTCore.allDisagreeInfo[] allDisagreeInfolist = attributeInfo.allDisagreeInfolist;
        LoginIDInfo loginIDInfo;
        if( allDisagreeInfolist != null && allDisagreeInfolist.length > 0 ) {
            // 別IDでのログイン要求、または OIDC からの要求の場合は PPM 情報を設定しない
            if( ( Util.isStringValid( loginRequest ) && loginRequest.equals( "loginWithAnotherIdViaAgreement" ) )
                    || OidcParam.getInstance().isSchemaFromOidc() ) {
                loginIDInfo = new LoginIDInfo( attributeInfo.mdnMain, attributeInfo.cntrctKbn, true );
            } else {
                loginRequestMgr.setPpmAllDisagreeInfoArray( attributeInfo.allDisagreeInfolist );
                loginIDInfo = new LoginIDInfo( attributeInfo.mdnMain, attributeInfo.cntrctKbn, true, true );
            }
        } else {
            // A null or empty disagreement list always yields the three-argument form, with
            // isPpmInfoExist false.
            loginIDInfo = new LoginIDInfo( attributeInfo.mdnMain, attributeInfo.cntrctKbn, true );
        }
        
        // Reports CallbackResult.SUCCESS with alreadyLogged true even when result is a failure;
        // the real outcome is in result and inside InitResultInfo.
        mLoginInitCallback.doCallback(
                            LoginInitCallback.CallbackResult.SUCCESS,
                            result,
                            new InitResultInfo( result, loginIDInfo ),
                            true );
    }
    
    /**
     * 親として初期化を行う。
     * @param context コンテキスト
     * @param selfParent 親の利用フラグ
     * @param activeIdInfo アクティブID情報
     */
    private aSTCoreResult initForParent( 
                          Context context, 
                          boolean selfParent, 
                          aSTLoginInfo activeIdInfo ) {
        // Resolves the parent name and delegates, passing selfParent on as the updateParent flag.
        String parentPackageName = getParentPackageName( context );

        // init
        aSTCoreResult result = doInitAsParent( context, parentPackageName, activeIdInfo, selfParent );
        return result;
    }
    
    /**
     * 子として初期化を行う。<br>
     * Launch this before aSTCore.getAuthToken().
     *
     * @param parentPackageName 親パッケージ名
     * @param activeIdInfo アクティブID情報
     * @return aSTCore.initAsChild()の結果
     */
    public aSTCoreResult doInitAsChild( String parentPackageName, aSTLoginInfo activeIdInfo ) {
    	// Precondition: both arguments must be non-null, or IllegalArgumentException is thrown.
    	// initAsChild fills activeIdInfo for the caller.
    	aSTCoreResult actionResult = aSTCoreResult.OK;
        
        // 引数の事前チェック
        if( parentPackageName == null || activeIdInfo == null ) {
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/            
            throw new IllegalArgumentException();
        }
        
        // aSTCoreException maps to UNKNOWN_ERROR and IllegalArgumentException maps to
        // INVALID_ARGUMENT. Any other exception propagates to the caller.
        try {
        	// 子として初期化
            actionResult = mASTCore.initAsChild( parentPackageName, activeIdInfo );
            /*****************************************************************/
            LogUtil.e( "#debug#", "LoginManager.doInitAsChild() aSTCore.initAsChild = " + actionResult );
            /*****************************************************************/
        } catch( aSTCoreException e ) {
            LogUtil.e( "#debug#", "LoginManager.doInitAsChild() aSTCore.initAsChild catch aSTCoreException." );
            actionResult = aSTCoreResult.UNKNOWN_ERROR;
        } catch( IllegalArgumentException e ) {
            LogUtil.e( "#debug#", "LoginManager.doInitAsChild() aSTCore.initAsChild catch IllegalArgumentException." );
            actionResult = aSTCoreResult.INVALID_ARGUMENT;
        }
        return actionResult;
    }
    
    /**
     * 親としての初期化を行う。
     *
     * @param context コンテキスト
     * @param parentPackageName 親パッケージ名
     * @param activeIdInfo アクティブID情報
     * @param updateParent 更新動作を行うか
     * @return aSTCore.initAsParent()の結果
     */
    public aSTCoreResult doInitAsParent( Context context, String parentPackageName, aSTLoginInfo activeIdInfo, boolean updateParent ) {
    	// Precondition: context, parent name and activeIdInfo must all be non-null, or
    	// IllegalArgumentException is thrown.
    	aSTCoreResult actionResult = aSTCoreResult.OK;
        
        // 引数の事前チェック
        if( context == null || parentPackageName == null || activeIdInfo == null ) {
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/
        	throw new IllegalArgumentException();
        }

        // ASTCore を呼び出し
        try {
        	// 親として初期化
        	/*****************************************************************/
        	actionResult = mASTCore.initAsParent( context, activeIdInfo, !updateParent );
            // The flag is inverted before reaching the core: updateParent true sends false as the
            // third argument, and false sends true.
            LogUtil.e( "#debug#", "LoginManager.doInitAsParent() aSTCore.initAsParent = " + actionResult );
            /*****************************************************************/
        } catch( aSTCoreException e ) {
            LogUtil.e( "#debug#", "LoginManager.doInitAsParent() aSTCore.initAsParent catch aSTCoreException" );
            // Any aSTCoreException becomes UNKNOWN_ERROR; the caller then only sees a non-zero
            // code.
            actionResult = aSTCoreResult.UNKNOWN_ERROR;
        }

        return actionResult;
    }

    /**
     * 認証トークンを取得する。
     * @param loginRequest ログイン要求元パッケージ名
     * @param selfParent 親の利用フラグ
     * @param param 認証トークン要求パラメータ
     * @return 処理結果
     */
    public aSTCoreResult getAuthToken( String loginRequest, boolean selfParent, AuthTokenRequestParam param ) {
        
        // 引数の事前チェック
        if( loginRequest == null || param == null ) {
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/
        	throw new IllegalArgumentException();
        }
        
        // Precondition: loginRequest and param must be non-null, or IllegalArgumentException is
        // thrown before any init.
        aSTCoreResult actionResult;

        param.printParams();

        // 親か？子か？
        aSTLoginInfo activeIdInfo = new aSTLoginInfo();
        // The branch depends on loginRequest exactly equalling the parent package name. Otherwise,
        // init runs as a child of that parent.
        if( isLoginRequestFromParent( param.context, loginRequest ) == true ) 
        {
            // 親として初期化
            actionResult = doInitAsParent( param.context, getParentPackageName( param.context ), activeIdInfo, selfParent );
        }
        else
        {
        	// 子として初期化
        	actionResult = doInitAsChild( getParentPackageName( param.context ), activeIdInfo );
        }

        // init に失敗
        if( actionResult.getCode() != 0 ) {
            // An init failure is returned before any token callback is stored. After a successful
            // init, a not-logged state throws IllegalStateException, and so does a state outside 0
            // to 5.
            return actionResult;
        }

        // ログイン状態をチェック
        if( isAlreadyLogged( activeIdInfo ) == false ) {
            // 未ログインは不正
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/    
            throw new IllegalStateException();
        }
        
        // 認証トークン取得
        actionResult = getAuthToken( param );

        // 処理結果を返す
        return actionResult;
    }

    /**
     * 認証トークンを取得する。
     * @param param 認証トークン要求パラメータ
     * @return 呼び出し結果
     */
    private aSTCoreResult getAuthToken( AuthTokenRequestParam param ) {
        // コールバックを保持
        mLoginAuthTokenCallback = new LoginAuthTokenCallback( param.callback );

        // ログイン状態をチェック
        aSTLoginInfo activeIdInfo = new aSTLoginInfo();
        // The callback stored just above replaces any pending one. A failed login-state query
        // returns its result without firing that callback.
        aSTCoreResult loginStateResult = getLoginState( param.context, activeIdInfo );
        // ログイン済でない場合
        if( loginStateResult.getCode() != 0 ) {
            return loginStateResult;
        }

        // 認証トークン取得
        aSTCoreResult result = getASTCore().getAuthToken(
                                   param.refresh, 
                                   param.authTokenType, 
                                   param.cpid, 
                                   new authTokenCallback()
                               {
                                   // Failure without a URL: under code 27, details 3053, 3007,
                                   // 3052, 3051, 3050 and 3061 become secondary actions. For
                                   // example, 3052 becomes "auidLockedError", and 3061 goes
                                   // through handleRecommendedEmailAddr. Any other failure is
                                   // delivered as a plain result with empty tokens.
                                   @Override
                                   public void onFailure( aSTCoreResult result ) {
                                       /*****************************************************************/
                                       LogUtil.e( "#debug#", "LoginManager.getAuthToken() getAuthToken().onFailure()  @-- result = " + LoginManager.getResult( result ) );
                                       /*****************************************************************/
                                       if( needsGetAuthTokenSecondaryAction( result ) ) {
                                           if( isAliasIsNotEmailTypeError( result ) ) {
                                               handleRecommendedEmailAddr( getASTCore(), result, activeIdInfo );
                                           } else {
                                               doGetAuthTokenSecondaryAction( getGetAuthTokenSecondaryAction( result ), null );
                                           } 
                                       } else {
                                           // コールバックを呼び出す
                                           doCallback( result, "", "", false );
                                       }
                                   }

                                   // Success forwards both tokens and isRefreshed unchanged. The
                                   // log shows only whether each token was present, never its
                                   // value.
                                   @Override
                                   public void onSuccess( aSTCoreResult result, String accessToken, String accessTokenSecret, boolean isRefreshed) {
                                       /*****************************************************************/
                                       LogUtil.d( "#debug#", "LoginManager.getAuthToken() getAuthToken().onSuccess()  @-- result            = " + result );
                                       LogUtil.d( "#debug#", "LoginManager.getAuthToken() getAuthToken().onSuccess()  @-- accessToken       = " + ( accessToken != null ? "(hidden)" : null ) );
                                       LogUtil.d( "#debug#", "LoginManager.getAuthToken() getAuthToken().onSuccess()  @-- accessTokenSecret = " + ( accessTokenSecret != null ? "(hidden)" : null ) );
                                       LogUtil.d( "#debug#", "LoginManager.getAuthToken() getAuthToken().onSuccess()  @-- useCacheData      = " + isRefreshed );
                                       /*****************************************************************/

                                       // コールバックを呼び出す
                                       doCallback( result, accessToken, accessTokenSecret, isRefreshed );
                                   }

                                   // The URL variant applies the same secondary-action check
                                   // first. Only then does a non-null resolveUrl become the
                                   // "resolveURL" action, with the URL string under
                                   // "requestResolveURL".
                                   @Override
                                   public void onFailure( aSTCoreResult result, URL resolveUrl )
                                   {
                                       /*****************************************************************/
                                       LogUtil.e( "#debug#", "LoginManager.getAuthToken() getAuthToken().onFailure()  @-- result     = " + LoginManager.getResult( result ) );
                                       LogUtil.e( "#debug#", "LoginManager.getAuthToken() getAuthToken().onFailure()  @-- resolveUrl = " + resolveUrl );
                                       /*****************************************************************/

                                       if( needsGetAuthTokenSecondaryAction( result ) ) {
                                           if( isAliasIsNotEmailTypeError( result ) ) {
                                               handleRecommendedEmailAddr( getASTCore(), result, activeIdInfo );
                                           } else {
                                               doGetAuthTokenSecondaryAction( getGetAuthTokenSecondaryAction( result ), null );
                                           } 
                                       } else {
                                           
                                           // Locationがnullでない場合、URL解決の二次動作を要求する。
                                           if( resolveUrl != null ) {
                                               Bundle extras = new Bundle();
                                               extras.putString( "requestResolveURL", resolveUrl.toString() );
                                               
                                               doGetAuthTokenSecondaryAction( "resolveURL", extras );
                                           } else {
                                               // コールバックを呼び出す
                                               doCallback( result, "", "", false );
                                           }                                   
                                       }
                                   }
                               });

        // Callers get the synchronous start result; the token outcome arrives through the stored
        // callback, which fires at most once.
        return result;
    }

    /**
     * ID属性の取得。
     * @param context コンテキスト
     * @param pkgName 要求元パッケージ名
     * @param selfParent 親の利用フラグ
     * @param attribute ID属性
     * @param forceRefresh 強制更新フラグ
     * @param callback コールバック
     */
    public aSTCoreResult getIDAttribute(
							Context context, 
							String pkgName, 
							boolean selfParent,
	                        aSTCore.auIDAttributeInfo attribute, 
	                        boolean forceRefresh, 
	                        IDAttributeCallback callback ) {

    	// activeIdInfo is filled by whichever init runs. It is not read afterwards; only the init
    	// result matters here.
    	aSTLoginInfo activeIdInfo = new aSTLoginInfo();
    	// 親か？
    	boolean init_result = isLoginRequestFromParent( context, pkgName );
        // 親の場合
        aSTCoreResult actionResult;
    	// Parent or child is decided from pkgName, exactly as in getAuthToken.
    	if( init_result == true )
    	{
	    
	        actionResult = doInitAsParent( context, getParentPackageName( context ), activeIdInfo, selfParent );
    	}
        else
        {
        	actionResult = doInitAsChild( getParentPackageName( context ), activeIdInfo );
        }

        // A non-zero init result is returned without calling the core, and the passed callback is
        // never invoked.
        if( actionResult.getCode() != 0 )
        {
        	return actionResult;
        }
        
    	// The caller's callback goes straight to the core; it is not wrapped in the one-shot field
    	// the token flow uses.
    	return getASTCore().getIDAttribute(
    	                                      attribute, 
    	                                      forceRefresh, 
    	                                      callback );
    }

    /**
     * ログイン状態を取得する。
     * @param context コンテキスト
     * @param loginInfo ログイン情報
     * @return 処理結果
     */
    public aSTCoreResult getLoginState( Context context, aSTLoginInfo loginInfo ) {
        // The core receives a one-element list holding the resolved parent name, and it fills
        // loginInfo.
        return mASTCore.getLoginState( getParentCandidates( context ), loginInfo );
    }

    /**
     * 親アプリをランタイムパーミッションで取得可能か?
     * @param context コンテキスト
     * @param permission パーミッション
     * @return 親アプリをランタイムパーミッションで取得可能か (true:取得可能 / false:取得不可)
     */
    public boolean isGrantedRuntimePermission( Context context, String permission ) {
        // Delegates the single-permission check to PermissionUtil.
        return PermissionUtil.isGrantedPermission( context, permission );
    }

    /**
     * 電話のランタイムパーミッションが拒否されているか
     * @param context コンテキスト
     * @return 拒否されているか (true:拒否 / false:拒否なし)
     */
    public static boolean isDeniedRuntimePermissions( Context context ) {
        // Checks only the phone permission named by PermissionUtil. Any denied entry makes the
        // result true.
        String[] permissions = { PermissionUtil.getPhonePermissionName() };
        return (PermissionUtil.getDeniedPermissions( context, permissions ).length > 0);
    }
    
    /**
     * ランタイムパーミッションが拒否されているか
     * @param context コンテキスト
     * @param permissions パーミッション
     * @return 拒否されているものがあるか (true:拒否 / false:拒否なし)
     */
    public boolean isDeniedRuntimePermissions( Context context, String[] permissions ) {
        // True when at least one of the given permissions is reported as denied; an empty array
        // gives false.
        return (PermissionUtil.getDeniedPermissions( context, permissions ).length > 0);
    }

    /**
     * アプリケーションからのパーミッション要求か
     * @param context コンテキスト
     * @param permission パーミッション
     * @return アプリケーションからのパーミッション要求か
     */
    public static boolean getRequestFromApplication( Context context, String permission ) {
        // Delegates to PermissionUtil to tell whether the permission request originated from the
        // application.
        return PermissionUtil.isRequestPermissionFromApplication( context, permission );
    }

    /**
     * SMS認証でのSMS送信種別を取得する。
     * @param context コンテキスト
     * @return SMS送信種別 ("oneself" / "byUser")
     */
    public static String getSendSMSTypeInSendSMSAuth( Context context )
    {
        String sendSmsType = ASTCoreOptionalFeature.getSendSmsType(context);
        LogUtil.d( "#debug#", "LoginManager.getSendSMSType()  #-- sendSmsType = " + sendSmsType );
        // Only the exact value "astacore.login.auth.send_sms_oneself" maps to "oneself"; any other
        // value maps to "byUser".
        if(sendSmsType.equals("astacore.login.auth.send_sms_oneself") )
        {
            return "oneself";
        }
        else
        {
            return "byUser";
        }
        
    }

    /**
     * 親候補リストを取得する。
     * @param context コンテキスト
     * @return 親候補リスト
     */
    public List<String> getParentCandidates( Context context ) {
        // Collections.singletonList returns an immutable list, so callers cannot add more
        // candidates to it.
        return Collections.singletonList( getParentPackageName( context ) );
    }

    /**
     * 同意画面表示が必要か。
     * @param context コンテキスト
     * @param info ログイン状態チェック結果
     * @param clientApplicationPackageName パッケージ名
     * @return 同意画面表示が必要か (true:必要 / false:不要)
     */
    public boolean needsShowAgreementScreen( Context context, aSTLoginInfo info, String clientApplicationPackageName ) {
        // All three arguments are required. info supplies only the alias name; the login state is
        // queried again below.
        if( (context == null) || (info == null) || (clientApplicationPackageName == null) ) {
        	
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/
            throw new IllegalArgumentException();
        }
        
        // ログイン状態を取得
        aSTLoginInfo loginInfo = new aSTLoginInfo();
        aSTCoreResult coreResult = getLoginState( context, loginInfo );
        int resultCode = coreResult.getCode();
        // Any failure of the fresh state query means the agreement screen is shown.
        if( resultCode != 0 ) {
            // 同意画面を表示
            return true;
        }
        
        // システムアプリか? 
        boolean isSystemApp = Util.isSystemApp( context, clientApplicationPackageName );
        // A system app is never shown the screen, even before the alias check.
        if( true == isSystemApp ) {
            // システムアプリなので認証トークン自動取得
            return false;
        }
        
        // ログインしているIDと呼び出し元のalias名が一致しているか
        if( auIdAliasName.getInstance().isSameAliasName( context, info.getName() ) == true ) {
            // alias名一致
            // 同意済みもログアウトもかけていない場合(同意画面を表示しない)
            boolean accountLoginAgreement = getASTCore().getAccountLoginAgreement( context.getPackageName() );
            boolean logoutByUserActionInCore = auLoginManager.getInstance().isLogoutByUserActionInCore( context );
            // With matching aliases the screen is skipped when consent exists or the user did not
            // log out. Example: aliases match, consent false and user logout true give true.
            if( ( accountLoginAgreement == true ) || ( logoutByUserActionInCore == false ) ) {
                return false;
            }
        }
                
        // 同意画面を表示
        return true;
    }
    
    /**
     * ログインタイプを取得する。
     * @param context コンテキスト
     * @return ログインタイプ
     */
    public LoginType getLoginType( Context context )
    {
    	// LoginAu is chosen only when the operator check passes and isMasterUser is true;
    	// secondary users always get LoginOther.
    	MobileNetworkOperatorSimInfo mobileNetworkOperatorSimInfo = new MobileNetworkOperatorSimInfo();
    	boolean isKddiCarrier = mobileNetworkOperatorSimInfo.isKddiOperator( context );
    	if( ( isKddiCarrier == true ) && ( isMasterUser( context ) == true ) )
    	{
    		return new LoginAu();
    	}
		return new LoginOther();
    }
    
    /**
     * アクティブIDの有無を取得する。
     * @param context コンテキスト
     * @return 1:ログイン済 / 0:上記以外
     */
    public int getActiveID( Context context ) {
        // Returns 1 only for login state 2 or 3. A failed query or a state outside 0 to 5, which
        // makes isAlreadyLogged throw, gives 0.
        aSTLoginInfo loginInfo = new aSTLoginInfo();
        if( getLoginState( context, loginInfo ).getCode() != 0 ) {
            return 0;
        }
        boolean alreadyLogged;
        try {
            alreadyLogged = isAlreadyLogged( loginInfo );
        } catch( IllegalStateException e ) {
            LogUtil.printStackTrace( e );
            return 0;
        }
        if( alreadyLogged ) {
            return 1;
        }
        return 0;
    }
    
    /**
     * ログイン中の auID のエイリアス名を取得する。
     * @param context コンテキスト
     * @return エイリアス名 (未ログイン時は null)
     */
    public String getAuidAlias( Context context ) {
        if( getASTCore() == null ) {
            return null;
        }
        aSTLoginInfo loginInfo = new aSTLoginInfo();
        // The alias is returned only when the state query succeeds and the state is 2 or 3. Other
        // states, and states that throw, give null.
        if( getLoginState( context, loginInfo ).getCode() == 0 ) {
            try {
                if( isAlreadyLogged( loginInfo ) ) {
                    return loginInfo.getName();
                }
            } catch( IllegalStateException e ) {
                // 不正なログイン状態は未ログインとして扱う
            }
        }
        return null;
    }
    
    /**
     * アクティブIDでログイン済か
     * @param context コンテキスト
     * @return ログイン済か (true:ログイン済 / false:上記以外)
     */
    public boolean isActiveID( Context context ) {
        // Same rule as getActiveID, as a boolean: query failures and states outside 0 to 5 give
        // false.
        aSTLoginInfo loginInfo = new aSTLoginInfo();
        if( getLoginState( context, loginInfo ).getCode() != 0 ) {
            return false;
        }
        try {
            return isAlreadyLogged( loginInfo );
        } catch( IllegalStateException e ) {
            LogUtil.printStackTrace( e );
            return false;
        }
    }
    
    /**
     * 有効なCPIDか
     * @param cpid CPID
     * @return CPIDリストに含まれるか
     */
    public boolean isValidCpid( String cpid ) {
        aSTCore astCore = getASTCore();
        if( astCore == null ) {
            return false;
        }
        // The core fills the list, and membership is an exact match. A cpid differing only in
        // case, for example, is rejected.
        List<String> cpidList = new ArrayList<String>();
        astCore.getCPIDList( cpidList );
        return cpidList.indexOf( cpid ) != -1;
    }
    
    /**
     * スキームを受け取るか
     * @return 自身が親でない場合 true
     */
    public boolean isReceiveScheme() {
        // mSelfParent is written only on init's parent path. It starts false, so this returns true
        // until such an init runs with selfParent true.
        return !mSelfParent;
    }
    
    /**
     * Holds a result stored by callers; inside this class only the constructor sets it, to OK.
     */
    public aSTCoreResult getLastASTCoreResult()
    {
        return mLastASTCoreResult;
    }

    /**
     * Overwrites the stored result without any check; null is accepted.
     */
    public void setLastASTCoreResult(aSTCoreResult lastASTCoreResult)
    {
        mLastASTCoreResult = lastASTCoreResult;
    }

    /*
     * ------------------------------------------------------------
     * コールバックインタフェース
     * ------------------------------------------------------------
     */

    /**
     * ログイン初期化用コールバック。
     */
    public interface InitCallback {

        /**
         * コールバック。初期化が終了した時に呼ばれる。
         * 
         * @param result 処理結果
         * @param initResultInfo ID情報
         */
        public void onResult(
                aSTCoreResult result, 
                InitResultInfo initResultInfo );

        /**
         * エラー時のコールバック。
         * @param result 処理結果
         */
        public void onError(
                aSTCoreResult result );
   }

    /**
     * 認証トークン取得用コールバック。
     * 
     */
    public interface AuthTokenCallback {
    
    	/**
    	 * コールバック。認証トークン取得が終了した時に呼ばれる。
    	 * 
    	 * @param result 処理結果
    	 * @param accessToken アクセストークン文字列
    	 * @param accessTokenSecret アクセストークンシークレット文字列
    	 * @param isRefreshed キャッシュデータ利用フラグ
    	 */
    	public void onResult(
    			aSTCoreResult result, 
    			String accessToken, 
    			String accessTokenSecret, 
    			boolean isRefreshed );
    
    	/**
    	 * エラー時のコールバック。
    	 * @param loginResult 処理結果
    	 * @param loginAuthTokenResultJson ログイン認証トークン結果
    	 */
    	public void onError(
    			LoginResult loginResult, 
    			Bundle loginAuthTokenResultJson );
    	
    	/**
    	 * 二次動作が必要コールバック。
    	 * @param secondaryAction 二次動作種別
    	 * @param resultJson ログイン認証トークン結果
    	 */
    	public void onNeedsSecondaryAction( String secondaryAction, Bundle resultJson );
    }
    
    /** 専用情報を管理するアカウント */
    private static int USER_OWNER = 0;

    /**
	 * 結果を JSON 文字列にまとめる。
	 * @param resultCode 結果
	 * @param errorMsg エラーメッセージ
	 * @return 結果の JSON 文字列
	 */
	public static String createResult( NativeAPIRequestJsResultCode resultCode, String errorMsg ) {
	    // Builds the result object through the helper and serialises it to a JSON string in the
	    // same step.
	    return NativeAPIRequestResultHelper.toJson( NativeAPIRequestResultHelper.createResult( resultCode, errorMsg ) );
	}
	
	/**
	 * 結果を JSON 文字列にまとめる。
	 * @param resultCode 結果コード
	 * @param errorMsg エラーメッセージ
	 * @param responses レスポンス
	 * @return 結果の JSON 文字列
	 */
	public static String createResult( NativeAPIRequestJsResultCode resultCode, String errorMsg, String[][] responses ) {
	    // Same as the two-argument form, with response rows added to the result before
	    // serialisation.
	    return NativeAPIRequestResultHelper.toJson( NativeAPIRequestResultHelper.createResult( resultCode, errorMsg, responses ) );
	}
    
    /**
     * 二次動作が必要か.
     * @param result 処理結果
     * @return true:必要 / false:不要
     */
    public static boolean needsGetAuthTokenSecondaryAction( aSTCoreResult result ) {
        // False unless the result carries code 27 and one of six detail codes. For example,
        // 27/3050 gives true, while 27/9999 or any code other than 27 gives false.
        boolean needsGetAuthTokenSecondaryAction = false;
        if( isServerResponseError( result ) ) {
            int detailCode = result.getDetailCode();
            switch( detailCode ) {
            case 3053:
            case 3007:
            case 3052:
            case 3051:
            case 3050:
            case 3061:
                needsGetAuthTokenSecondaryAction = true;
                break;
            default:
                break;
            }
        }
        return needsGetAuthTokenSecondaryAction;
    }
    
    /**
     * 二次動作が必要か.
     * @param result 認証トークン取得処理結果
     * @return 二次動作種別
     */
    public static String getGetAuthTokenSecondaryAction( aSTCoreResult result ) {
        // Must cover the same six detail codes as needsGetAuthTokenSecondaryAction; any other
        // detail yields "", and that empty action would be delivered as is.
        String getAuthTokenSecondaryActionType = "";
        if( isServerResponseError( result ) ) {
            int detailCode = result.getDetailCode();
            switch( detailCode ) {
            case 3053:
                getAuthTokenSecondaryActionType = "tokenExpired";
                break;
            case 3007:
                getAuthTokenSecondaryActionType = "cantUseId";
                break;
            case 3052:
                getAuthTokenSecondaryActionType = "auidLockedError";
                break;
            case 3051:
                getAuthTokenSecondaryActionType = "passwordCheckError";
                break;
            case 3050:
                getAuthTokenSecondaryActionType = "signatureError";
                break;
            case 3061:
                getAuthTokenSecondaryActionType = "aliasNotEmail";
                break;
            default:
                break;
            }
        }
        return getAuthTokenSecondaryActionType;
    }
    
    /**
     * 二次動作が必要か.<br>
     * 同意状態照会API用
     * @param result 処理結果
     * @return true:必要 / false:不要
     */
    public static boolean needsGetRulesAcptStatSecondaryAction( aSTCoreResult result ) {
        // The consent-status variant accepts only details 3053 and 3051 under code 27.
        boolean needsGetRulesAcptStatSecondaryAction = false;
        if( isServerResponseError( result ) ) {
            int detailCode = result.getDetailCode();
            switch( detailCode ) {
            case 3053:
            case 3051:
                needsGetRulesAcptStatSecondaryAction = true;
                break;
            default:
                break;
            }
        }
        return needsGetRulesAcptStatSecondaryAction;
    }
    
    /**
     * 二次動作が必要か.<br>
     * 同意状態照会API用
     * @param result 認証トークン取得処理結果
     * @return 二次動作種別
     */
    public static String getRulesAcptStatSecondaryAction( aSTCoreResult result ) {
        // Maps 3051 to "passwordCheckError" and 3053 to "tokenExpired", matching
        // needsGetRulesAcptStatSecondaryAction; anything else gives "".
        String getRulesAcptStatSecondaryActionType = "";
        if( isServerResponseError( result ) ) {
            switch( result.getDetailCode() ) {
            case 3051:
                getRulesAcptStatSecondaryActionType = "passwordCheckError";
                break;
            case 3053:
                getRulesAcptStatSecondaryActionType = "tokenExpired";
                break;
            default:
                break;
            }
        }
        return getRulesAcptStatSecondaryActionType;
    }

    /**
     * サーバーエラーか
     * @param result 処理結果
     * @return 判定結果 (true:サーバーエラー / false:その他)
     */
    public static boolean isServerResponseError( aSTCoreResult result ) {
        
        // A null result counts as not a server error, and only code 27 counts as one.
        boolean isServerResponseError = false;
        if( result != null ) {
            int resultCode = result.getCode();
            isServerResponseError = (resultCode == 27);
        }
        return isServerResponseError;
    }
    
    /**
     * 処理結果がサーバーエラーか
     * @param result 処理結果
     * @param detailCode 詳細コード
     * @return true:処理結果がサーバーエラー / false:上記以外
     */
    public static boolean isServerResponseError( aSTCoreResult result, int detailCode ) {
        // サーバーエラーか
        boolean isServerResponseError = LoginManager.isServerResponseError( result );
        // The && short-circuits, so getDetailCode is never reached for a null result or a code
        // other than 27.
        boolean needsResult = (isServerResponseError && (result.getDetailCode() == detailCode));
        return needsResult;
    }
    
    /**
     * alias名がEmailタイプエラーか
     * @param result 処理結果
     * @return true:エラー / false:上記以外
     */
    public static boolean isAliasIsNotEmailTypeError( aSTCoreResult result ) {
        // サーバーエラーか
        boolean isAliasIsNotEmailTypeError = LoginManager.isServerResponseError( result, 3061 );
        // True only for code 27 with detail 3061, the pair the email-list branch of setupLoginInfo
        // also builds.
        return isAliasIsNotEmailTypeError;
    }
    
    /**
     * 処理結果を文字列化する
     * @param result 処理結果
     * @return 処理結果文字列 
     */
    public static String getResult( aSTCoreResult result ) {
        // Example: code 27, detail 3053 and description "x" give "27 [3053] : x"; code 0 with
        // description "ok" gives "0 : ok".
        String resultString = null;
        if( isServerResponseError( result ) ) {
            int detailCode = result.getDetailCode();
            resultString = result.getCode() + " [" + detailCode + "] : " + result.getDescription();
        } else {
            resultString = result.getCode() + " : " + result.getDescription();
        }
        return resultString;
    }
    
    /**
     * ログイン済みか
     * @param loginInfo ログイン情報
     * @return ログイン済みか (true:ログイン済 / false:未ログイン)
     */
    public boolean isAlreadyLogged( aSTLoginInfo loginInfo ) {
        boolean isAlreadyLogged = false;
        
        // States 2 and 3 (labelled ID_LOGIN and FULL_LOGIN) count as logged in, and 0, 1, 4 and 5
        // do not. Any other value throws IllegalStateException, which several callers catch.
        int loginState = loginInfo.getLoginState();
        switch( loginState ) {
        case 0:
        case 1:
        case 4:
        case 5:
            // ログインしていない場合
            break;
        case 2:
        case 3:
            isAlreadyLogged = true;
            break;
        default:
            
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/
            throw new IllegalStateException();
        }
        return isAlreadyLogged;
    }
    
    /**
     * 二次動作、 alias名がEmailタイプエラーの場合のリカバリ処理
     * @param coreInstance aSTCore
     * @param result 認証トークン取得結果
     * @param activeIdInfo アクティブID情報
     */
    private void handleRecommendedEmailAddr( 
                        final aSTCore coreInstance, 
                        final aSTCoreResult result, 
                        aSTLoginInfo activeIdInfo ) {
        
        // ログイン済か
        if( isAlreadyLogged( activeIdInfo ) == true ) {
            // エラーを返却して終了
            doGetAuthTokenSecondaryAction( getGetAuthTokenSecondaryAction( result ), null );
            // An ID that is already logged in skips the email lookup above and gets the
            // alias-not-email action at once.
            return;
        }
        
        // 利用するメールアドレスの選択を要求
        coreInstance.getIDAttribute(
                         new aSTCore.auIDAttributeInfo(), 
                         false, 
                         new IDAttributeCallback() {
                             
            // A failed lookup is reported as UNKNOWN_ERROR with empty tokens, not as the original
            // server error.
            @Override
            public void onFailure( aSTCoreResult getIdAttributeResult ) {
                doCallback( aSTCoreResult.UNKNOWN_ERROR, "", "", false );
            }
                             
            // A plain success is also reported as UNKNOWN_ERROR, since only an email list leads to
            // the recovery action.
            @Override
            public void onSuccess( String objectValue ) {
                doCallback( aSTCoreResult.UNKNOWN_ERROR, "", "", false );
            }

            // Callers reach this method only with detail 3061, so the action sent here is always
            // "aliasNotEmail".
            @Override
            public void onEmailList( String[] emailAddress ) {
                // alias名がメールアドレス形式でないエラー
                doGetAuthTokenSecondaryAction( getGetAuthTokenSecondaryAction( result ), null );
            }
        });
    }
    
    /**
     * Check if the alias name of the login information is missing.
     * 
     * @param loginInfo 
     * @return true if the alias name is null or empty
     */
    public static boolean invalidAlias( aSTLoginInfo loginInfo ) {
        // True when the name is null or empty. Any non-empty name, even a single space, gives
        // false.
        boolean isNotAlreadyLogged = false;
        
        // ログイン状態チェック
        if( loginInfo.getName() == null || loginInfo.getName().isEmpty() == true ) {
            isNotAlreadyLogged = true;
        }
        
        return isNotAlreadyLogged;
    }

    /**
     * 親と同じか
     * @param context コンテキスト
     * @param loginRequest ログイン要求
     * @return 親と同じか (true:同じ / false:違う)
     */
    private boolean isLoginRequestFromParent( Context context, String loginRequest ) {
        // A null request is never from the parent. Otherwise the string must equal the resolved
        // parent name exactly.
        boolean isLoginRequest = false;
        if( loginRequest != null ) {
            isLoginRequest = loginRequest.equals( getParentPackageName( context ) );
        }
        return isLoginRequest;
    }
    
    /**
     * コンテキストのパッケージが親か
     * @param context コンテキスト
     * @return 親か (true:親 / false:子)
     */
    private boolean isParent( Context context ) {
        // Compares the context's own package with the resolved parent name; a mismatch treats this
        // app as a child.
        return context.getPackageName().equals( getParentPackageName( context ) );
    }
    
    /**
     *  通常のコールバック呼び出し処理
     * @param result 認証トークン取得結果
     * @param accessToken アクセストークン文字列
     * @param accessTokenSecret アクセストークンシークレット文字列
     * @param isRefreshed キャッシュデータ利用フラグ
     */
    private void doCallback( 
                     aSTCoreResult result, 
                     String accessToken, 
                     String accessTokenSecret,
                     boolean isRefreshed ) {
        // A null field means no request is pending. Clearing it after the call makes the callback
        // one-shot, so later core callbacks for the same request are dropped.
        if( mLoginAuthTokenCallback != null ) {
        	// コールバックを呼び出す
            mLoginAuthTokenCallback.doCallback( 
                                        result, 
                                        accessToken, 
                                        accessTokenSecret,
                                        isRefreshed );
            mLoginAuthTokenCallback = null;
        }
    }

    /**
     * 二次動作のコールバック呼び出し処理
     * @param secondaryAction 二次動作
     */
    private void doCallback( String secondaryAction, Bundle resultJson ) {
    	// The secondary-action overload follows the same one-shot rule: deliver, then clear.
    	if( mLoginAuthTokenCallback != null ) {
        	// コールバックを呼び出す
            mLoginAuthTokenCallback.doCallback( 
                                        secondaryAction, 
                                        resultJson );
            mLoginAuthTokenCallback = null;
        }
    }
    
    /**
     *  エラー時のコールバック呼び出し処理
     * @param loginResult ログイン結果
     * @param resultJson 結果
     */
    private void doCallback( 
                     LoginResult loginResult, 
                     Bundle resultJson ) {
        // The error overload follows the same one-shot rule: deliver, then clear.
        if( mLoginAuthTokenCallback != null ) {
        	// コールバックを呼び出す
            mLoginAuthTokenCallback.doCallback( 
                                        loginResult, 
                                        resultJson );
            mLoginAuthTokenCallback = null;
        }
    }
    
    /**
     * 二次動作のコールバック呼び出し処理
     * @param secondaryAction 二次動作
     */
    private void doGetAuthTokenSecondaryAction( String secondaryAction, Bundle resultJson ) {
        // Thin forwarder to the secondary-action doCallback overload.
        doCallback( secondaryAction, resultJson );
    }
    
    /**
     * 二次動作のコールバック呼び出し処理
     * @param secondaryAction 二次動作
     * @param param 認証トークン要求パラメータ
     */
    private void doGetAuthTokenSecondaryAction( String secondaryAction, Bundle resultJson, AuthTokenRequestParam param ) {
        // The parent shows its login page through the callback. A child instead launches the
        // parent with the action name as its login request.
        if( isLoginRequestFromParent( param.context, param.context.getPackageName() ) ) {
            // ログインページを表示
            doCallback( secondaryAction, resultJson );
        } else {
            // 親を起動する
            requestToParent( param, secondaryAction );
        }
    }
    
    /**
     * aSTLoginInfo のログイン状態を文字列化。
     *
     * @param loginState ログイン状態。
     */
    public static String getStringLoginState( int loginState ) {
        // Labels for debug logs only; any value outside 0 to 5 gives "UNKNOWN".
        switch( loginState ) {
        case 0:
            return "0 : NO_INIT";
        case 1:
            return "1 : USER_LOGIN";
        case 2:
            return "2 : ID_LOGIN";
        case 3:
            return "3 : FULL_LOGIN";
        case 4:
            return "4 : LOGGING";
        case 5:
            return "5 : NO_LOGIN";
        default:
            return "UNKNOWN";
        }
    }
    
    /**
     * aSTLoginInfo の契約区分を文字列化。
     *
     * @param loginInfoCntrctKbn ログイン情報。
     */
    private static String getStringCntrctKbn( int loginInfoCntrctKbn ) {
        // Short labels used by LoginIDInfo.printMember; values other than 0, 1 and 2 give
        // "UNKNOWN".
        switch( loginInfoCntrctKbn ) {
        case 0:
            return "0 : none";
        case 1:
            return "1 : au";
        case 2:
            return "2 : UQ";
        default:
            return "UNKNOWN";
        }
    }
    
    /**
     * aSTCore の契約区分を文字列で返す。
     * @param cntrctKbn 契約区分
     * @return 契約区分文字列
     */
    private  static String getCntrctKbnString( int cntrctKbn ) {
        // Japanese labels used by printAuIDAttributeInfo. Other values give the lowercase
        // "unknown".
        switch( cntrctKbn ) {
        case 0:
            return "契約なし";
            
        case 1:
            return "au回線";
            
        case 2:
            return "UQ契約";
            
        default:
            return "unknown";
        }
    }
    
    /**
     * Whether the login information's service type is the given one (0: au ID, 1: WOW ID).
     */
    public static boolean isActiveServiceType( aSTLoginInfo loginInfo, int serviceType )
    {
        // Null-safe check: a null loginInfo gives false for any serviceType, including 0 and 1.
        return loginInfo != null && loginInfo.getServiceType() == serviceType;
    }

    /**
     * Labels the two service type values 0 and 1 for the debug dump; anything else is "UNKNOWN".
     */
    private  static String getStringServiceType( int serviceType )
    {
    	switch( serviceType )
    	{
    	case 0:
    		return "0 : SERVICE_TYPE_AUID";
    		
    	case 1:
    		return "1 : SERVICE_TYPE_WOWID";
    		
    	default:
    		return "UNKNOWN";
    	}
    	
    	
    }
    
    /**
     * WebView work has to run on the main thread, so calls from other threads are posted to the
     * main looper and return before it runs. webViews needs at least two entries, since indexes 0
     * and 1 are read. A non-zero start result is delivered through the token callback.
     */
    public void doSetWebViewForCPToken( final Context context, 
                     					final WebView[] webViews, 
                     					final String cpid, 
                     					final URL resolveUrl,
                     					final String authTokenType,
                     					final AuthTokenCallback callback ) {
        // 同期処理
        if( Looper.getMainLooper() != Looper.myLooper() ) {
            // To run in main thread
            Handler handler = new Handler( Looper.getMainLooper() );
            // This Runnable carries out the same setup and error handling as the main-thread
            // branch below.
            handler.post( new Runnable() {
                @Override
                public void run() {
                    aSTCoreResult setWebViewForCPTokenResult = setWebViewForCPToken( 
                            context, 
                            webViews, 
                            cpid, 
                            resolveUrl, 
                            authTokenType, 
                            callback );
                    // A failed start in the posted Runnable reaches the caller only through the
                    // stored callback; nothing is returned to the original thread.
                    if( setWebViewForCPTokenResult.getCode() != 0 ) {
                        // Callback
                        doCallback( setWebViewForCPTokenResult, "", "", false );
                    }
                }
            });
        } else {
        	// Already on the main thread, the setup runs immediately in this thread.
        	aSTCoreResult setWebViewForCPTokenResult = setWebViewForCPToken( 
                    context, 
                    webViews, 
                    cpid, 
                    resolveUrl,
                    authTokenType, 
                    callback );
            if( setWebViewForCPTokenResult.getCode() != 0 ) {
                // Callback
                doCallback( setWebViewForCPTokenResult, "", "", false );
            }
        }
    }

    /**
     * CpTokenを使用するようにWebViewを設定<br>
     * @param context コンテキスト
     * @param webViews Web View
     * @param cpid Client ProviderのID
     * @param resolveUrl POSTが必要な場合のみのURL
     * @param authTokenType 認証トークン種別
     * @param callback コールバック
     */
    
    @SuppressLint("SetJavaScriptEnabled")
    private aSTCoreResult setWebViewForCPToken( 
                     final Context context, 
                     final WebView[] webViews, 
                     String cpid, 
                     URL resolveUrl,
                     String authTokenType,
                     final AuthTokenCallback callback ) {
        
        // 引数の事前チェック
        if( context == null || webViews == null || cpid == null || resolveUrl == null || authTokenType == null || callback == null ) {
            
        	/*------------------------------------------------------+
        	|                                                       |
        	|   内部エラーのため開発側できっちり潰す。                  |
        	|                                                       |
        	+------------------------------------------------------*/
        	throw new IllegalArgumentException();
        }
        
        // コールバックを保持
        mLoginAuthTokenCallback = new LoginAuthTokenCallback( callback );        
        
        // Set Webview
        return getASTCore().setWebViewForCPToken( 
                        webViews[0], 
                        webViews[1], 
                        resolveUrl, 
                        authTokenType, 
                        cpid,
                        new authTokenWebViewCallback() {
                            
            // isRefreshed is always passed as true here, unlike the token flow, which forwards the
            // core's own flag.
            @Override
            public void onSuccess(
                    aSTCoreResult result, 
                    String accessToken,
                    String accessTokenSecret) {
                /*****************************************************************/
                LogUtil.d( "#debug#", "LoginManager.setWebViewForCPToken() setWebViewForCPToken().onSuccess()  @-- result            = " + result );
                LogUtil.d( "#debug#", "LoginManager.setWebViewForCPToken() setWebViewForCPToken().onSuccess()  @-- accessToken       = " + ( accessToken != null ? "(hidden)" : null ) );
                LogUtil.d( "#debug#", "LoginManager.setWebViewForCPToken() setWebViewForCPToken().onSuccess()  @-- accessTokenSecret = " + ( accessTokenSecret != null ? "(hidden)" : null ) );
                /*****************************************************************/
                
                // コールバックを呼び出す
                doCallback( result, accessToken, accessTokenSecret, true );
            }
            
            // Failures are delivered with empty tokens and isRefreshed false.
            @Override
            public void onFailure( aSTCoreResult result ) {
                /*****************************************************************/
                LogUtil.e( "#debug#", "LoginManager.setWebViewForCPToken() setWebViewForCPToken().onFailure()  #-- result = " + result );
                /*****************************************************************/
                
                // コールバックを呼び出す
                doCallback( result, "", "", false );
            }
            
            // Requests from the core to show a URL are opened with an external ACTION_VIEW intent.
            // The token callback stays pending after a successful launch.
            @Override
            public void onOpenURL( String stringUrl ) {
                /*****************************************************************/
                LogUtil.e( "#debug#", "LoginManager.getAuthToken() getAuthToken().onOpenURL()  #-- url = " + stringUrl );
                /*****************************************************************/
                
                if( stringUrl == null || stringUrl.isEmpty() == true ) {     
                    
                    // A null or empty URL ends the request with UNKNOWN_ERROR instead of trying to
                    // parse it.
                    doCallback( aSTCoreResult.UNKNOWN_ERROR, "", "", false );
                    return;
                }
                
                Uri uri = Uri.parse( stringUrl );
                
                Intent intent = new Intent( Intent.ACTION_VIEW, uri );
                // NEW_TASK is needed because the captured context may be a non-Activity context.
                intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
				try {
					context.startActivity( intent );
				}
				catch( RuntimeException e )
				{
					// No app able to show the URL is reported as APPLICATION_NOT_FOUND with a null
					// bundle, which also clears the pending callback.
					doCallback(LoginResult.APPLICATION_NOT_FOUND ,(Bundle)null);
				}
            }
        });
    }

}
