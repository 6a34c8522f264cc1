package jp.welmerex.sdk;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

/**
 *  A partial implementation of {@link SpRestClient}.
 *
 * @see jp.welmerex.sdk.SpRestClient
 */
abstract class SpRestAbstractClient implements SpRestClient {

    private static final String SCHEME = "https";
    private static final String DOMAIN = "petitlyrics.com";

    /**
     * Three-character status codes, read from the characters at indexes 5 to 7 of the status
     * value.
     */
    private static final String SERVER_NO_ERROR = "000";
    private static final String SERVER_LICENSE_ERROR = "003";
    private static final String SERVER_PARAM_ERROR = "001";
    private static final String SERVER_MAINTENANCE_ERROR = "fff";
    private static final String SERVER_DUPLICATE_ERROR = "110";
    private static final String SERVER_ALREADY_EXISTS_ERROR = "112";
    private static final String SERVER_DB_ERROR = "019";

    /*
     * The status code is taken from characters 5 to 8 of the status value.
     */
    private static synchronized void checkServerResponse(String value) throws SpServerError {
    	String message = null;
    	int code = -1;
        boolean result = false;
    	do {
    		// A value shorter than 8 characters cannot hold a code, so it fails with code -1
    		// instead of substring throwing.
    		if(SpUtils.isEmptyString(value) || value.length() < 8){
    			message = "WelmeRex returned unexpected status.";
    			break;
    		}
    		// For example, a status of "abcde000" yields "000" and passes; any other three
    		// characters throw.
    		if(SERVER_NO_ERROR.equals(value.substring(5, 8))){
                result = true;
            	break;
    		}else if(SERVER_LICENSE_ERROR.equals(value.substring(5, 8))){
    			message = "Check your AppCode in the AndroidManifest.xml or you have requested unauthorized service.";
    			// Each known failure has its own code in SpServerError; an unknown code keeps -1.
    			code = 131073;
            	break;
        	}else if(SERVER_DUPLICATE_ERROR.equals(value.substring(5, 8))){
            	message = "The request you sent has been accepted.";
            	code = 131077;
            	break;
        	}else if(SERVER_PARAM_ERROR.equals(value.substring(5, 8))){
    			message = "Check your parameters.";
    			code = 131074;
            	break;
        	}else if(SERVER_DB_ERROR.equals(value.substring(5, 8))){
    			message = "Your request resulted in database error.";
    			code = 131075;
            	break;
        	}else if(SERVER_MAINTENANCE_ERROR.equals(value.substring(5, 8))){
        		message = "WelmeRex server has been under maintenance.";
        		code = 131076;
        		break;
        	}else if(SERVER_ALREADY_EXISTS_ERROR.equals(value.substring(5, 8))){
        		message = "The lyrics you requested already exists.";
        		code = 131078;
        		break;
        	}else{
        		message = "WelmeRex returned unexpected status.";
        	}
    	}while(false);

        // Only "000" returns normally; every other path throws.
        if(!result) {
            throw new SpServerError(message, code);
        }
    }

    /** An user id. */
    private String mUserId;
    /** An carrier code. */
    private String mCarrierCode;
    /** An application id. */
    private String mApplicationId;
    /** The package name of the application. */
    private String mPackageName;
    /** An application name. */
    private String mApplicationName;
    /** The version name of the package. */
    private String mVersionName;
    /** The version code of the package. */
    private String mVersionCode;
    /** A task which performs REST request. */
    private RestTask mTask;
    /** A flag which indicates whether the client uses a test server or not. */
    private boolean mUseTestServer;
    /** A base url. */
    private String mBaseUrl;
    /** A builder to build url. */
    private StringBuilder mBaseUrlBuilder;

    /**
     * Constructor of {@link SpRestAbstractClient}.
     */
    public SpRestAbstractClient() {
        super();
        // Every field starts as "" so execute never puts a null into the request Bundle; the
        // setters keep that rule.
        mUserId = "";
        mCarrierCode = "";
        mApplicationId = "";
        mPackageName = "";
        mApplicationName = "";
        mVersionName = "";
        mVersionCode = "";
        mUseTestServer = false;

        mBaseUrlBuilder = new StringBuilder();
    }

    /*
     * (non-Javadoc)
     * @see jp.welmerex.sdk.SpRestClient#cancel()
     */
    @Override
    public void cancel() {
        if(null != mTask) {
            // Only pending or running tasks are cancelled, so the listener of a finished request
            // never also gets onCancelled.
            switch(mTask.getStatus()){
            case PENDING:
            case RUNNING:
                mTask.cancel(true);
                break;
            default:
                // ignore
            }
            // The reference is dropped in every state, so a second cancel does nothing.
            mTask = null;
        }
    }

    /**
     * Get a parser.
     *
     * @return the parser of the implementation
     *
     * @see jp.welmerex.sdk.SpRestParser
     */
    public abstract SpRestParser newParser();

    /*
     * (non-Javadoc)
     * @see jp.welmerex.sdk.SpRestClient#execute(android.os.Bundle, jp.welmerex.sdk.SpRestListener)
     */
    @Override
    public void execute(Bundle params, SpRestListener listener) {
        if(null == params) {
            params = new Bundle();
        }
        // These keys are written after the caller's, so a caller value under the same key is
        // overwritten.
        params.putString("clientAppId", getApplicationId());
        params.putString("userId", getUserId());
        params.putString("terminalType", getCarrierCode());
        params.putString("pkgName", getPackageName());
        params.putString("verName", getVersionName());
        params.putString("verCode", getVersionCode());
        params.putString("appName", getApplicationName());
        // internal information
        params.putString("sdkVer", "1.3.4");

        // A client runs one request at a time: starting a new one cancels the previous one, and
        // that listener gets onCancelled.
        cancel();
        // The task is an inner-class instance because it calls newParser, getBaseUrl and
        // getRequest on this client.
        mTask = this.new RestTask(params, listener);
        mTask.execute();
    }

    /**
     * Get a base url.
     * <p>
     * The subdomain is taken from the first two characters of the application id,
     * falling back to &quot;ea&quot;; &quot;.t&quot; is appended for the test server.
     * </p>
     *
     * @return a base url
     */
    public String getBaseUrl() {
        // The URL stays cached until setApplicationId or setUseTestServer clears it.
        if(!SpUtils.isEmptyString(mBaseUrl)) {
            return mBaseUrl;
        }

        String appCode = "";
        String subdomain = "";
        try {
            appCode = getApplicationId().substring(0,2);
        }catch (NullPointerException e) {
            if(!TextUtils.isEmpty(subdomain)) {
                throw e;
            }
            subdomain = "ea";
            if(useTestServer()) {
                subdomain += ".t";
            }
            mBaseUrlBuilder.setLength(0);
            mBaseUrlBuilder.append(SCHEME).append("://");
            mBaseUrlBuilder.append(subdomain).append(".");
            mBaseUrlBuilder.append(DOMAIN).append("/");
            return mBaseUrl = mBaseUrlBuilder.toString();
        }catch (IndexOutOfBoundsException e) {
            if(!TextUtils.isEmpty(subdomain)) {
                throw e;
            }
            // An id shorter than two characters, "" included, ends up here and falls back to "ea".
            subdomain = "ea";
            if(useTestServer()) {
                subdomain += ".t";
            }
            mBaseUrlBuilder.setLength(0);
            mBaseUrlBuilder.append(SCHEME).append("://");
            mBaseUrlBuilder.append(subdomain).append(".");
            mBaseUrlBuilder.append(DOMAIN).append("/");
            return mBaseUrl = mBaseUrlBuilder.toString();
        }
        subdomain = appCode;
        if(TextUtils.isEmpty(subdomain) || 2!=subdomain.length()) {
            subdomain = "ea";
        }
        if(useTestServer()) {
            subdomain += ".t";
        }
        // The builder is shared, so it is cleared before each URL is built.
        mBaseUrlBuilder.setLength(0);
        mBaseUrlBuilder.append(SCHEME).append("://");
        mBaseUrlBuilder.append(subdomain).append(".");
        mBaseUrlBuilder.append(DOMAIN).append("/");
        return mBaseUrl = mBaseUrlBuilder.toString();
    }

    /**
     * Get an {@link SpRestRequest}.
     *
     * @return the request of the implementation
     *
     * @see jp.welmerex.sdk.SpRestRequest
     */
    public abstract SpRestRequest getRequest();

    /**
     * Get an application id.
     *
     * @return an application id
     */
    private String getApplicationId() {
        return mApplicationId;
    }

    /**
     * Get the application name.
     *
     * @return the application name
     */
    private String getApplicationName() {
        return mApplicationName;
    }

    /**
     * Get an carrier code.
     *
     * @return an carrier code
     */
    private String getCarrierCode() {
        return mCarrierCode;
    }

    /**
     * Get the package name of the application.
     *
     * @return the package name
     */
    private String getPackageName() {
        return mPackageName;
    }

    /**
     * Get an user id.
     *
     * @return an user id
     */
    private String getUserId() {
        return mUserId;
    }

    /**
     * Get the version code of the application.
     *
     * @return the version code
     */
    private String getVersionCode() {
        return mVersionCode;
    }

    private String getVersionName() {
        return mVersionName;
    }

    /**
     * Set an application id.
     *
     * @param clientAppId an application id
     */
    public void setApplicationId(String clientAppId) {
        mApplicationId = clientAppId == null ? "" : clientAppId;
        mBaseUrl = null;
    }

    /**
     * Set the application name.
     *
     * @param name the application name
     */
    public void setApplicationName(String name) {
        mApplicationName = name == null ? "" : name;
    }

    public void setCarrierCode(String carrierCode) {
        mCarrierCode = carrierCode == null ? "" : carrierCode;
    }

    /**
     * Set the package name of the application.
     *
     * @param packageName the package name of the application
     */
    public void setPackageName(String packageName) {
        mPackageName = packageName == null ? "" : packageName;
    }

    /**
     * Set a flag which indicates whether the client targets a test server or not.
     *
     * @param flag a flag which indicates whether the client targets a test server or not
     */
    public void setUseTestServer(boolean flag) {
        mUseTestServer = flag;
        mBaseUrl = null;
    }

    /**
     * Set an user id.
     *
     * @param userId an user id
     */
    public void setUserId(String userId) {
        mUserId = userId == null ? "" : userId;
    }

    /**
     * Set the version code of the application.
     *
     * @param code the version code of the application
     */
    public void setVersionCode(String code) {
        mVersionCode = code == null ? "" : code;
    }

    /**
     * Set the version name of the application.
     *
     * @param name the version name of the application
     */
    public void setVersionName(String name) {
        mVersionName = name == null ? "" : name;
    }

    /**
     * Check if this client targets a test server or not.
     *
     * @return <code>true</code> if the client targets a test server, <code>false</code> otherwise.
     */
    public boolean useTestServer() {
        return mUseTestServer;
    }

    /**
     *  A task to perform REST request.
     */
    public class RestTask extends AsyncTask<Void, Void, Object> {

    	/** The item to be notified the progress of the REST request. */
    	final SpRestListener mListener;
        /** An http client to perform an REST request. */
        final SpHttpClient mClient;
        /** The parser which is to be used. */
        final SpRestParser mParser;
        /** Request param. */
        final Bundle mParams;
        /** The REST request URL. */
        final String mUrl;
        /** The http method. */
        final SpHttpMethod mMethod;
        /** The error which occurred during the request, if any. */
        SpError mError;

        /**
         * Constructor of {@link RestTask}.
         *
         * @param params request params
         * @param listener the instance of {@link SpRestListener}
         */
        public RestTask(Bundle params, SpRestListener listener) {
        	mClient = new SpHttpClient();
    		mParser = newParser();
            // The URL and method are fixed when the task is created, on the calling thread, not
            // when it runs.
            mUrl = getBaseUrl() + getRequest().getPath();
            mMethod = getRequest().getMethod();
            mParams = params;
            mListener = listener;

            SpLog.i("SP_SDK", "** Client Properties");
            SpLog.i("SP_SDK", "Use Test Server: " + useTestServer());
            SpLog.i("SP_SDK", "Synthesized URL: " + mUrl);
            SpLog.i("SP_SDK", "Method: " + mMethod);
            SpLog.i("SP_SDK", "Params: " + params);
        }

        /*
         *  Cancel the http client and notify the listener of the cancellation.
         */
        @Override
        public void onCancelled() {
            // Once a task is cancelled, AsyncTask calls this instead of onPostExecute, so the
            // listener gets either onCancelled or one result callback, never both.
            mClient.cancel();
            if(null != mListener) {
                mListener.onCancelled();
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            String response;
        	Object result = null;

        	// The status is checked before getResult, so a failing status never produces a result.
        	try {
				response = mClient.execute(mMethod, mUrl, mParams);
				mParser.parse(response);
	            String status = mParser.getStatus();
	            SpLog.i("SP_SDK", "Status: " + status);
	            checkServerResponse(status);
	            result = mParser.getResult();
			}catch (SpNetworkError e) {
				SpLog.w("SP_SDK", e);
				mError = e;
			}catch (SpDataError e) {
				SpLog.w("SP_SDK", e);
				mError = e;
			}catch (SpServerError e) {
				SpLog.w("SP_SDK", e);
				mError = e;
			}
            return result;
        }

        /*
         *  (non-Javadoc)
         * @see android.os.AsyncTask#onPreExecute()
         */
        @Override
        public void onPreExecute() {
        }

        /*
         *  (non-Javadoc)
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        public void onPostExecute(Object result) {
        	if(null == mListener) {
        		return;
        	}

        	// This runs on the main thread; mError decides which single callback fires.
        	if(null == mError) {
        		mListener.onCompleted(result);
        	}else if(mError instanceof SpNetworkError){
        		mListener.onNetworkError((SpNetworkError)mError);
        	}else if(mError instanceof SpDataError){
        		mListener.onDataError((SpDataError)mError);
        	}else if(mError instanceof SpServerError){
        		mListener.onServerError((SpServerError)mError);
        	}
        }

    }

}
