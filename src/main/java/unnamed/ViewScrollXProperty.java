package unnamed;

import android.view.View;

/**
 * Scroll X as a float property; set truncates toward zero, so 12.9 scrolls to 12.
 */
final class ViewScrollXProperty extends FloatProperty2
{
	ViewScrollXProperty(String s)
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
			return view.getScrollX();
		}
	}

	@Override
	public void set(Object obj, float f)
	{
		View view = (View) obj;
		if (view != null)
		{
			view.setScrollX((int) f);
		}
	}
}
