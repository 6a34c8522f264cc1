/*
 * Shows a horizontally snapping list of plan cards and, below it, one detail panel per card whose
 * confirm button records analytics events and can open payment information. initUI builds
 * everything in a fixed order: the card list and its gradient colour pairs first, then the detail
 * panels, the RecyclerView and finally the view-state collection. While the user scrolls, the
 * fractional position between two cards drives a colour blend for the status bar and header
 * gradient, and a cross-fade between neighbouring detail panels. View-state emissions from the
 * view model arrive through PlanStateCollector and switch each panel's confirm button between an
 * enabled look and an already-subscribed look.
 */
package com.lanretix.android.UtaPass.plan

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.common.extension.lazyFast
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import kotlin.to
import com.lanretix.android.UtaPass.common.extension.toggleVisibility
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.databinding.ActivityPlanBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationType
import com.lanretix.android.UtaPass.plan.card.CARD_SIZE_2
import com.lanretix.android.UtaPass.plan.card.CardColor
import com.lanretix.android.UtaPass.plan.card.CardContent
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerChooseTarget
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerChooseType
import com.lanretix.android.UtaPass.util.growth.tracker.FATracker
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlanActivity : BaseActivity(), PlanContract.View, Injectable {

    // View Binding
    private lateinit var binding: ActivityPlanBinding
    /**
     * Set once by getCardList. gradientColorList, detailDescriptionView and the adapter all use
     * the same index order, so every index-based lookup here assumes the same card at the same
     * position.
     */
    private lateinit var cardList: List<Pair<CardContent, CardColor>>

    @Inject
    lateinit var presenter: PlanPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created through the injected factory, so viewModelFactory must be set before the first
     * access, which happens in initUI.
     */
    private val viewModel: PlanViewModel by viewModels { viewModelFactory }

    // View Resource
    private val planAdapter by lazyFast { PlanAdapter(cardList) }

    /**
     * Kept as a field because the scroll listener reads the first visible position from this same
     * instance.
     */
    private val horizontalLayoutManager = LinearLayoutManager(
        this,
        LinearLayoutManager.HORIZONTAL,
        false
    )

    /**
     * Holds one pair per card, filled by getCardList. first is the blended colour of that card and
     * second is that of the next card, or the same colour twice for the last card.
     * updateScrollRatio blends between them.
     */
    private val gradientColorList = arrayListOf<Pair<Int, Int>>()

    /**
     * Pool of the two-line detail panels. initDescriptions takes views from the front and removes
     * each one it takes, so at most two cards without exactly three descriptions can use it before
     * first() throws NoSuchElementException. It is lazy because binding only exists after onCreate
     * inflates it.
     */
    private val detailView2: ArrayList<View> by lazyFast {
        arrayListOf(
            binding.viewPlanDescription21.root,
            binding.viewPlanDescription22.root
        )
    }

    /**
     * Pool of the three-line panels, used up the same way by cards with exactly three
     * descriptions.
     */
    private val detailView3: ArrayList<View> by lazyFast {
        arrayListOf(
            binding.viewPlanDescription31.root,
            binding.viewPlanDescription32.root
        )
    }

    /**
     * Panels assigned to cards, in cardList order. Index i is the panel of card i for every
     * confirm-button and visibility update.
     */
    private val detailDescriptionView = arrayListOf<View>()

    /**
     * Records three analytics events, stores the user status in FATracker, then opens payment
     * information for the MY_UTA type. `this` here is the activity, because a SAM lambda does not
     * rebind it.
     */
    private val onClickPremiumConfirm = View.OnClickListener {
        Analytics.getInstance()
                .trackEvent(Events.convertChoose500InMyUtaPlan())

        Analytics.getInstance()
                .trackEvent(Events.convertSubscribeForReproInSellingTrigger())

        Analytics.getInstance()
            .trackEvent(
                Events.Amplitude.sellingTriggerConfirmEvent(
                    AmplitudeSellingTriggerChooseTarget.MY_UTA.value,
                    AmplitudeSellingTriggerChooseType.SETTING.value
                )
            )

        FATracker.user = viewModel.getAnalyticsUserStatus()
        Navigation.toPaymentInformationActivity(
            this,
            PaymentInformationType.MY_UTA
        )
    }

    /**
     * Records the same three kinds of events as the premium listener, but with the BASIC target,
     * and updates FATracker.user.
     */
    private val onClickBasicConfirm = View.OnClickListener {
        Analytics.getInstance()
                .trackEvent(Events.convertChoose300InMyUtaPlan())

        Analytics.getInstance()
                .trackEvent(Events.convertSubscribeForReproInSellingTrigger())

        Analytics.getInstance()
            .trackEvent(
                Events.Amplitude.sellingTriggerConfirmEvent(
                    AmplitudeSellingTriggerChooseTarget.BASIC.value,
                    AmplitudeSellingTriggerChooseType.SETTING.value
                )
            )

        FATracker.user = viewModel.getAnalyticsUserStatus()
    }

    /**
     * Records only the Amplitude confirm event before opening payment information for HIGH_TIER.
     */
    private val onClickHighTierConfirm = View.OnClickListener {
        Analytics.getInstance()
            .trackEvent(
                Events.Amplitude.sellingTriggerConfirmEvent(
                    AmplitudeSellingTriggerChooseTarget.HIGH_TIER.value,
                    AmplitudeSellingTriggerChooseType.SETTING.value
                )
            )

        Navigation.toPaymentInformationActivity(
            this,
            PaymentInformationType.HIGH_TIER
        )
    }


    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * The calls at the end depend on their order. getCardList assigns cardList, which planAdapter
     * and initDescriptions read. The panels must exist before the state collector starts, because
     * its callbacks index detailDescriptionView.
     */
    override fun initUI() {
        SystemBarHelper.setDefaultStatusBarStyle(this)

        binding.planToolbar.apply {
            ToolbarHelper.setDefaultWithTransparent(
                this@PlanActivity,
                this,
                R.string.plan_title,
                R.drawable.btn_arrow_white
            )
            setTitleTextColor(Color.WHITE)
        }

        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        getCardList()
        initDescriptions()
        initRecyclerView()
        initViewStateObserver()
    }

    /**
     * Rebuilds layout values taken from resources, since dimensions can differ under the new
     * configuration, and then scrolls back to the card that was visible.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val padding = resources.getDimension(R.dimen.plan_activity_card_padding).toInt()
        val params = binding.planContentLayout.layoutParams as LinearLayout.LayoutParams

        params.leftMargin = padding
        params.rightMargin = padding

        // Read before the decoration is replaced. The value is -1 when no card is fully visible,
        // and the scroll below then falls back to the first card.
        val currentCardIndex =
            (binding.planRecyclerview.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

        // addItemDecoration adds to the existing decorations, so all of them are removed first.
        // Without this, the spacing would be applied once more on each configuration change.
        while (binding.planRecyclerview.itemDecorationCount > 0) {
            binding.planRecyclerview.removeItemDecorationAt(0)
        }

        // getDimension returns pixels, so dividing by density gives a dp value, which
        // getItemDecoration passes to LayoutUtil.convertDpToPixel. For example, 24 px at density
        // 3.0 becomes 8.
        val itemDecorationPadding =
                resources.getDimension(R.dimen.plan_activity_item_decoration_padding) /
                        resources.displayMetrics.density
        binding.planRecyclerview.addItemDecoration(
            getItemDecoration(itemDecorationPadding)
        )

        planAdapter.notifyDataSetChanged()
        binding.planRecyclerview.smoothScrollToPosition(
            if (-1 == currentCardIndex) {
                0
            } else {
                currentCardIndex
            }
        )

        viewModel.updateContentStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    /**
     * Marks the basic-plan card as already subscribed and enables every other card's button.
     */
    override fun showBasicPlanContentStatus() {
        cardList.forEachIndexed { index, item ->
            updateConfirmButton(CardContent.BasicPlan, item.first, index)
        }
    }

    /**
     * Same pattern, with OnDemand as the subscribed card.
     */
    override fun showHighTierContentStatus() {
        cardList.forEachIndexed { index, item ->
            updateConfirmButton(CardContent.OnDemand, item.first, index)
        }
    }

    /**
     * Same pattern, with MyUtaPlusPlan as the subscribed card.
     */
    override fun showMyUtaPlusPlanContentStatus() {
        cardList.forEachIndexed { index, item ->
            updateConfirmButton(CardContent.MyUtaPlusPlan, item.first, index)
        }
    }

    /**
     * Enables every card's button. Unlike the other three show methods, it does not refresh the
     * adapter's package type.
     */
    override fun showNormalContentStatus() {
        cardList.forEachIndexed { index, item ->
            enableConfirmButton(item.first, index)
        }
    }

    /**
     * Mixes 20% of the 0xFFFFFF constant with 80% of the resource colour, channel by channel
     * including alpha. The result is used for the header gradient and the status bar.
     */
    private fun getGradientColor(colorId: Int): Int {
        return ColorUtils.blendARGB(
            0xFFFFFF,
            ContextCompat.getColor(this, colorId),
            0.8f
        )
    }

    /**
     * spacePadding is a dp value converted to pixels for the gap between cards. The second
     * argument is the card padding, already in pixels.
     */
    private fun getItemDecoration(spacePadding: Float): RecyclerView.ItemDecoration {
        val convertedSpacePadding = LayoutUtil.convertDpToPixel(this, spacePadding)
        val itemDecorationPadding =
                resources.getDimensionPixelSize(R.dimen.plan_activity_card_padding)

        return HorizontalSpaceItemDecoration(
            convertedSpacePadding,
            itemDecorationPadding
        )
    }

    private fun initViewStateObserver() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. Each
        // emitted state is dispatched by PlanStateCollector.
        lifecycleScope.launch {
            viewModel.viewState.collect(PlanStateCollector(this@PlanActivity))
        }
    }
    /**
     * Builds gradientColorList in the same order as cardList. With cards A and B, the list becomes
     * (A, B) for index 0 and (B, B) for index 1. Scrolling away from A therefore blends toward B,
     * and the last card keeps a single colour.
     */
    private fun getCardList() {
        cardList = CARD_SIZE_2
        val gradientColorListSize = cardList.size
        cardList.forEachIndexed { index, item ->
            if (index == gradientColorListSize - 1) {
                getGradientColor(item.second.getPrimaryColor()).let { shade ->
                    gradientColorList.add(shade to shade)
                }
            } else {
                getGradientColor(cardList[index + 1].second.getPrimaryColor()).let { startColor ->
                    getGradientColor(cardList[index].second.getPrimaryColor()).let { endColor ->
                        gradientColorList.add(endColor to startColor)
                    }
                }
            }
        }
    }

    /**
     * Gives each card a panel from the pool that matches its description count. It then fills that
     * panel's confirm button background, note, icon tints and description texts.
     */
    private fun initDescriptions() {

        cardList.forEach { card ->
            if (3 == card.first.showDescriptions(resources).size)
                detailView3.first().also {
                    detailDescriptionView.add(it)
                    detailView3.remove(it)
                }
            else
                detailView2.first().also {
                    detailDescriptionView.add(it)
                    detailView2.remove(it)
                }

            // last() is the panel just added for this card.
            detailDescriptionView.last().apply {
                findViewById<TextView>(R.id.plan_confirm).setBackgroundResource(
                    card.second.getConfirmButtonBg())
                findViewById<TextView>(R.id.plan_confirm_note).apply {
                    text = card.first.showNote(resources)
                }

                val iconColor = card.second.getPrimaryColor()

                findViewById<ImageView>(R.id.description_icon_1).setColorFilter(
                    ContextCompat.getColor(this@PlanActivity, iconColor))
                findViewById<ImageView>(R.id.description_icon_2).setColorFilter(
                    ContextCompat.getColor(this@PlanActivity, iconColor))

                findViewById<TextView>(R.id.description_note_1).apply {
                    text = card.first.showDescriptions(resources)[0]
                }
                findViewById<TextView>(R.id.description_note_2).apply {
                    text = card.first.showDescriptions(resources)[1]
                }

                // Only the three-line panel has a third icon and note, so they are looked up just
                // for cards with three descriptions.
                if (3 == card.first.showDescriptions(resources).size) {
                    findViewById<ImageView>(R.id.description_icon_3).setColorFilter(
                        ContextCompat.getColor(this@PlanActivity, iconColor))
                    findViewById<TextView>(R.id.description_note_3).apply {
                        text = card.first.showDescriptions(resources)[2]
                    }
                }

            }
        }

        // Starts with the first card's panel fully visible and the second panel at ratio 0.
        updateConfirmButtonVisibility(0, 0f)
    }

    private fun initRecyclerView() {
        // Set before the adapter is attached. updateConfirmButton sets it again after each content
        // status is applied.
        planAdapter.updatePackageType(viewModel.userPackageType)

        binding.planRecyclerview.apply {
            layoutManager = horizontalLayoutManager
            adapter = planAdapter
            setNestedScrollingEnabled(false)
            addItemDecoration(
                getItemDecoration(5.0f)
            )
            val snapHelper: SnapHelper = CustomLinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }

        binding.planRecyclerview.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val currentCardIndex =
                        horizontalLayoutManager.findFirstVisibleItemPosition()

                    val currentDx = recyclerView.computeHorizontalScrollOffset()
                    val currentExtent = recyclerView.computeHorizontalScrollExtent()
                    val maxRange = recyclerView.computeHorizontalScrollRange()

                    // Converts the scroll offset into progress between cards. offset / scrollable
                    // width × (itemCount − 1) gives the fractional card index, and subtracting the
                    // first visible index leaves the progress toward the next card. With two
                    // cards, 600 px scrollable and offset 150, ratio = 150/600 × 1 − 0 = 0.25. If
                    // the adapter is null, the factor becomes 1 − 1 = 0.
                    val ratio = (currentDx.toFloat() /
                            (maxRange - currentExtent).toFloat() * ((recyclerView.adapter?.itemCount ?: 1) - 1)) -
                            currentCardIndex

                    updateScrollRatio(currentCardIndex, ratio)
                    updateConfirmButtonVisibility(currentCardIndex, ratio)
                }
            }
        )
    }

    /**
     * Disables the button of the card whose content equals the subscribed target and enables all
     * the others. It is called once per card in index order, so the lastIndex check refreshes the
     * adapter's package type once, after the last card.
     */
    private fun updateConfirmButton(
        targetCardContent: CardContent,
        currentCardContent: CardContent,
        index: Int
    ) {
        if (targetCardContent != currentCardContent) {
            enableConfirmButton(currentCardContent, index)
        } else {
            disableConfirmButton(index)
        }

        if (cardList.lastIndex == index) {
            planAdapter.updatePackageType(viewModel.userPackageType)
        }
    }

    /**
     * Shows the note and the mask, sets a fixed label, and removes the click listener so taps do
     * nothing.
     */
    private fun disableConfirmButton(index: Int) {
        val confirmLayout = detailDescriptionView[index]

        confirmLayout.findViewById<View>(
            R.id.plan_confirm_note
        ).setVisible()

        confirmLayout.findViewById<View>(
            R.id.plan_mask
        ).setVisible()

        confirmLayout.findViewById<TextView>(
            R.id.plan_confirm
        ).apply {
            text = "お客様は既に加入中です"
            isClickable = false
            isFocusable = false
            setOnClickListener(null)
        }
    }

    /**
     * Reverses disableConfirmButton: it hides the mask, restores the trial label and picks the
     * listener from the card content. Any other content value leaves the listener as it was.
     */
    private fun enableConfirmButton(cardContent: CardContent, index: Int) {
        val confirmLayout = detailDescriptionView[index]
        confirmLayout.findViewById<View>(
            R.id.plan_confirm_note
        ).setVisible()

        confirmLayout.findViewById<View>(
            R.id.plan_mask
        ).setGone()

        confirmLayout.findViewById<TextView>(
            R.id.plan_confirm
        ).apply {
            setText(R.string.subscribe_trial)
            isClickable = true
            isFocusable = true
            when (cardContent) {
                CardContent.BasicPlan -> setOnClickListener(onClickBasicConfirm)
                CardContent.MyUtaPlusPlan -> setOnClickListener(onClickPremiumConfirm)
                CardContent.OnDemand -> setOnClickListener(onClickHighTierConfirm)
                else -> Unit
            }
        }
    }

    /**
     * Cross-fades the panel of the card at pos with its neighbour, by ratio. At pos 0 with ratio
     * 0.25, panel 0 gets alpha 0.75 and panel 1 gets alpha 0.25. At a ratio of exactly 0 or 1, the
     * faded-out side receives toggleVisibility(false). Positions above 2 change nothing.
     */
    private fun updateConfirmButtonVisibility(pos: Int, ratio: Float) {
        if (0 == pos) {
            detailDescriptionView[0].toggleVisibility(1.0f != ratio)
            detailDescriptionView[1].toggleVisibility(0.0f != ratio)
            detailDescriptionView[0].alpha = (1.0f - ratio)
            detailDescriptionView[1].alpha = (ratio)

            if (3 == detailDescriptionView.size) {
                detailDescriptionView[2].setGone()
            }
        } else if (1 == pos) {
            // Past the first card, panel 0 is hidden. Panel 1 fades out while panel 2, if present,
            // fades in.
            detailDescriptionView[0].setGone()
            detailDescriptionView[1].setVisible()
            detailDescriptionView[1].alpha = (1.0f - ratio)

            if (3 == detailDescriptionView.size) {
                detailDescriptionView[2].toggleVisibility(0f != ratio)
                detailDescriptionView[2].alpha = (ratio)
            }
        } else if (2 == pos) {
            detailDescriptionView[0].setGone()
            detailDescriptionView[1].setGone()
            detailDescriptionView[2].setVisible()
            detailDescriptionView[2].alpha = (1.0f)
        }
    }

    /**
     * Blends the pair for pos by ratio: ratio 0 gives the current card's colour and ratio 1 gives
     * the next card's. The result is applied to both the status bar and the header gradient view.
     */
    private fun updateScrollRatio(pos: Int, ratio: Float) {
        ColorUtils.blendARGB(
            gradientColorList[pos].first,
            gradientColorList[pos].second,
            ratio
        ).let {
            window.statusBarColor = it
            binding.planGradient.setBackgroundColor(it)
        }
    }
}
