package unnamed;

import android.graphics.Color;

public final class ColorUtils
{
	/**
	 * Source-over blend of colour i onto colour j. Result alpha = 255 - (255 - a_i)(255 - a_j) /
	 * 255, e.g. 128 over 128 gives 192.
	 */
	public static int compositeColors(int i, int j)
	{
		int k = Color.alpha(j);
		int l = Color.alpha(i);
		int i1 = 255 - (255 - l) * (255 - k) / 255;
		return Color.argb(i1, blendChannel(Color.red(i), l, Color.red(j), k, i1), 
				blendChannel(Color.green(i), l, Color.green(j), k, i1), 
				blendChannel(Color.blue(i), l, Color.blue(j), k, i1));
	}

	private static int blendChannel(int i, int j, int k, int l, int i1)
	{
		// Fully transparent result avoids dividing by zero.
		if (i1 == 0)
		{
			return 0;
		} else
		{
			return (j * 255 * i + k * l * (255 - j)) / (i1 * 255);
		}
	}

	public static int withAlpha(int i, int j)
	{
		// Only the top byte changes; the RGB bits of i are kept.
		if (j < 0 || j > 255)
		{
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		} else
		{
			return 0xff000000 & j << 24 | i & 0xffffff;
		}
	}

	static 
	{
		new ThreadLocal<double[]>();
	}
}
