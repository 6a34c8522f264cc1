package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.CurationInfo;

/**
 * Playlist card holder with a blurred background. bindItem fills the binding from a PlaylistInfo4
 * item (title, joined artist tags, cover art) and sets a click on the card root. That click
 * reports the parsed kind and the playlist id to the PlaylistCardCallback. initViews reads two
 * padding dimensions into fields, and items of any other type leave the views untouched.
 */
public final class PlaylistCardViewHolder2 extends ArtworkViewHolder {
   public int layoutPadding;
   public int itemPadding;
   @NonNull
   public final PlaylistCardBlurBinding binding;
   @NonNull
   public final PlaylistCardViewHolder2.PlaylistCardCallback callback;

   public PlaylistCardViewHolder2(@NonNull PlaylistCardBlurBinding binding, @NonNull PlaylistCardViewHolder2.PlaylistCardCallback callback) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(callback, "callback");
      super(binding.getRoot());
      this.binding = binding;
      this.callback = callback;
   }

   /**
    * Parses the item's type text with the DEFAULT kind parser and reports it together with the id.
    * The cast relies on bindItem attaching this only for PlaylistInfo4 items.
    */
   public static final void onCardClick(PlaylistCardViewHolder2 holder, Object item, View view) {
      PlaylistCardViewHolder2.PlaylistCardCallback callback = holder.callback;
      CurationInfo.Kind.Value kindParser = CurationInfo.Kind.DEFAULT;
      PlaylistInfo4 playlist = (PlaylistInfo4)item;
      callback.onPlaylistSelected(kindParser.parse(playlist.getTypeText()), playlist.getIdValue());
   }

   @Override
   public void initViews() {
      // getDimensionPixelSize converts the dimension to whole pixels for the current density.
      this.layoutPadding = X.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_layout_padding);
      this.itemPadding = X.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_item_padding);
   }

   @Override
   public void bindItem(@Nullable Object item, int position, @NonNull Object... params) {
      Intrinsics.checkNotNullParameter(params, "params");
      // Null and other item types skip binding, so the views keep whatever they showed before.
      if (item instanceof PlaylistInfo4) {
         PlaylistCardBlurBinding binding = this.binding;
         LinearLayout likeLayout = binding.itemPlaylistCardLikeLayout;
         Intrinsics.checkNotNullExpressionValue(likeLayout, "itemPlaylistCardLikeLayout");
         // The like row is hidden on every card bound here.
         ViewAnimUtilsKt.setGone(likeLayout);
         binding.playlistCardTitle.setText(((PlaylistInfo4)item).getTitleText());
         binding.playlistCardTitle.setMaxLines(1);
         List<String> artistTags = ((PlaylistInfo4)item).getArtistTagList();
         CharSequence artists;
         if (artistTags != null) {
            // All optional joinToString arguments keep their defaults, so tags join with ", "; the
            // list ["A", "B"] becomes "A, B".
            artists = CollectionsKt.joinToString(artistTags, null, null, null, 0, null, null, 63, null);
         } else {
            artists = null;
         }

         TextView subtitle;
         // The subtitle is shown only when there is text. A null tag list, or tags that join to an
         // empty string, hides it, so a reused holder doesn't keep an older subtitle.
         if (artists != null && artists.length() > 0) {
            binding.itemPlaylistCardSubtitle.setText(artists);
            subtitle = binding.itemPlaylistCardSubtitle;
            Intrinsics.checkNotNullExpressionValue(subtitle, "itemPlaylistCardSubtitle");
            ViewAnimUtilsKt.setVisible(subtitle);
         } else {
            subtitle = binding.itemPlaylistCardSubtitle;
            Intrinsics.checkNotNullExpressionValue(subtitle, "itemPlaylistCardSubtitle");
            ViewAnimUtilsKt.setGone(subtitle);
         }

         this.loadImage(binding.playlistCardImage, ((PlaylistInfo4)item).getCoverUrl(), R.drawable.bg_player_default);
         // The same cover URL is loaded twice: sharp into the card image and blurred with argument
         // 100 into the background. Both fall back to the default player background.
         this.loadBlurredImage(binding.playlistCardBackground, ((PlaylistInfo4)item).getCoverUrl(), R.drawable.bg_player_default, 100);
         PlaylistCardViewHolder2 holder = this;
         // The listener is replaced on each bind so it captures the item currently shown.
         binding.getRoot().setOnClickListener(view -> onCardClick(holder, item, view));
      }

   }

   /**
    * Receives the kind and playlist id of a tapped card.
    */
   public interface PlaylistCardCallback {
      void onPlaylistSelected(@NonNull CurationInfo.Kind kind, @NonNull String playlistId);
   }
}
