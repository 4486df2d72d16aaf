/*
 * Holds either a Typeface with style 0, or an integer text style with a null typeface, depending
 * on which constructor is used.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

/**
 * Typeface配置类
 */
final class TypefaceSpec {

    @SuppressLint("WrongConstant")
    TypefaceSpec(Typeface typeface) {
        this.typeface = typeface;
        this.style = 0;
    }

    final Typeface typeface;

    TypefaceSpec(int textStyle) {
        this.typeface = null;
        this.style = textStyle;
    }

    final int style;
}
