/*
 * Field-less event type; only its class carries meaning to subscribers.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library;

public final class FavoriteSongMixPlaylistRefreshEvent {}
