/*
 * Drives the main feature screen. It inflates a curtain view, a view pager holding the compass and
 * level layouts, a page indicator and a settings button, then reacts to environment data from the
 * model manager. Camera status shows or hides the curtain and settings at once. Real-and-normal
 * action changes instead fade the curtain over 400 ms, with animationState and realAndNormalState
 * guarding against repeated work. Accessibility focus and spoken announcements follow the current
 * page and the current action.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.model.environmentdata.CameraStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FirstRunAfterInstallEnvironmentData;
import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;
import com.huawei.compass.model.environmentdata.HideWhiteBgEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeatureChildViewEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.ui.view.CompassViewPager;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;

public class MainFeaturePage extends ActivityBinding {
    static final String TAG = CompassUtils.getAppPrefKey("MainFeaturePage");
    /**
     * Handler on the main looper. The constructor sends its first message, and it is also handed
     * to the settings observer.
     */
    final Handler uiHandler = new AccuracyHandler(this, Looper.getMainLooper());
    /**
     * Settings popup, dismissed whenever the settings button is hidden.
     */
    PopupMenu popupMenu;

    /**
     * -1 means no curtain fade is running. animateCurtainAlpha sets it to 1, and animated action
     * changes are applied only while it is -1.
     */
    int animationState = -1;

    private PageViewAdapter pagerAdapter;
    private CompassViewPager viewPager;
    private AnimatorSet animatorSet;
    View curtainView;
    private View settingButton;
    private View settingWord;

    /**
     * Indexed by ViewMode value and sized to ViewMode.MAX, but only the compass and level slots
     * are filled.
     */
    RelativeLayout[] featureViews = null;
    /**
     * Index of the displayed page. It starts at 0 and is pushed to the pager and to the
     * page-change data in initViewPager.
     */
    int currentPage;
    private HwDotsPageIndicator pageIndicator;

    /**
     * The last action applied. Starting at -1 means action 1 or 2 counts as a change the first
     * time it arrives.
     */
    private int realAndNormalState = -1;

    /**
     * Constructor
     *
     * @param controller LayerStateController
     */
    public MainFeaturePage(LayerStateController controller) {
        super(controller);

        // view
        View mainView = controller.getInflater().inflate(R.layout.main_feature_layout);
        // view is the base-class field. The settings views are looked up under it, while the
        // curtain, pager and indicator come from the inflated root.
        view = mainView.findViewById(R.id.main_feature);
        curtainView = mainView.findViewById(R.id.main_feature_curtin);
        viewPager = mainView.findViewById(R.id.viewpager);
        pageIndicator = mainView.findViewById(R.id.page_indicator);
        settingButton = view.findViewById(R.id.compass_setting);
        settingWord = view.findViewById(R.id.compass_setting_word);

        // viewpager
        featureViews = new RelativeLayout[ViewMode.getValue(ViewMode.MAX)];
        // Both layouts must exist before initViewPager hands them to the adapter and to the
        // environment data.
        featureViews[ViewMode.getValue(ViewMode.COMPASS)] = createFeatureLayout();
        featureViews[ViewMode.getValue(ViewMode.LEVEL)] = createFeatureLayout();

        initViewPager();

        // Uses true, the same flag as the action-2 branch of announceAccessibilityState.
        postViewVisibilityUpdate(true);

        settingButton.setOnClickListener(new MenuClickListener(this));
        // Starts the accuracy poll that leads to the first-run dialog check.
        uiHandler.sendEmptyMessage(1);

    }

    /**
     * Hands the two feature layouts to the child-view environment data and builds a new adapter
     * over featureViews. It then syncs the pager, the indicator and the page-change data to
     * currentPage. It runs again on fold-screen changes, and each call replaces the adapter.
     */
    private void initViewPager() {
        MainFeatureChildViewEnvironmentData data = getModelManager().getEnvironmentData(MainFeatureChildViewEnvironmentData.class);
        if (data != null) {
            data.setViews(featureViews[ViewMode.getValue(ViewMode.COMPASS)], featureViews[ViewMode.getValue(ViewMode.LEVEL)]);
        }

        pagerAdapter = new PageViewAdapter(featureViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage);

        pageIndicator.setViewPager(viewPager);
        pageIndicator.setRtlEnable(true);
        pageIndicator.setOnPageChangeListener(new PageChangeListener(this));

        MainFeaturePageChangeEnvironmentData environmentData = getModelManager().getEnvironmentData(MainFeaturePageChangeEnvironmentData.class);
        if (environmentData != null) {
            environmentData.setCurrentPage(currentPage);
        }
    }

    /**
     * Applies action 1 (curtain hidden, settings off) or action 2 (curtain shown, settings on).
     * Without animation the change takes effect immediately. With animation the state is recorded
     * only when no fade is running, and the fade starts only when the camera tip should show. Any
     * other action changes nothing but still cancels a running fade and triggers the announcement.
     */
    private void onRealAndNormalActionChanged(boolean shouldAnimate) {
        RealAndNormalActionEnvironmentData environmentData = getModelManager().getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        if (environmentData == null) {
            return;
        }

        int realAndNormalAction = environmentData.getRealAndNormalAction();
        // Repeating the applied action returns before the cancel, so a running fade keeps going.
        if (realAndNormalState == realAndNormalAction) {
            return;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (realAndNormalAction == 1) {
            if (!shouldAnimate) {
                realAndNormalState = realAndNormalAction;
                curtainView.setVisibility(View.INVISIBLE);
                setSettingVisible(false);
            } else {
                // While a fade runs, the state is not recorded, so a later call with the same
                // action tries again.
                if (animationState == -1) {
                    realAndNormalState = realAndNormalAction;
                    if (MultiWindowParams.shouldShowCameraTip()) {
                        animateCurtainAlpha(1.0f, 0.0f, false);
                    }
                }
            }
        } else if (realAndNormalAction == 2) {
            if (!shouldAnimate) {
                realAndNormalState = realAndNormalAction;
                curtainView.setVisibility(View.VISIBLE);
                setSettingVisible(true);
            } else {
                if (animationState == -1) {
                    realAndNormalState = realAndNormalAction;
                    if (MultiWindowParams.shouldShowCameraTip()) {
                        // The last argument is true only when the curtain is not already visible.
                        animateCurtainAlpha(0.0f, 1.0f, curtainView.getVisibility() != View.VISIBLE);
                    }
                }
            }
        }
        if (AccessibilityAnnouncer.getInstance().isEnabled()) {
            announceAccessibilityState();
        }
    }

    /**
     * Runs the first-run checks. Without a magnetic sensor, only the magnetometer check runs.
     * Otherwise, the controller's location dialog and open-location check run.
     */
    static void checkFirstRunDialog(MainFeaturePage page) {
        FirstRunAfterInstallEnvironmentData environmentData = page.getModelManager().getEnvironmentData(FirstRunAfterInstallEnvironmentData.class);
        if (environmentData != null) {
            if (environmentData.isFirstNeedDialog()) {
                // The check runs once per install.
                environmentData.setFirstNeedDialog(false);
                // Both flags are cleared before any dialog opens, so a repeated call finds
                // isFirstNeedDialog false and does nothing.
                environmentData.setFirstRun(false);
                if (!SensorUtil.hasMagneticSensor(page.activity)) {
                    page.getFirstRunController().checkMagnetometer();
                } else {
                    page.getFirstRunController().showLocationDialog();
                    page.getFirstRunController().checkOpenLocation();
                }
            }
        }
    }

    /**
     * Exposes only the current page's layout to accessibility. The other layout and its
     * descendants are hidden, the current one is selected and focused, and then the state is
     * announced. A page index out of range, or a missing layout, does nothing.
     */
    static void focusCurrentFeatureForAccessibility(MainFeaturePage page) {
        RelativeLayout[] featureViews = page.featureViews;
        if (featureViews != null) {
            int currentPage = page.currentPage;
            if (currentPage >= 0 && currentPage < featureViews.length) {
                RelativeLayout current = featureViews[currentPage];
                if (current != null) {
                    View other;
                    // Any page other than level counts as compass when choosing which layout to
                    // hide.
                    if (currentPage == ViewMode.getValue(ViewMode.LEVEL)) {
                        other = page.featureViews[ViewMode.getValue(ViewMode.COMPASS)];
                    } else {
                        other = page.featureViews[ViewMode.getValue(ViewMode.LEVEL)];
                    }
                    if (other != null) {
                        other.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    }
                    current.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    current.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                    AccessibilityAnnouncer.getInstance().sendAccessibilityEvent(current, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    page.announceAccessibilityState();
                }
            }
        }
    }

    /**
     * Picks the spoken text from the action and the pager's current item. Action 1 names the live
     * compass or level; when the camera tip is off, it instead announces the page name plus the
     * camera permission text. Action 2 reads the screen name and the page index. Pages other than
     * compass and level announce nothing.
     */
    private void announceAccessibilityState() {
        RealAndNormalActionEnvironmentData environmentData = getModelManager().getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        if (environmentData != null) {
            if (curtainView != null) {
                int realAndNormalAction = environmentData.getRealAndNormalAction();
                boolean shouldShowCameraTip = MultiWindowParams.shouldShowCameraTip();
                // The pager's current item, not currentPage, decides which page is announced.
                int currentItem = viewPager.getCurrentItem();
                boolean compassAnnounce = true;
                if (currentItem == ViewMode.getValue(ViewMode.COMPASS)) {
                    compassAnnounce = true;
                } else if (currentItem == ViewMode.getValue(ViewMode.LEVEL)) {
                    compassAnnounce = false;
                } else {
                    return;
                }
                Context context = activity;
                // stop any ongoing spoken feedback before the new announcement
                if (context != null) {
                    AccessibilityAnnouncer.lastAnnounceTime = 0L;
                    Object systemService = context.getSystemService("accessibility");
                    if (systemService instanceof AccessibilityManager) {
                        AccessibilityManager manager = (AccessibilityManager) systemService;
                        if (manager.isEnabled()) {
                            manager.interrupt();
                        }
                    }
                }
                if (realAndNormalAction == 1) {
                    // Action 1 refreshes the view order with false; action 2 does it with true
                    // after its announcement.
                    postViewVisibilityUpdate(false);

                    if (!shouldShowCameraTip) {
                        if (curtainView != null) {
                            if (viewPager != null) {
                                int currentPager = viewPager.getCurrentItem();
                                StringBuilder sb = new StringBuilder();
                                if (currentPager == ViewMode.getValue(ViewMode.COMPASS)) {
                                    sb.append(this.activity.getString(R.string.virtual_compass_name));
                                } else if (currentPager == ViewMode.getValue(ViewMode.LEVEL)) {
                                    sb.append(this.activity.getString(R.string.virtual_level_name));
                                } else {
                                    return;
                                }
                                sb.append(" ");
                                sb.append(this.activity.getString(R.string.camera_permission_info));
                                // The delay is 400 ms, the same length as the curtain fade.
                                AccessibilityAnnouncer.getInstance().announceDelayed(curtainView, sb, 400L);
                            }
                        }
                        return;
                    }

                    //which page
                    int text = compassAnnounce ? R.string.talkback_open_live_compass : R.string.talkback_open_live_level;
                    String hint = (String) activity.getText(text);
                    if (curtainView != null) {
                        AccessibilityAnnouncer.getInstance().announce(curtainView, hint);
                    }

                } else if (realAndNormalAction == 2) {
                    int strateLabelRes = compassAnnounce ? R.string.talkback_compass_screen : R.string.talkback_level_meter_screen;
                    int switchTextToId = compassAnnounce ? R.string.talkback_pager_index1 : R.string.talkback_pager_index2;
                    CharSequence strate = activity.getText(strateLabelRes);
                    CharSequence switchTextTo = activity.getText(switchTextToId);
                    String strateHints = strate.toString() + " " + switchTextTo.toString();
                    AccessibilityAnnouncer.getInstance().announce(curtainView, strateHints);
                    postViewVisibilityUpdate(true);
                }
            }
        }
    }

    /**
     * Cancels any running fade, marks a fade as in flight, and animates the curtain's alpha from
     * start to end over 400 ms; VisibilityAnimatorListener receives isShowSetting. For example,
     * (1, 0, false) fades the curtain out.
     */
    private void animateCurtainAlpha(float start, float end, final boolean isShowSetting) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animationState = 1;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(curtainView, "alpha", start, end);
        alpha.addListener(new VisibilityAnimatorListener(this, isShowSetting));
        alpha.setDuration(400);
        animatorSet = new AnimatorSet();
        animatorSet.play(alpha);
        animatorSet.start();
    }

    /**
     * The base class handles the data first, then this dispatches by type. Camera status sets the
     * curtain and settings at once. Action or accelerometer data re-runs the animated action
     * check. Hide-white-background data fades the curtain out, and fold-screen data rebuilds the
     * pager.
     */
    @Override
    public void onEnvironmentChanged(EnvironmentData environmentData, boolean isTriggeredImmediately) {
        super.onEnvironmentChanged(environmentData, isTriggeredImmediately);
        if (environmentData instanceof CameraStatusEnvironmentData) {
            // Reads the stored camera status from the model manager rather than from the passed
            // object.
            CameraStatusEnvironmentData statusData = getModelManager().getEnvironmentData(CameraStatusEnvironmentData.class);
            // The running fade is cancelled first so it cannot change the alpha set below.
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            if (statusData.isOpen()) {
                curtainView.setAlpha(0.0f);
                curtainView.setVisibility(View.INVISIBLE);
                setSettingVisible(false);
            } else {
                curtainView.setAlpha(1.0f);
                curtainView.setVisibility(View.VISIBLE);
                setSettingVisible(true);
            }
        } else if (environmentData instanceof RealAndNormalActionEnvironmentData
                || environmentData instanceof AccelerometerEnvironmentData) {
            onRealAndNormalActionChanged(true);
        } else if (environmentData instanceof HideWhiteBgEnvironmentData) {
            animateCurtainAlpha(1.0f, 0.0f, false);
        } else if (environmentData instanceof FoldScreenEnvironmentData) {
            initViewPager();
        }
        // Kept outside the chain above, where screen-size data matches no branch. In
        // multi-window the setting button is always hidden.
        if (environmentData instanceof ScreenSizeEnvironmentData) {
            if (MultiWindowParams.isInMultiWindow()) {
                setSettingVisible(false);
            } else {
                setSettingVisible(true);
            }
        }
    }

    /**
     * Builds an empty layout with no background that fills its parent and is adapted by
     * DisplayUtils, to host one feature page.
     */
    private RelativeLayout createFeatureLayout() {
        RelativeLayout layout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setBackground(null);
        layout.setLayoutParams(layoutParams);
        DisplayUtils.adaptLayout(layout);
        return layout;
    }

    /**
     * Posts AccessibilityOrderRunnable to the main view's queue so it runs later on the UI thread.
     * If no feature layouts exist, it logs an error instead.
     */
    private void postViewVisibilityUpdate(boolean immediately) {
        if (featureViews == null || featureViews.length <= 0) {
            Logger.error(TAG, "mFeatureViews is null");
        } else {
            view.post(new AccessibilityOrderRunnable(this, immediately));
        }
    }

    /**
     * The button is shown only when isVisible is true and the app is not in multi-window. Hiding
     * also dismisses an open popup menu. Nothing happens before the settings button has been
     * found.
     */
    final void setSettingVisible(boolean isVisible) {
        if (settingButton == null) {
            return;
        }
        if (!isVisible || MultiWindowParams.isInMultiWindow()) {
            settingButton.setVisibility(View.INVISIBLE);
            settingWord.setVisibility(View.INVISIBLE);
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
            return;
        }
        settingButton.setVisibility(View.VISIBLE);
        settingWord.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the location-dialog controller from the component manager on every call.
     */
    private LocationDialogController getFirstRunController() {
        return getComponentManager().getController(LocationDialogController.class);
    }

    @Override
    protected void onLayoutChanged(boolean isPortrait, int bottomPadding) {
        if (activity != null && pageIndicator != null) {
            ViewGroup.LayoutParams lp = pageIndicator.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
                marginLayoutParams.bottomMargin = bottomPadding;
                pageIndicator.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override
    protected SettingObserver createObserver() {
        return new SettingObserver(this.uiHandler, this);
    }

    @Override
    public void detachObserver() {
        super.detachObserver();
        getFirstRunController().dismissActiveDialog();
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        onRealAndNormalActionChanged(false);
        if (!MultiWindowParams.shouldShowCameraTip()) {
            curtainView.setVisibility(View.VISIBLE);
            setSettingVisible(true);
        }
        curtainView.setBackgroundColor(activity.getColor(R.color.background));
    }
}
