/*
 * Float property that reads and writes a View's alpha. A null target reads as 0, and a write to it
 * is skipped.
 */
package unnamed;

import android.view.View;

final class ViewAlphaProperty extends FloatProperty2
{
	ViewAlphaProperty(String name)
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
			return view.getAlpha();
		}
	}

	@Override
	public void set(Object object, float value)
	{
		View view = (View) object;
		if (view != null)
		{
			view.setAlpha(value);
		}
	}
}
