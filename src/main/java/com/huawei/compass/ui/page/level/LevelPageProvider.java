/*
 * Builds the activity binding for a layer state. MainFeatureState gets one LevelInfoPage, created
 * on first request and reused after that. Any other state gets a new NeumorphView on each call.
 */
package com.huawei.compass.ui.page.level;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.MainFeatureState;

import unnamed.ActivityBinding;
import unnamed.LayerNodeFactory;
import unnamed.LayerStateController;
import unnamed.NeumorphView;

public class LevelPageProvider extends LayerNodeFactory {
    private LevelInfoPage mLevelPage;

    public LevelPageProvider(LayerStateController state) {
        super(state);
    }

    @Override
    public ActivityBinding create(LayerState state) {
        if (state instanceof MainFeatureState) {
            if (null == mLevelPage) {
                mLevelPage = new LevelInfoPage(host);
            }
            return mLevelPage;
        } else {
            return new NeumorphView(host);
        }
    }
}
