/*
 * Layer state for calibration that does its only work when it stops: it records in the shared
 * environment model whether calibration finished or was cancelled. It ignores environment-data
 * changes.
 */
package com.huawei.compass.model.state.calibrate;

import com.huawei.compass.controller.CalibrateController;
import com.huawei.compass.controller.ControllerBase;
import com.huawei.compass.model.EnvironmentModel;
import com.huawei.compass.model.environmentdata.CalibrateCancelStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationCalibrateFinishEnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;

public class CalibrateState extends AbstractLayerState
{
    public CalibrateState(EnvironmentModel environment)
    {
        super(environment);
    }

    /**
     * Ignores every change; this state reads the model only in onStop.
     */
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean finish)
    {
    }

    /**
     * Follows a chain from the controller base to CalibrateController, then its environment model,
     * then the two data objects; if any step gives null, nothing is written. The finish flag picks
     * the status: true writes FINISH and false writes CANCEL, so stopping before calibration
     * completes counts as a cancel.
     */
    public final void onStop()
    {
        ControllerBase controller = getControllerBase();
        CalibrateController cc = null;

        if (controller != null)
        {
            cc = (CalibrateController) controller.getController(CalibrateController.class);
        }
        if (cc != null)
        {
            EnvironmentModel model = cc.getEnvironmentModel();

            if (model != null)
            {
                OrientationCalibrateFinishEnvironmentData cData = (OrientationCalibrateFinishEnvironmentData) model
                        .getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class);

                if (cData != null)
                {
                    CalibrateCancelStatusEnvironmentData flag = (CalibrateCancelStatusEnvironmentData) model
                            .getEnvironmentData(CalibrateCancelStatusEnvironmentData.class);

                    if (flag != null)
                    {
                        if (cData.getCalibrateFinish())
                        {
                            flag.setCancelStatus(CalibrateCancelStatusEnvironmentData.CALIBRATE_CANCEL_STATUS_FINISH);
                        }
                        else
                        {
                            flag.setCancelStatus(CalibrateCancelStatusEnvironmentData.CALIBRATE_CANCEL_STATUS_CANCEL);
                        }
                    }
                }
            }
        }
    }
}
