/*
 * Float property over a View's horizontal translation, passed through without rounding. A null
 * view reads as 0, and a write to it is skipped.
 */
package unnamed;

import android.view.View;

final class ViewTranslationXProperty extends FloatProperty2
{
	ViewTranslationXProperty(String name)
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
			return view.getTranslationX();
		}
	}

	@Override
	public void set(Object object, float value)
	{
		View view = (View) object;
		if (view != null)
		{
			view.setTranslationX(value);
		}
	}
}
