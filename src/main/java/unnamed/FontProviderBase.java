/*
 * Declares the steps a per-API font builder must supply and keeps no state of its own. The four
 * steps are: picking one FontInfo from provider results for a requested style, and building a
 * Typeface from a font-family resource entry, from provider FontInfo results with a cancellation
 * signal, or from a single resource id and path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

/**
 * Builds Typefaces from font resources and font provider results, one subclass per API level.
 */
public abstract class FontProviderBase
{
    protected abstract FontInfo selectFont(FontInfo[] fontInfos, int style);

    public abstract Typeface createFromFontInfo(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts, int style);

    public abstract Typeface createFromResourceEntry(Context context, Resources resources, int id, String path, int style);
}
