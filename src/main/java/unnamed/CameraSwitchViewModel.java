package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether the camera switch is on: the switch posts it, the main screen opens or closes the
 * preview from it.
 */
public class CameraSwitchViewModel extends ViewModel {
    private final MutableLiveData<Boolean> cameraSwitchState = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCameraSwitchState() {
        return cameraSwitchState;
    }
}
