package unnamed;

import android.view.View;

/**
 * Scroll Y as a float property; set truncates toward zero.
 */
final class ViewScrollYProperty extends FloatProperty2
{
	ViewScrollYProperty(String s)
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
			return view.getScrollY();
		}
	}

	@Override
	public void set(Object obj, float f)
	{
		View view = (View) obj;
		if (view != null)
		{
			view.setScrollY((int) f);
		}
	}
}
