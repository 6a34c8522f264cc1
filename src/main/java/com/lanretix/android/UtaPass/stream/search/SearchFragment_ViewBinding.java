/*
 * Binds a SearchFragment's view fields and three button click handlers from an inflated layout,
 * and later undoes those bindings. The constructor looks up each required view in the source tree
 * by resource id, and the lookup fails with a message naming the field or method if the id is
 * absent. It keeps the three clicked views so unbind can detach their listeners. unbind works once
 * per construction; a second call throws.
 */
package com.lanretix.android.UtaPass.stream.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;

public class SearchFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a repeated unbind call is detected.
	 */
	private SearchFragment target;
	
	/**
	 * Kept only so unbind can remove the click listener it was given.
	 */
	private View view2131297969;
	
	private View view2131297916;
	
	private View view2131297912;
	
	@UiThread
	public SearchFragment_ViewBinding(final SearchFragment target, View source) {
		this.target = target;
		
		View view;
		// findRequiredView throws when the id is missing, and the quoted text names the field in
		// that error.
		target.searchRootView = Utils.findRequiredView(source, R.id
				.search_root_view, "field 'searchRootView'");
		target.foldersRecyclerView = Utils.findRequiredViewAsType(source, R.id
				.folders_recycler_view, "field 'foldersRecyclerView'", RecyclerView.class);
		target.autoCompleteView = Utils.findRequiredViewAsType(source, R.id
				.search_recycler_view, "field 'autoCompleteView'", RecyclerView.class);
		target.tabFragmentLayout = Utils.findRequiredView(source, R.id
				.search_tab_layout, "field 'tabFragmentLayout'");
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.search_tabs, "field " +
				"'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id
				.search_viewpager, "field 'viewPager'", ViewPager.class);
		target.searchingTextView = Utils.findRequiredViewAsType(source, R.id
				.search_searching_text, "field 'searchingTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.view_no_network_reload_button,
				"method 'onClickRetryNetwork'");
		view2131297969 = view;
		// The debouncing listener forwards to doClick but lets rapid repeated taps through at most
		// once, so the handler is not fired twice by a double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickRetryNetwork();
			}
		});
		view = Utils.findRequiredView(source, R.id.view_no_all_permission_button,
				"method 'onClickPermissionSettings'");
		view2131297916 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickPermissionSettings();
			}
		});
		view = Utils.findRequiredView(source, R.id.view_no_login_login_button,
				"method 'onClickLogin'");
		view2131297912 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickLogin();
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		SearchFragment target = this.target;
		// A null target means unbind has already run for this binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.searchRootView = null;
		target.foldersRecyclerView = null;
		target.autoCompleteView = null;
		target.tabFragmentLayout = null;
		target.tabLayout = null;
		target.viewPager = null;
		target.searchingTextView = null;
		
		// The listener is removed before the reference is dropped, so the button no longer holds
		// the fragment through the anonymous listener.
		view2131297969.setOnClickListener(null);
		view2131297969 = null;
		view2131297916.setOnClickListener(null);
		view2131297916 = null;
		view2131297912.setOnClickListener(null);
		view2131297912 = null;
	}
}
