/*
 * Shows a pricing screen: a list of benefit cards, the current tier title, and subscribe and login
 * buttons, all driven by PricingViewModel. The view model's viewState and actionState flows are
 * collected for as long as the view exists; data loads turn into setData calls, and actions turn
 * into navigation. Data is reloaded on every onResume. On tablets an orientation change re-applies
 * dimension-based layout values through resetUI. The card list gets equal left and right padding
 * so that the cards that fit on one row sit centered.
 */
package com.lanretix.android.UtaPass.pricing

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.data.repository.pricing.PricingBenefitCardInfo
import com.lanretix.android.UtaPass.databinding.FragmentPricingBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationType
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.min

/**
 *  Pricing UI: Main
 */
class PricingFragment : BaseTabContentFragment(), PricingContract.View, Injectable,
    HasSupportFragmentInjector {

    companion object {
        /**
         * Keys for the arguments Bundle written by newInstance and read back by the contentType
         * and isTabPage getters.
         */
        private const val KEY_OF_IS_TAB_PAGE = "isTabPage"
        private const val KEY_OF_CONTENT_TYPE = "contentType"
        /**
         * URI handed to Navigation.toMainActivityWithProtocol by selectStreamPage.
         */
        private const val PROTOCOL_FOR_SELECT_STREAM_PAGE = "utapass://stream"

        @JvmStatic
        fun newInstance(contentType: String, isTabPage: Boolean): PricingFragment {
            // Arguments are stored in the Bundle rather than in fields so the getters at the end
            // of the class can read them after the fragment is recreated.
            return PricingFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_OF_CONTENT_TYPE, contentType)
                    putBoolean(KEY_OF_IS_TAB_PAGE, isTabPage)
                }
            }
        }
    }

    private var _binding: FragmentPricingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentPricingBinding get() = _binding!!
    @Inject
    lateinit var presenter: PricingPresenter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, which first happens in initUI, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel: PricingViewModel by viewModels { viewModelFactory }

    private lateinit var pricingBenefitCardAdapter: PricingBenefitCardAdapter

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Stays -1 until onCreate records the real orientation; onConfigurationChanged compares
     * against it.
     */
    private var currentOrientation = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentOrientation = resources.configuration.orientation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentPricingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initUI() {
        with(binding) {
            // A fresh adapter is made for each view, and resetUI later reads its itemCount to size
            // the padding.
            pricingBenefitCardAdapter = PricingBenefitCardAdapter()
            recyclerViewPricingCard.adapter = pricingBenefitCardAdapter

            labelTitle.text = viewModel.pricingPageTitle

            buttonSubscribe.setOnClickListener {
                // contentType comes from the arguments and is an empty string if none was given.
                viewModel.subscribe(contentType)
            }

            buttonLogin.setOnClickListener {
                viewModel.login()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        // Only non-tab pages report being shown here.
        if (!isTabPage) {
            viewModel.onPageShown(contentType)
        }

        // Collecting in the view lifecycle scope cancels the collector when the view is destroyed,
        // so setData never runs after _binding is cleared. View states other than DataLoaded are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is PricingViewModel.PricingViewState.DataLoaded -> {
                        setData(it.itemList, it.currentTierTitle, it.isNeedShowLoginButton)
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect {
                when (it) {
                    is PricingViewModel.PricingActionState.Subscribe -> {
                        // A Subscribe action always opens payment information with the HIGH_TIER
                        // type.
                        Navigation.toPaymentInformationActivity(
                            requireContext(),
                            PaymentInformationType.HIGH_TIER
                        )
                    }

                    is PricingViewModel.PricingActionState.SelectStreamPage -> {
                        selectStreamPage()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only update data if the Fragment is still on the Activity.
        if (isAdded) {
            // The results arrive asynchronously through the viewState collector set up in
            // onViewCreated.
            updateData()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only re-render UI on tablets
        if (viewModel.isTablet()) {
            // Only reset the UI when the orientation actually changes
            if (currentOrientation != newConfig.orientation) {
                // Resources now reflect the new configuration, so resetUI picks up the
                // orientation-specific dimensions.
                resetUI()
                // The orientation is recorded only after a reset, so a repeated change to the same
                // orientation is skipped. On non-tablets it is never updated.
                currentOrientation = newConfig.orientation
            }
        }
    }

    /**
     * Public entry point that reloads data, which refreshes the cards through the same viewState
     * path.
     */
    fun resetCardStatus() {
        updateData()
    }

    /**
     * Update pricing-related data.
     */
    private fun updateData() {
        viewModel.loadData()
    }

    /**
     * Render UI and bind data for Pricing UI
     */
    internal fun setData(
        data: List<PricingBenefitCardInfo>,
        currentTierTitle: String?,
        needShowLoginButton: Boolean
    ) {
        binding.buttonLogin.visibility = if (needShowLoginButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Padding is computed from the new card count before the list is submitted, so the
        // centering matches the cards about to be shown.
        setRecyclerViewPadding(data.size)

        pricingBenefitCardAdapter.submitList(data)

        // A null title leaves the label empty.
        binding.labelCurrentTier.text = currentTierTitle
    }

    internal fun selectStreamPage() {
        Navigation.toMainActivityWithProtocol(requireContext(), PROTOCOL_FOR_SELECT_STREAM_PAGE)
    }

    /**
     * Re-applies the dimension-based background, guidelines, margins and paddings,
     * e.g. after an orientation change.
     */
    private fun resetUI() {
        with(binding) {
            // Every value below is read from resources again, so each resolves to the variant for
            // the current orientation.
            background.setImageResource(R.drawable.bg_pricing)

            guidelineStart.setGuidelineBegin(
                resources.getDimension(R.dimen.pricing_margin_horizontal).toInt()
            )

            guidelineEnd.setGuidelineEnd(
                resources.getDimension(R.dimen.pricing_margin_horizontal).toInt()
            )

            // Casting requires the parent layout to supply MarginLayoutParams. Assigning
            // layoutParams back is what triggers a new layout pass.
            viewClose.layoutParams = (viewClose.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    topMargin =
                        resources.getDimension(R.dimen.pricing_close_button_margin_top).toInt()

                    marginEnd =
                        resources.getDimension(R.dimen.pricing_close_button_margin_end).toInt()
                }

            labelSubTitle.layoutParams = (labelSubTitle.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    topMargin = resources.getDimension(R.dimen.pricing_sub_title_margin_top).toInt()
                }

            labelTitle.layoutParams = (labelTitle.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    topMargin = resources.getDimension(R.dimen.pricing_title_margin_top).toInt()
                }

            labelCurrentTier.layoutParams =
                (labelCurrentTier.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin =
                            resources.getDimension(R.dimen.pricing_current_tier_margin_top).toInt()
                    }

            // Uses the adapter's current item count because no new data arrives during a reset.
            setRecyclerViewPadding(pricingBenefitCardAdapter.itemCount)

            recyclerViewPricingCard.layoutParams =
                (recyclerViewPricingCard.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin =
                            resources.getDimension(R.dimen.pricing_card_margin_top).toInt()
                    }

            labelUnlimitedPlanPromotionBlock.layoutParams =
                (labelUnlimitedPlanPromotionBlock.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin =
                            resources.getDimension(R.dimen.pricing_promotion_margin_top).toInt()
                    }

            buttonSubscribe.layoutParams =
                (buttonSubscribe.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin =
                            resources.getDimension(R.dimen.pricing_subscribe_button_margin_top)
                                .toInt()
                    }

            buttonLogin.layoutParams =
                (buttonLogin.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin =
                            resources.getDimension(R.dimen.pricing_login_button_margin_top).toInt()
                    }
        }
    }

    /**
     * Set background color of the root view.
     */
    fun setBackgroundColor(@ColorInt color: Int) {
        // Like the other setters below, this needs the view to exist, because it goes through
        // binding.
        binding.root.setBackgroundColor(color)
    }

    /**
     * Set OnClickListener to close button.
     */
    fun setCloseButtonClickListener(listener: View.OnClickListener) {
        binding.viewClose.setOnClickListener(listener)
    }

    /**
     * Use set visibility for close button.
     */
    fun setCloseButtonVisible(isVisible: Boolean) {
        // GONE also removes the button from layout, not just from sight.
        binding.viewClose.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        // Returns the injected injector so child fragments can be injected.
        return fragmentInjector;
    }

    /**
     * This function will calculate the horizontal padding for RecyclerView.
     * As many cards as fit on the screen width (at most the number of cards)
     * are centered, and the remaining width is split between both sides.
     */
    private fun calculateRecyclerViewPadding(cardCount: Int): Int {
        // Full width taken by one card, including its horizontal margin on both sides.
        val cardWidth = resources.getDimension(R.dimen.pricing_card_width) +
                resources.getDimension(R.dimen.pricing_card_margin_horizontal) * 2

        // Uses the whole display width from the system resources, not the width of this fragment's
        // container.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // Example: screen 1080 px with card slot 340 px gives floor(3.17) = 3. With 2 cards min
        // gives 2, and with 5 cards it stays 3.
        val maxCardCountPerRow =
            floor(screenWidth.toDouble() / cardWidth).toInt().run { min(this, cardCount) }

        // Continuing the example: 2 cards give (1080 - 680) / 2 = 200, and 5 cards give (1080 -
        // 1020) / 2 = 30. If no cards exist, or none fit, this gives half the screen width: 540.
        val paddingTop = (screenWidth - cardWidth * maxCardCountPerRow) / 2
        // toInt truncates any fractional pixel.
        return paddingTop.toInt()
    }

    /**
     * Set padding for RecyclerView.
     */
    private fun setRecyclerViewPadding(cardCount: Int) {
        val paddingTop = calculateRecyclerViewPadding(cardCount)

        // The computed value is applied to the left and right sides only; top and bottom padding
        // are set to zero.
        binding.recyclerViewPricingCard.setPadding(paddingTop, 0, paddingTop, 0)
    }

    private val contentType: String
        get() {
            // An empty string is returned when the argument is missing or the fragment has no
            // arguments.
            return arguments?.getString(KEY_OF_CONTENT_TYPE) ?: ""
        }

    private val isTabPage: Boolean
        get() {
            // false when the fragment has no arguments or the key is absent.
            return arguments?.getBoolean(KEY_OF_IS_TAB_PAGE) ?: false
        }
}
