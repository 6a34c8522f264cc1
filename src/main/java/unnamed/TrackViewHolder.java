/*
 * Renders one track row and forwards its clicks to a TrackItemCallback. bindItem is the entry
 * point: it stores the item and the payload values in fields, then sets up the cover, texts, play
 * button, premium icon, title color and download area. The click handlers and private checks later
 * read those same fields, so they behave as intended only after a bind. Each of the four view
 * click listeners delegates to a public method, which calls the callback only when both the
 * listener and the item are set.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

public class TrackViewHolder extends BaseViewHolder2 implements TrackBindable {
    public TrackItem item;
    public boolean isSelected = false;
    public boolean isHighTier = false;
    /**
     * Stays NEVER_PAID until a bind supplies payload[2]; isHighTier is derived from it.
     */
    public PackageType userPlan = PackageType.NEVER_PAID;
    public DownloadStateChecker downloadManager;
    public TrackItemBinding binding;
    public TrackItemCallback listener;

    public TrackViewHolder(TrackItemBinding binding, TrackItemCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onTrackPropertyChanged(ContentItem contentItem) {
        // do nothing
    }

    /**
     * payload needs at least five entries: [0] a PlaylistTrack or null, [1] a non-null Boolean
     * selection flag, [2] the user's PackageType, [3] a ReDownloadInfo or null, and [4] a
     * DownloadStateChecker or null. Objects that are not TrackItem are ignored, and a row with no
     * content item or no track is left unbound.
     */
    @Override
    public void bindItem(Object object, int position, Object... payload) {
        if((object instanceof TrackItem)){
            item =(TrackItem) object;
            isSelected = (boolean)payload[1];
            ContentItem contentItem = item.getContentItem();
            TrackInfo record = item.getTrack();
            if(contentItem != null && record != null){
                // Listeners are set again on every bind, replacing those of whatever item the
                // reused holder showed before.
                binding.layoutItem.setOnClickListener(this::onItemViewClick);
                binding.buttonPlay.setOnClickListener(this::onPlayViewClick);
                binding.layoutActions.buttonMore.setOnClickListener(this::onMoreViewClick);
                binding.layoutActions.buttonAdd.setOnClickListener(this::onAddViewClick);

                loadCover(binding.imageCover,
                        record, R.drawable.bg_player_default);
                binding.textTitle.setText(record.title);
                binding.textArtist.setText(ArtistNames.format(X.getContext(), record.artists));
                applyArtistStyle(binding.textArtist, record);

                // userPlan and isHighTier must be set before isPremiumOnly and updateDownloadState
                // below, because both read them.
                userPlan = (PackageType)payload[2];
                isHighTier = (userPlan == PackageType.HIGH_TIER);
                if(MenuUtils2.isPlayable(record, isSelected, isHighTier)
                        || MenuUtils2.isDownloaded(record)
                ){
                    binding.buttonPlay.setVisibility(View.VISIBLE);
                }else{
                    binding.buttonPlay.setVisibility(View.GONE);
                }
                if(this.isPremiumOnly(contentItem)) {
                    binding.iconPremium.setVisibility(View.VISIBLE);
                }
                // The cast sits inside the try, so a payload[0] of the wrong type is logged and
                // the title color is left unchanged, instead of the bind being aborted.
                try{
                    updateTextColor((PlaylistTrack) payload[0]);
                }catch (Exception ex){
                    KKDebug.e(Log.getStackTraceString(ex));
                }

                ReDownloadInfo reDownloadInfo = (ReDownloadInfo)payload[3];
                // Must be stored before updateDownloadState, whose waiting check reads it.
                downloadManager = (DownloadStateChecker) payload[4];
                updateDownloadState(reDownloadInfo);
            }
        }
    }

    @Override
    public void onRecycled() {

    }

    public void onPlayClick() {
        if(listener != null && item != null) {
            listener.onPlayTrack(item.getTrack().id, isSelected, item.getContentItem());
        }
    }

    public void onItemClick(){
        // Row clicks are ignored while the download area is shown, which happens for high-tier
        // users on downloadable content.
        if(listener != null && item != null && !isPremiumAvailable()){
            listener.onTrackClick(item.getContentItem(), item.getSource());
        }
    }

    public void onMoreClick() {
        if(listener != null && item != null){
            listener.onTrackMoreClick(item);
        }
    }

    public void onPlaylistAddClick() {
        if(listener != null && item != null) {
            listener.onAddToPlaylistClick(item.getContentItem());
        }
    }

    public final void onItemViewClick(View view) {
        onItemClick();
    }

    public final void onPlayViewClick(View view) {
        onPlayClick();
    }

    public final void onMoreViewClick(View view) {
        onMoreClick();
    }

    public final void onAddViewClick(View view) {
        onPlaylistAddClick();
    }

    public void updateTextColor(PlaylistTrack playlistTrack){
        // A null track, or one whose id differs from this row's item, gives the tundora color.
        if (playlistTrack != null && item.getId() == playlistTrack.getId() ) {
            binding.textTitle.setTextColor(mW.g(X.getContext(), R.color.colorPrimary));
        } else {
            binding.textTitle.setTextColor(mW.g(X.getContext(), R.color.tundora));
        }
    }

    /**
     * Shows either the more button or the download area, never both. Within the download area the
     * first matching case wins: playable or downloaded shows the add button, queued shows an empty
     * progress bar, a re-download of this same track shows its progress, and anything else shows
     * the add button.
     */
    private void updateDownloadState(ReDownloadInfo reDownloadInfo){
        if(this.isPremiumAvailable()){
            binding.layoutActions.buttonMore.setVisibility(View.GONE);
            binding.layoutActions.layoutDownload.setVisibility(View.VISIBLE);
            binding.viewDownloadable.setVisibility(View.VISIBLE);
            TrackInfo record = item.getTrack();
            if(MenuUtils2.isPlayable(record, isSelected, isHighTier) || MenuUtils2.isDownloaded(record)){
                binding.layoutActions.buttonAdd.setVisibility(View.VISIBLE);
                binding.layoutActions.progressDownload.setVisibility(View.GONE);
            }else if(isWaitingDownload()){
                binding.layoutActions.buttonAdd.setVisibility(View.GONE);
                binding.layoutActions.progressDownload.setVisibility(View.VISIBLE);
                binding.layoutActions.progressDownload.setProgress(0);
            }else if(isSameTrack(reDownloadInfo)){
                binding.layoutActions.buttonAdd.setVisibility(View.GONE);
                binding.layoutActions.progressDownload.setVisibility(View.VISIBLE);
                // For example, a progress of 0.456 becomes 45, because the cast truncates.
                binding.layoutActions.progressDownload.setProgress((int)(reDownloadInfo.getProgress() * 100));
            }else{
                binding.layoutActions.buttonAdd.setVisibility(View.VISIBLE);
                binding.layoutActions.progressDownload.setVisibility(View.GONE);
            }
        }else {
            binding.layoutActions.buttonMore.setVisibility(View.VISIBLE);
            binding.layoutActions.layoutDownload.setVisibility(View.GONE);
            binding.viewDownloadable.setVisibility(View.GONE);
        }
    }

    /**
     * True only for high-tier-only content while the plan is MY_UTA_PLUS_PLAN or SMART_PASS; a
     * HIGH_TIER plan gives false.
     */
    public final boolean isPremiumOnly(ContentItem metaData){
        return metaData.isHighTierOnly()
                && (userPlan == PackageType.MY_UTA_PLUS_PLAN || userPlan == PackageType.SMART_PASS);
    }

    private boolean isPremiumAvailable(){
        return isHighTier && item.getContentItem().isDownloadable();
    }

    private boolean isSameTrack(ReDownloadInfo reDownloadInfo){
        boolean isSameTrack = false;
        // A null reDownloadInfo means there is no re-download, which gives false.
        if(reDownloadInfo != null && reDownloadInfo.getTrackId().equals(item.getContentItem().trackId)) {
            isSameTrack = true;
        }
        return isSameTrack;
    }

    private boolean isWaitingDownload(){
        // A missing checker counts as not waiting.
        return downloadManager != null && downloadManager.getStatus(item.getContentItem().trackId) == StreamAudio.DownloadStatus.WAIT_DOWNLOAD;
    }
}
