/*
 * Lists the two HTTP verbs; doOutput tells SpHttpClient whether parameters go in the body (POST)
 * or the URL (GET).
 */
package jp.welmerex.sdk;

enum SpHttpMethod {
	GET ("GET"),
	POST("POST");
	
	private String method;
	
	SpHttpMethod(String method)
	{
		this.method = method;
	}
	
	public boolean doOutput()
	{
		switch(this){
		case GET:
			return false;
		case POST:
			return true;
		}
		throw new UnsupportedOperationException();
	}
	
	public String getMethod()
	{
		return method;
	}
}
