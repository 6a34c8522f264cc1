/*
 * Fetches an artist list through the REST client base and turns the response into an SpArtistList.
 * newParser gives each request a fresh Parser, whose tag callbacks build the list as elements
 * stream in. execute wraps the caller's listener so that a null parse result is reported as a data
 * error instead of a completion.
 */
package jp.welmerex.sdk;

import android.os.Bundle;

import java.util.ArrayList;

abstract class SpArtistListLoader extends SpRestAbstractClient {

	/**
	 * Each callback first offers the tag to SpRestParser and acts only when the base returns
	 * false. A response start tag begins a new list, each artist start tag creates an item
	 * appended to it, and the matching end tag clears the current item. Text is routed by element
	 * name alone: list-level names update the list, while order, artistId and artistName update
	 * the current item and are ignored when no artist is open.
	 */
	public static class Parser extends SpRestParser
	{
		private static final String ARTIST			= "artist";
		private static final String ARTIST_ID		= "artistId";
		private static final String ARTIST_NAME		= "artistName";
		private static final String DATE			= "date";
		private static final String END_PERIOD		= "endDate";
		private static final String MATCHED_COUNT	= "matchedCount";
		private static final String NAME			= "name";
		private static final String ORDER			= "order";
		private static final String RETURNED_COUNT	= "returnedCount";
		private static final String START_PERIOD	= "startDate";
		
		/**
		 * If no response tag arrives this stays null, getResult returns null, and the wrapped
		 * listener reports a data error.
		 */
		private SpArtistList list	= null;
		private SpArtist item 		= null;
		
		@Override
		public Object getResult()
		{
			return list;
		}
				
		@Override
		public boolean onEndTag(String localName) throws SpDataError
		{
			if(super.onEndTag(localName))
				return true;
			
			if(ARTIST.equals(localName)){
				item = null;				
				return true;
			}
			
			return false;
		}

		@Override
		public boolean onStartTag(String localName) throws SpDataError
		{
			if(super.onStartTag(localName))
				return true;
			
			if("response".equals(localName)){
				list = new SpArtistList();				
				return true;
			}
			
			if(ARTIST.equals(localName)){
				item = new SpArtist();
				if(list != null)
					list.add(item);
				
				return true;
			}
			
			return false;
		}

		@Override
		public boolean onText(String localName, String text) throws SpDataError
		{
			if(super.onText(localName, text))
				return true;
			
			if(NAME.equals(localName)){
				if(list != null)
					list.setName(text);
				return true;
			}
			
			if(DATE.equals(localName)){
				if(list != null)
					list.setTimeStamp(SpUtils.parseServerTime(text));
				return true;
			}
			
			if(MATCHED_COUNT.equals(localName)){
				if(list != null){
					int count = SpUtils.intValue(text, 0);
					list.setMatchedCount(count);
				}
				return true;
			}
			
			if(RETURNED_COUNT.equals(localName)){
				if(list != null){
					int count = SpUtils.intValue(text, 0);
					list.setReturnedCount(count);				
					// Pre-sizes the backing ArrayList when more entries are announced than held;
					// returnedCount 50 with none read grows capacity to 50. The cast relies on
					// SpArtistList always using an ArrayList.
					if(count > list.size())
						((ArrayList<?>)list.getArtistList()).ensureCapacity(count);
				}
				return true;
			}
			
			if(START_PERIOD.equals(localName)){
				if(list != null)
					list.setStartPeriod(SpUtils.parseServerTime(text));
				return true;
			}
			
			if(END_PERIOD.equals(localName)){
				if(list != null)
					list.setEndPeriod(SpUtils.parseServerTime(text));
				return true;
			}
			
			if(ORDER.equals(localName)){
				if(item != null)
					item.setOrder(SpUtils.intValue(text, 0));
				return true;				
			}			
			
			if(ARTIST_ID.equals(localName)){
				if(item != null)
					item.setId(text);
				return true;
			}
			
			if(ARTIST_NAME.equals(localName)){
				if(item != null)
					item.setName(text);
				return true;
			}
			
			return false;
		}

		@Override
		public SpRestParser reset()
		{
			// Clears both builders so a reused parser does not carry over the previous list.
			list = null;
			item = null;
			return super.reset();
		}
	}
	
	public SpArtistListLoader()
	{
		;
	}
	
	@Override
	public void execute(Bundle parameters, SpRestListener listener)
	{
		// Every callback is dropped when listener is null.
		SpRestListener wrapper = new SpRestListener(){
			@Override
			public void onCancelled()
			{
				if(listener != null)
					listener.onCancelled();
			}
			
			@Override
			public void onCompleted(Object result)
			{
				if(listener != null){
					// Turns an empty completion into an SpDataError, so onCompleted never receives
					// null.
					if(result == null){
						SpDataError e = new SpDataError("WelmeRex server returned empty data.", 196609);
						listener.onDataError(e);
					} else {
						listener.onCompleted(result);
					}
				}
			}
			
			@Override
			public void onDataError(SpDataError e)
			{
				if(listener != null)
					listener.onDataError(e);
			}
			
			@Override
			public void onNetworkError(SpNetworkError e)
			{
				if(listener != null)
					listener.onNetworkError(e);
			}
			
			@Override
			public void onServerError(SpServerError e)
			{
				if(listener != null)
					listener.onServerError(e);
			}
		};
		
		super.execute(parameters, wrapper);
	}
	
	@Override
	public SpRestParser newParser()
	{
		return new Parser();
	}
}
