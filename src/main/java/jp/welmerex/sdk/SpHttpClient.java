/*
 * Performs one blocking HTTP GET or POST with form-encoded parameters and returns the response
 * body as one string. execute checks its arguments, builds the query or body, opens an
 * instrumented HttpURLConnection and moves mStatus through connecting, outputting and retrieving.
 * Whatever stage it reaches, the finally block releases the reader, writer and connection through
 * cleanUp. The connection, streams, status and StringBuilder are per-instance fields describing a
 * single request, and cancel tears down whatever is currently open.
 */
package jp.welmerex.sdk;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

class SpHttpClient {
	
	public static class Config {
		final boolean useCacheIsEnabled 		= false;
		final boolean defaultUseCacheIsEnabled	= false;
		final int connectTimeout				= 20 * 1000;
		final int readTimeout					= 20 * 1000;
		final String encode						= "UTF-8";
		final int bufSize                       = 1024 * 8;
	}
	
	private static final int			IDLE		= 0;
	private static final int			CONNECTING 	= 1;
	private static final int			OUTPUTTING 	= 2;
	private static final int			RETRIEVING	= 3;
	private static final int			DISCONNECTING= 4;
	
	private static final Config sConfig 	= new Config();
	
	private final StringBuilder mAppender 	= new StringBuilder();
	
	private HttpURLConnection 	mConn		= null;
	private int					mStatus		= IDLE;
	private BufferedReader		mReader		= null;
	private BufferedWriter		mWriter		= null;
	
	/**
	 * Joins key=value pairs with & in Bundle keySet order, skipping null values and URL-encoding
	 * both sides; a=1, b=null, c="x y" gives a=1&c=x+y.
	 */
	private String append(Bundle params)
	{
		mAppender.setLength(0);
		boolean needs = true;
		for(String key : params.keySet()){
			String value = params.getString(key);
			if(value == null)
				continue;
			if(needs != true){
				mAppender.append("&");
			} else {
				needs = false;
			}
			mAppender.append(encode(key));
			mAppender.append("=");
			mAppender.append(encode(value));
		}
		return mAppender.toString();
			
	}
	
	private static void checkMethod(SpHttpMethod method)
	{
		if(method == null)
			throw new IllegalArgumentException("HTTP method must be specified");
	}
	
	private static void checkUrl(String url)
	{
		if(SpUtils.isEmptyString(url))
			throw new IllegalArgumentException("URL must be specified");
	}
	
	private void cleanUp()
	{
		// Releases resources in reverse order of acquisition, falling through each stage.
		switch(mStatus){
		case RETRIEVING:
		case DISCONNECTING:
			if(mReader != null){
				try{
					mReader.close();
				} catch(IOException e){
					;
				}
				mReader = null;
			}
		case OUTPUTTING:
			if(mWriter != null){
				try{
					mWriter.close();
				} catch(IOException e){
					;
				}
				mWriter = null;
			}
		case CONNECTING:
			if(mConn != null)
				mConn.disconnect();
			mConn = null;
			break;
		// IDLE has nothing open, so nothing is released.
		default:
			break;
		}
		// Resetting to IDLE makes a second cleanUp, such as cancel after execute has finished, do
		// nothing.
		mStatus = IDLE;
	}
	
	private static void disableConnectionReuseIfNecessary() {
	    // Only on API levels up to ECLAIR_MR1 is keep-alive switched off, for the whole process
	    // through a system property.
	    if (Integer.parseInt(Build.VERSION.SDK) <= Build.VERSION_CODES.ECLAIR_MR1) {
	        System.setProperty("http.keepAlive", "false");
	    }
	}

	/**
	 * Returns the empty string if the configured encoding is unsupported.
	 */
	private static synchronized String encode(String text)
	{
		try {
			return URLEncoder.encode(text, sConfig.encode);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
	
	public void cancel()
	{
		cleanUp();
	}
	
	public String execute(SpHttpMethod method, String url, Bundle params) throws SpNetworkError
	{
		// These checks run outside the try, so their IllegalArgumentException reaches the caller
		// unwrapped, while failures inside become SpNetworkError.
		checkMethod(method);
		checkUrl(url);
		
		try{
			String strParams = "";
			if(params != null && params.size() > 0)
				strParams = append(params);
			// Only GET puts parameters in the URL; POST writes them as the body below. Reusing
			// mAppender here is fine because strParams is already a String.
			if(method.doOutput()!=true && SpUtils.isEmptyString(strParams) != true)
				url = append(url, "?", strParams);
			
			mStatus = CONNECTING;
			mConn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
			mConn.setRequestMethod(method.getMethod());
			mConn.setDoInput(true);

			mConn.setConnectTimeout(sConfig.connectTimeout);
			mConn.setReadTimeout(sConfig.readTimeout);
			
			if(method.doOutput()){
				mConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				mConn.setDoOutput(true);
				mConn.setUseCaches(sConfig.useCacheIsEnabled);
				mConn.setDefaultUseCaches(sConfig.defaultUseCacheIsEnabled);
				// Chunk length 0 requests the default chunk size, so the body streams without a
				// Content-Length.
				mConn.setChunkedStreamingMode(0);
			}
			
			disableConnectionReuseIfNecessary();
			
			if(method.doOutput()){
				mStatus = OUTPUTTING;
				OutputStream out = mConn.getOutputStream();
				OutputStreamWriter w = new OutputStreamWriter(out, sConfig.encode);
				mWriter = new BufferedWriter(w);
				mWriter.write(strParams);
				mWriter.flush();
			}
			
			mStatus = RETRIEVING;
			
			int responseCode = mConn.getResponseCode();
			// Only status 200 passes; any other code, including other 2xx codes, fails with an
			// SpNetworkError.
			if(responseCode != HttpURLConnection.HTTP_OK){
				String msg = "Response is not HTTP_OK: "+responseCode;
				throw new SpNetworkError(msg, 65539);
			}
			
			
			InputStream in = mConn.getInputStream();
			InputStreamReader r = new InputStreamReader(in, sConfig.encode);
			mReader = new BufferedReader(r);
			
			StringBuilder builder = new StringBuilder();
				

			// Lines are joined without separators, so a body of lines a and b returns ab.
			while(true){
				String line = mReader.readLine();
				if(line == null)
					break;
				builder.append(line);
			}
			
			return builder.toString();	
		} catch(SpNetworkError e){
			throw e;
		} catch(MalformedURLException e){
			String msg = e.getMessage();
			throw new SpNetworkError(msg, e, 65538);
		} catch(IOException e){
			String msg = e.getMessage();
			throw new SpNetworkError(msg, e, 65537);
		} catch(Exception e){
			String msg = e.getMessage();
			throw new SpNetworkError(msg, e, -1);
		} finally {
			// Forcing DISCONNECTING makes cleanUp fall through every stage, releasing whatever was
			// opened on success or partway failure.
			mStatus = DISCONNECTING;
			cleanUp();
		}
	}
	
	/**
	 * Concatenates the parts in the shared builder, discarding its previous contents.
	 */
	private String append(String... parts)
	{
		mAppender.setLength(0);
		for(String str : parts)
			mAppender.append(str);
		return mAppender.toString();
	}
}
