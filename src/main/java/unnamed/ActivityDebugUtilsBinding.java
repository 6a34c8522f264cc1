/*
 * Holds typed references to the widgets of the debug-utilities layout, so callers can reach each
 * widget without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root view straight to
 * bind. bind looks up each widget by its resource id in a fixed order and stops at the first one
 * it cannot find, throwing an exception that names that id. When every lookup succeeds, bind
 * passes the views to the constructor, which stores them in final fields. After that the object
 * only hands out the stored views and never searches the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDebugUtilsBinding implements HasRootView {
    /**
     * The top-level view given to bind, cast to LinearLayout there. getRoot returns this same
     * object. When inflate attaches to a parent, this is also the view that was added to that
     * parent.
     */
    @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from id debugADTimeSeekBar, and the only SeekBar field. Like every field, its name is
   * the id with the debug prefix dropped and the leading letters lowercased, so ADTime becomes
   * adTime. Search for both spellings when tracing a widget between the layout and Java.
   */
  @NonNull
  public final SeekBar adTimeSeekBar;

  /**
   * A TextView separate from the seek bar. Nothing in this class links its text to the bar, so any
   * syncing between them is done by the code that uses the binding.
   */
  @NonNull
  public final TextView adTimeTitle;

  /**
   * Plain TextView. It changes only when calling code writes to it, never automatically from
   * adTimeSeekBar.
   */
  @NonNull
  public final TextView adTimeValue;

  /**
   * Shares a name stem with clearAdAccumulatedPlayedTime, increaseAdAccumulatedPlayedTime and
   * refreshAdAccumulatedPlayedTime. Those fields sit far apart in the list because fields are
   * sorted by id string, not by group.
   */
  @NonNull
  public final TextView adAccumulatedPlayedTime;

  @NonNull
  public final TextView adAccumulatedPlayedTimeTitle;

  /**
   * Section titles such as this one are separate TextView fields. The binding records no grouping
   * between a title and the widgets that follow it in the layout.
   */
  @NonNull
  public final TextView adSectionTitle;

  @NonNull
  public final TextView apiConfigSectionTitle;

  /**
   * One of four AppCompatSpinner fields. The binding sets no adapter or selection listener, so
   * whatever fills and observes it is set up by code using the binding.
   */
  @NonNull
  public final AppCompatSpinner apiEnvironmentConfigSpinner;

  @NonNull
  public final TextView apiEnvironmentConfigTitle;

  /**
   * Bound from id debugB2B. Here the whole acronym is lowercased, so a text search for B2B finds
   * the id and constructor parameter but not this field.
   */
  @NonNull
  public final TextView b2b;

  @NonNull
  public final TextView b2bTitle;

  /**
   * Plain TextView title. It is required by bind like every other id, so removing it from the
   * layout makes binding fail even though nothing here reads it.
   */
  @NonNull
  public final TextView billingSectionTitle;

  @NonNull
  public final TextView clearAdAccumulatedPlayedTime;

  /**
   * Dividers are typed as plain View, which is all the binding needs to hold them. Fields exist
   * for 0, 1 and 3 through 10.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  /**
   * Placed between divider1 and divider3 because fields follow the ids sorted as strings, and the
   * string 10 sorts before 3.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * One of five SwitchCompat fields, each with its own TextView title field. The binding ties
   * neither the switch's checked state nor its title to anything.
   */
  @NonNull
  public final SwitchCompat enableForceUseCustomEqualizerSwitch;

  @NonNull
  public final TextView enableForceUseCustomEqualizerTitle;

  @NonNull
  public final SwitchCompat enableMockingFirebaseRemoteConfigSwitch;

  @NonNull
  public final TextView enableMockingFirebaseRemoteConfigTitle;

  /**
   * Bound from id debugEnableMockingTUWYLConfigSwitch. The field recases TUWYL to Tuwyl, while b2b
   * and iab are fully lowercased, so renames need a case-aware search.
   */
  @NonNull
  public final SwitchCompat enableMockingTuwylConfigSwitch;

  @NonNull
  public final TextView enableMockingTuwylConfigTitle;

  /**
   * Its name is close to msno, but the sorted order places the two pairs apart. Each pair is one
   * value TextView plus one title TextView.
   */
  @NonNull
  public final TextView encryptMsno;

  @NonNull
  public final TextView encryptMsnoTitle;

  /**
   * An AppCompatSpinner with no adapter set here. Reading its selection before calling code
   * supplies items gives whatever the spinner reports when empty.
   */
  @NonNull
  public final AppCompatSpinner firebaseRemoteConfigKeysSpinner;

  @NonNull
  public final TextView firebaseRemoteConfigSectionTitle;

  /**
   * One of only two Button fields. Many other entries that read like actions are typed TextView,
   * so their fields expose only TextView methods unless cast.
   */
  @NonNull
  public final Button firebaseRemoteConfigUpdateButton;

  /**
   * One of two EditText fields. Its text can be changed by the user at any time, and the binding
   * keeps no copy, so read getText when the value is needed.
   */
  @NonNull
  public final EditText firebaseRemoteConfigValue;

  /**
   * SwitchCompat. Its paired title is forceCrashSwitchTitle, which is a separate TextView field.
   */
  @NonNull
  public final SwitchCompat forceCrashSwitch;

  @NonNull
  public final TextView forceCrashSwitchTitle;

  @NonNull
  public final TextView freeTrial;

  @NonNull
  public final TextView freeTrialTitle;

  @NonNull
  public final TextView gracePeriod;

  @NonNull
  public final TextView gracePeriodTitle;

  /**
   * Despite Switch in its name, this is an AppCompatSpinner, not a SwitchCompat, so it is driven
   * through the Spinner API.
   */
  @NonNull
  public final AppCompatSpinner highTierSwitchSpinner;

  @NonNull
  public final TextView highTierSwitchTitle;

  @NonNull
  public final Button iabLaunchSubscriptionButton;

  /**
   * Bound from debugIABProductIdValue, an EditText. debugIabProductId, stored in iabProductId,
   * differs only in letter case and the Value suffix. They are distinct views of different types
   * and must not be merged.
   */
  @NonNull
  public final EditText iabProductIdValue;

  @NonNull
  public final TextView iabSectionTitle;

  /**
   * A TextView bound from debugIabProductId. Its lowercase-after-I id sorts after the three IAB
   * ids, which is why it follows iabSectionTitle here.
   */
  @NonNull
  public final TextView iabProductId;

  @NonNull
  public final TextView iabProductIdTitle;

  @NonNull
  public final TextView increaseAdAccumulatedPlayedTime;

  /**
   * A Guideline, the ConstraintLayout helper view. bind still requires it like any other id, so
   * deleting the guideline from the layout breaks binding.
   */
  @NonNull
  public final Guideline itemPaddingEndLine;

  @NonNull
  public final Guideline itemPaddingStartLine;

  @NonNull
  public final TextView localTracksTutorial;

  @NonNull
  public final TextView loginTutorial;

  /**
   * Value TextView paired with memberTypeTitle. This class sets no text on either.
   */
  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView memberTypeTitle;

  @NonNull
  public final TextView meteringSectionTitle;

  @NonNull
  public final TextView migrateHistoryTable;

  /**
   * The last of the four AppCompatSpinner fields. Like the others it arrives with no adapter from
   * this class.
   */
  @NonNull
  public final AppCompatSpinner mockingOnBoardingStatusSpinner;

  @NonNull
  public final TextView mockingOnBoardingStatusTitle;

  /**
   * SwitchCompat paired with monkeyModeSwitchTitle.
   */
  @NonNull
  public final SwitchCompat monkeyModeSwitch;

  @NonNull
  public final TextView monkeyModeSwitchTitle;

  @NonNull
  public final TextView msno;

  @NonNull
  public final TextView msnoTitle;

  @NonNull
  public final TextView notificationSectionTitle;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final TextView packageTypeTitle;

  @NonNull
  public final TextView playerSectionTitle;

  /**
   * Value TextView with its own title field purchaseTokenStatusTitle. The binding never writes
   * text to either.
   */
  @NonNull
  public final TextView purchaseTokenStatus;

  @NonNull
  public final TextView purchaseTokenStatusTitle;

  @NonNull
  public final TextView reLoginDirectly;

  /**
   * The only ImageView field, while its sibling entries for the same name stem are TextViews.
   * Changing its widget type means changing this field, the constructor parameter and the local in
   * bind together.
   */
  @NonNull
  public final ImageView refreshAdAccumulatedPlayedTime;

  @NonNull
  public final TextView resetDownloadAllTooltip;

  @NonNull
  public final TextView resetFavoriteMixRefreshTutorial;

  @NonNull
  public final TextView resetFavoriteMixTooltip;

  @NonNull
  public final TextView resetFirstLogin;

  @NonNull
  public final TextView resetNotice;

  @NonNull
  public final TextView resetNowplayingRepeatTutorial;

  @NonNull
  public final TextView resetPlaylistSaveToMyUtaTooltip;

  @NonNull
  public final TextView sendMeteringLogImmediately;

  @NonNull
  public final TextView sendPodcastMeteringLogImmediately;

  /**
   * Declared as TextView, not Button. Any click handling is attached by the code that uses the
   * binding.
   */
  @NonNull
  public final TextView sendTestNotification;

  @NonNull
  public final TextView subscribeBasicPlan;

  @NonNull
  public final TextView subscribeHighTierPlan;

  @NonNull
  public final TextView subscribeMyUtaPlan;

  @NonNull
  public final TextView tuwylSectionTitle;

  /**
   * Sorted after tuwylSectionTitle because the ids compare debugTUWYL before debugTesting:
   * uppercase U sorts before lowercase e.
   */
  @NonNull
  public final TextView testingMusicStore;

  /**
   * The androidx Toolbar, not android.widget.Toolbar. Code that installs it as an action bar must
   * use the AppCompat API that accepts this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolsSectionTitle;

  @NonNull
  public final TextView unsubscribe;

  /**
   * Last in the field list, matching its id's place at the end of the sorted order.
   */
  @NonNull
  public final TextView userInfoTitle;

  /**
   * Stores each argument in its field with no checks. Parameters come in ASCII order of their id
   * names. Because most of them share the type TextView, swapping two arguments still compiles but
   * wires each field to the wrong widget. Keep the field list, this parameter list and the call in
   * bind in the same order.
   */
  public ActivityDebugUtilsBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar debugADTimeSeekBar, @NonNull TextView debugADTimeTitle,
      @NonNull TextView debugADTimeValue, @NonNull TextView debugAdAccumulatedPlayedTime,
      @NonNull TextView debugAdAccumulatedPlayedTimeTitle, @NonNull TextView debugAdSectionTitle,
      @NonNull TextView debugApiConfigSectionTitle,
      @NonNull AppCompatSpinner debugApiEnvironmentConfigSpinner,
      @NonNull TextView debugApiEnvironmentConfigTitle, @NonNull TextView debugB2B,
      @NonNull TextView debugB2BTitle, @NonNull TextView debugBillingSectionTitle,
      @NonNull TextView debugClearAdAccumulatedPlayedTime, @NonNull View debugDivider0,
      @NonNull View debugDivider1, @NonNull View debugDivider10, @NonNull View debugDivider3,
      @NonNull View debugDivider4, @NonNull View debugDivider5, @NonNull View debugDivider6,
      @NonNull View debugDivider7, @NonNull View debugDivider8, @NonNull View debugDivider9,
      @NonNull SwitchCompat debugEnableForceUseCustomEqualizerSwitch,
      @NonNull TextView debugEnableForceUseCustomEqualizerTitle,
      @NonNull SwitchCompat debugEnableMockingFirebaseRemoteConfigSwitch,
      @NonNull TextView debugEnableMockingFirebaseRemoteConfigTitle,
      @NonNull SwitchCompat debugEnableMockingTUWYLConfigSwitch,
      @NonNull TextView debugEnableMockingTUWYLConfigTitle, @NonNull TextView debugEncryptMsno,
      @NonNull TextView debugEncryptMsnoTitle,
      @NonNull AppCompatSpinner debugFirebaseRemoteConfigKeysSpinner,
      @NonNull TextView debugFirebaseRemoteConfigSectionTitle,
      @NonNull Button debugFirebaseRemoteConfigUpdateButton,
      @NonNull EditText debugFirebaseRemoteConfigValue,
      @NonNull SwitchCompat debugForceCrashSwitch, @NonNull TextView debugForceCrashSwitchTitle,
      @NonNull TextView debugFreeTrial, @NonNull TextView debugFreeTrialTitle,
      @NonNull TextView debugGracePeriod, @NonNull TextView debugGracePeriodTitle,
      @NonNull AppCompatSpinner debugHighTierSwitchSpinner,
      @NonNull TextView debugHighTierSwitchTitle,
      @NonNull Button debugIABLaunchSubscriptionButton,
      @NonNull EditText debugIABProductIdValue, @NonNull TextView debugIABSectionTitle,
      @NonNull TextView debugIabProductId, @NonNull TextView debugIabProductIdTitle,
      @NonNull TextView debugIncreaseAdAccumulatedPlayedTime,
      @NonNull Guideline debugItemPaddingEndLine, @NonNull Guideline debugItemPaddingStartLine,
      @NonNull TextView debugLocalTracksTutorial, @NonNull TextView debugLoginTutorial,
      @NonNull TextView debugMemberType, @NonNull TextView debugMemberTypeTitle,
      @NonNull TextView debugMeteringSectionTitle, @NonNull TextView debugMigrateHistoryTable,
      @NonNull AppCompatSpinner debugMockingOnBoardingStatusSpinner,
      @NonNull TextView debugMockingOnBoardingStatusTitle,
      @NonNull SwitchCompat debugMonkeyModeSwitch, @NonNull TextView debugMonkeyModeSwitchTitle,
      @NonNull TextView debugMsno, @NonNull TextView debugMsnoTitle,
      @NonNull TextView debugNotificationSectionTitle, @NonNull TextView debugPackageType,
      @NonNull TextView debugPackageTypeTitle, @NonNull TextView debugPlayerSectionTitle,
      @NonNull TextView debugPurchaseTokenStatus,
      @NonNull TextView debugPurchaseTokenStatusTitle, @NonNull TextView debugReLoginDirectly,
      @NonNull ImageView debugRefreshAdAccumulatedPlayedTime,
      @NonNull TextView debugResetDownloadAllTooltip,
      @NonNull TextView debugResetFavoriteMixRefreshTutorial,
      @NonNull TextView debugResetFavoriteMixTooltip, @NonNull TextView debugResetFirstLogin,
      @NonNull TextView debugResetNotice, @NonNull TextView debugResetNowplayingRepeatTutorial,
      @NonNull TextView debugResetPlaylistSaveToMyUtaTooltip,
      @NonNull TextView debugSendMeteringLogImmediately,
      @NonNull TextView debugSendPodcastMeteringLogImmediately,
      @NonNull TextView debugSendTestNotification, @NonNull TextView debugSubscribeBasicPlan,
      @NonNull TextView debugSubscribeHighTierPlan, @NonNull TextView debugSubscribeMyUtaPlan,
      @NonNull TextView debugTUWYLSectionTitle, @NonNull TextView debugTestingMusicStore,
      @NonNull Toolbar debugToolbar, @NonNull TextView debugToolsSectionTitle,
      @NonNull TextView debugUnsubscribe, @NonNull TextView debugUserInfoTitle) {
    // The root is the only argument that bind does not find by id. It is the view bind was given.
    this.rootLayout = rootView;
    // From here on, each assignment drops the debug prefix of the parameter name. A few also
    // recase an acronym, as ADTime does here.
    this.adTimeSeekBar = debugADTimeSeekBar;
    this.adTimeTitle = debugADTimeTitle;
    this.adTimeValue = debugADTimeValue;
    this.adAccumulatedPlayedTime = debugAdAccumulatedPlayedTime;
    this.adAccumulatedPlayedTimeTitle = debugAdAccumulatedPlayedTimeTitle;
    this.adSectionTitle = debugAdSectionTitle;
    this.apiConfigSectionTitle = debugApiConfigSectionTitle;
    this.apiEnvironmentConfigSpinner = debugApiEnvironmentConfigSpinner;
    this.apiEnvironmentConfigTitle = debugApiEnvironmentConfigTitle;
    // B2B becomes b2b, so the field and parameter differ in case as well as prefix.
    this.b2b = debugB2B;
    this.b2bTitle = debugB2BTitle;
    this.billingSectionTitle = debugBillingSectionTitle;
    this.clearAdAccumulatedPlayedTime = debugClearAdAccumulatedPlayedTime;
    this.divider0 = debugDivider0;
    this.divider1 = debugDivider1;
    // Follows divider1 because the ordering is by id string, not numeric value.
    this.divider10 = debugDivider10;
    this.divider3 = debugDivider3;
    this.divider4 = debugDivider4;
    this.divider5 = debugDivider5;
    this.divider6 = debugDivider6;
    this.divider7 = debugDivider7;
    this.divider8 = debugDivider8;
    this.divider9 = debugDivider9;
    this.enableForceUseCustomEqualizerSwitch = debugEnableForceUseCustomEqualizerSwitch;
    this.enableForceUseCustomEqualizerTitle = debugEnableForceUseCustomEqualizerTitle;
    this.enableMockingFirebaseRemoteConfigSwitch = debugEnableMockingFirebaseRemoteConfigSwitch;
    this.enableMockingFirebaseRemoteConfigTitle = debugEnableMockingFirebaseRemoteConfigTitle;
    // TUWYL becomes Tuwyl in both the switch and its title field.
    this.enableMockingTuwylConfigSwitch = debugEnableMockingTUWYLConfigSwitch;
    this.enableMockingTuwylConfigTitle = debugEnableMockingTUWYLConfigTitle;
    this.encryptMsno = debugEncryptMsno;
    this.encryptMsnoTitle = debugEncryptMsnoTitle;
    this.firebaseRemoteConfigKeysSpinner = debugFirebaseRemoteConfigKeysSpinner;
    this.firebaseRemoteConfigSectionTitle = debugFirebaseRemoteConfigSectionTitle;
    this.firebaseRemoteConfigUpdateButton = debugFirebaseRemoteConfigUpdateButton;
    this.firebaseRemoteConfigValue = debugFirebaseRemoteConfigValue;
    this.forceCrashSwitch = debugForceCrashSwitch;
    this.forceCrashSwitchTitle = debugForceCrashSwitchTitle;
    this.freeTrial = debugFreeTrial;
    this.freeTrialTitle = debugFreeTrialTitle;
    this.gracePeriod = debugGracePeriod;
    this.gracePeriodTitle = debugGracePeriodTitle;
    // A spinner despite the Switch in its name. The assigned type is AppCompatSpinner.
    this.highTierSwitchSpinner = debugHighTierSwitchSpinner;
    this.highTierSwitchTitle = debugHighTierSwitchTitle;
    // The three IAB-prefixed parameters come first, then the two Iab-prefixed ones, because
    // uppercase letters sort before lowercase.
    this.iabLaunchSubscriptionButton = debugIABLaunchSubscriptionButton;
    this.iabProductIdValue = debugIABProductIdValue;
    this.iabSectionTitle = debugIABSectionTitle;
    // This TextView and the EditText assigned just above come from two different ids and are kept
    // apart.
    this.iabProductId = debugIabProductId;
    this.iabProductIdTitle = debugIabProductIdTitle;
    this.increaseAdAccumulatedPlayedTime = debugIncreaseAdAccumulatedPlayedTime;
    // The two Guideline fields are end before start, again from alphabetical id order.
    this.itemPaddingEndLine = debugItemPaddingEndLine;
    this.itemPaddingStartLine = debugItemPaddingStartLine;
    this.localTracksTutorial = debugLocalTracksTutorial;
    this.loginTutorial = debugLoginTutorial;
    this.memberType = debugMemberType;
    this.memberTypeTitle = debugMemberTypeTitle;
    this.meteringSectionTitle = debugMeteringSectionTitle;
    this.migrateHistoryTable = debugMigrateHistoryTable;
    this.mockingOnBoardingStatusSpinner = debugMockingOnBoardingStatusSpinner;
    this.mockingOnBoardingStatusTitle = debugMockingOnBoardingStatusTitle;
    this.monkeyModeSwitch = debugMonkeyModeSwitch;
    this.monkeyModeSwitchTitle = debugMonkeyModeSwitchTitle;
    this.msno = debugMsno;
    this.msnoTitle = debugMsnoTitle;
    this.notificationSectionTitle = debugNotificationSectionTitle;
    this.packageType = debugPackageType;
    this.packageTypeTitle = debugPackageTypeTitle;
    this.playerSectionTitle = debugPlayerSectionTitle;
    this.purchaseTokenStatus = debugPurchaseTokenStatus;
    this.purchaseTokenStatusTitle = debugPurchaseTokenStatusTitle;
    this.reLoginDirectly = debugReLoginDirectly;
    // The single ImageView among many TextViews.
    this.refreshAdAccumulatedPlayedTime = debugRefreshAdAccumulatedPlayedTime;
    this.resetDownloadAllTooltip = debugResetDownloadAllTooltip;
    this.resetFavoriteMixRefreshTutorial = debugResetFavoriteMixRefreshTutorial;
    this.resetFavoriteMixTooltip = debugResetFavoriteMixTooltip;
    this.resetFirstLogin = debugResetFirstLogin;
    this.resetNotice = debugResetNotice;
    this.resetNowplayingRepeatTutorial = debugResetNowplayingRepeatTutorial;
    this.resetPlaylistSaveToMyUtaTooltip = debugResetPlaylistSaveToMyUtaTooltip;
    this.sendMeteringLogImmediately = debugSendMeteringLogImmediately;
    this.sendPodcastMeteringLogImmediately = debugSendPodcastMeteringLogImmediately;
    this.sendTestNotification = debugSendTestNotification;
    this.subscribeBasicPlan = debugSubscribeBasicPlan;
    this.subscribeHighTierPlan = debugSubscribeHighTierPlan;
    this.subscribeMyUtaPlan = debugSubscribeMyUtaPlan;
    // TUWYL becomes Tuwyl, lowercased after its first letter.
    this.tuwylSectionTitle = debugTUWYLSectionTitle;
    this.testingMusicStore = debugTestingMusicStore;
    this.toolbar = debugToolbar;
    this.toolsSectionTitle = debugToolsSectionTitle;
    this.unsubscribe = debugUnsubscribe;
    // Last assignment. Every field is now set, and none is changed afterwards.
    this.userInfoTitle = debugUserInfoTitle;
  }

  /**
   * Returns the same LinearLayout passed to bind. Declaring it as LinearLayout lets callers use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached,
   * so the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static ActivityDebugUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. If attachToParent is true, parent
   * must be non-null because parent.addView is called directly. With a non-null parent and
   * attachToParent false, the parent is used only so the inflater can build layout params for the
   * root.
   */
  @NonNull
  public static ActivityDebugUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root because it casts it to LinearLayout and searches beneath it.
    View root = inflater.inflate(com.lanretix.android.UtaPass.R.layout.activity_debug_utils, parent, false);
    // Attaching is done by hand after inflation, keeping the layout params the inflater derived
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. If bind then throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from a root view that is already inflated, whether or not it came from
   * inflate. Preconditions: rootView must be a LinearLayout because of the cast at the end, and it
   * must contain every required id. Ids are checked in the same sorted order as the constructor
   * parameters. If, say, debugDivider3 were absent, the lookups for the ids before it would
   * succeed, the one for debugDivider3 would return null, and no later id would be tried.
   */
  @NonNull
  public static ActivityDebugUtilsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A labeled block used as a jump target. Any failed lookup runs break missingId, which skips
    // the return inside the block and continues at the exception code below it.
    missingId: {
      // The first of the lookups, which run in the constructor's parameter order. A reordering
      // here changes which id gets reported when several are missing.
      id = com.lanretix.android.UtaPass.R.id.debugADTimeSeekBar;
      // Only a null result is treated as "not found". The local's declared type must match the
      // constructor parameter, since it is passed straight through.
      SeekBar debugADTimeSeekBar = ViewFinder.findDescendantView(rootView, id);
      // Stops at the first gap rather than collecting every missing id, so one failure hides any
      // others until it is resolved.
      if (debugADTimeSeekBar == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugADTimeTitle;
      TextView debugADTimeTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugADTimeTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugADTimeValue;
      TextView debugADTimeValue = ViewFinder.findDescendantView(rootView, id);
      if (debugADTimeValue == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugAdAccumulatedPlayedTime;
      TextView debugAdAccumulatedPlayedTime = ViewFinder.findDescendantView(rootView, id);
      if (debugAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugAdAccumulatedPlayedTimeTitle;
      TextView debugAdAccumulatedPlayedTimeTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugAdAccumulatedPlayedTimeTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugAdSectionTitle;
      TextView debugAdSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugAdSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugApiConfigSectionTitle;
      TextView debugApiConfigSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugApiConfigSectionTitle == null) {
        break missingId;
      }

      // Typed AppCompatSpinner. Changing the widget in the layout requires changing this local,
      // the parameter and the field together.
      id = com.lanretix.android.UtaPass.R.id.debugApiEnvironmentConfigSpinner;
      AppCompatSpinner debugApiEnvironmentConfigSpinner = ViewFinder.findDescendantView(rootView, id);
      if (debugApiEnvironmentConfigSpinner == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugApiEnvironmentConfigTitle;
      TextView debugApiEnvironmentConfigTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugApiEnvironmentConfigTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugB2B;
      TextView debugB2B = ViewFinder.findDescendantView(rootView, id);
      if (debugB2B == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugB2BTitle;
      TextView debugB2BTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugB2BTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugBillingSectionTitle;
      TextView debugBillingSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugBillingSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugClearAdAccumulatedPlayedTime;
      TextView debugClearAdAccumulatedPlayedTime = ViewFinder.findDescendantView(rootView, id);
      if (debugClearAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      // Dividers are looked up as plain View. Any widget with this id satisfies the lookup,
      // because every widget is a View.
      id = com.lanretix.android.UtaPass.R.id.debugDivider0;
      View debugDivider0 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider0 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider1;
      View debugDivider1 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider1 == null) {
        break missingId;
      }

      // debugDivider10 is searched between debugDivider1 and debugDivider3, matching the
      // string-sorted parameter order.
      id = com.lanretix.android.UtaPass.R.id.debugDivider10;
      View debugDivider10 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider10 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider3;
      View debugDivider3 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider3 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider4;
      View debugDivider4 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider4 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider5;
      View debugDivider5 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider5 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider6;
      View debugDivider6 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider6 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider7;
      View debugDivider7 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider7 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider8;
      View debugDivider8 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider8 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugDivider9;
      View debugDivider9 = ViewFinder.findDescendantView(rootView, id);
      if (debugDivider9 == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugEnableForceUseCustomEqualizerSwitch;
      SwitchCompat debugEnableForceUseCustomEqualizerSwitch = ViewFinder.findDescendantView(rootView, id);
      if (debugEnableForceUseCustomEqualizerSwitch == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugEnableForceUseCustomEqualizerTitle;
      TextView debugEnableForceUseCustomEqualizerTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugEnableForceUseCustomEqualizerTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugEnableMockingFirebaseRemoteConfigSwitch;
      SwitchCompat debugEnableMockingFirebaseRemoteConfigSwitch = ViewFinder.findDescendantView(rootView, id);
      if (debugEnableMockingFirebaseRemoteConfigSwitch == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugEnableMockingFirebaseRemoteConfigTitle;
      TextView debugEnableMockingFirebaseRemoteConfigTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugEnableMockingFirebaseRemoteConfigTitle == null) {
        break missingId;
      }

      // The id keeps the uppercase TUWYL spelling, while the field built from it uses Tuwyl.
      id = com.lanretix.android.UtaPass.R.id.debugEnableMockingTUWYLConfigSwitch;
      SwitchCompat debugEnableMockingTUWYLConfigSwitch = ViewFinder.findDescendantView(rootView, id);
      if (debugEnableMockingTUWYLConfigSwitch == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugEnableMockingTUWYLConfigTitle;
      TextView debugEnableMockingTUWYLConfigTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugEnableMockingTUWYLConfigTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugEncryptMsno;
      TextView debugEncryptMsno = ViewFinder.findDescendantView(rootView, id);
      if (debugEncryptMsno == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugEncryptMsnoTitle;
      TextView debugEncryptMsnoTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugEncryptMsnoTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugFirebaseRemoteConfigKeysSpinner;
      AppCompatSpinner debugFirebaseRemoteConfigKeysSpinner = ViewFinder.findDescendantView(rootView, id);
      if (debugFirebaseRemoteConfigKeysSpinner == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugFirebaseRemoteConfigSectionTitle;
      TextView debugFirebaseRemoteConfigSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugFirebaseRemoteConfigSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugFirebaseRemoteConfigUpdateButton;
      Button debugFirebaseRemoteConfigUpdateButton = ViewFinder.findDescendantView(rootView, id);
      if (debugFirebaseRemoteConfigUpdateButton == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugFirebaseRemoteConfigValue;
      EditText debugFirebaseRemoteConfigValue = ViewFinder.findDescendantView(rootView, id);
      if (debugFirebaseRemoteConfigValue == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugForceCrashSwitch;
      SwitchCompat debugForceCrashSwitch = ViewFinder.findDescendantView(rootView, id);
      if (debugForceCrashSwitch == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugForceCrashSwitchTitle;
      TextView debugForceCrashSwitchTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugForceCrashSwitchTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugFreeTrial;
      TextView debugFreeTrial = ViewFinder.findDescendantView(rootView, id);
      if (debugFreeTrial == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugFreeTrialTitle;
      TextView debugFreeTrialTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugFreeTrialTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugGracePeriod;
      TextView debugGracePeriod = ViewFinder.findDescendantView(rootView, id);
      if (debugGracePeriod == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugGracePeriodTitle;
      TextView debugGracePeriodTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugGracePeriodTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugHighTierSwitchSpinner;
      AppCompatSpinner debugHighTierSwitchSpinner = ViewFinder.findDescendantView(rootView, id);
      if (debugHighTierSwitchSpinner == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugHighTierSwitchTitle;
      TextView debugHighTierSwitchTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugHighTierSwitchTitle == null) {
        break missingId;
      }

      // The IAB-prefixed ids are searched before debugIabProductId and debugIabProductIdTitle,
      // because uppercase letters sort first.
      id = com.lanretix.android.UtaPass.R.id.debugIABLaunchSubscriptionButton;
      Button debugIABLaunchSubscriptionButton = ViewFinder.findDescendantView(rootView, id);
      if (debugIABLaunchSubscriptionButton == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugIABProductIdValue;
      EditText debugIABProductIdValue = ViewFinder.findDescendantView(rootView, id);
      if (debugIABProductIdValue == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugIABSectionTitle;
      TextView debugIABSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugIABSectionTitle == null) {
        break missingId;
      }

      // A different id from debugIABProductIdValue above, despite the near-identical name. It
      // resolves to a TextView, not an EditText.
      id = com.lanretix.android.UtaPass.R.id.debugIabProductId;
      TextView debugIabProductId = ViewFinder.findDescendantView(rootView, id);
      if (debugIabProductId == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugIabProductIdTitle;
      TextView debugIabProductIdTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugIabProductIdTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugIncreaseAdAccumulatedPlayedTime;
      TextView debugIncreaseAdAccumulatedPlayedTime = ViewFinder.findDescendantView(rootView, id);
      if (debugIncreaseAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      // A Guideline is looked up and required like any other view, even though it is a layout
      // helper.
      id = com.lanretix.android.UtaPass.R.id.debugItemPaddingEndLine;
      Guideline debugItemPaddingEndLine = ViewFinder.findDescendantView(rootView, id);
      if (debugItemPaddingEndLine == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugItemPaddingStartLine;
      Guideline debugItemPaddingStartLine = ViewFinder.findDescendantView(rootView, id);
      if (debugItemPaddingStartLine == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugLocalTracksTutorial;
      TextView debugLocalTracksTutorial = ViewFinder.findDescendantView(rootView, id);
      if (debugLocalTracksTutorial == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugLoginTutorial;
      TextView debugLoginTutorial = ViewFinder.findDescendantView(rootView, id);
      if (debugLoginTutorial == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMemberType;
      TextView debugMemberType = ViewFinder.findDescendantView(rootView, id);
      if (debugMemberType == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMemberTypeTitle;
      TextView debugMemberTypeTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugMemberTypeTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMeteringSectionTitle;
      TextView debugMeteringSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugMeteringSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMigrateHistoryTable;
      TextView debugMigrateHistoryTable = ViewFinder.findDescendantView(rootView, id);
      if (debugMigrateHistoryTable == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMockingOnBoardingStatusSpinner;
      AppCompatSpinner debugMockingOnBoardingStatusSpinner = ViewFinder.findDescendantView(rootView, id);
      if (debugMockingOnBoardingStatusSpinner == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMockingOnBoardingStatusTitle;
      TextView debugMockingOnBoardingStatusTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugMockingOnBoardingStatusTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMonkeyModeSwitch;
      SwitchCompat debugMonkeyModeSwitch = ViewFinder.findDescendantView(rootView, id);
      if (debugMonkeyModeSwitch == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMonkeyModeSwitchTitle;
      TextView debugMonkeyModeSwitchTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugMonkeyModeSwitchTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMsno;
      TextView debugMsno = ViewFinder.findDescendantView(rootView, id);
      if (debugMsno == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugMsnoTitle;
      TextView debugMsnoTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugMsnoTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugNotificationSectionTitle;
      TextView debugNotificationSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugNotificationSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugPackageType;
      TextView debugPackageType = ViewFinder.findDescendantView(rootView, id);
      if (debugPackageType == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugPackageTypeTitle;
      TextView debugPackageTypeTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugPackageTypeTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugPlayerSectionTitle;
      TextView debugPlayerSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugPlayerSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugPurchaseTokenStatus;
      TextView debugPurchaseTokenStatus = ViewFinder.findDescendantView(rootView, id);
      if (debugPurchaseTokenStatus == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugPurchaseTokenStatusTitle;
      TextView debugPurchaseTokenStatusTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugPurchaseTokenStatusTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugReLoginDirectly;
      TextView debugReLoginDirectly = ViewFinder.findDescendantView(rootView, id);
      if (debugReLoginDirectly == null) {
        break missingId;
      }

      // The only lookup typed ImageView. Its siblings with the same name stem are TextViews.
      id = com.lanretix.android.UtaPass.R.id.debugRefreshAdAccumulatedPlayedTime;
      ImageView debugRefreshAdAccumulatedPlayedTime = ViewFinder.findDescendantView(rootView, id);
      if (debugRefreshAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugResetDownloadAllTooltip;
      TextView debugResetDownloadAllTooltip = ViewFinder.findDescendantView(rootView, id);
      if (debugResetDownloadAllTooltip == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugResetFavoriteMixRefreshTutorial;
      TextView debugResetFavoriteMixRefreshTutorial = ViewFinder.findDescendantView(rootView, id);
      if (debugResetFavoriteMixRefreshTutorial == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugResetFavoriteMixTooltip;
      TextView debugResetFavoriteMixTooltip = ViewFinder.findDescendantView(rootView, id);
      if (debugResetFavoriteMixTooltip == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugResetFirstLogin;
      TextView debugResetFirstLogin = ViewFinder.findDescendantView(rootView, id);
      if (debugResetFirstLogin == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugResetNotice;
      TextView debugResetNotice = ViewFinder.findDescendantView(rootView, id);
      if (debugResetNotice == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugResetNowplayingRepeatTutorial;
      TextView debugResetNowplayingRepeatTutorial = ViewFinder.findDescendantView(rootView, id);
      if (debugResetNowplayingRepeatTutorial == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugResetPlaylistSaveToMyUtaTooltip;
      TextView debugResetPlaylistSaveToMyUtaTooltip = ViewFinder.findDescendantView(rootView, id);
      if (debugResetPlaylistSaveToMyUtaTooltip == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugSendMeteringLogImmediately;
      TextView debugSendMeteringLogImmediately = ViewFinder.findDescendantView(rootView, id);
      if (debugSendMeteringLogImmediately == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugSendPodcastMeteringLogImmediately;
      TextView debugSendPodcastMeteringLogImmediately = ViewFinder.findDescendantView(rootView, id);
      if (debugSendPodcastMeteringLogImmediately == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugSendTestNotification;
      TextView debugSendTestNotification = ViewFinder.findDescendantView(rootView, id);
      if (debugSendTestNotification == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugSubscribeBasicPlan;
      TextView debugSubscribeBasicPlan = ViewFinder.findDescendantView(rootView, id);
      if (debugSubscribeBasicPlan == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugSubscribeHighTierPlan;
      TextView debugSubscribeHighTierPlan = ViewFinder.findDescendantView(rootView, id);
      if (debugSubscribeHighTierPlan == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugSubscribeMyUtaPlan;
      TextView debugSubscribeMyUtaPlan = ViewFinder.findDescendantView(rootView, id);
      if (debugSubscribeMyUtaPlan == null) {
        break missingId;
      }

      // Searched before debugTestingMusicStore because U sorts before e in ASCII.
      id = com.lanretix.android.UtaPass.R.id.debugTUWYLSectionTitle;
      TextView debugTUWYLSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugTUWYLSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugTestingMusicStore;
      TextView debugTestingMusicStore = ViewFinder.findDescendantView(rootView, id);
      if (debugTestingMusicStore == null) {
        break missingId;
      }

      // The lookup is typed as the androidx Toolbar, matching the field.
      id = com.lanretix.android.UtaPass.R.id.debugToolbar;
      Toolbar debugToolbar = ViewFinder.findDescendantView(rootView, id);
      if (debugToolbar == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugToolsSectionTitle;
      TextView debugToolsSectionTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugToolsSectionTitle == null) {
        break missingId;
      }

      id = com.lanretix.android.UtaPass.R.id.debugUnsubscribe;
      TextView debugUnsubscribe = ViewFinder.findDescendantView(rootView, id);
      if (debugUnsubscribe == null) {
        break missingId;
      }

      // The last required id. Once it is found every local is non-null, which the constructor's
      // @NonNull parameters assume.
      id = com.lanretix.android.UtaPass.R.id.debugUserInfoTitle;
      TextView debugUserInfoTitle = ViewFinder.findDescendantView(rootView, id);
      if (debugUserInfoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout is the one requirement
      // not covered by the id checks: a root of another type fails here with a ClassCastException,
      // not the missing-view message.
      return new ActivityDebugUtilsBinding((LinearLayout) rootView, debugADTimeSeekBar,
          debugADTimeTitle, debugADTimeValue, debugAdAccumulatedPlayedTime,
          debugAdAccumulatedPlayedTimeTitle, debugAdSectionTitle, debugApiConfigSectionTitle,
          debugApiEnvironmentConfigSpinner, debugApiEnvironmentConfigTitle, debugB2B, debugB2BTitle,
          debugBillingSectionTitle, debugClearAdAccumulatedPlayedTime, debugDivider0, debugDivider1,
          debugDivider10, debugDivider3, debugDivider4, debugDivider5, debugDivider6, debugDivider7,
          debugDivider8, debugDivider9, debugEnableForceUseCustomEqualizerSwitch,
          debugEnableForceUseCustomEqualizerTitle, debugEnableMockingFirebaseRemoteConfigSwitch,
          debugEnableMockingFirebaseRemoteConfigTitle, debugEnableMockingTUWYLConfigSwitch,
          debugEnableMockingTUWYLConfigTitle, debugEncryptMsno, debugEncryptMsnoTitle,
          debugFirebaseRemoteConfigKeysSpinner, debugFirebaseRemoteConfigSectionTitle,
          debugFirebaseRemoteConfigUpdateButton, debugFirebaseRemoteConfigValue, debugForceCrashSwitch,
          debugForceCrashSwitchTitle, debugFreeTrial, debugFreeTrialTitle, debugGracePeriod,
          debugGracePeriodTitle, debugHighTierSwitchSpinner, debugHighTierSwitchTitle,
          debugIABLaunchSubscriptionButton, debugIABProductIdValue, debugIABSectionTitle,
          debugIabProductId, debugIabProductIdTitle, debugIncreaseAdAccumulatedPlayedTime,
          debugItemPaddingEndLine, debugItemPaddingStartLine, debugLocalTracksTutorial,
          debugLoginTutorial, debugMemberType, debugMemberTypeTitle, debugMeteringSectionTitle,
          debugMigrateHistoryTable, debugMockingOnBoardingStatusSpinner,
          debugMockingOnBoardingStatusTitle, debugMonkeyModeSwitch, debugMonkeyModeSwitchTitle,
          debugMsno, debugMsnoTitle, debugNotificationSectionTitle, debugPackageType,
          debugPackageTypeTitle, debugPlayerSectionTitle, debugPurchaseTokenStatus,
          debugPurchaseTokenStatusTitle, debugReLoginDirectly, debugRefreshAdAccumulatedPlayedTime,
          debugResetDownloadAllTooltip, debugResetFavoriteMixRefreshTutorial,
          debugResetFavoriteMixTooltip, debugResetFirstLogin, debugResetNotice,
          debugResetNowplayingRepeatTutorial, debugResetPlaylistSaveToMyUtaTooltip,
          debugSendMeteringLogImmediately, debugSendPodcastMeteringLogImmediately,
          debugSendTestNotification, debugSubscribeBasicPlan, debugSubscribeHighTierPlan,
          debugSubscribeMyUtaPlan, debugTUWYLSectionTitle, debugTestingMusicStore, debugToolbar,
          debugToolsSectionTitle, debugUnsubscribe, debugUserInfoTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entryName, so the message names the view as written in the
    // layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the null lookup that triggered it. The message
    // ends with the resource name of the first required id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
