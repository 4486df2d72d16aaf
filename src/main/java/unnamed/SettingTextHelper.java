package unnamed;

import java.text.NumberFormat;

/**
 * The numbers of the settings screen's introductions, written in the user's locale.
 */
public class SettingTextHelper {
    public static String getSettingText(int index) {
        return NumberFormat.getIntegerInstance().format(index);
    }
}
