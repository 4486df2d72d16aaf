package unnamed;

import android.graphics.Color;

public final class ColorUtils
{
	/**
	 * Source-over blend of colour foreground onto colour background. Result alpha = 255 - (255 -
	 * a_foreground)(255 - a_background) / 255, e.g. 128 over 128 gives 192.
	 */
	public static int compositeColors(int foreground, int background)
	{
		int backgroundAlpha = Color.alpha(background);
		int foregroundAlpha = Color.alpha(foreground);
		int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
		return Color.argb(alpha, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), 
				blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), 
				blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
	}

	private static int blendChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha)
	{
		// Fully transparent result avoids dividing by zero.
		if (alpha == 0)
		{
			return 0;
		} else
		{
			return (foregroundAlpha * 255 * foreground + background * backgroundAlpha * (255 - foregroundAlpha)) / (alpha * 255);
		}
	}

	public static int withAlpha(int color, int alpha)
	{
		// Only the top byte changes; the RGB bits of color are kept.
		if (alpha < 0 || alpha > 255)
		{
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		} else
		{
			return 0xff000000 & alpha << 24 | color & 0xffffff;
		}
	}
}
