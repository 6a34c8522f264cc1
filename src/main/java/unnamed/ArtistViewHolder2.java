/*
 * Binds an Artist to a library list row. bindItem loads the avatar, sets the title, and builds an
 * album-and-song subtitle from counts passed in args or read from the artist. For event types 4
 * and 6 it decides whether to show a year row from two timestamp strings. The row and its more
 * button are wired to click handlers that report the bound artist's id to the callback. The id is
 * sent only when a callback and an artist are both present.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;

import java.util.Date;
import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistAdapter.ArtistCallback;
import com.lanretix.android.UtaPass.data.model.Artist;

public class ArtistViewHolder2 extends ArtworkViewHolder {
    public ItemLibraryLocalArtistBinding binding;
    public ArtistCallback callback;
    public Artist item;

    public ArtistViewHolder2(ItemLibraryLocalArtistBinding binding, ArtistCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object item, int index, Object... args) {
        // Items that are not an Artist are ignored, so the row keeps whatever the previous bind
        // put in it.
        if (!(item instanceof Artist)) return;

        this.item = (Artist) item;

        loadArtwork(binding.itemLibraryLocalArtistIcon, this.item.avatar, R.drawable.bg_default_artist_light);

        if (this.item.hasName()) {
            binding.itemLibraryLocalArtistTitle.setText(R.string.unknown_artist_name);
        } else {
            binding.itemLibraryLocalArtistTitle.setText(this.item.name);
        }

        // The args layout is positional: [0] an int event type, [1] and [2] start and end
        // timestamp strings, [3] a Boolean for whether a cache exists, and [4] and [5] Integer
        // album and track counts. Fewer than six args throws ArrayIndexOutOfBoundsException, and a
        // null in slots 0 or 3 to 5 throws when it is unboxed.
        boolean cacheExist = (Boolean) args[3];
        int albumCount = (Integer) args[4];
        int trackCount = (Integer) args[5];
        // Without a cache, the counts stored on the artist replace the ones passed in, so args[4]
        // and args[5] only matter when args[3] is true.
        if (!cacheExist) {
            albumCount = this.item.albumCount;
        }
        if (!cacheExist) {
            trackCount = this.item.trackCount;
        }

        // For example, albumCount 3 and trackCount 12 give the album_count plural for 3, then the
        // sub_title_comma string, then the song_count plural for 12, all joined into one subtitle.
        String items = itemView.getContext().getResources().getQuantityString(R.plurals.album_count, albumCount, albumCount);
        String comma = itemView.getContext().getResources().getString(R.string.sub_title_comma);
        String songs = itemView.getContext().getResources().getQuantityString(R.plurals.song_count, trackCount, trackCount);
        String subtitle = items + comma + songs;
        binding.itemLibraryLocalArtistSubtitle.setText(subtitle);

        int eventType = (int) args[0];

        boolean shouldShowYear = false;
        // Any other event type keeps shouldShowYear false, so the year row is hidden.
        if (eventType == 4 || eventType == 6) {
            String start = (String) args[1];
            String end = (String) args[2];
            // Each non-empty string is read as epoch milliseconds through Long.valueOf. A
            // non-numeric value throws NumberFormatException.
            Date startDate = StringUtils2.isNullOrEmpty(start) ? null : new Date(Long.valueOf(start));
            Date endDate = StringUtils2.isNullOrEmpty(end) ? null : new Date(Long.valueOf(end));

            // Worked cases: with no end date the row is hidden; with an end date in the current
            // year it is hidden; with an end date in another year it is shown, unless isSameMonth
            // reports true for end and start, which hides it again.
            if (endDate != null) {
                shouldShowYear = !DateUtils2.isInCurrentYear(endDate);
                if (startDate != null) {
                    shouldShowYear &= !DateUtils2.isSameMonth(endDate, startDate);
                }
            }
        }
        binding.itemLibraryLocalArtistYearLayout.setVisibility(shouldShowYear ? View.VISIBLE : View.GONE);
        // The listeners are set again on every bind, replacing any earlier ones. A recycled row
        // therefore reports the artist it was most recently bound to.
        binding.itemLibraryLocalArtistLayout.setOnClickListener(this::onArtistClick);
        binding.itemDetailLocalTrackActionViewWrapper.moreButton.setOnClickListener(this::onMoreClick);
    }

    private void onArtistClick(View v) {
        notifyArtistClicked();
    }

    private void onMoreClick(View v) {
        notifyMoreClicked();
    }

    public void notifyArtistClicked() {
        // A click that arrives before any Artist has been bound, or when there is no callback,
        // does nothing.
        if (callback != null && item != null) {
            callback.onArtistSelected(item.id);
        }
    }

    public void notifyMoreClicked() {
        if (callback != null && item != null) {
            callback.onMoreSelected(item.id);
        }
    }
}
