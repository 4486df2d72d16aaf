package unnamed;

import android.view.View;

/**
 * Animatable alpha; a null view reads as 0 and writes are ignored.
 */
final class ViewAlphaProperty extends FloatProperty2
{
	ViewAlphaProperty(String s)
	{
		super(s, null);
	}

	@Override
	public float get(Object obj)
	{
		View view = (View) obj;
		if (view == null)
		{
			return 0.0F;
		} else
		{
			return view.getAlpha();
		}
	}

	@Override
	public void set(Object obj, float f)
	{
		View view = (View) obj;
		if (view != null)
		{
			view.setAlpha(f);
		}
	}
}
