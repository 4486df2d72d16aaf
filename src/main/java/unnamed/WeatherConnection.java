/*
 * ServiceConnection for the weather service that hands each lifecycle event to its
 * NetworkController. On connect it passes the binder to sendRequest. On disconnect it calls
 * handleDisconnected, and a null binding is reported as a request failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

class WeatherConnection implements ServiceConnection
{
    final NetworkController owner;
    
    WeatherConnection(final NetworkController owner) {
        this.owner = owner;
    }
    
    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        Logger.log(NetworkController.TAG, "weatherConnection, onServiceConnected");
        // Throws NullPointerException if the owner is null, before the binder is used.
        Objects.requireNonNull(this.owner);
        this.owner.sendRequest(binder);
    }
    
    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
        Logger.log(NetworkController.TAG, "weatherConnection, onServiceDisconnected");
        this.owner.handleDisconnected();
    }
    
    @Override
    public void onNullBinding(final ComponentName componentName) {
        Logger.log(NetworkController.TAG, "weatherConnection, onNullBinding");
        // The service bound but returned no binder, so no request can be sent.
        this.owner.onRequestFailed("onServiceConnected onNullBinding");
    }
}
