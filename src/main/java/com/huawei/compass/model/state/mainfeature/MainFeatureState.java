/*
 * Layer state for the main feature that reacts to nothing: the environment-data callback and
 * onStop both have empty bodies, so entering or leaving it changes no data.
 */
package com.huawei.compass.model.state.mainfeature;

import com.huawei.compass.model.EnvironmentModel;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;

public class MainFeatureState extends AbstractLayerState
{
    public MainFeatureState(EnvironmentModel environment)
    {
        super(environment);
    }

    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean finished)
    {
    }

    public final void onStop()
    {
    }
}
