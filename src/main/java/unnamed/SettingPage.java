/*
 * Settings page that shows the open source notice. The constructor inflates the layout, renders
 * the bundled HTML asset into the license text view and wires the back button to return to the
 * main feature state. Back presses are consumed only while the layer state data names
 * SettingState. The back button's accessibility label comes from platform string resources, trying
 * a second name when the first lookup fails.
 */
package unnamed;

import android.text.Html;
import android.widget.ImageView;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LayerStateEnvironmentData;
import com.huawei.compass.model.state.MainFeatureState;
import com.huawei.compass.model.state.SettingState;
import com.huawei.compass.ui.baseview.AccessibilityTextView;

public class SettingPage extends ActivityBinding {
  private static final String tag = CompassUtils.getAppPrefKey("SettingPage");
  private ImageView backButton;
  private AccessibilityTextView licenseText;

  public SettingPage(LayerStateController layerStateController) {
    super(layerStateController);
    // Keeps only the setting_view subtree of the inflated layout as this page's view.
    this.view = layerStateController.getInflater().inflate(R.layout.setting_license_layout).findViewById(
        R.id.setting_view);
    this.licenseText = this.view.findViewById(R.id.tv_license);
    this.backButton = this.view.findViewById(R.id.iv_back);
    Logger.error(tag, "SettingPage");
    // The asset is read through the model manager's context, so a model manager must exist when
    // the page is built; compact mode renders block elements with single line breaks.
    this.licenseText.setText(
        Html.fromHtml(CompassUtils.readAssetText(getModelManager().getContext(),
                "OpenSourceSoftwareNotice.html"),
            Html.FROM_HTML_MODE_COMPACT));
    this.backButton.setOnClickListener(new BackClickListener(this));
    String backLabel = null;
    try {
      // getIdentifier returns 0 for an unknown name, and getString(0) throws, which sends control
      // to the fallback lookup.
      backLabel = this.activity.getString(this.activity.getResources().getIdentifier(
          "accessibility_system_action_back_label", "string", "android"));
    } catch (Exception e) {
      Logger.error(tag,
          StringUtils.newBuilder("accessibility_system_action_back_label  is not resource ==")
              .append(e.getMessage())
              .toString());
      try {
        backLabel = this.activity.getString(
            this.activity.getResources().getIdentifier("back_button_label", "string", "android"));
      } catch (Exception ex) {
        Logger.error(tag, StringUtils.newBuilder("back_button_label  is not resource ==").append(ex.getMessage())
            .toString());
      }
    }
    // When both lookups fail, the button keeps no content description.
    if (backLabel != null) {
      this.backButton.setContentDescription(backLabel);
    }
  }

  @Override
  public boolean onBackPressed() {
    LayerStateEnvironmentData layerStateEnvironmentData =
        getModelManager().getEnvironmentData(
            LayerStateEnvironmentData.class);
    // Compares the stored state name with the simple class name, ignoring case; returning false
    // leaves the back press to the caller.
    if (layerStateEnvironmentData.get() == null
        || !layerStateEnvironmentData.get().equalsIgnoreCase(SettingState.class.getSimpleName())) {
      return false;
    }
    getModelManager().onLayerStateChanged(new MainFeatureState(getModelManager()));
    return true;
  }

  @Override
  public void onEnvironmentChanged(EnvironmentData environmentData, boolean z) {
    super.onEnvironmentChanged(environmentData, z);
  }
}
