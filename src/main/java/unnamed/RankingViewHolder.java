/*
 * List row for a ranked playlist card. bindItem fills the title, rank badge, like icon and count,
 * artwork and blurred background from a RankedStreamPlaylist and stores the rank, screen name and
 * section name taken from the context arguments. A click on the content area reports those stored
 * values, with the item id, to the EventReporter2, so an item must be bound before a click can be
 * handled.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;

public class RankingViewHolder extends ArtworkViewHolder {
  public PlaylistCardBlurBinding binding;
  public RankedStreamPlaylist item;
  public EventReporter2 listener;
  public int rank;
  public String screenName;
  public String sectionName;

  public RankingViewHolder(PlaylistCardBlurBinding binding, EventReporter2 listener) {
    super(binding.getRoot());
    this.binding = binding;
    this.listener = listener;
  }

  @Override
  public void onRecycled() {
  }

  @Override
  public void bindItem(Object obj, int i, Object... context) {
    // Any other object type leaves the holder as it was, including the previously bound item and
    // its click listener.
    if (obj instanceof RankedStreamPlaylist) {
      this.item = (RankedStreamPlaylist) obj;
      this.binding.playlistCardTitle.setText(this.item.title);
      bindRank();
      // Liked items get ic_favorited with a colorAccent count; all others get ic_favorite with a
      // mako count.
      if (this.item.liked) {
        this.binding.playlistCardLikeImage.setImageResource(R.drawable.ic_favorited);
        this.binding.playlistCardLikeCount.setTextColor(mW.g(X.getContext(), R.color.colorAccent));
      } else {
        this.binding.playlistCardLikeImage.setImageResource(R.drawable.ic_favorite);
        this.binding.playlistCardLikeCount.setTextColor(mW.g(X.getContext(), R.color.mako));
      }
      this.binding.playlistCardLikeCount.setText(String.valueOf(this.item.likeCount));
      // The listener is replaced on each bind, so a click always reports the item bound last.
      this.binding.playlistContentLayout.setOnClickListener(view -> onRowClick(view));
      loadImage(this.binding.playlistCardImage, this.item.imageUrl, R.drawable.bg_player_default);
      loadBlurredImage(this.binding.playlistCardBackground, this.item.imageUrl, R.drawable.bg_default_image, 100);
      // Fixed positions: context[3] must be an Integer and context[4] and context[6] Strings; a
      // shorter array throws ArrayIndexOutOfBoundsException and other types throw
      // ClassCastException. This rank is separate from item.rank, which drives the badge.
      this.rank = ((Integer) context[3]).intValue();
      this.screenName = (String) context[4];
      this.sectionName = (String) context[6];
    }
  }

  public void notifyItemClicked() {
    EventReporter2 eventReporter2 = this.listener;
    // With no listener a click reports nothing.
    if (eventReporter2 == null) {
      return;
    }
    // An empty string and "na" are sent as fixed values, the last argument is null, and the
    // position is w() plus one, so w() returning 0 sends "1".
    eventReporter2.reportEvent(this.item.id, "", this.rank, this.screenName, this.sectionName, "na", String.valueOf(w() + 1), null);
  }

  private void onRowClick(View view) {
    notifyItemClicked();
  }

  private void bindRank() {
    // 0 is View.VISIBLE.
    this.binding.rankingLayout.setVisibility(0);
    ((ConstraintLayout.b) this.binding.playlistCardDesc.getLayoutParams()).setMarginStart(DisplayUtils.dipToPx(X.getContext(), 8.0f));
    // Ranks 1 to 3 show a drawable badge; any other value, including 0 or a negative one, shows
    // the number as text, so rank 12 shows "12".
    int i = this.item.rank;
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          this.binding.rankingText.setText(String.valueOf(i));
          showRankText();
          return;
        }
        this.binding.rankingImage.setImageResource(R.drawable.ic_ranking_3);
        showRankImage();
        return;
      }
      this.binding.rankingImage.setImageResource(R.drawable.ic_ranking_2);
      showRankImage();
      return;
    }
    this.binding.rankingImage.setImageResource(R.drawable.ic_ranking_1);
    showRankImage();
  }

  private void showRankImage() {
    this.binding.rankingImage.setVisibility(View.VISIBLE);
    this.binding.rankingText.setVisibility(View.GONE);
  }

  private void showRankText() {
    // 4 is View.INVISIBLE, so the image keeps its space while hidden, whereas showRankImage uses
    // GONE for the text.
    this.binding.rankingImage.setVisibility(4);
    this.binding.rankingText.setVisibility(View.VISIBLE);
  }
}
