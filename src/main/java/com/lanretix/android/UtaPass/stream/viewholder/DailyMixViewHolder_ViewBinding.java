/*
 * Binds one daily-mix list item for DailyMixViewHolder: a root layout, four cover images, a play
 * button and a title are looked up by id into the holder's fields, and two views, the card and the
 * cover layout, get listeners that both call onClickPlaylistCover. Each lookup fails with
 * IllegalStateException if its id is missing or has the wrong type. unbind clears those fields and
 * listeners once; the holder must not use these views afterwards.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class DailyMixViewHolder_ViewBinding implements Unbinder
{
	private DailyMixViewHolder target;
	
	/**
	 * Kept only so unbind can remove the listener set on this view.
	 */
	private View cardViewButton;
	private View coverLayoutButton;

	@UiThread
	public DailyMixViewHolder_ViewBinding(DailyMixViewHolder target,View source)
	{
		this.target = target;

		target.dailyMixRootLayout = Utils.findRequiredViewAsType(source,R.id.item_dailymix_root_layout,"field 'dailyMixRootLayout'",RelativeLayout.class);
		target.cover1 = Utils.findRequiredViewAsType(source,R.id.item_dailymix_cover_1,"field 'cover1'",ImageView.class);
		target.cover2 = Utils.findRequiredViewAsType(source,R.id.item_dailymix_cover_2,"field 'cover2'",ImageView.class);
		target.cover3 = Utils.findRequiredViewAsType(source,R.id.item_dailymix_cover_3,"field 'cover3'",ImageView.class);
		target.cover4 = Utils.findRequiredViewAsType(source,R.id.item_dailymix_cover_4,"field 'cover4'",ImageView.class);
		// The play button is the app's PlaylistPlayButton type, so the cast check fails if the
		// layout declares a different view class at this id.
		target.playButton = Utils.findRequiredViewAsType(source,R.id.item_dailymix_play,"field 'playButton'",PlaylistPlayButton.class);
		target.title = Utils.findRequiredViewAsType(source,R.id.item_dailymix_title,"field 'title'",TextView.class);
		
		cardViewButton = Utils.findRequiredView(source,R.id.item_dailymix_cardview,"method 'onClickPlaylistCover'");
		cardViewButton.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onClickPlaylistCover();
			}
		});

		// Taps on either the card or the cover layout reach the same onClickPlaylistCover handler.
		coverLayoutButton = Utils.findRequiredView(source,R.id.item_dailymix_cover_layout,"method 'onClickPlaylistCover'");
		coverLayoutButton.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onClickPlaylistCover();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		DailyMixViewHolder target = this.target;
		
		// Guards against a second unbind, which would otherwise call setOnClickListener on the
		// already nulled button fields.
		if(target == null) 
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.dailyMixRootLayout = null;
		target.cover1 = null;
		target.cover2 = null;
		target.cover3 = null;
		target.cover4 = null;
		target.playButton = null;
		target.title = null;
		
		cardViewButton.setOnClickListener(null);
		cardViewButton = null;

		coverLayoutButton.setOnClickListener(null);
		coverLayoutButton = null;
	}
}
