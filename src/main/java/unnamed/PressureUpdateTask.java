package unnamed;

/**
 * Hands the weather app's pressure to the controller on the main thread.
 */
class PressureUpdateTask implements Runnable {
    final WeatherCallback callback;
    private final float pressure;

    PressureUpdateTask(WeatherCallback callback, float pressure) {
        this.callback = callback;
        this.pressure = pressure;
    }

    @Override
    public void run() {
        this.callback.owner.onPressureReceived(this.pressure);
    }
}
