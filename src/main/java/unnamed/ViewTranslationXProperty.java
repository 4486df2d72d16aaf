package unnamed;

import android.view.View;

/**
 * Translation X as a float property; a null view reads as 0 and writes are ignored.
 */
final class ViewTranslationXProperty extends FloatProperty2
{
	ViewTranslationXProperty(String s)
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
			return view.getTranslationX();
		}
	}

	@Override
	public void set(Object obj, float f)
	{
		View view = (View) obj;
		if (view != null)
		{
			view.setTranslationX(f);
		}
	}
}
