/*
 * Looks up the state screens of a shared layout and stores them in APIViewHelper's fields:
 * loading, no network, maintenance, login and permission prompts, empty-library messages, selling
 * triggers and force update. Every lookup is optional, so a layout that lacks an id leaves that
 * field null, and one helper can serve layouts that carry only some of these screens. Any field
 * may therefore be null after binding, and a reader must allow for that. Unlike the other bindings
 * here, the class is final and unbind has no @CallSuper, and unbind sets each field back to null.
 */
package com.lanretix.android.UtaPass.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class APIViewHelper_ViewBinding implements Unbinder {
    private APIViewHelper target;

    @UiThread
    public APIViewHelper_ViewBinding(APIViewHelper target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null when the id is absent, but it still throws if a view
        // with that id exists and is not a TextView.
        target.systemMaintenanceContent = Utils.findOptionalViewAsType(source, R.id.view_system_maintenance_content, "field 'systemMaintenanceContent'", TextView.class);
        // Fields typed as a plain View use findViewById directly: there is no type check, and the
        // result is null when the id is absent.
        target.noLoginPermissionLayout = source.findViewById(R.id.view_no_login_permission_layout);
        target.noNetworkLayout = source.findViewById(R.id.view_no_network_layout);
        target.systemMaintenanceLayout = source.findViewById(R.id.view_system_maintenance_layout);
        target.loginViewLayout = source.findViewById(R.id.view_login_layout);
        target.loadingLayout = source.findViewById(R.id.loading_layout);
        target.forceUpdateLayout = source.findViewById(R.id.view_no_force_update_layout);
        target.noReadPermissionLayout = source.findViewById(R.id.view_no_read_permission_layout);
        target.noMusicLayout = source.findViewById(R.id.view_no_music_layout);
        // These three children are searched from source and not from noMusicLayout, so each one
        // resolves to the first view with that id anywhere under source.
        target.noMusicTitle = Utils.findOptionalViewAsType(source, R.id.view_no_music_title, "field 'noMusicTitle'", TextView.class);
        target.noMusicContent = Utils.findOptionalViewAsType(source, R.id.view_no_music_content, "field 'noMusicContent'", TextView.class);
        target.noMusicIcon = Utils.findOptionalViewAsType(source, R.id.view_no_music_icon, "field 'noMusicIcon'", ImageView.class);
        target.emptyMyUtaLayout = source.findViewById(R.id.view_empty_myuta_layout);
        target.myUtaSellingTriggerLayout = source.findViewById(R.id.view_my_uta_selling_trigger_layout);
        target.myUtaAdsConfirmText = Utils.findOptionalViewAsType(source, R.id.myuta_ads_confirm_title, "field 'myUtaAdsConfirmText'", TextView.class);
        target.emptyRadioProgramHistoryLayout = source.findViewById(R.id.view_error_in_program_history);
        target.myUtaGpSellingTriggerLayout = source.findViewById(R.id.view_my_uta_gp_selling_trigger_layout);
        // The grace-period content text and its layout have their own ids, separate from
        // myUtaGpSellingTriggerLayout, so each one may be present or absent independently.
        target.myUtaGpSellingTriggerContentTextView = Utils.findOptionalViewAsType(source, R.id.grace_period_ads_content, "field 'myUtaGpSellingTriggerContentTextView'", TextView.class);
        target.myUtaGpSellingTriggerContentLayout = source.findViewById(R.id.grace_period_ads_layout);
        target.noPurchasedMusicLayout = source.findViewById(R.id.view_no_music_purchased_layout);
        target.noDownloadPurchasedMusicLayout = source.findViewById(R.id.view_no_music_downloaded_layout);
        target.noLikedPlaylistLayout = source.findViewById(R.id.view_no_liked_playlist_layout);
        target.noLikedSongLayout = source.findViewById(R.id.view_no_like_songs_layout);
        target.noLikedStreamSongsIcon = Utils.findOptionalViewAsType(source, R.id.view_no_like_songs_icon, "field 'noLikedStreamSongsIcon'", ImageView.class);
        target.noLikedStreamSongsContent = Utils.findOptionalViewAsType(source, R.id.view_no_like_songs_content, "field 'noLikedStreamSongsContent'", TextView.class);
        target.noLikedArtistLayout = source.findViewById(R.id.view_no_liked_artist_layout);
        target.noLikedStreamArtistIcon = Utils.findOptionalViewAsType(source, R.id.view_no_like_artist_icon, "field 'noLikedStreamArtistIcon'", ImageView.class);
        target.noLikedStreamArtistsContent = Utils.findOptionalViewAsType(source, R.id.view_no_like_artist_content, "field 'noLikedStreamArtistsContent'", TextView.class);
        target.noLikedAlbumLayout = source.findViewById(R.id.view_no_liked_album_layout);
        target.noLikedStreamAlbumIcon = Utils.findOptionalViewAsType(source, R.id.view_no_like_album_icon, "field 'noLikedStreamAlbumIcon'", ImageView.class);
        target.noLikedStreamAlbumsContent = Utils.findOptionalViewAsType(source, R.id.view_no_like_album_content, "field 'noLikedStreamAlbumsContent'", TextView.class);
        target.noHistoryLayout = source.findViewById(R.id.view_no_history_layout);
        target.noLoginStoragePermissionLayout = source.findViewById(R.id.view_no_all_permission_layout);
        target.noLoginStoragePermissionContent = Utils.findOptionalViewAsType(source, R.id.view_no_all_permission_content, "field 'noLoginStoragePermissionContent'", TextView.class);
        target.serviceUnavailableLayout = source.findViewById(R.id.view_service_unavailable_layout);
        target.noAuthorizedLayout = source.findViewById(R.id.noAuthorizedViewLayout);
        target.noMyPlaylistLayout = source.findViewById(R.id.view_no_my_playlist_layout);
        target.noDownloadSongLayout = source.findViewById(R.id.view_empty_download_song_layout);
        // updateMessage comes from the same force-update id group as forceUpdateLayout, even
        // though it is bound last.
        target.updateMessage = Utils.findOptionalViewAsType(source, R.id.view_no_force_update_content, "field 'updateMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        APIViewHelper target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Keep this list in step with the constructor, since a field bound there but not cleared
        // here keeps its view after unbind, and each field is cleared whether or not its lookup
        // found a view.
        target.systemMaintenanceContent = null;
        target.noLoginPermissionLayout = null;
        target.noNetworkLayout = null;
        target.systemMaintenanceLayout = null;
        target.loginViewLayout = null;
        target.loadingLayout = null;
        target.forceUpdateLayout = null;
        target.noReadPermissionLayout = null;
        target.noMusicLayout = null;
        target.noMusicTitle = null;
        target.noMusicContent = null;
        target.noMusicIcon = null;
        target.emptyMyUtaLayout = null;
        target.myUtaSellingTriggerLayout = null;
        target.myUtaAdsConfirmText = null;
        target.emptyRadioProgramHistoryLayout = null;
        target.myUtaGpSellingTriggerLayout = null;
        target.myUtaGpSellingTriggerContentTextView = null;
        target.myUtaGpSellingTriggerContentLayout = null;
        target.noPurchasedMusicLayout = null;
        target.noDownloadPurchasedMusicLayout = null;
        target.noLikedPlaylistLayout = null;
        target.noLikedSongLayout = null;
        target.noLikedStreamSongsIcon = null;
        target.noLikedStreamSongsContent = null;
        target.noLikedArtistLayout = null;
        target.noLikedStreamArtistIcon = null;
        target.noLikedStreamArtistsContent = null;
        target.noLikedAlbumLayout = null;
        target.noLikedStreamAlbumIcon = null;
        target.noLikedStreamAlbumsContent = null;
        target.noHistoryLayout = null;
        target.noLoginStoragePermissionLayout = null;
        target.noLoginStoragePermissionContent = null;
        target.serviceUnavailableLayout = null;
        target.noAuthorizedLayout = null;
        target.noMyPlaylistLayout = null;
        target.noDownloadSongLayout = null;
        target.updateMessage = null;
    }
}
