/*
 * Int constants naming a preferred source: none, local or stream. The annotation is discarded
 * after compilation.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MyUtaSourcePreference {
	int PREFER_NONE = 0;
	int PREFER_LOCAL = 1;
	int PREFER_STREAM = 2;
}
