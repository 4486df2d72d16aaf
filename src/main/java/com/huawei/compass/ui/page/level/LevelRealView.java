/*
 * Smooths tilt readings for the real-mode level display and passes them to the layout. Each
 * refresh converts the current value, stores its first two results in 50-slot ring buffers, takes
 * each buffer's median, and only when a rounded median changes while drawing is enabled does it
 * animate toward the new values and request a redraw. onPause clears the draw flag and hides the
 * view; onResume sets the flag again and shows it.
 */
package com.huawei.compass.ui.page.level;

import android.view.View;

import com.huawei.compass.R;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.util.MathUtil;

import java.util.Arrays;

/**
 * Level view shown in real mode
 */
public class LevelRealView extends LevelInfoView {
    private static final String TAG = "COMPASS_APP_"
            + LevelRealView.class.getSimpleName();

    /**
     * Major layout
     */
    private LeveRealLayout mLeveRealLayout;

    /**
     * Direction degree variable
     */
    private float mDirectDegree = 0;

    /**
     * Direction degree variable
     */
    private float mDirectAngelY = 0;


    /**
     * Direction values
     */
    private float values[] = new float[2];

    /**
     * Old sensor data array
     */
    private float sensor_values[] = new float[4];

    //扩展成50个元素
    private final int ELEMENT_COUNT = 50;

    //保留最新的50个angelY
    private float sensor_values_angelY[] = new float[ELEMENT_COUNT];

    //保留最新的50个倾斜角
    private float sensor_values_degree[] = new float[ELEMENT_COUNT];

    //当前元素所在位置
    private int position = 0;

    //draw发送开关
    private boolean drawFlag = true;

    /**
     * Constructor
     *
     * @param layoutId     layout id
     * @param abstractPage The AbstractPage of UI management
     */
    public LevelRealView(int layoutId, AbstractPage abstractPage) {
        super(layoutId, abstractPage);
    }


    @Override
    public void findViewById(View view) {

        mView = view.findViewById(R.id.level_real_view);
        mLeveRealLayout = (LeveRealLayout) mView.findViewById(R.id.level_real_layout);
    }


    @Override
    public void refreshView() {
        changeValues();
    }

    public void changeValues() {

        sensor_values = MathUtil.convertTo(value);

        //保存最新的50个数据
        if (position == ELEMENT_COUNT - 1) {
            // Wraps the ring index; the first write goes to slot 1, so slot 0 is filled last.
            position = 0;
        } else {
            position++;
        }
        //更新angelY
        sensor_values_angelY[position] = sensor_values[0];

        sensor_values_degree[position] = sensor_values[1];


        //求angelY的中值
        values[0] = getMedian(sensor_values_angelY);

        // Unfilled slots hold zero, so medians stay near 0 until about half the 50 slots hold
        // readings. The check below compares rounded values: a previous 10.4 against a new median
        // of 10.6 gives 10 versus 11 and redraws, while 10.2 against 10.4 does not.
        values[1] = getMedian(sensor_values_degree);


        //只有当前后两次传出来的值有所改变，才发送消息，这里用取整后的值比较
        if ((Math.round(mDirectAngelY) != Math.round(values[0])
                || Math.round(mDirectDegree) != Math.round(values[1]))
                && drawFlag) {

            //平滑处理
            mDirectAngelY = MathUtil.setAngelYAnimation(values[0], mDirectAngelY);
            mDirectDegree = MathUtil.setDegreeAnimation(values[1], mDirectDegree);
            if (mLeveRealLayout != null) {
                mLeveRealLayout.setAccelerometer(mDirectAngelY, mDirectDegree);
                mLeveRealLayout.setOrientation(mOrientation);
                mLeveRealLayout.setRedraw(true);
            }
        }
    }

    /**
     * Sorts a copy so the ring buffer keeps its slot order; for 50 entries it returns sorted index
     * 25, the upper of the two middle values, without averaging.
     */
    private float getMedian(float[] Values) {
        float[] median_values = Values.clone();
        float res = 0;
        Arrays.sort(median_values);
        int len = median_values.length;
        res = median_values[len / 2];
        return res;
    }

    @Override
    public void initView() {
        super.initView();
        if (mLeveRealLayout != null) {
            mLeveRealLayout.initBitmap();
        }
    }

    /**
     * Destroy view
     */
    @Override
    public void destroy() {
        if (mLeveRealLayout != null) {
            mLeveRealLayout.destroy();
        }
        super.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        //clear surface view image
        clearStatus();
        //隐藏view
        mView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        resetStatus();
        //显示view
        mView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops further redraw requests from changeValues while paused and releases the layout's lock
     * state.
     */
    @Override
    public void clearStatus() {
        //关闭发送画图消息
        drawFlag = false;

        if (mLeveRealLayout != null) {
            mLeveRealLayout.setLockStatus(false);
        }

    }

    @Override
    public void resetStatus() {
        //打开画图消息

        drawFlag = true;
    }

    @Override
    public View getView() {
        // Returns the layout rather than mView, so callers work with the drawing layout directly.
        return mLeveRealLayout;
    }

}
