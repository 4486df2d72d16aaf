/*
 * Layer state for compass calibration that does nothing on entry and records how calibration ended
 * when it is left. onStop finds the CalibrateController through the inherited controller manager
 * and takes that controller's model manager. It then reads whether calibration finished and writes
 * FINISH or CANCEL into the cancel-status data. A missing controller or model manager ends onStop
 * early with nothing written.
 */
package com.huawei.compass.model.state;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.CalibrateCancelStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationCalibrateFinishEnvironmentData;

import unnamed.BaseController;
import unnamed.CalibrateController;
import unnamed.ControllerManager;

/**
 * CalibrateState
 */
public class CalibrateState extends AbstractLayerState {
    /**
     * CalibrateState
     *
     * @param modelManager 环境数据管理器
     */
    public CalibrateState(AbstractModelManager modelManager) {
        super(modelManager);
    }

    /**
     * state 进入该状态
     */
    @Override
    public void onStart() {
    }

    /**
     * state 离开该状态
     */
    @Override
    public void onStop() {
        BaseController controller = getCalibrateController();
        if (controller == null) {
            return;
        }
        // Reads and writes the calibration data through the controller's model manager, not
        // through mModelManager.
        AbstractModelManager modelManager = controller.getModelManager();
        if (modelManager == null) {
            return;
        }
        OrientationCalibrateFinishEnvironmentData finishEnvData = modelManager
                .getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class);
        CalibrateCancelStatusEnvironmentData cancelEnvData = modelManager
                .getEnvironmentData(CalibrateCancelStatusEnvironmentData.class);
        // A finished calibration maps to CALIBRATE_CANCEL_STATUS_FINISH; leaving before it
        // finished maps to CALIBRATE_CANCEL_STATUS_CANCEL.
        cancelEnvData.setCancelStatus(finishEnvData.getCalibrateFinish()
                ? CalibrateCancelStatusEnvironmentData.CALIBRATE_CANCEL_STATUS_FINISH
                : CalibrateCancelStatusEnvironmentData.CALIBRATE_CANCEL_STATUS_CANCEL);
    }

    /**
     * onEnvironmentDataChanged
     *
     * @param data            EnvironmentData
     * @param sendStickyEvent 是否发送粘性事件
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean sendStickyEvent) {
    }

    /**
     * Looks up the controller by its class and casts the result; returns null when there is no
     * controller manager.
     */
    private CalibrateController getCalibrateController() {
        ControllerManager controllerManager = getControllerManager();
        if (controllerManager != null) {
            return (CalibrateController) controllerManager
                    .getController(CalibrateController.class);
        }

        return null;
    }
}
