/*
 * Click listener for the settings page's back button that switches the layer state to the main
 * feature state, doing nothing while the page has no model manager.
 */
package unnamed;

import android.view.View;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.state.MainFeatureState;

class BackClickListener implements View.OnClickListener {
  final SettingPage page;

  BackClickListener(SettingPage settingPage) {
    this.page = settingPage;
  }

  @Override
  public void onClick(View v) {
    AbstractModelManager modelManager = this.page.getModelManager();
    if (modelManager != null) {
      modelManager.onLayerStateChanged(new MainFeatureState(modelManager));
    }
  }
}
