/*
 * Builds Typeface objects with the platform Font and FontFamily builders, from three kinds of
 * source: resource font-family entries, provider FontInfo results opened as file descriptors
 * through the ContentResolver, or a single resource id. The two multi-font paths load fonts one at
 * a time into a FontFamily.Builder that is created from the first font that loads. Entries whose
 * load throws IOException are skipped. The family is then wrapped by
 * Typeface.CustomFallbackBuilder with a FontStyle derived from the style bits. Any path returns
 * null when no font loads or another Exception is thrown. selectFont always throws a
 * RuntimeException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.IOException;

public class FontProviderApi29 extends FontProviderBase
{
    /**
     * Always throws, so any caller that reaches this method on this class fails.
     */
    @Override
    protected FontInfo selectFont(FontInfo[] fontInfos, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
    
    @Override
    public Typeface createFromFontInfo(final Context context, final FontFamilyFilesResourceEntry entry, final Resources resources, final int style) {
        try {
            // Each file entry becomes a platform Font with its weight, italic slant (1 or 0), TTC
            // index and variation settings; an entry whose build throws IOException is skipped and
            // the loop moves on.
            final FontFileResourceEntry[] entries = entry.getEntries();
            FontFamily.Builder familyBuilder = null;
            for (int length = entries.length, i = 0; i < length; ++i) {
                final FontFileResourceEntry fontFileEntry = entries[i];
                try {
                    final Font build = new Font.Builder(resources, fontFileEntry.getResourceId()).setWeight(fontFileEntry.getWeight()).setSlant(fontFileEntry.isItalic() ? 1 : 0).setTtcIndex(fontFileEntry.getTtcIndex()).setFontVariationSettings(fontFileEntry.getVariationSettings()).build();
                    // The first font that loads seeds the FontFamily.Builder and later ones are
                    // added to it, so familyBuilder stays null until at least one entry loads.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(build);
                    } else {
                        familyBuilder.addFont(build);
                    }
                }
                catch (IOException ex) {}
            }
            // No entry loaded, so there is no family to build and null is returned.
            if (familyBuilder == null) {
                return null;
            }
            // Bit 1 of style selects weight 700 instead of 400, and bit 2 selects italic slant. For
            // example, style = 3 gives weight 700, italic.
            final FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
            // The built family becomes the Typeface's family with fontStyle as its style; any
            // Exception other than the per-font IOException lands in the outer catch and gives
            // null.
            return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
        }
        catch (Exception ex2) {
            return null;
        }
    }
    
    @Override
    public Typeface createFromFontFamilyFilesResourceEntry(final Context context, final CancellationSignal cancellationSignal, final FontInfo[] fonts, final int style) {
        // Each FontInfo URI is opened read-only through this resolver, passing the cancellation
        // signal, and its font is read from the descriptor.
        final ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (int length = fonts.length, i = 0; i < length; ++i) {
                final FontInfo fontInfo = fonts[i];
                try {
                    final ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal);
                    // A null descriptor leaves nothing to read, so this entry is skipped.
                    if (openFileDescriptor == null) {
                        if (openFileDescriptor != null) {
                            openFileDescriptor.close();
                        }
                    }
                    else {
                        // If building or adding the font throws, the descriptor is closed first
                        // and any close failure is attached as suppressed before rethrowing; an
                        // IOException is then swallowed per entry, while other exceptions reach
                        // the outer catch and yield null.
                        try {
                            final Font build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                            if (familyBuilder == null) {
                                familyBuilder = new FontFamily.Builder(build);
                            }
                            else {
                                familyBuilder.addFont(build);
                            }
                        }
                        catch (Throwable t) {
                            try {
                                openFileDescriptor.close();
                            }
                            catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                            throw t;
                        }
                        // The descriptor is closed after the font is built and added to the
                        // family.
                        openFileDescriptor.close();
                    }
                }
                catch (IOException ex) {}
            }
            if (familyBuilder == null) {
                return null;
            }
            // Style bits map to weight and slant exactly as in createFromFontInfo.
            final FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
            return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
        }
        catch (Exception ex2) {
            return null;
        }
    }
    
    /**
     * Loads one font from the resource id alone, ignoring path and style; the Typeface takes the
     * font's own style.
     */
    @Override
    public Typeface createFromResourceEntry(final Context context, final Resources resources, final int id, final String path, int style) {
        try {
            final Font build = new Font.Builder(resources, id).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(build).build()).setStyle(build.getStyle()).build();
        }
        catch (Exception ex) {
            return null;
        }
    }
}
