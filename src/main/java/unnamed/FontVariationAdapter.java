/*
 * Reads weight and the italic flag from objects that must be FontsContractCompat.FontInfo; the
 * constructor ignores its argument.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat.FontInfo;

class FontVariationAdapter implements FontInfoAdapter
{
    @Override
    public int getWeight(final Object font) {
        // A non-FontInfo argument fails here with ClassCastException.
        return ((FontInfo)font).getWeight();
    }
    
    @Override
    public boolean isItalic(final Object font) {
        return ((FontInfo)font).isItalic();
    }

    FontVariationAdapter(final FontProviderBase base) {
    }
}
