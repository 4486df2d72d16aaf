/*
 * Adapts a View's x position to the FloatProperty2 get/set contract; a null target reads as 0 and
 * writes to it are ignored.
 */
package unnamed;

import android.view.View;

final class ViewXProperty extends FloatProperty2 {
    ViewXProperty(String name) {
        super(name, null);
    }

    @Override
    public float get(Object object) {
        View view = (View) object;
        return view == null ? 0 : view.getX();
    }

    @Override
    public void set(Object object, float value) {
        View view = (View) object;
        if (view != null) {
            view.setX(value);
        }
    }
}
