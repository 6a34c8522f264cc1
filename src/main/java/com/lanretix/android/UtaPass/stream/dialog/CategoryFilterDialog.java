/*
 * Shows a multi-select list of a folder's tags, with a synthetic "all" entry inserted at the top,
 * and reports the chosen tags when OK is pressed. newInstance copies the folder's tags and the
 * caller's current selection into the dialog's own lists. When the dialog is built, those same
 * list objects are handed to the adapter, so each row tap edits selectedTagList directly. The OK
 * handler then drops the "all" entry, decides whether the result means every tag, and passes the
 * list to the listener. Fields are not stored in a Bundle, so the retained instance is what keeps
 * them.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.Folder;
import unnamed.Tag;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterDialog extends AppCompatDialogFragment {

	public interface OnCategoryFilterCheckedListener {
		void onCategoryFilterChecked(List<Tag> selectedList, Boolean isAllSelected);
	}

	private String title;
	private List<Tag> allTagList = new ArrayList<>();
	private List<Tag> selectedTagList = new ArrayList<>();
	/**
	 * Created once by addCustomTag; its id and name come from the same string resource, and the
	 * adapter recognises it by id.
	 */
	private Tag filterTagAll;
	private OnCategoryFilterCheckedListener listener;
	/**
	 * Boxed value: addCustomTag unboxes it, so it must be non-null by the time the list is first
	 * built.
	 */
	private Boolean isAllSelected;

	private View getCustomView() {
		RecyclerView recyclerView = new RecyclerView(getContext());
		MultiChoiceAdapter adapter = new MultiChoiceAdapter();
		// Has to run before setList so the adapter receives the "all" entry and the adjusted
		// selection.
		addCustomTag();
		adapter.setList(allTagList, selectedTagList, filterTagAll);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		return recyclerView;
	}

	private void addCustomTag() {
		// Returning early stops a rebuilt dialog from inserting a second "all" entry at index 0.
		if (filterTagAll != null) {
			return;
		}
		filterTagAll = new Tag();
		filterTagAll.id = getString(R.string.category_filter_all);
		filterTagAll.name = getString(R.string.category_filter_all);

		// If the caller marks everything selected or passes nothing, the selection collapses to
		// just the "all" entry; e.g. [A, B] with isAllSelected true becomes [All].
		if (isAllSelected || selectedTagList.isEmpty()) {
			selectedTagList.clear();
			selectedTagList.add(filterTagAll);
		}
		allTagList.add(0, filterTagAll);
	}

	public static CategoryFilterDialog newInstance(Folder folder, List<Tag> selectedItemList, OnCategoryFilterCheckedListener listener, Boolean isAllSelected) {
		CategoryFilterDialog dialog = new CategoryFilterDialog();
		dialog.title = folder.title;
		// Copied with addAll, so taps in the dialog change only these lists, not the caller's.
		dialog.allTagList.addAll(folder.tags);
		dialog.selectedTagList.addAll(selectedItemList);
		dialog.listener = listener;
		dialog.isAllSelected = isAllSelected;
		return dialog;
	}

	public CategoryFilterDialog() {
		super();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps title, lists and listener across configuration changes, since none of them is
		// saved to a Bundle.
		setRetainInstance(true);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog dialog = new AlertDialog.Builder(getContext())
				.setTitle(title)
				.setView(getCustomView())
				.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						// Removed first so the size comparison and the copy below see only real
						// tags.
						allTagList.remove(filterTagAll);
						// The result counts as "all" when the synthetic entry is checked, or when
						// every real tag is checked and there is more than one. With tags [A, B,
						// C] and [A, B, C] checked, 3 == 3 gives true. With the single tag [A]
						// checked, the size > 1 test fails and the result is false.
						if (selectedTagList.contains(filterTagAll) || (allTagList.size() > 1 && selectedTagList.size() == allTagList.size())) {
							isAllSelected = true;
							selectedTagList.clear();
							// The listener gets the real tags rather than the synthetic entry.
							selectedTagList.addAll(allTagList);
						} else {
							isAllSelected = false;
						}

						if (listener != null) {
							listener.onCategoryFilterChecked(selectedTagList, isAllSelected);
						}
						dismiss();
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						dismiss();
					}
				})
				.create();

		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				Button negative = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE);
				// Set in onShow because the AlertDialog's buttons can only be fetched once it is
				// shown.
				negative.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_thirty_nine_percent));
			}
		});
		return dialog;
	}

	public class MultiChoiceViewHolder extends RecyclerView.ViewHolder {
		private CheckedTextView checkedTextView;

		public MultiChoiceViewHolder(View itemView) {
			super(itemView);
			checkedTextView = itemView.findViewById(R.id.checked_title);
		}

		public void update(Tag tag, boolean checked) {
			checkedTextView.setText(tag.name);
			checkedTextView.setChecked(checked);
		}
	}

	public class MultiChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		/**
		 * list and selectedList are the dialog's own allTagList and selectedTagList, passed by
		 * reference.
		 */
		private List<Tag> list;
		private List<Tag> selectedList;
		private Tag filterTagAll;

		private MultiChoiceAdapter() {
		}

		public void setList(List<Tag> list, List<Tag> selectedList, Tag filterTagAll) {
			this.list = list;
			this.selectedList = selectedList;
			this.filterTagAll = filterTagAll;
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			MultiChoiceViewHolder viewHolder = new MultiChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_checked_text, parent, false));
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The position is read at tap time because a holder is reused for different
					// rows.
					Tag tag = list.get(viewHolder.getLayoutPosition());
					updateSelectedList(tag);
					// Refreshes every row because one tap can change several check marks; tapping
					// "all" unchecks the rest.
					notifyDataSetChanged();
				}
			});
			return viewHolder;
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
			if (viewHolder instanceof MultiChoiceViewHolder) {
				Tag tag = list.get(position);
				((MultiChoiceViewHolder) viewHolder).update(tag, selectedList.contains(tag));
			}
		}

		private void updateSelectedList(Tag tag) {
			// removeAll also strips any existing "all" entry, so after re-adding it the selection
			// is exactly [All].
			if (tag.id.equals(filterTagAll.id)) {
				selectedList.removeAll(list);
				selectedList.add(filterTagAll);
			} else {
				// Tapping any real tag first clears the "all" entry.
				selectedList.remove(filterTagAll);
				// A tag is unchecked only while another entry remains, so the selection is never
				// empty. [A, B] tapping A gives [B], but [A] tapping A stays [A]. [All] tapping A
				// gives [A].
				if (selectedList.contains(tag) && selectedList.size() > 1) {
					selectedList.remove(tag);
				} else if (!selectedList.contains(tag)) {
					selectedList.add(tag);
				}
			}
		}
	}

}
