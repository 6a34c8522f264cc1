/*
 * Song list loader fixed to the SpRestRequest.LATESTS request.
 */
package jp.welmerex.sdk;

final class SpLatestsLoader extends SpSongListLoader {
	
	public SpLatestsLoader()
	{
		;
	}
	
	@Override
	public SpRestRequest getRequest()
	{
		return SpRestRequest.LATESTS;
	}
}
