/*
 * Holds five constant int arrays and declares nothing else. In FIRST to FIFTH order they have 3,
 * 7, 10, 12 and 2 entries.
 */
package unnamed;

public final class StyleableAttrs {
   public static final int[] FIFTH_ATTRS = new int[]{16843173, 16844052};
   public static final int[] FIRST_ATTRS = new int[]{16843173, 16843551, 2130968619};
   public static final int[] FOURTH_ATTRS = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] SECOND_ATTRS = new int[]{2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819};
   public static final int[] THIRD_ATTRS = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968811, 2130968820, 2130968821, 2130968822, 2130969379};
}
