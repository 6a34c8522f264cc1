/*
 * Binds one section row of the add-music list: bindItem copies a SectionItem's type, title and
 * count into the title, subtitle, see-all and icon views, and remembers the item. The constructor
 * wires the row layout's click to notifyItemClicked, which reports the stored sectionType to the
 * optional listener. sectionType starts at -1 and currentItem at null, so both the empty-section
 * guard and the value passed to the listener depend on bindItem having run first.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

import unnamed.BaseItemViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.databinding.ItemAddMusicSectionBinding;
import unnamed.SectionItem;
import org.jetbrains.annotations.Nullable;

public final class AddMusicSectionViewHolder extends BaseItemViewHolder {
	@NotNull
	public final ItemAddMusicSectionBinding binding;

	@Nullable
	public final OnSectionClickListener listener;
	@Nullable
	public SectionItem currentItem;

	/**
	 * Holds -1 until bindItem runs. A click on an unbound row therefore passes -1 to the listener,
	 * because the empty-section guard only applies once currentItem is set.
	 */
	public int sectionType;

	public AddMusicSectionViewHolder(@NotNull ItemAddMusicSectionBinding binding, @Nullable OnSectionClickListener listener) {
		super(binding.getRoot());

		Intrinsics.checkNotNullParameter(binding, "binding");

		this.binding = binding;
		this.listener = listener;
		sectionType = -1;

		// Registered once per holder. It reads sectionType and currentItem at click time, so it
		// always follows whichever item was bound last.
		getSectionLayout().setOnClickListener(view -> this.notifyItemClicked());
	}

	private RelativeLayout getSectionLayout() {
		RelativeLayout relativeLayout = binding.itemAddMusicSectionLayout;
		Intrinsics.checkNotNullExpressionValue(relativeLayout, "itemAddMusicSectionLayout");
		return relativeLayout;
	}

	private TextView getSubtitleView() {
		TextView textView = binding.itemAddMusicSectionSubtitle;
		Intrinsics.checkNotNullExpressionValue(textView, "itemAddMusicSectionSubtitle");
		return textView;
	}

	private TextView getTitleView() {
		TextView textView = binding.itemAddMusicSectionTitle;
		Intrinsics.checkNotNullExpressionValue(textView, "itemAddMusicSectionTitle");
		return textView;
	}

	private void notifyItemClicked() {
		// A bound section without any items ignores clicks
		if (currentItem != null && currentItem.count == 0L) {
			return;
		}

		if (listener == null) {
			return;
		}

		listener.onSectionClick(sectionType);
	}

	@Override
	public void unbind() {
	}

	@Override
	public void bindItem(@NotNull Object obj, int n, @NotNull Object... objects) {
		Intrinsics.checkNotNullParameter(obj, "obj");
		Intrinsics.checkNotNullParameter(objects, "params");

		// Any other object type is ignored, which leaves the views, sectionType and currentItem as
		// the previous bind set them.
		if (obj instanceof SectionItem) {
			SectionItem sectionItem = (SectionItem) obj;

			sectionType = sectionItem.type;

			getTitleView().setText(sectionItem.title);
			// The count is shown as plain decimal text, so 12 becomes "12". A count of 0 also
			// hides the see-all view and, through currentItem, makes notifyItemClicked ignore
			// clicks.
			getSubtitleView().setText(String.valueOf(sectionItem.count));
			getSeeAllView().setVisibility(sectionItem.count == 0L ? View.GONE : View.VISIBLE);

			currentItem = sectionItem;

			// Types 1 and 7 share one icon. Any value not listed, including the initial -1, leaves
			// the icon the view already had.
			switch (this.sectionType) {
				case 0: {
					getIconView().setImageResource(R.drawable.ic_song);
					break;
				}
				case 1:
				case 7: {
					getIconView().setImageResource(R.drawable.ic_my_uta);
					break;
				}
				case 2: {
					getIconView().setImageResource(R.drawable.ic_artist);
					break;
				}
				case 3: {
					getIconView().setImageResource(R.drawable.ic_album);
					break;
				}
				case 4: {
					getIconView().setImageResource(R.drawable.ic_video);
					break;
				}
				case 5: {
					getIconView().setImageResource(R.drawable.ic_flac);
					break;
				}
				case 6: {
					getIconView().setImageResource(R.drawable.ic_playlists);
					break;
				}
				default: {
					// Do nothing
					break;
				}
			}
		}
	}

	public final ImageView getIconView() {
		ImageView imageView = binding.itemAddMusicSectionIcon;
		Intrinsics.checkNotNullExpressionValue(imageView, "itemAddMusicSectionIcon");
		return imageView;
	}

	public final TextView getSeeAllView() {
		TextView textView = binding.itemAddMusicSectionSeeAll;
		Intrinsics.checkNotNullExpressionValue(textView, "itemAddMusicSectionSeeAll");
		return textView;
	}

	public interface OnSectionClickListener {
		/**
		 * Receives the sectionType of the clicked row, or -1 if the row was never bound.
		 */
		void onSectionClick(int sectionType);
	}
}
