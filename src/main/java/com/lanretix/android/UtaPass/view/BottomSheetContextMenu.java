package com.lanretix.android.UtaPass.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanretix.android.UtaPass.R;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.VideoInfo;
import com.lanretix.android.UtaPass.databinding.ItemContextMenuBinding;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetMoreItemContextMenuUseCase;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;

/**
 * This bottom sheet lists context menu rows. The items and the listener are plain fields set in
 * newInstance, so they must be set before the dialog is created.
 */
public class BottomSheetContextMenu extends BottomSheetDialogFragment {

    public interface OnBottomSheetContextMenuClickListener {
        void onClickBottomSheetContextMenu(ContextMenuInfo menuItem);
    }

    public List<ContextMenuInfo> contextMenuInfos;
    public OnBottomSheetContextMenuClickListener listener;


    /**
     * The list is shared, not copied, and the adapter later reads this same list. A null listener
     * makes row taps do nothing.
     */
    public static BottomSheetContextMenu newInstance(List<ContextMenuInfo> ctxMenuInfos, OnBottomSheetContextMenuClickListener listener) {
        BottomSheetContextMenu fragment = new BottomSheetContextMenu();
        fragment.contextMenuInfos = ctxMenuInfos;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because the bottom-sheet fragment base builds a BottomSheetDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The RecyclerView built here becomes the whole dialog content. contextMenuInfos must be
        // non-null, because getItemCount calls size() on it.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        ContextMenuAdapter adapter = new ContextMenuAdapter();
        adapter.setItems(contextMenuInfos);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        dialog.setContentView(recyclerView);
        // STATE_EXPANDED is handed to the sheet's behavior every time the dialog is shown, not
        // only the first time.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(com.lanretix.android.UtaPass.R.id.design_bottom_sheet));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    public class ContextMenuAdapter extends RecyclerView.Adapter<ContextMenuViewHolder> {

        public List<ContextMenuInfo> items;

        /**
         * This keeps the caller's reference without a copy and sends no change notification.
         */
        public void setItems(List<ContextMenuInfo> items) {
            this.items = items;
        }

        @Override
        public ContextMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContextMenuViewHolder(ItemContextMenuBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(ContextMenuViewHolder holder, int position) {
            // The adapter position is not forwarded, so bindItem always receives 0 and takes its
            // data from items.
            holder.updateContent(items.get(position), 0);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class ContextMenuViewHolder extends BaseImageViewHolder {

        public ItemContextMenuBinding binding;
        public ContextMenuInfo item;
        public int type;

        public ContextMenuViewHolder(ItemContextMenuBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        @Override
        public void initUI() {
        }

        @Override
        public void updateContent(Object obj, int position, Object... payloads) {
            ContextMenuInfo item = (ContextMenuInfo) obj;
            this.item = item;
            // type must be stored before setIconForType runs, because that method switches on this
            // field and not on a parameter.
            type = item.type;
            // Playlist tracks wrap the real track, so the video flag is read from the wrapped
            // track. Other data counts as video only when it is a VideoPlaybackItem.
            if (item.object instanceof PlaylistTrack) {
                PlaylistTrack playlistTrack = (PlaylistTrack) item.object;
                binding.contextMenuTitle.setText(getTitleForType(type, playlistTrack.getTrack() instanceof VideoInfo, this.item.object));
            } else {
                binding.contextMenuTitle.setText(getTitleForType(type, item.object instanceof VideoInfo, item.object));
            }

            setIconForType(this.item.object);
            // The listener is set again on every bind. A tap reports the item field, which is
            // whatever this holder was bound to last.
            binding.contextMenuLayout.setOnClickListener(ContextMenuViewHolder.this::onRowClick);
        }

        public void onRecycled() {

        }

        private void onRowClick(View view) {
            dispatchSelection();
        }

        public void dispatchSelection() {
            // With no listener, the tap is dropped with no other effect.
            if (listener == null) {
                return;
            }
            listener.onClickBottomSheetContextMenu(item);
        }

        /**
         * Several type codes share one label. Unknown codes return null, which the TextView shows
         * as empty text. Keep these groups in step with setIconForType, whose groups differ: 27
         * gives delete_playlist here and the delete icon there, and 62 gives download here and the
         * same icon as 36 there.
         */
        public final String getTitleForType(int type, boolean isVideo, Object extra) {
            switch (type) {
                case ContextMenuInfo.TYPE_ARTIST_INFO_BY_SONG:
                case ContextMenuInfo.TYPE_ARTIST_INFO_BY_ARTIST:
                case ContextMenuInfo.TYPE_ARTIST_INFO_BY_VIDEO:
                    return requireContext().getString(R.string.artist_info);
                case ContextMenuInfo.TYPE_ALBUM_INFO_BY_SONG:
                case ContextMenuInfo.TYPE_ALBUM_INFO_BY_ALBUM:
                    return requireContext().getString(R.string.album_info);
                case ContextMenuInfo.TYPE_SHARE_SONG:
                case ContextMenuInfo.TYPE_SHARE_VIDEO:
                case ContextMenuInfo.TYPE_SHARE_FLAC:
                case ContextMenuInfo.TYPE_SHARE_NOWPLAYING:
                case ContextMenuInfo.TYPE_SOCIAL_SHARE:
                    return requireContext().getString(R.string.share);
                case ContextMenuInfo.TYPE_SONG_DETAIL:
                case ContextMenuInfo.TYPE_FLAC_DETAIL:
                case ContextMenuInfo.TYPE_SONG_DETAIL_NOWPLAYING:
                case ContextMenuInfo.TYPE_FLAC_DETAIL_NOWPLAYING:
                    return requireContext().getString(R.string.song_detail);
                case ContextMenuInfo.TYPE_TAKE_PHOTO:
                    // Codes 101 and 102 index 0 and 1, so chatroom_upload_menu needs at least two
                    // entries, or the lookup throws.
                    return requireContext().getResources().getStringArray(R.array.chatroom_upload_menu)[0];
                case ContextMenuInfo.TYPE_CHOOSE_PHOTO:
                    return requireContext().getResources().getStringArray(R.array.chatroom_upload_menu)[1];
                case ContextMenuInfo.TYPE_ADD_SONG_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_ARTIST_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_ALBUM_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_FLAC_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_SONG_TO_STREAM_PLAYLIST:
                    return requireContext().getString(R.string.add_to_playlist);
                case ContextMenuInfo.TYPE_STREAM_SONG_INFO:
                case ContextMenuInfo.TYPE_STREAM_SONG_INFO_NOWPLAYING:
                    return requireContext().getString(R.string.song_info);
                case ContextMenuInfo.TYPE_DELETE_SONG:
                case ContextMenuInfo.TYPE_DELETE_FLAC:
                case ContextMenuInfo.TYPE_DELETE_VIDEO:
                    return requireContext().getString(R.string.action_delete);
                case ContextMenuInfo.TYPE_EDIT_ARTIST_NAME:
                    return requireContext().getString(R.string.edit_artist_name);
                case ContextMenuInfo.TYPE_EDIT_ALBUM_INFO:
                    return requireContext().getString(R.string.edit_album_info);
                case ContextMenuInfo.TYPE_VIDEO_DETAIL:
                case ContextMenuInfo.TYPE_VIDEO_DETAIL_NOWPLAYING:
                    return requireContext().getString(R.string.video_detail);
                case ContextMenuInfo.TYPE_VOLUME:
                    return requireContext().getString(R.string.volume);
                case ContextMenuInfo.TYPE_EDIT_LOCAL_PLAYLIST:
                case ContextMenuInfo.TYPE_EDIT_STREAM_PLAYLIST:
                    return requireContext().getString(R.string.edit_playlist);
                case ContextMenuInfo.TYPE_DELETE_LOCAL_PLAYLIST:
                case ContextMenuInfo.TYPE_DELETE_STREAM_PLAYLIST:
                    return requireContext().getString(R.string.delete_playlist);
                case ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST:
                case ContextMenuInfo.TYPE_REMOVE_SONG_FROM_STREAM_PLAYLIST:
                    return requireContext().getString(R.string.remove_track_from_playlist);
                case ContextMenuInfo.TYPE_SLEEP_TIMER:
                    return requireContext().getString(R.string.sleep_timer);
                case ContextMenuInfo.TYPE_REMOVE_FAVORITE_LOCAL_SONG:
                case ContextMenuInfo.TYPE_REMOVE_FAVORITE_STREAM_SONG:
                case ContextMenuInfo.TYPE_REMOVE_COLLECTED_PODCAST_EPISODE:
                case ContextMenuInfo.TYPE_REMOVE_COLLECTED_PODCAST_CHANNEL:
                    return requireContext().getString(R.string.remove_track_from_favorite);
                case ContextMenuInfo.TYPE_FAVORITE_LOCAL_SONG:
                case ContextMenuInfo.TYPE_FAVORITE_STREAM_SONG:
                case ContextMenuInfo.TYPE_COLLECT_PODCAST_EPISODE:
                    return requireContext().getString(R.string.action_favorite);
                case ContextMenuInfo.TYPE_SAVE_MY_UTA:
                case ContextMenuInfo.TYPE_SAVE_MY_UTA_FROM_OTHER_PLACE:
                    return requireContext().getString(R.string.save_my_uta);
                case ContextMenuInfo.TYPE_REMOVE_MY_UTA:
                    return requireContext().getString(R.string.remove_my_uta);
                case ContextMenuInfo.TYPE_SORT_BY_ARTIST:
                case ContextMenuInfo.TYPE_SORT_BY_ARTIST_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST:
                    return requireContext().getString(R.string.show_artist);
                case ContextMenuInfo.TYPE_SORT_BY_ALBUM:
                case ContextMenuInfo.TYPE_SORT_BY_ALBUM_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM:
                    return requireContext().getString(R.string.show_album);
                case ContextMenuInfo.TYPE_DOWNLOAD_STREAM_SONG:
                    return requireContext().getString(R.string.download);
                case ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG:
                    return requireContext().getString(R.string.remove_from_download);
                case ContextMenuInfo.TYPE_CANCEL_DOWNLOAD_STREAM_SONG:
                    return requireContext().getString(R.string.cancel_download);
                case ContextMenuInfo.TYPE_DOWNLOAD_ALL:
                    return requireContext().getString(R.string.download_all);
                case ContextMenuInfo.TYPE_DISLIKE_SONG:
                    // The label follows the dislike state. If extra is not a StreamAudio, the
                    // switch falls through to return null.
                    if (extra instanceof StreamAudio) {
                        StreamAudio streamAudio = (StreamAudio) extra;
                        if (streamAudio.isDislike) {
                            return requireContext().getString(R.string.remove_dislike_song_title);
                        } else {
                            return requireContext().getString(R.string.dislike_song_title);
                        }
                    }
                    break;
                case ContextMenuInfo.TYPE_SHOW_PODCAST_CHANNEL:
                case ContextMenuInfo.TYPE_SHOW_PODCAST_CHANNEL_NOWPLAYING:
                    return requireContext().getString(R.string.show_podcast_channel);
                case ContextMenuInfo.TYPE_SHOW_PODCAST_EPISODE_NOWPLAYING:
                    return requireContext().getString(R.string.show_podcast_episode);
            }
            return null;
        }

        /*
       Change the image resources depend on the menu type
         */
        public final void setIconForType(Object extra) {
            // Unknown types show bg_default_image, while their title is simply empty.
            switch (type) {
                case ContextMenuInfo.TYPE_ARTIST_INFO_BY_SONG:
                case ContextMenuInfo.TYPE_ARTIST_INFO_BY_ARTIST:
                case ContextMenuInfo.TYPE_ARTIST_INFO_BY_VIDEO:
                case ContextMenuInfo.TYPE_SORT_BY_ARTIST:
                case ContextMenuInfo.TYPE_SORT_BY_ARTIST_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_artist);
                    break;
                case ContextMenuInfo.TYPE_ALBUM_INFO_BY_SONG:
                case ContextMenuInfo.TYPE_ALBUM_INFO_BY_ALBUM:
                case ContextMenuInfo.TYPE_SORT_BY_ALBUM:
                case ContextMenuInfo.TYPE_SORT_BY_ALBUM_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM_NOWPLAYING:
                case ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_album);
                    break;
                case ContextMenuInfo.TYPE_SHARE_SONG:
                case ContextMenuInfo.TYPE_SHARE_VIDEO:
                case ContextMenuInfo.TYPE_SHARE_FLAC:
                case ContextMenuInfo.TYPE_SHARE_NOWPLAYING:
                case ContextMenuInfo.TYPE_SOCIAL_SHARE:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_share);
                    break;
                case ContextMenuInfo.TYPE_SONG_DETAIL:
                case ContextMenuInfo.TYPE_FLAC_DETAIL:
                case ContextMenuInfo.TYPE_SONG_DETAIL_NOWPLAYING:
                case ContextMenuInfo.TYPE_FLAC_DETAIL_NOWPLAYING:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_song_detail);
                    break;
                case ContextMenuInfo.TYPE_TAKE_PHOTO:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_takephoto);
                    break;
                case ContextMenuInfo.TYPE_CHOOSE_PHOTO:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_choosephoto);
                    break;
                case ContextMenuInfo.TYPE_ADD_SONG_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_ARTIST_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_ALBUM_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_FLAC_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST:
                case ContextMenuInfo.TYPE_ADD_SONG_TO_STREAM_PLAYLIST:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_add_to_playlist);
                    break;
                case ContextMenuInfo.TYPE_STREAM_SONG_INFO:
                case ContextMenuInfo.TYPE_STREAM_SONG_INFO_NOWPLAYING:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_song);
                    break;
                case ContextMenuInfo.TYPE_DELETE_SONG:
                case ContextMenuInfo.TYPE_DELETE_FLAC:
                case ContextMenuInfo.TYPE_DELETE_VIDEO:
                case ContextMenuInfo.TYPE_DELETE_LOCAL_PLAYLIST:
                case ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST:
                case ContextMenuInfo.TYPE_REMOVE_SONG_FROM_STREAM_PLAYLIST:
                case ContextMenuInfo.TYPE_DELETE_STREAM_PLAYLIST:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_delete);
                    break;
                case ContextMenuInfo.TYPE_EDIT_ARTIST_NAME:
                case ContextMenuInfo.TYPE_EDIT_ALBUM_INFO:
                case ContextMenuInfo.TYPE_EDIT_LOCAL_PLAYLIST:
                case ContextMenuInfo.TYPE_EDIT_STREAM_PLAYLIST:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_edit);
                    break;
                case ContextMenuInfo.TYPE_VIDEO_DETAIL:
                case ContextMenuInfo.TYPE_VIDEO_DETAIL_NOWPLAYING:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_video_detail);
                    break;
                case ContextMenuInfo.TYPE_VOLUME:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_volume);
                    break;
                case ContextMenuInfo.TYPE_SLEEP_TIMER:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_sleep_timer);
                    break;
                case ContextMenuInfo.TYPE_REMOVE_FAVORITE_LOCAL_SONG:
                case ContextMenuInfo.TYPE_REMOVE_FAVORITE_STREAM_SONG:
                case ContextMenuInfo.TYPE_REMOVE_COLLECTED_PODCAST_EPISODE:
                case ContextMenuInfo.TYPE_REMOVE_COLLECTED_PODCAST_CHANNEL:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_unfavorite);
                    break;
                case ContextMenuInfo.TYPE_FAVORITE_LOCAL_SONG:
                case ContextMenuInfo.TYPE_FAVORITE_STREAM_SONG:
                case ContextMenuInfo.TYPE_COLLECT_PODCAST_EPISODE:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_favorite);
                    break;
                case ContextMenuInfo.TYPE_SAVE_MY_UTA:
                case ContextMenuInfo.TYPE_DOWNLOAD_STREAM_SONG:
                case ContextMenuInfo.TYPE_SAVE_MY_UTA_FROM_OTHER_PLACE:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_myuta_download);
                    break;
                case ContextMenuInfo.TYPE_REMOVE_MY_UTA:
                case ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG:
                case ContextMenuInfo.TYPE_CANCEL_DOWNLOAD_STREAM_SONG:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_remove_from_myuta_download);
                    break;
                case ContextMenuInfo.TYPE_DOWNLOAD_ALL:
                    // If extra is not a DownloadAllContextMenu, no image is set and the view keeps
                    // the image from its previous bind.
                    if (extra instanceof GetMoreItemContextMenuUseCase.DownloadAllContextMenu) {
                        GetMoreItemContextMenuUseCase.DownloadAllContextMenu context = (GetMoreItemContextMenuUseCase.DownloadAllContextMenu) extra;
                        // A full download shows ic_downloaded. Otherwise this shows the same
                        // download icon as 36, 62 and 205.
                        if (context.isDownloadAll()) {
                            binding.contextMenuImage.setImageResource(R.drawable.ic_downloaded);
                        } else {
                            binding.contextMenuImage.setImageResource(R.drawable.ic_more_myuta_download);
                        }
                    }
                    break;

                case ContextMenuInfo.TYPE_DISLIKE_SONG:
                    // If extra is not a StreamAudio, no image is set and the previous image stays.
                    if (extra instanceof StreamAudio) {
                        StreamAudio streamAudio = (StreamAudio) extra;


                        if (streamAudio.isDislike) {
                            binding.contextMenuImage.setImageResource(R.drawable.btn_disliked_player);
                        } else {
                            binding.contextMenuImage.setImageResource(R.drawable.btn_dislike_player);
                        }
                    }
                    break;

                case ContextMenuInfo.TYPE_SHOW_PODCAST_CHANNEL:
                case ContextMenuInfo.TYPE_SHOW_PODCAST_CHANNEL_NOWPLAYING:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_podcast_channel);
                    break;
                case ContextMenuInfo.TYPE_SHOW_PODCAST_EPISODE_NOWPLAYING:
                    binding.contextMenuImage.setImageResource(R.drawable.ic_more_podcast_episode);
                    break;
                default:
                    binding.contextMenuImage.setImageResource(R.drawable.bg_default_image);
                    break;
            }
        }


    }
}
