package jp.welmerex.sdk;

import android.content.Context;

/**
 * A builder of {@link SpRestClient}.
 */
public final class SpRestClientBuilder {

    /** An application code like &quot;EJxxxxxx&quot; or &quot;SPxxxxxx&quot;.  */
    private String mAppCode;
    /** An application which uses this library to execute a REST request. */
    private SpAppInfo mAppInfo;
	/** An instance of {@link SpLyricsView} to link to {@link SpLyricsLoader}. */
	private SpLyricsView mView;
    /** A REST request. */
    private SpRestRequest mRequest;
    /** Test mode can be enabled if this variable set to <code>true</code>. */
    private boolean mTestMode;
	/** A flag which reflects whether {@link SpRestClientBuilder#mAppCode} should override the application code or not. */
    private boolean mShouldOverrideAppCode;
	/** A flag which reflects whether {@link SpRestClientBuilder#mTestMode} should override the test mode flag or not. */
    private boolean mShouldOverrideTestMode;

    /**
     * Create a REST client.
     *
     * @return a REST client
     * @throws IllegalStateException Failed to create a client.
     *
     * @see jp.welmerex.sdk.SpRestClient
     */
    public SpRestClient create() {
		SpRestAbstractClient client = null;

		// Both checks run before any client is built, so a missing request or context throws
		// IllegalStateException.
		if(null == mRequest) {
			throw new IllegalStateException("Request is not specified");
		}
		if(null == mAppInfo) {
			throw new IllegalStateException("Context is not specified");
		}

    	switch(mRequest) {
		case LATESTS:
			client = new SpLatestsLoader();
			break;
		case LYRICS:
			client = new SpLyricsLoader(mView);
            break;
		case PRERELEASES:
			client = new SpPrereleasesLoader();
			break;
		case RANKING:
			client = new SpRankingLoader();
			break;
		case WISH:
			client = new SpWishSender();
			break;
        case ARTISTS:
            // ARTISTS uses an anonymous subclass that supplies its own request.
            client = new SpArtistListLoader(){
                @Override
                public SpRestRequest getRequest() {
                    return SpRestRequest.ARTISTS;
                }};
            break;
		default:
    	    client = null;
    		break;
    	}
    	// The overrides are applied to mAppInfo before its values are copied into the client, and
    	// they stay on mAppInfo for later create calls.
    	if(mShouldOverrideAppCode) {
    	    mAppInfo.overrideAppCode(mAppCode);
    	}
    	if(mShouldOverrideTestMode) {
    	    mAppInfo.overrideTestMode(mTestMode);
    	}
        // The client holds its own values, so later builder calls do not change a client that
        // already exists.
        client.setApplicationId(mAppInfo.getApplicationId());
        client.setUserId(mAppInfo.getUUID());
        client.setCarrierCode(mAppInfo.getCarrierCode());
        client.setPackageName(mAppInfo.getPackageName());
        client.setVersionName(mAppInfo.getVersionName());
        client.setVersionCode(mAppInfo.getVersionCode());
        client.setApplicationName(mAppInfo.getApplicationName());
        client.setUseTestServer(mAppInfo.testModeEnabled());

    	return client;
    }

	/**
	 * Set the application code.
	 *
	 * @param code the application code.
	 */
	public void setAppCode(String code) {
		mAppCode = code;
		// With the flag set, create applies mAppCode even when it is null.
		mShouldOverrideAppCode = true;
	}

	/**
	 * Set the context of the application which uses the library to execute a REST request.
	 * <p>
	 * Note that the value is required. An {@link IllegalStateException} is thrown
	 * if this method is not called before {@link SpRestClientBuilder#create}.
	 * </p>
	 *
	 * @param context the context of the application which uses this library to execute a REST request
	 */
	public void setContext(Context context) {
	    // A non-null context replaces the app info and clears both override flags, so setAppCode
	    // and setTestMode only take effect when called after setContext. A null context leaves the
	    // flags unchanged, and create then throws.
	    mAppInfo = context == null ? null : new SpAppInfo(context);
	    if(null != mAppInfo) {
	        mShouldOverrideTestMode = false;
	        mShouldOverrideAppCode = false;
	    }
	}

	/**
	 * Set {@link SpLyricsView}.
	 * <p>
	 * {@link SpLyricsLoader} automatically sets the lyrics to this view when the lyrics has been retrieved
	 * if the execute request is {@link SpRestRequest#LYRICS}.
	 * </p>
	 *
	 * @param view an instance of {@link SpLyricsView}
	 *
	 * @see SpRestClient#execute(android.os.Bundle, SpRestListener)
	 */
    public void setLyricsView(SpLyricsView view) {
		mView = view;
	}

	/**
	 * Set a REST API request.
	 * <p>
	 * Note that the value is required. An {@link IllegalStateException} is thrown
	 * if this method is not called before {@link SpRestClientBuilder#create}.
	 * </p>
	 *
	 * @param request a REST API request.
	 *
	 * @see jp.welmerex.sdk.SpRestClientBuilder
	 * @see jp.welmerex.sdk.SpRestRequest
	 */
    public void setRequest(SpRestRequest request) {
    	mRequest = request;
    }

    /**
     * Enable test mode which uses the test server for testing instead of the production one.
     *
     * @param flag a flag which indicates whether the application is in test mode or not.
     */
    public void setTestMode(boolean flag) {
        mTestMode = flag;
        mShouldOverrideTestMode = true;
    }

    /**
     * Constructor of {@link SpRestClientBuilder}.
     */
    public SpRestClientBuilder() {
        super();
    }

    /**
     * Constructor of {@link SpRestClientBuilder}.
     *
     * @param context the context of the application which uses this library to execute a REST request
     * @param request a REST API request
     */
    public SpRestClientBuilder(Context context, SpRestRequest request) {
        this();
        setContext(context);
        setRequest(request);
    }

}
