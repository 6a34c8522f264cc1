package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeExternalSourcePropertyType
{
	EXTERNAL("external"),
	/**
	 * Six of the seven protocol strings end in an underscore; VIEW_FAVORITE_SELECTION_PLAYLIST is
	 * the one whose string ends without it.
	 */
	PLAY_PLAYLIST("external protocol - utapass://play_playlist_"),
	VIEW_PLAYLIST("external protocol - utapass://view_playlist_"),
	VIEW_STREAM_ARTIST_PAGE("external protocol - utapass://view_artist_"),
	VIEW_PLAY_STREAM_PLAYLIST("external protocol - utapass://view_play_playlist_"),
	VIEW_FAVORITE_SELECTION_PLAYLIST("external protocol - utapass://view_favoritemixplaylist"),
	VIEW_STREAM_SONG("external protocol - utapass://view_song_"),
	VIEW_PLAY_STREAM_SONG("external protocol - utapass://view_play_song_");

	/**
	 * Created once from values() when the class initialises; getEntries hands out this single
	 * instance.
	 */
	private static final EnumEntries<AmplitudeExternalSourcePropertyType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	private final String value;

	AmplitudeExternalSourcePropertyType(String value)
	{
		this.value = value;
	}

	@NotNull
	public final String getValue()
	{
		return value;
	}

	@NotNull
	public static EnumEntries<AmplitudeExternalSourcePropertyType> getEntries()
	{
		return $ENTRIES;
	}
}
