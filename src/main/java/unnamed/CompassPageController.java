/*
 * Fills the controller array inherited from ControllerManager with twelve controllers, each built
 * from this manager's context.
 */
package unnamed;

import android.content.Context;

public class CompassPageController
extends ControllerManager {
    public CompassPageController(Context context) {
        super(context);
    }

    public final void populateControllers() {
        // Each call builds a new twelve-slot array, so earlier controller instances are dropped
        // and indices 0 to 11 always follow the order below.
        this.controllers = new BaseController[12];
        this.controllers[0] = new LocationController(this.context);
        this.controllers[1] = new OrientationSensorController(this.context);
        this.controllers[2] = new MagneticSensorController(this.context);
        this.controllers[3] = new SpeedController(this.context);
        this.controllers[4] = new AccelerometerController(this.context);
        this.controllers[5] = new CalibrateController(this.context);
        this.controllers[6] = new LocationController2(this.context);
        this.controllers[7] = new AltitudeComputeController(this.context);
        this.controllers[8] = new VerticalOrientationController(this.context);
        this.controllers[9] = new IdleTimerListener(this.context);
        this.controllers[10] = new LocationDialogController(this.context);
        this.controllers[11] = new NetworkController(this.context);
    }
}
