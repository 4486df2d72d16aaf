/*
 * Receives the weather service's binder callback. It enforces the caller's permission and then
 * checks the JSON reply and the pressure parsed from it. Each failed check goes to the owning
 * NetworkController's onRequestFailed. On success it marks the request state and the received flag
 * on the owner, then posts a PressureUpdateTask to the main thread.
 */
package unnamed;

import com.huawei.android.totemweather.aidl.IRequestCallBack;
import com.huawei.android.totemweather.aidl.RequestData;
import com.huawei.compass.model.environmentdata.PressureRequestEnviromentData;

class WeatherCallback extends IRequestCallBack.Stub
{
    final NetworkController owner;
    
    WeatherCallback(final NetworkController owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onRequestResult(final String json, final RequestData requestData) {
        Logger.log(NetworkController.TAG, "weather callBack");
        // Throws SecurityException when the binder caller lacks this permission, before any of the
        // payload is read.
        this.owner.context.enforceCallingPermission("com.huawei.totemweather.permission.THIRD_REQUEST_WEATHER", null);
        if (FontUtil.isBlank(json)) {
            this.owner.onRequestFailed("weather callBack: json string is null");
            return;
        }
        final Double parsed = JsonParser.parsePressure(json);
        if (parsed == null) {
            this.owner.onRequestFailed("weather callBack: json parse error");
            return;
        }
        final float pressure = (float)(double)parsed;
        Logger.log(NetworkController.TAG, "p0 pressure from weather app is : " + pressure);
        // Zero or negative pressure is treated as a failure rather than a reading.
        if (pressure <= 0.0f) {
            this.owner.onRequestFailed("weather callBack: pressure error");
            return;
        }
        // State and flag are set on the owner before the update is posted, so the posted task runs
        // after both are already recorded.
        this.owner.setRequestState(PressureRequestEnviromentData.RequestState.SUCCESS);
        this.owner.pressureReceived = true;
        MainThreadRunner.post(new PressureUpdateTask(this, pressure));
    }
}
