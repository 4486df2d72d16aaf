package com.huawei.compass;

/**
 * Each array holds a single value.
 */
public final class AttrIds {
    public static final int[] firstAttrIds = {R.attr.maxFontScale};
    public static final int[] secondAttrIds = {R.attr.layoutType};
    /** The map compass's background (MapCompassViewBack), set by a skin style such as baseCompass_dark_skin. */
    public static final int[] compassAttrs = {R.attr.compassSkinColor};
}
