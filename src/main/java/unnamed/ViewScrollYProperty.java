/*
 * Float property over a View's vertical scroll offset. A write truncates toward zero, so -3.7
 * becomes -3, and a null view reads as 0.
 */
package unnamed;

import android.view.View;

final class ViewScrollYProperty extends FloatProperty2
{
	ViewScrollYProperty(String name)
	{
		super(name, null);
	}

	@Override
	public float get(Object object)
	{
		View view = (View) object;
		if (view == null)
		{
			return 0.0F;
		} else
		{
			return view.getScrollY();
		}
	}

	@Override
	public void set(Object object, float value)
	{
		View view = (View) object;
		if (view != null)
		{
			view.setScrollY((int) value);
		}
	}
}
