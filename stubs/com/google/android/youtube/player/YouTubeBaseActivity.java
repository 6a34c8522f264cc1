// Stand-in for the YouTube Android Player API (not served): the activity base class that hosts
// YouTubePlayerViews. With no player to save or restore it is a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
