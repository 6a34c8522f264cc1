/*
 * Turns a fixed list of plan cards, each a content and color pair, into RecyclerView rows of a
 * single view type. Each row is bound by PlanCardViewHolder with its position and the current
 * package type.
 */
package com.lanretix.android.UtaPass.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.databinding.ItemPlanCardBinding
import com.lanretix.android.UtaPass.plan.card.CardColor
import com.lanretix.android.UtaPass.plan.card.CardContent
import com.lanretix.android.UtaPass.stream.viewholder.PlanCardViewHolder

class PlanAdapter (
	private val cardList: List<Pair<CardContent, CardColor>>,
): BaseRecyclerViewAdapter() {
	/**
	 * Starts as NEVER_PAID until updatePackageType is called; every bind passes it to the holder.
	 */
	private var packageType: PackageType = PackageType.NEVER_PAID

	override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast below holds because onCreateListItemViewHolder only ever creates
		// PlanCardViewHolder.
		val cardData = cardList[position]
		(holder as PlanCardViewHolder).updateContent(cardData, position, packageType)
	}

	override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val binding = ItemPlanCardBinding.inflate(inflater, parent, false)
		return PlanCardViewHolder(binding)
	}

	fun updatePackageType(packageType: PackageType) {
		this.packageType = packageType
		// Rebinds every card, since each holder receives the package type when it is bound.
		notifyDataSetChanged()
	}

	override fun getListItemCount() = cardList.size

	override fun getListItemViewType(position: Int) = 0
}
