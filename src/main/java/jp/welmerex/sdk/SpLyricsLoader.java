package jp.welmerex.sdk;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * A client which obtains a single {@link SpSong} with its lyrics.
 */
final class SpLyricsLoader extends SpSongListLoader {

    /**
     * Always sent as "0" on a lyrics request; execute writes it into the request Bundle.
     */
    private static final String KEY_COPYRIGHT_LOG_FLAG = "logFlag";

    /** A weak reference to the {@link SpLyricsView} which receives the loaded song. */
    private final WeakReference<SpLyricsView> mViewRef;

    /**
     * Constructor of {@link SpLyricsLoader}.
     *
     * @param view A {@link SpLyricsView} to link to this instance. Can be null.
     */
    public SpLyricsLoader(SpLyricsView view) {
        // Held weakly so a pending request does not keep the view alive after its screen is gone.
        mViewRef = new WeakReference<SpLyricsView>(view);
    }

    /*
     * (non-Javadoc)
     * @see jp.welmerex.sdk.SpRestClient#execute(android.os.Bundle, jp.welmerex.sdk.SpRestListener)
     */
    @Override
    public void execute(Bundle params, final SpRestListener listener) {
        // A caller's Bundle is changed in place, both by the flag below and by the base class.
        if(null == params) {
            params = new Bundle();
        }
        params.putString(KEY_COPYRIGHT_LOG_FLAG, "0");
        // The caller's listener is wrapped so the view gets the song before the result is passed
        // on.
        super.execute(params, new SpRestListener() {
			@Override
			public void onCancelled() {
                if(null != listener) {
                    listener.onCancelled();
                }
			}

			@Override
			public void onCompleted(Object result) {
				// Only the first song is shown, and only when it has lyrics; the listener still
				// receives the whole result.
				SpSongList list = (SpSongList) result;
				if(0 < list.size()) {
					SpSong song = list.get(0);
					if(null != song.getLyrics() && null != mViewRef) {
						SpLyricsView view  = mViewRef.get();
						if(null != view) {
							view.setSong(song);
						}
					}
				}
                if(null != listener) {
					listener.onCompleted(result);
				}
			}

			@Override
			public void onDataError(SpDataError error) {
                if(null != listener) {
                    listener.onDataError(error);
                }
			}

			@Override
			public void onNetworkError(SpNetworkError error) {
                if(null != listener) {
                    listener.onNetworkError(error);
                }
			}

			@Override
			public void onServerError(SpServerError error) {
                if(null != listener) {
                    listener.onServerError(error);
                }
			}
        });
    }

    /*
     * (non-Javadoc)
     * @see jp.welmerex.sdk.SpSongListLoader#getRequest()
     */
    @Override
    public SpRestRequest getRequest() {
        return SpRestRequest.LYRICS;
    }

}
