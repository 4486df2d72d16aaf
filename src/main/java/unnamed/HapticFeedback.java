package unnamed;

/**
 * Plays a named haptic effect such as "system_strength3": the last digit is the strength (1 to
 * 5) of a short tick.
 */
public class HapticFeedback {
    public static void play(String effect) {
        char last = effect.charAt(effect.length() - 1);
        int strength = Character.isDigit(last) ? last - '0' : 3;
        VibrationHelper.vibrate(strength * 20);
    }
}
