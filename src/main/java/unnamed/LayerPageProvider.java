/*
 * Maps a layer state to the page that shows it. The main feature page is built once and then
 * reused, while every other state gets a new NeumorphView.
 */
package unnamed;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.MainFeatureState;

public class LayerPageProvider extends LayerNodeFactory {
  private MainFeaturePage mainPage;

  public LayerPageProvider(LayerStateController layerStateController) {
    super(layerStateController);
  }

  @Override
  public ActivityBinding create(LayerState state) {
    if (state instanceof MainFeatureState) {
      if (mainPage == null) {
        mainPage = new MainFeaturePage(host);
      }
      return mainPage;
    } else {
      return new NeumorphView(host);
    }
  }
}
