// Stand-in for the phone's weather app service that answers weather requests. Without the weather
// server it answers every request with the standard sea-level pressure, in the JSON form the
// compass reads.
package com.huawei.android.totemweather;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.android.totemweather.aidl.IRequestCallBack;
import com.huawei.android.totemweather.aidl.IRequestWeather;
import com.huawei.android.totemweather.aidl.RequestData;

public class WeatherRequestService extends Service {
    /** Standard atmosphere at sea level, in hPa. */
    private static final String ANSWER = "{\"pressure\":1013.25}";

    private final IRequestWeather.Stub binder = new IRequestWeather.Stub() {
        @Override
        public void requestWeather(RequestData requestData, IRequestCallBack callBack) throws RemoteException {
            if (callBack != null) {
                callBack.onRequestResult(ANSWER, requestData);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
