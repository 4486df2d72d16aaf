package com.huawei.compass;

/**
 * Each array holds a single value.
 */
public final class AttrIds {
    public static final int[] firstAttrIds = {2130969063};
    public static final int[] secondAttrIds = {2130969114};
    /** The map compass's background (MapCompassViewBack), set by a skin style such as baseCompass_dark_skin. */
    public static final int[] compassAttrs = {R.attr.compassSkinColor};
}
