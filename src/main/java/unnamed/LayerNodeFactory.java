/*
 * Base for factories that build an ActivityBinding for a LayerState; the default binding is a
 * NeumorphView on the same host.
 */
package unnamed;

import com.huawei.compass.model.state.LayerState;

public abstract class LayerNodeFactory
{
  protected LayerStateController host;

  public LayerNodeFactory(LayerStateController host) {
    this.host = host;
  }

  public abstract ActivityBinding create(LayerState layer);

  public ActivityBinding createDefault() {
    return new NeumorphView(this.host);
  }
}
