/*
 * Shows a pricing page with benefit cards, a subscribe button, an optional login button and a
 * bulleted agreement text with links, all driven by PricingViewModel. onViewCreated wires four
 * streams: contentState fills the card list through showBenefits, uiEvents navigates or shows a
 * toast, purchaseState drives one tagged status dialog, and loginButtonState switches the
 * agreement text and the button and price copy. Card count and screen width set the horizontal
 * padding through calcHorizontalPadding, which is applied again when the orientation changes. The
 * view binding exists only between onCreateView and onDestroyView, so lifecycle callbacks that can
 * run outside that window read _binding instead of binding.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.min
import kotlinx.coroutines.launch
import unnamed.PricingViewModel.ContentState
import unnamed.PricingViewModel.LoginButtonState
import unnamed.PricingViewModel.SubscribeState
import unnamed.PricingViewModel.UiEvent
import com.lanretix.android.UtaPass.pricing.PricingBenefitCardAdapter
import com.lanretix.android.UtaPass.pricing.PricingContract
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback

/**
 * Dagger fills the injected fields, and fragmentInjector serves child fragments through
 * androidInjector; getPresenter hands the injected presenter to the MvpCallback base.
 */
class PricingFragment : BaseFragment2(), HasFragmentInjector, MvpCallback, ViewContainer {

    companion object {

        const val ARG_CONTENT_TYPE = "contentType"
        const val ARG_IS_TAB_PAGE = "isTabPage"

        const val STREAM_URL = "utapass://stream"

        /**
         * Both values go into the arguments Bundle, so they survive fragment recreation and are
         * read back through the contentType and isTabPage getters.
         */
        @JvmStatic
        fun create(contentType: String, isTabPage: Boolean): PricingFragment =
            PricingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT_TYPE, contentType)
                    putBoolean(ARG_IS_TAB_PAGE, isTabPage)
                }
            }
    }

    @Inject
    lateinit var presenter: PricingContract.Presenter
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    private var _binding: FragmentPricingBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView; code that
     * may run then reads _binding directly.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment and built by the injected factory, so the same instance survives
     * configuration changes.
     */
    private val viewModel by viewModels<PricingViewModel> { viewModelFactory }
    private lateinit var pricingBenefitCardAdapter: PricingBenefitCardAdapter
    /**
     * A shared instance that is attached while the label is interactive and set to null in onPause
     * and in the Hidden state.
     */
    private val linkMovementMethod by lazy {
        LinkMovementMethod.getInstance()
    }
    /**
     * Built once, on first use, from string resources and the context, so it must not be read
     * before the fragment is attached.
     */
    private val spannableString by lazy {
        buildIabAgreementText()
    }

    /**
     * Holds -1 until onCreate stores the real value; onConfigurationChanged compares against it so
     * layout work runs only on an actual orientation change.
     */
    private var orientation = -1
    /**
     * Makes the find-or-create step on the status dialog one unit, so concurrent callers cannot
     * both find no dialog and each show one.
     */
    private val lock = Any()

    val contentType: String
        get() = arguments?.getString(ARG_CONTENT_TYPE) ?: ""

    val isTabPage: Boolean
        get() = arguments?.getBoolean(ARG_IS_TAB_PAGE) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientation = resources.configuration.orientation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPricingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A new adapter is created on every view creation, because the previous RecyclerView was
     * discarded with the old binding. The agreement label starts hidden and empty until
     * loginButtonState emits Shown.
     */
    override fun setupViews() {
        binding.apply {
            pricingBenefitCardAdapter = PricingBenefitCardAdapter()
            recyclerViewPricingCard.adapter = pricingBenefitCardAdapter
            labelTitle.text = viewModel.getPageTitle()
            buttonSubscribe.setOnClickListener {
                onSubscribeClicked(it)
            }
            buttonLogin.setOnClickListener {
                onLoginClicked(it)
            }
            labelIabAgreement.apply {
                makeLinkable()
                visibilityGone()
                text = ""
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // The display trigger is sent only when the page is not shown as a tab.
        if (!isTabPage) viewModel.sendDisplaySellingTrigger(contentType)

        // Observes the fragment's lifecycle, not the view's; adding an observer that is already
        // registered has no effect, so a recreated view does not register it twice.
        lifecycle.addObserver(viewModel)

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contentState.collect { state ->
                when (state) {
                    is ContentState.DataLoaded -> showBenefits(
                        state.benefits,
                        state.tierLabel,
                        state.shouldShowLogin
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // OpenSubscribe always opens payment information for the high tier, whatever
            // contentType is; Restore jumps to the stream screen; Error shows a short toast.
            viewModel.uiEvents.collect { event ->
                when (event) {
                    is UiEvent.OpenSubscribe -> NavigationHelper.openPaymentInformation(requireContext(), PaymentTier.HIGH_TIER)
                    is UiEvent.Restore -> openStream()
                    is UiEvent.Error -> Toast.makeText(
                        requireContext(),
                        R.string.iab_subscribe_status_error_toast,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Loading closes any open status dialog; every other state reuses the single tagged dialog
        // and only changes what it shows.
        viewModel.purchaseState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SubscribeState.Loading -> dismissIabStatusDialog()
                is SubscribeState.Idle -> showIabStatusDialog(IabStatusDialogFragment.IabState.Idle)
                is SubscribeState.Processing -> showIabStatusDialog(IabStatusDialogFragment.IabState.Updating)
                is SubscribeState.Success -> showIabStatusDialog(IabStatusDialogFragment.IabState.Updated)
                is SubscribeState.FailureAfterSubscribe -> showIabStatusDialog(
                    IabStatusDialogFragment.IabState.Failed(state.title, state.message)
                )
            }
        }

        viewModel.loginButtonState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Hidden clears the text and detaches the movement method, so the empty label
                // keeps no link handling, and shows the non-IAB price and button title.
                LoginButtonState.Hidden -> {
                    binding.apply {
                        labelIabAgreement.apply {
                            visibilityGone()
                            movementMethod = null
                            text = ""
                        }
                        labelUnlimitedPlanPromotionPrice.text =
                            getString(R.string.pricing_hightier_plan_price)
                        buttonSubscribe.text =
                            getString(R.string.pricing_hightier_plan_button_title)
                    }
                }
                LoginButtonState.Shown -> {
                    binding.apply {
                        labelIabAgreement.apply {
                            visibilityVisible()
                            // Link handling is set up before the spanned text is assigned, so the
                            // URLSpans respond to taps.
                            makeLinkable()
                            movementMethod = linkMovementMethod
                            text = spannableString
                        }
                        labelUnlimitedPlanPromotionPrice.text =
                            getString(R.string.pricing_hightier_plan_iab_price)
                        buttonSubscribe.text =
                            getString(R.string.pricing_hightier_plan_iab_button_title)
                    }
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onResume() {
        super.onResume()
        // onPause clears the movement method, so links are made clickable again here; _binding is
        // read because the view may not exist.
        val labelIabAgreement = _binding?.labelIabAgreement
        if (labelIabAgreement != null && viewHasBeenLoaded()) {
            labelIabAgreement.apply {
                makeLinkable()
                movementMethod = linkMovementMethod
            }
        }
        // When the tab counts as resumed, every resume reloads the pricing data.
        if (tabIsResumed()) {
            refreshPricing()
        }
    }

    override fun onPause() {
        super.onPause()
        // The label stops handling link taps while the fragment is paused.
        _binding?.labelIabAgreement?.movementMethod = null
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super tears down the view, while the child fragment
        // manager can still find it; the binding is released last.
        dismissIabStatusDialog()
        super.onDestroyView()
        _binding = null
    }

    fun reload() {
        refreshPricing()
    }

    fun refreshPricing() {
        viewModel.loadData()
    }

    /**
     * Re-reads every dimension and applies it again; after an orientation change the resources
     * resolve for the new configuration. getDimension returns pixels as a float, and toInt
     * truncates it.
     */
    fun applyLayoutDimensions() {
        binding.apply {
            background.setImageResource(R.drawable.bg_pricing)
            guidelineStart.setGuidelineBegin(
                resources.getDimension(R.dimen.pricing_margin_horizontal).toInt()
            )
            guidelineEnd.setGuidelineEnd(
                resources.getDimension(R.dimen.pricing_margin_horizontal).toInt()
            )

            with(viewClose) {
                // Each view is assumed to have margin layout params; assigning layoutParams back
                // makes the view lay out again with the new margin.
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin =
                    resources.getDimension(R.dimen.pricing_close_button_margin_top).toInt()
                param.marginEnd =
                    resources.getDimension(R.dimen.pricing_close_button_margin_end).toInt()
                layoutParams = param
            }
            with(labelSubTitle) {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin =
                    resources.getDimension(R.dimen.pricing_sub_title_margin_top).toInt()
                layoutParams = param
            }
            with(labelTitle) {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin = resources.getDimension(R.dimen.pricing_title_margin_top).toInt()
                layoutParams = param
            }
            with(labelCurrentTier) {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin =
                    resources.getDimension(R.dimen.pricing_current_tier_margin_top).toInt()
                layoutParams = param
            }
            // Uses the adapter's current item count, so the padding matches the cards already
            // shown.
            applyRecyclerPadding(pricingBenefitCardAdapter.itemCount)
            with(recyclerViewPricingCard) {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin = resources.getDimension(R.dimen.pricing_card_margin_top).toInt()
                layoutParams = param
            }
            with(labelUnlimitedPlanPromotionBlock) {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin =
                    resources.getDimension(R.dimen.pricing_promotion_margin_top).toInt()
                layoutParams = param
            }
            with(buttonSubscribe) {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin =
                    resources.getDimension(R.dimen.pricing_subscribe_button_margin_top).toInt()
                layoutParams = param
            }
            with(buttonLogin) {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin =
                    resources.getDimension(R.dimen.pricing_login_button_margin_top).toInt()
                layoutParams = param
            }
            applyCardPadding(pricingBenefitCardAdapter.itemCount)
        }
    }

    fun setBackgroundColorRes(@ColorRes colorResId: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), colorResId))
    }

    fun setCloseVisible(visible: Boolean) {
        binding.viewClose.isVisible = visible
    }

    fun setCloseListener(onClickListener: View.OnClickListener) {
        binding.viewClose.setOnClickListener(onClickListener)
    }

    fun showBenefits(
        items: List<PricingBenefitCardInfo>,
        currentPlan: String,
        shouldShowLogin: Boolean
    ) {
        // The padding is computed from the new list size before submitList, so it matches the
        // cards being shown rather than the previous list.
        binding.buttonLogin.isVisible = shouldShowLogin
        applyRecyclerPadding(items.size)
        applyCardPadding(items.size)
        pricingBenefitCardAdapter.submitList(items)
        binding.labelCurrentTier.text = currentPlan
    }

    /**
     * Horizontal padding that centers as many cards as fit on the screen width.
     */
    fun calcHorizontalPadding(itemCount: Int): Int {
        val cardWidth = resources.getDimension(R.dimen.pricing_card_width)
        val cardTotalWidth =
            cardWidth + resources.getDimension(R.dimen.pricing_card_margin_horizontal) * 2f
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val visibleCount = min(floor(screenWidth.toDouble() / cardTotalWidth).toInt(), itemCount)
        return ((screenWidth - cardTotalWidth * visibleCount) / 2f).toInt()
    }

    /**
     * Pads the agreement label by the same amount as the list, so its text lines up with the
     * cards; nothing is applied without a network connection.
     */
    private fun applyCardPadding(itemCount: Int) {
        if (viewModel.isNetworkAvailable()) {
            val newItemPadding = calcHorizontalPadding(itemCount)
            binding.labelIabAgreement.apply {
                setPadding(newItemPadding, paddingTop, newItemPadding, paddingBottom)
            }
        }
    }

    private fun applyRecyclerPadding(itemCount: Int) {
        // Only horizontal padding is set; the top and bottom are reset to 0.
        val newWidth = calcHorizontalPadding(itemCount)
        binding.recyclerViewPricingCard.apply {
            setPadding(newWidth, 0, newWidth, 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The stored orientation is updated only when the layout was actually applied.
        if (viewModel.isNetworkAvailable() && orientation != newConfig.orientation) {
            applyLayoutDimensions()
            orientation = newConfig.orientation
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    private fun onSubscribeClicked(view: View) {
        // The purchase is started for this page's contentType.
        viewModel.startPurchase(contentType)
    }

    private fun onLoginClicked(view: View) {
        viewModel.refresh()
    }

    /**
     * Each string in the array becomes one bullet line.
     */
    private fun buildIabAgreementText(): SpannableStringBuilder {
        val message = resources.getStringArray(R.array.pricing_iab_rule)
        return buildBulletText(message.toList())
    }

    private fun buildBulletText(message: List<String>): SpannableStringBuilder {
        // The BulletSpan argument is the gap between the bullet and the text, 6dp converted to
        // pixels.
        val bulletArrow = DensityUtils.dp(6)
        return SpannableStringBuilder().apply {
            // Example: ["A","B"] becomes "A\nB", with one bullet span over "A" and one over "B".
            // No newline follows the last item, so no empty bullet appears at the end.
            for ((index, it) in message.withIndex()) {
                val start = length
                append(it)
                setSpan(
                    BulletSpan(bulletArrow),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // linkifyUrls scans the whole builder after each item is appended, so a link's
                // text is found as soon as the line containing it is present.
                linkifyUrls(
                    this, mapOf(
                        getString(R.string.iab_subscribe_rule_url_text) to getString(R.string.iab_subscribe_rule_url),
                        getString(R.string.iab_subscribe_privacy_policy_url_text) to getString(R.string.iab_subscribe_privacy_policy_url)
                    )
                )
                if (index != message.lastIndex) append("\n")
            }
        }
    }

    /**
     * Only the first occurrence of each key text is linked, because indexOf returns the earliest
     * match; keys not found are skipped. Each match gets three spans over the same range: a
     * URLSpan that LinkMovementMethod opens on tap, the accent color and an underline.
     */
    private fun linkifyUrls(builder: SpannableStringBuilder, urls: Map<String, String>) {
        for ((key, value) in urls) {
            if (key in builder) {
                val startIndex = builder.indexOf(key)
                val endIndex = startIndex + key.length
                builder.setSpan(
                    URLSpan(value),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    ),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    UnderlineSpan(),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Looks up the dialog by its fixed tag and creates and shows one only when none is found, then
     * pushes the new state. The same tag is used for dismissal, so both methods always work on the
     * same dialog.
     */
    private fun showIabStatusDialog(iabState: IabStatusDialogFragment.IabState) {
        synchronized(lock) {
            var dialog =
                childFragmentManager.findFragmentByTag("IabStatusDialogFragment") as? IabStatusDialogFragment
            if (dialog == null) {
                dialog = IabStatusDialogFragment()
                dialog.show(childFragmentManager, "IabStatusDialogFragment")
            }
            dialog.setIabState(iabState)
        }
    }

    /**
     * Does nothing when no dialog with that tag is attached.
     */
    private fun dismissIabStatusDialog() {
        synchronized(lock) {
            val dialog = childFragmentManager.findFragmentByTag("IabStatusDialogFragment") as? IabStatusDialogFragment
            dialog?.dismissDialogSafely()
        }
    }

    private fun openStream() {
        // Opens the main screen with the stream protocol URL from the companion object.
        NavigationHelper.openMainWithProtocol(requireContext(), STREAM_URL)
    }

}
