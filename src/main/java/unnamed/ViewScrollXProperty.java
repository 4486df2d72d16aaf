/*
 * Float property over a View's horizontal scroll offset. A write truncates toward zero, so 12.9
 * becomes 12, and a null view reads as 0.
 */
package unnamed;

import android.view.View;

final class ViewScrollXProperty extends FloatProperty2
{
	ViewScrollXProperty(String name)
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
			return view.getScrollX();
		}
	}

	@Override
	public void set(Object object, float value)
	{
		View view = (View) object;
		if (view != null)
		{
			view.setScrollX((int) value);
		}
	}
}
