/*
 * Binds a TitleItemInfo to a row of views: a title chosen by item type, an optional update-time
 * line, a more button, an icon and the icon's left margin. bindItem drives everything: it calls
 * buildTitle, formatDate and resetMargins, then wires the container's click to dispatchClick.
 * dispatchClick forwards the item type to ClickCallback.onMoreClick only while the more button is
 * visible. The bound item is kept in titleItem because the click and margin logic read it after
 * binding. Every visibility is set on each bind because holders are reused for different items.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;

public class TitleViewHolder extends ArtworkViewHolder {
   /**
    * The last item bound. dispatchClick and resetMargins read its type, so both need a bind first.
    */
   public TitleItemInfo titleItem;
   public TitleItemBinding binding;
   public TitleViewHolder.ClickCallback callback;
   /**
    * The icon margin as inflated, captured before any bind can change it; resetMargins restores
    * it.
    */
   private int defaultIconLeftMargin;

   private void onClick(View v) {
      this.dispatchClick();
   }

   public TitleViewHolder(TitleItemBinding binding, TitleViewHolder.ClickCallback callback) {
      super(binding.getRoot());
      this.binding = binding;
      this.callback = callback;
      // The cast assumes the icon sits in a LinearLayout; layout params of any other type throw
      // ClassCastException.
      this.defaultIconLeftMargin = ((LinearLayout.LayoutParams)binding.titleIcon.getLayoutParams()).leftMargin;
   }

   @Override
   public void onRecycled() {
   }

   @Override
   public void bindItem(Object item, int position, Object... payloads) {
      // Items of any other class are ignored, which leaves the previous binding on screen.
      if (item instanceof TitleItemInfo) {
         this.titleItem = (TitleItemInfo)item;
         this.binding.titleText.setText(this.buildTitle(this.titleItem));
         // Zero means there is no update time, and the line is set to View.GONE. Otherwise the
         // formatted date fills the whats_new_update_time string and the line is shown.
         if (this.titleItem.updateTime != 0L) {
            this.binding.updateTimeText.setText(String.format(this.itemView.getContext().getString(R.string.whats_new_update_time), this.formatDate(this.titleItem.updateTime)));
            this.binding.updateTimeText.setVisibility(0);
         } else {
            this.binding.updateTimeText.setVisibility(8);
         }

         // 0 is View.VISIBLE and 8 is View.GONE. Both views are set on every bind so a reused
         // holder drops its old state.
         this.binding.moreButton.setVisibility(this.titleItem.isShowMore ? 0 : 8);
         this.binding.titleIcon.setVisibility(this.titleItem.isShowTopDivider ? 0 : 8);
         // Must run after titleItem is assigned, because it reads the new type.
         this.resetMargins();
         // Set again on each bind. The handler reads titleItem at click time, so it sees the
         // current item.
         this.binding.titleContainer.setOnClickListener(view -> this.onClick(view));
      }
   }

   /**
    * Maps the item type to header text; the listed types and any unknown type yield an empty
    * string. Count types fill title_with_count with a label and the count, so type 11 with count 5
    * formats the query_songs label and 5.
    */
   public final String buildTitle(TitleItemInfo titleItemInfo) {
      int type = titleItemInfo.type;
      switch(type) {
      case 1:
         return this.itemView.getContext().getString(R.string.channels);
      case 2:
      case 3:
      case 7:
      case 8:
      case 10:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 29:
      case 30:
      default:
         return "";
      case 4:
         return this.itemView.getContext().getString(R.string.top_charts);
      case 5:
         return this.itemView.getContext().getString(R.string.whats_new);
      case 6:
         return this.itemView.getContext().getString(R.string.artist_mix);
      case 9:
         return this.itemView.getContext().getString(R.string.member_privileges);
      case 11:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_songs), titleItemInfo.count);
      case 12:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_song_by_artist), titleItemInfo.count);
      case 13:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_playlists), titleItemInfo.count);
      case 14:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_artists), titleItemInfo.count);
      case 15:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.songs), titleItemInfo.count);
      case 16:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.albums), titleItemInfo.count);
      case 17:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.artists), titleItemInfo.count);
      case 18:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.playlists), titleItemInfo.count);
      case 19:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.videos), titleItemInfo.count);
      case 20:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.flac), titleItemInfo.count);
      case 26:
         return this.itemView.getContext().getString(R.string.my_playlists);
      case 27:
         return this.itemView.getContext().getString(R.string.liked_playlists);
      case 28:
         Object[] extraInfo = titleItemInfo.extras;
         // The keyword defaults to empty when extras is null; a non-null extras must hold a String
         // at index 0.
         String keyword = "";
         if (extraInfo != null) {
            keyword = (String)extraInfo[0];
         }

         String relatedKeyWords = String.format(this.itemView.getContext().getString(R.string.query_related_playlists), keyword);
         // Formats twice: the keyword goes into query_related_playlists, and that text becomes the
         // label in title_with_count.
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), relatedKeyWords, titleItemInfo.count);
      case 31:
         return this.itemView.getContext().getString(R.string.you_may_also_like);
      case 32:
         return this.itemView.getContext().getString(R.string.stream_artist_songs_by_popularity);
      case 33:
         return this.itemView.getContext().getString(R.string.stream_artist_songs_by_new_released);
      case 34:
         return this.itemView.getContext().getString(R.string.stream_artist_playlists);
      case 35:
         return this.itemView.getContext().getString(R.string.stream_artist_albums);
      case 36:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_albums), titleItemInfo.count);
      case 37:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_podcast_channels), titleItemInfo.count);
      case 38:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_podcast_episodes), titleItemInfo.count);
      case 39:
         return String.format(this.itemView.getContext().getString(R.string.title_with_count), this.itemView.getContext().getString(R.string.query_top_results), titleItemInfo.count);
      }
   }

   public final String formatDate(long timeStamp) {
      Date date = new Date(timeStamp);
      // Prints month and day numbers without zero padding, using the default locale and time zone.
      SimpleDateFormat sdf = new SimpleDateFormat("M/d", Locale.getDefault());
      return sdf.format(date);
   }

   public void dispatchClick() {
      // Needs a visible more button; with a null callback or a hidden button the click does
      // nothing.
      if (this.callback != null && this.binding.moreButton.getVisibility() == 0) {
         int type = this.titleItem.type;
         this.callback.onMoreClick(type);
      }

   }

   public final void resetMargins() {
      // Only type 27 zeroes the icon's left margin. Other types restore the margin the layout
      // had when this holder was created.
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)this.binding.titleIcon.getLayoutParams();
      lp.leftMargin = this.titleItem.type == 27 ? 0 : this.defaultIconLeftMargin;

   }

   public interface ClickCallback {
      /**
       * Receives the type of the item that was bound when the click happened.
       */
      void onMoreClick(int type);
   }
}
