/*
 * Maps color resource names to the integer handles that Android resource lookups such as
 * Resources.getColor or ContextCompat.getColor accept, so calling code can name a color rather
 * than embed a color value. No method, state or call order ties the members together; the class is
 * a fixed table of public static final int fields that is read and never written. Every value
 * shares the upper half 0x7f06, and the lower half rises as the names go in character order, with
 * a few jumps. Each field is a compile-time constant, so Java copies its number into every class
 * that reads it, and a changed number reaches a caller only when that caller is recompiled.
 */
package com.huawei.uikit.hwscrollbarview;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and callers reach its members statically as R$color.name. The dollar sign is an
 * ordinary character of this identifier, so source must spell the name exactly as shown. Treat
 * each value as an opaque handle to pass to a resource lookup, not as an ARGB color: 0x7f060060
 * read as ARGB would be a nearly transparent dark blue, which is not what the resource holds.
 */
public final class R$color {
    /**
     * The table starts at 0x7f060060, not at 0x7f060000, so code must never assume the first entry
     * has entry index zero. In the three editor_cursor entries, editor_cursor_dark_emphasize
     * (0x7f060061) falls between editor_cursor_dark (0x60) and editor_cursor_light (0x62) because
     * it extends the name editor_cursor_dark and sorts directly after it.
     */
    public static final int editor_cursor_dark = 0x7f060060;
    public static final int editor_cursor_dark_emphasize = 0x7f060061;
    public static final int editor_cursor_light = 0x7f060062;
    /**
     * The emui_accent names run from 0x63 to 0x6b, nine consecutive numbers. Because numbering
     * follows character order, emui_accent_inverse (0x65) comes before emui_accent_pressed (0x68),
     * and the base-plus-suffix names are not grouped together.
     */
    public static final int emui_accent = 0x7f060063;
    public static final int emui_accent_dark = 0x7f060064;
    public static final int emui_accent_inverse = 0x7f060065;
    public static final int emui_accent_inverse_dark = 0x7f060066;
    public static final int emui_accent_inverse_translucent = 0x7f060067;
    public static final int emui_accent_pressed = 0x7f060068;
    public static final int emui_accent_pressed_dark = 0x7f060069;
    public static final int emui_accent_pressed_translucent = 0x7f06006a;
    public static final int emui_accent_translucent = 0x7f06006b;
    /**
     * The nine emui_activated names take 0x6c to 0x74. The base name is 0x6c, but its _translucent
     * form is 0x74, eight entries later, because the _end and _start names sort between them. Code
     * that derives one variant by adding a fixed offset to another would therefore read the wrong
     * resource.
     */
    public static final int emui_activated = 0x7f06006c;
    public static final int emui_activated_dark = 0x7f06006d;
    public static final int emui_activated_end = 0x7f06006e;
    public static final int emui_activated_end_dark = 0x7f06006f;
    public static final int emui_activated_end_translucent = 0x7f060070;
    public static final int emui_activated_start = 0x7f060071;
    public static final int emui_activated_start_dark = 0x7f060072;
    public static final int emui_activated_start_translucent = 0x7f060073;
    public static final int emui_activated_translucent = 0x7f060074;
    /**
     * The emui_appbar names form one sorted run of 24 entries, from 0x75 (emui_appbar_bg) to 0x8c
     * (emui_appbar_title_translucent): 0x8c minus 0x75 is 23, plus one for the first entry.
     */
    public static final int emui_appbar_bg = 0x7f060075;
    public static final int emui_appbar_bg_blur = 0x7f060076;
    public static final int emui_appbar_bg_blur_dark = 0x7f060077;
    public static final int emui_appbar_bg_blur_translucent = 0x7f060078;
    public static final int emui_appbar_bg_dark = 0x7f060079;
    public static final int emui_appbar_bg_translucent = 0x7f06007a;
    public static final int emui_appbar_icon = 0x7f06007b;
    public static final int emui_appbar_icon_dark = 0x7f06007c;
    /**
     * The _pressed names sort after emui_appbar_icon_dark, because 'p' comes after 'd', so the
     * pressed forms sit at 0x7d to 0x7f, between the dark form at 0x7c and the plain translucent
     * form at 0x80.
     */
    public static final int emui_appbar_icon_pressed = 0x7f06007d;
    public static final int emui_appbar_icon_pressed_dark = 0x7f06007e;
    public static final int emui_appbar_icon_pressed_translucent = 0x7f06007f;
    public static final int emui_appbar_icon_translucent = 0x7f060080;
    public static final int emui_appbar_subbg = 0x7f060081;
    public static final int emui_appbar_subbg_dark = 0x7f060082;
    public static final int emui_appbar_subbg_translucent = 0x7f060083;
    public static final int emui_appbar_subtitle = 0x7f060084;
    public static final int emui_appbar_subtitle_dark = 0x7f060085;
    public static final int emui_appbar_subtitle_translucent = 0x7f060086;
    public static final int emui_appbar_title = 0x7f060087;
    public static final int emui_appbar_title_dark = 0x7f060088;
    /**
     * The emui_appbar_title_off names (0x89 to 0x8b) sort before emui_appbar_title_translucent
     * (0x8c) because 'o' comes before 't', so title_translucent ends the appbar run.
     */
    public static final int emui_appbar_title_off = 0x7f060089;
    public static final int emui_appbar_title_off_dark = 0x7f06008a;
    public static final int emui_appbar_title_off_translucent = 0x7f06008b;
    public static final int emui_appbar_title_translucent = 0x7f06008c;
    /**
     * The emui_badge_red trio uses 0x8d to 0x8f. emui_black, at 0x90, has a single name with no
     * _dark or _translucent companion, so a lookup built by appending a suffix to it would find no
     * field.
     */
    public static final int emui_badge_red = 0x7f06008d;
    public static final int emui_badge_red_dark = 0x7f06008e;
    public static final int emui_badge_red_translucent = 0x7f06008f;
    public static final int emui_black = 0x7f060090;
    /**
     * The emui_bottombar names cover 0x91 to 0xb4, which is 36 entries. That is the largest
     * single-prefix run in the emui section and spans background, icon, sub-background and text
     * names.
     */
    public static final int emui_bottombar_bg = 0x7f060091;
    public static final int emui_bottombar_bg_blur = 0x7f060092;
    public static final int emui_bottombar_bg_blur_dark = 0x7f060093;
    public static final int emui_bottombar_bg_blur_translucent = 0x7f060094;
    public static final int emui_bottombar_bg_dark = 0x7f060095;
    public static final int emui_bottombar_bg_translucent = 0x7f060096;
    public static final int emui_bottombar_icon_off = 0x7f060097;
    /**
     * The _auxcolor_01 and _auxcolor_02 names sort directly after emui_bottombar_icon_off because
     * 'a' comes before 'd'. As a result, icon_off is 0x97 while icon_off_dark is 0x9e, seven
     * numbers apart. The icon_on names repeat the same layout from 0xa0 to 0xa8.
     */
    public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7f060098;
    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7f060099;
    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7f06009a;
    public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7f06009b;
    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7f06009c;
    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7f06009d;
    public static final int emui_bottombar_icon_off_dark = 0x7f06009e;
    public static final int emui_bottombar_icon_off_translucent = 0x7f06009f;
    public static final int emui_bottombar_icon_on = 0x7f0600a0;
    public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7f0600a1;
    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7f0600a2;
    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7f0600a3;
    public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7f0600a4;
    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7f0600a5;
    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7f0600a6;
    public static final int emui_bottombar_icon_on_dark = 0x7f0600a7;
    public static final int emui_bottombar_icon_on_translucent = 0x7f0600a8;
    /**
     * The bottombar sub-background names (0xa9 to 0xae) include a _blur family, so
     * emui_bottombar_subbg_blur_dark sorts before emui_bottombar_subbg_dark. The text_off and
     * text_on trios that follow take 0xaf to 0xb4.
     */
    public static final int emui_bottombar_subbg = 0x7f0600a9;
    public static final int emui_bottombar_subbg_blur = 0x7f0600aa;
    public static final int emui_bottombar_subbg_blur_dark = 0x7f0600ab;
    public static final int emui_bottombar_subbg_blur_translucent = 0x7f0600ac;
    public static final int emui_bottombar_subbg_dark = 0x7f0600ad;
    public static final int emui_bottombar_subbg_translucent = 0x7f0600ae;
    public static final int emui_bottombar_text_off = 0x7f0600af;
    public static final int emui_bottombar_text_off_dark = 0x7f0600b0;
    public static final int emui_bottombar_text_off_translucent = 0x7f0600b1;
    public static final int emui_bottombar_text_on = 0x7f0600b2;
    public static final int emui_bottombar_text_on_dark = 0x7f0600b3;
    public static final int emui_bottombar_text_on_translucent = 0x7f0600b4;
    /**
     * emui_bottomsheet_bg and its two variants use 0xb5 to 0xb7. The six emui_button_default names
     * use 0xb8 to 0xbd, with the three _disabled names placed between _dark and the plain
     * _translucent.
     */
    public static final int emui_bottomsheet_bg = 0x7f0600b5;
    public static final int emui_bottomsheet_bg_dark = 0x7f0600b6;
    public static final int emui_bottomsheet_bg_translucent = 0x7f0600b7;
    public static final int emui_button_default = 0x7f0600b8;
    public static final int emui_button_default_dark = 0x7f0600b9;
    public static final int emui_button_default_disabled = 0x7f0600ba;
    public static final int emui_button_default_disabled_dark = 0x7f0600bb;
    public static final int emui_button_default_disabled_translucent = 0x7f0600bc;
    public static final int emui_button_default_translucent = 0x7f0600bd;
    /**
     * The emui_card_bg trio (0xbe to 0xc0) comes before the emui_card_panel_bg trio (0xc1 to 0xc3)
     * because "bg" sorts before "panel_bg" at the first character that differs.
     */
    public static final int emui_card_bg = 0x7f0600be;
    public static final int emui_card_bg_dark = 0x7f0600bf;
    public static final int emui_card_bg_translucent = 0x7f0600c0;
    public static final int emui_card_panel_bg = 0x7f0600c1;
    public static final int emui_card_panel_bg_dark = 0x7f0600c2;
    public static final int emui_card_panel_bg_translucent = 0x7f0600c3;
    /**
     * emui_center_color (0xc4 to 0xc6) and emui_clickeffic_default_color (0xc7 to 0xc9) are two
     * independent three-name sets. Each has a base, a _dark and a _translucent name that happen to
     * take consecutive numbers.
     */
    public static final int emui_center_color = 0x7f0600c4;
    public static final int emui_center_color_dark = 0x7f0600c5;
    public static final int emui_center_color_translucent = 0x7f0600c6;
    public static final int emui_clickeffic_default_color = 0x7f0600c7;
    public static final int emui_clickeffic_default_color_dark = 0x7f0600c8;
    public static final int emui_clickeffic_default_color_translucent = 0x7f0600c9;
    /**
     * The numbered emui_color_ names sort as text, not as numbers. emui_color_10 (0xcb) follows
     * emui_color_1 (0xca) directly, and emui_color_1_dark does not appear until 0xd1. The eleven
     * numbers with three names each fill 33 entries, from 0xca to 0xea.
     */
    public static final int emui_color_1 = 0x7f0600ca;
    public static final int emui_color_10 = 0x7f0600cb;
    public static final int emui_color_10_dark = 0x7f0600cc;
    public static final int emui_color_10_translucent = 0x7f0600cd;
    public static final int emui_color_11 = 0x7f0600ce;
    public static final int emui_color_11_dark = 0x7f0600cf;
    public static final int emui_color_11_translucent = 0x7f0600d0;
    public static final int emui_color_1_dark = 0x7f0600d1;
    public static final int emui_color_1_translucent = 0x7f0600d2;
    public static final int emui_color_2 = 0x7f0600d3;
    public static final int emui_color_2_dark = 0x7f0600d4;
    public static final int emui_color_2_translucent = 0x7f0600d5;
    public static final int emui_color_3 = 0x7f0600d6;
    public static final int emui_color_3_dark = 0x7f0600d7;
    public static final int emui_color_3_translucent = 0x7f0600d8;
    public static final int emui_color_4 = 0x7f0600d9;
    public static final int emui_color_4_dark = 0x7f0600da;
    public static final int emui_color_4_translucent = 0x7f0600db;
    public static final int emui_color_5 = 0x7f0600dc;
    public static final int emui_color_5_dark = 0x7f0600dd;
    public static final int emui_color_5_translucent = 0x7f0600de;
    public static final int emui_color_6 = 0x7f0600df;
    public static final int emui_color_6_dark = 0x7f0600e0;
    public static final int emui_color_6_translucent = 0x7f0600e1;
    public static final int emui_color_7 = 0x7f0600e2;
    public static final int emui_color_7_dark = 0x7f0600e3;
    public static final int emui_color_7_translucent = 0x7f0600e4;
    public static final int emui_color_8 = 0x7f0600e5;
    public static final int emui_color_8_dark = 0x7f0600e6;
    public static final int emui_color_8_translucent = 0x7f0600e7;
    public static final int emui_color_9 = 0x7f0600e8;
    public static final int emui_color_9_dark = 0x7f0600e9;
    public static final int emui_color_9_translucent = 0x7f0600ea;
    /**
     * emui_color_bg_floating and its variants (0xf0 to 0xf2) sort between emui_color_bg_dark
     * (0xef) and emui_color_bg_translucent (0xf3). This is because 'f' falls between 'd' and 't'.
     */
    public static final int emui_color_badge = 0x7f0600eb;
    public static final int emui_color_badge_dark = 0x7f0600ec;
    public static final int emui_color_badge_translucent = 0x7f0600ed;
    public static final int emui_color_bg = 0x7f0600ee;
    public static final int emui_color_bg_dark = 0x7f0600ef;
    public static final int emui_color_bg_floating = 0x7f0600f0;
    public static final int emui_color_bg_floating_dark = 0x7f0600f1;
    public static final int emui_color_bg_floating_translucent = 0x7f0600f2;
    public static final int emui_color_bg_translucent = 0x7f0600f3;
    /**
     * emui_color_connected (0xf4 to 0xf6) and emui_color_divider_horizontal (0xf7 to 0xf9) each
     * follow the plain base, _dark, _translucent order, since neither has a longer name sorting
     * between its variants.
     */
    public static final int emui_color_connected = 0x7f0600f4;
    public static final int emui_color_connected_dark = 0x7f0600f5;
    public static final int emui_color_connected_translucent = 0x7f0600f6;
    public static final int emui_color_divider_horizontal = 0x7f0600f7;
    public static final int emui_color_divider_horizontal_dark = 0x7f0600f8;
    public static final int emui_color_divider_horizontal_translucent = 0x7f0600f9;
    /**
     * The emui_color_fg names form a run of 42 entries, from 0xfa to 0x123. Within it,
     * emui_color_fg_dark (0x11c) comes after every numbered name because 'd' sorts after the
     * digits, while the plain emui_color_fg is the first entry, at 0xfa.
     */
    public static final int emui_color_fg = 0x7f0600fa;
    public static final int emui_color_fg_1 = 0x7f0600fb;
    public static final int emui_color_fg_10 = 0x7f0600fc;
    public static final int emui_color_fg_10_dark = 0x7f0600fd;
    public static final int emui_color_fg_10_translucent = 0x7f0600fe;
    public static final int emui_color_fg_11 = 0x7f0600ff;
    public static final int emui_color_fg_11_dark = 0x7f060100;
    public static final int emui_color_fg_11_translucent = 0x7f060101;
    public static final int emui_color_fg_1_dark = 0x7f060102;
    public static final int emui_color_fg_1_translucent = 0x7f060103;
    public static final int emui_color_fg_2 = 0x7f060104;
    public static final int emui_color_fg_2_dark = 0x7f060105;
    public static final int emui_color_fg_2_translucent = 0x7f060106;
    public static final int emui_color_fg_3 = 0x7f060107;
    public static final int emui_color_fg_3_dark = 0x7f060108;
    public static final int emui_color_fg_3_translucent = 0x7f060109;
    public static final int emui_color_fg_4 = 0x7f06010a;
    public static final int emui_color_fg_4_dark = 0x7f06010b;
    public static final int emui_color_fg_4_translucent = 0x7f06010c;
    public static final int emui_color_fg_5 = 0x7f06010d;
    public static final int emui_color_fg_5_dark = 0x7f06010e;
    public static final int emui_color_fg_5_translucent = 0x7f06010f;
    public static final int emui_color_fg_6 = 0x7f060110;
    public static final int emui_color_fg_6_dark = 0x7f060111;
    public static final int emui_color_fg_6_translucent = 0x7f060112;
    public static final int emui_color_fg_7 = 0x7f060113;
    public static final int emui_color_fg_7_dark = 0x7f060114;
    public static final int emui_color_fg_7_translucent = 0x7f060115;
    public static final int emui_color_fg_8 = 0x7f060116;
    public static final int emui_color_fg_8_dark = 0x7f060117;
    public static final int emui_color_fg_8_translucent = 0x7f060118;
    public static final int emui_color_fg_9 = 0x7f060119;
    public static final int emui_color_fg_9_dark = 0x7f06011a;
    public static final int emui_color_fg_9_translucent = 0x7f06011b;
    public static final int emui_color_fg_dark = 0x7f06011c;
    /**
     * The emui_color_fg_inverse names nest a _disable family inside them. emui_color_fg_inverse is
     * 0x11d, its _disable forms take 0x11f to 0x121, and emui_color_fg_inverse_translucent is
     * 0x122.
     */
    public static final int emui_color_fg_inverse = 0x7f06011d;
    public static final int emui_color_fg_inverse_dark = 0x7f06011e;
    public static final int emui_color_fg_inverse_disable = 0x7f06011f;
    public static final int emui_color_fg_inverse_disable_dark = 0x7f060120;
    public static final int emui_color_fg_inverse_disable_translucent = 0x7f060121;
    public static final int emui_color_fg_inverse_translucent = 0x7f060122;
    public static final int emui_color_fg_translucent = 0x7f060123;
    /**
     * emui_color_fourth uses 0x124 to 0x126. The ten emui_color_gray names that follow (0x127 to
     * 0x130) have no _dark or _translucent forms, and gray_10 (0x128) sorts right after gray_1
     * (0x127), so gray_2 is 0x129.
     */
    public static final int emui_color_fourth = 0x7f060124;
    public static final int emui_color_fourth_dark = 0x7f060125;
    public static final int emui_color_fourth_translucent = 0x7f060126;
    public static final int emui_color_gray_1 = 0x7f060127;
    public static final int emui_color_gray_10 = 0x7f060128;
    public static final int emui_color_gray_2 = 0x7f060129;
    public static final int emui_color_gray_3 = 0x7f06012a;
    public static final int emui_color_gray_4 = 0x7f06012b;
    public static final int emui_color_gray_5 = 0x7f06012c;
    public static final int emui_color_gray_6 = 0x7f06012d;
    public static final int emui_color_gray_7 = 0x7f06012e;
    public static final int emui_color_gray_8 = 0x7f06012f;
    public static final int emui_color_gray_9 = 0x7f060130;
    /**
     * emui_color_handup (0x131 to 0x133) and emui_color_list_divider (0x134 to 0x136) are standard
     * three-name sets whose base, dark and translucent forms take consecutive numbers.
     */
    public static final int emui_color_handup = 0x7f060131;
    public static final int emui_color_handup_dark = 0x7f060132;
    public static final int emui_color_handup_translucent = 0x7f060133;
    public static final int emui_color_list_divider = 0x7f060134;
    public static final int emui_color_list_divider_dark = 0x7f060135;
    public static final int emui_color_list_divider_translucent = 0x7f060136;
    /**
     * The emui_color_primary, _progress and _secondary trios take 0x137 to 0x13f in that order,
     * because "pri" sorts before "pro" and both sort before "sec".
     */
    public static final int emui_color_primary = 0x7f060137;
    public static final int emui_color_primary_dark = 0x7f060138;
    public static final int emui_color_primary_translucent = 0x7f060139;
    public static final int emui_color_progress = 0x7f06013a;
    public static final int emui_color_progress_dark = 0x7f06013b;
    public static final int emui_color_progress_translucent = 0x7f06013c;
    public static final int emui_color_secondary = 0x7f06013d;
    public static final int emui_color_secondary_dark = 0x7f06013e;
    public static final int emui_color_secondary_translucent = 0x7f06013f;
    /**
     * The emui_color_spinner_icon, emui_color_subbg and emui_color_subheader_divider trios cover
     * 0x140 to 0x148. "subbg" sorts before "subheader" because 'b' comes before 'h'.
     */
    public static final int emui_color_spinner_icon = 0x7f060140;
    public static final int emui_color_spinner_icon_dark = 0x7f060141;
    public static final int emui_color_spinner_icon_translucent = 0x7f060142;
    public static final int emui_color_subbg = 0x7f060143;
    public static final int emui_color_subbg_dark = 0x7f060144;
    public static final int emui_color_subbg_translucent = 0x7f060145;
    public static final int emui_color_subheader_divider = 0x7f060146;
    public static final int emui_color_subheader_divider_dark = 0x7f060147;
    public static final int emui_color_subheader_divider_translucent = 0x7f060148;
    /**
     * emui_color_tertiary (0x149) begins a block of five trios, ending with
     * emui_color_text_tertiary_translucent at 0x157. "tertiary" sorts before "text_" because 'r'
     * comes before 'x'.
     */
    public static final int emui_color_tertiary = 0x7f060149;
    public static final int emui_color_tertiary_dark = 0x7f06014a;
    public static final int emui_color_tertiary_translucent = 0x7f06014b;
    public static final int emui_color_text_highlight = 0x7f06014c;
    public static final int emui_color_text_highlight_dark = 0x7f06014d;
    public static final int emui_color_text_highlight_translucent = 0x7f06014e;
    public static final int emui_color_text_primary = 0x7f06014f;
    public static final int emui_color_text_primary_dark = 0x7f060150;
    public static final int emui_color_text_primary_translucent = 0x7f060151;
    public static final int emui_color_text_secondary = 0x7f060152;
    public static final int emui_color_text_secondary_dark = 0x7f060153;
    public static final int emui_color_text_secondary_translucent = 0x7f060154;
    public static final int emui_color_text_tertiary = 0x7f060155;
    public static final int emui_color_text_tertiary_dark = 0x7f060156;
    public static final int emui_color_text_tertiary_translucent = 0x7f060157;
    /**
     * The emui_color_tips_bg, emui_color_tooltips_bg and emui_color_warning trios finish the
     * emui_color_ names at 0x160. From emui_color_1 at 0xca, that prefix covers 151 numbers.
     */
    public static final int emui_color_tips_bg = 0x7f060158;
    public static final int emui_color_tips_bg_dark = 0x7f060159;
    public static final int emui_color_tips_bg_translucent = 0x7f06015a;
    public static final int emui_color_tooltips_bg = 0x7f06015b;
    public static final int emui_color_tooltips_bg_dark = 0x7f06015c;
    public static final int emui_color_tooltips_bg_translucent = 0x7f06015d;
    public static final int emui_color_warning = 0x7f06015e;
    public static final int emui_color_warning_dark = 0x7f06015f;
    public static final int emui_color_warning_translucent = 0x7f060160;
    /**
     * The emui_control_ names cover 18 entries, from 0x161 to 0x172. The _outline names sort
     * inside the _focused set, so emui_control_focused is 0x161 but
     * emui_control_focused_translucent is 0x166.
     */
    public static final int emui_control_focused = 0x7f060161;
    public static final int emui_control_focused_dark = 0x7f060162;
    public static final int emui_control_focused_outline = 0x7f060163;
    public static final int emui_control_focused_outline_dark = 0x7f060164;
    public static final int emui_control_focused_outline_translucent = 0x7f060165;
    public static final int emui_control_focused_translucent = 0x7f060166;
    public static final int emui_control_highlight = 0x7f060167;
    public static final int emui_control_highlight_dark = 0x7f060168;
    public static final int emui_control_highlight_translucent = 0x7f060169;
    public static final int emui_control_hover = 0x7f06016a;
    public static final int emui_control_hover_dark = 0x7f06016b;
    public static final int emui_control_hover_translucent = 0x7f06016c;
    public static final int emui_control_normal = 0x7f06016d;
    public static final int emui_control_normal_dark = 0x7f06016e;
    /**
     * emui_control_normal_disabled and its variants (0x16f to 0x171) sit between
     * emui_control_normal_dark (0x16e) and emui_control_normal_translucent (0x172). This repeats
     * the nesting pattern found across the table.
     */
    public static final int emui_control_normal_disabled = 0x7f06016f;
    public static final int emui_control_normal_disabled_dark = 0x7f060170;
    public static final int emui_control_normal_disabled_translucent = 0x7f060171;
    public static final int emui_control_normal_translucent = 0x7f060172;
    /**
     * emui_dialog_bg (0x173 to 0x175) and emui_end_color (0x176 to 0x178) are plain trios. Any new
     * name sorting between them would fall inside this consecutive stretch of numbers.
     */
    public static final int emui_dialog_bg = 0x7f060173;
    public static final int emui_dialog_bg_dark = 0x7f060174;
    public static final int emui_dialog_bg_translucent = 0x7f060175;
    public static final int emui_end_color = 0x7f060176;
    public static final int emui_end_color_dark = 0x7f060177;
    public static final int emui_end_color_translucent = 0x7f060178;
    /**
     * The emui_fab_ names fill 21 entries, from 0x179 to 0x18d, in seven trios. The emui_fab_icon
     * trio is split: its _end and _start sets (0x181 to 0x186) sit between emui_fab_icon_dark
     * (0x180) and emui_fab_icon_translucent (0x187).
     */
    public static final int emui_fab_bg_normal = 0x7f060179;
    public static final int emui_fab_bg_normal_dark = 0x7f06017a;
    public static final int emui_fab_bg_normal_translucent = 0x7f06017b;
    public static final int emui_fab_bg_pressed = 0x7f06017c;
    public static final int emui_fab_bg_pressed_dark = 0x7f06017d;
    public static final int emui_fab_bg_pressed_translucent = 0x7f06017e;
    public static final int emui_fab_icon = 0x7f06017f;
    public static final int emui_fab_icon_dark = 0x7f060180;
    public static final int emui_fab_icon_end = 0x7f060181;
    public static final int emui_fab_icon_end_dark = 0x7f060182;
    public static final int emui_fab_icon_end_translucent = 0x7f060183;
    public static final int emui_fab_icon_start = 0x7f060184;
    public static final int emui_fab_icon_start_dark = 0x7f060185;
    public static final int emui_fab_icon_start_translucent = 0x7f060186;
    public static final int emui_fab_icon_translucent = 0x7f060187;
    public static final int emui_fab_shadow_end = 0x7f060188;
    public static final int emui_fab_shadow_end_dark = 0x7f060189;
    public static final int emui_fab_shadow_end_translucent = 0x7f06018a;
    public static final int emui_fab_shadow_start = 0x7f06018b;
    public static final int emui_fab_shadow_start_dark = 0x7f06018c;
    public static final int emui_fab_shadow_start_translucent = 0x7f06018d;
    /**
     * The three emui_focused_color trios use 0x18e to 0x196. Because each number is a single digit
     * here, text order and numeric order happen to agree.
     */
    public static final int emui_focused_color_1 = 0x7f06018e;
    public static final int emui_focused_color_1_dark = 0x7f06018f;
    public static final int emui_focused_color_1_translucent = 0x7f060190;
    public static final int emui_focused_color_2 = 0x7f060191;
    public static final int emui_focused_color_2_dark = 0x7f060192;
    public static final int emui_focused_color_2_translucent = 0x7f060193;
    public static final int emui_focused_color_3 = 0x7f060194;
    public static final int emui_focused_color_3_dark = 0x7f060195;
    public static final int emui_focused_color_3_translucent = 0x7f060196;
    /**
     * The emui_functional_ names cover ten entries, 0x197 to 0x1a0. emui_functional_green (0x19d)
     * has no variants, while the blue names include an _inverse set and the red names form a trio.
     */
    public static final int emui_functional_blue = 0x7f060197;
    public static final int emui_functional_blue_dark = 0x7f060198;
    public static final int emui_functional_blue_inverse = 0x7f060199;
    public static final int emui_functional_blue_inverse_dark = 0x7f06019a;
    public static final int emui_functional_blue_inverse_translucent = 0x7f06019b;
    public static final int emui_functional_blue_translucent = 0x7f06019c;
    public static final int emui_functional_green = 0x7f06019d;
    public static final int emui_functional_red = 0x7f06019e;
    public static final int emui_functional_red_dark = 0x7f06019f;
    public static final int emui_functional_red_translucent = 0x7f0601a0;
    /**
     * emui_inputbox_bg (0x1a1 to 0x1a3) comes before emui_inputbox_subbg (0x1a4 to 0x1a6).
     * emui_list_separator_text follows at 0x1a7 to 0x1a9.
     */
    public static final int emui_inputbox_bg = 0x7f0601a1;
    public static final int emui_inputbox_bg_dark = 0x7f0601a2;
    public static final int emui_inputbox_bg_translucent = 0x7f0601a3;
    public static final int emui_inputbox_subbg = 0x7f0601a4;
    public static final int emui_inputbox_subbg_dark = 0x7f0601a5;
    public static final int emui_inputbox_subbg_translucent = 0x7f0601a6;
    public static final int emui_list_separator_text = 0x7f0601a7;
    public static final int emui_list_separator_text_dark = 0x7f0601a8;
    public static final int emui_list_separator_text_translucent = 0x7f0601a9;
    /**
     * The four emui_mask_ trios take twelve entries, 0x1aa to 0x1b5, in the order light, regular,
     * thick, thin. That is their character order, not any order of strength.
     */
    public static final int emui_mask_light = 0x7f0601aa;
    public static final int emui_mask_light_dark = 0x7f0601ab;
    public static final int emui_mask_light_translucent = 0x7f0601ac;
    public static final int emui_mask_regular = 0x7f0601ad;
    public static final int emui_mask_regular_dark = 0x7f0601ae;
    public static final int emui_mask_regular_translucent = 0x7f0601af;
    public static final int emui_mask_thick = 0x7f0601b0;
    public static final int emui_mask_thick_dark = 0x7f0601b1;
    public static final int emui_mask_thick_translucent = 0x7f0601b2;
    public static final int emui_mask_thin = 0x7f0601b3;
    public static final int emui_mask_thin_dark = 0x7f0601b4;
    public static final int emui_mask_thin_translucent = 0x7f0601b5;
    /**
     * emui_navigationbar_bg has six names (0x1b6 to 0x1bb), including a _blur set. emui_primary
     * then takes 0x1bc to 0x1c1, with its _inverse set between _dark and _translucent.
     */
    public static final int emui_navigationbar_bg = 0x7f0601b6;
    public static final int emui_navigationbar_bg_blur = 0x7f0601b7;
    public static final int emui_navigationbar_bg_blur_dark = 0x7f0601b8;
    public static final int emui_navigationbar_bg_blur_translucent = 0x7f0601b9;
    public static final int emui_navigationbar_bg_dark = 0x7f0601ba;
    public static final int emui_navigationbar_bg_translucent = 0x7f0601bb;
    public static final int emui_primary = 0x7f0601bc;
    public static final int emui_primary_dark = 0x7f0601bd;
    public static final int emui_primary_inverse = 0x7f0601be;
    public static final int emui_primary_inverse_dark = 0x7f0601bf;
    public static final int emui_primary_inverse_translucent = 0x7f0601c0;
    public static final int emui_primary_translucent = 0x7f0601c1;
    /**
     * The emui_selector_ names make up a 42-entry run, 0x1c2 to 0x1eb. Inside it, a name and its
     * _dark and _translucent forms take consecutive numbers only where no longer name sorts
     * between them.
     */
    public static final int emui_selector_button_default = 0x7f0601c2;
    public static final int emui_selector_button_default_dark = 0x7f0601c3;
    public static final int emui_selector_button_default_translucent = 0x7f0601c4;
    public static final int emui_selector_color_fourth = 0x7f0601c5;
    public static final int emui_selector_color_fourth_dark = 0x7f0601c6;
    public static final int emui_selector_color_fourth_translucent = 0x7f0601c7;
    public static final int emui_selector_color_primary = 0x7f0601c8;
    public static final int emui_selector_color_primary_dark = 0x7f0601c9;
    public static final int emui_selector_color_primary_translucent = 0x7f0601ca;
    public static final int emui_selector_color_secondary = 0x7f0601cb;
    public static final int emui_selector_color_secondary_dark = 0x7f0601cc;
    public static final int emui_selector_color_secondary_translucent = 0x7f0601cd;
    public static final int emui_selector_color_tertiary = 0x7f0601ce;
    public static final int emui_selector_color_tertiary_dark = 0x7f0601cf;
    public static final int emui_selector_color_tertiary_translucent = 0x7f0601d0;
    public static final int emui_selector_control_normal = 0x7f0601d1;
    public static final int emui_selector_control_normal_dark = 0x7f0601d2;
    public static final int emui_selector_control_normal_translucent = 0x7f0601d3;
    public static final int emui_selector_text_color_highlight = 0x7f0601d4;
    public static final int emui_selector_text_color_highlight_dark = 0x7f0601d5;
    public static final int emui_selector_text_color_highlight_translucent = 0x7f0601d6;
    /**
     * The emui_selector_text_primary set shows the deepest nesting. The base name is 0x1d7, the
     * _disable_only, _inverse_disable_only and _nodisable trios fill 0x1d9 to 0x1e1, and
     * emui_selector_text_primary_translucent comes only at 0x1e2.
     */
    public static final int emui_selector_text_primary = 0x7f0601d7;
    public static final int emui_selector_text_primary_dark = 0x7f0601d8;
    public static final int emui_selector_text_primary_disable_only = 0x7f0601d9;
    public static final int emui_selector_text_primary_disable_only_dark = 0x7f0601da;
    public static final int emui_selector_text_primary_disable_only_translucent = 0x7f0601db;
    public static final int emui_selector_text_primary_inverse_disable_only = 0x7f0601dc;
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 0x7f0601dd;
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 0x7f0601de;
    public static final int emui_selector_text_primary_nodisable = 0x7f0601df;
    public static final int emui_selector_text_primary_nodisable_dark = 0x7f0601e0;
    public static final int emui_selector_text_primary_nodisable_translucent = 0x7f0601e1;
    public static final int emui_selector_text_primary_translucent = 0x7f0601e2;
    /**
     * emui_selector_text_secondary is 0x1e3, and its _translucent form is 0x1e8, after the
     * _nodisable trio. emui_selector_text_tertiary has no such set, so its three names are
     * consecutive (0x1e9 to 0x1eb).
     */
    public static final int emui_selector_text_secondary = 0x7f0601e3;
    public static final int emui_selector_text_secondary_dark = 0x7f0601e4;
    public static final int emui_selector_text_secondary_nodisable = 0x7f0601e5;
    public static final int emui_selector_text_secondary_nodisable_dark = 0x7f0601e6;
    public static final int emui_selector_text_secondary_nodisable_translucent = 0x7f0601e7;
    public static final int emui_selector_text_secondary_translucent = 0x7f0601e8;
    public static final int emui_selector_text_tertiary = 0x7f0601e9;
    public static final int emui_selector_text_tertiary_dark = 0x7f0601ea;
    public static final int emui_selector_text_tertiary_translucent = 0x7f0601eb;
    /**
     * The emui_special_color numbers shown are 1, 11, 2, 4, 7 and 9, each with three names, for 18
     * entries from 0x1ec to 0x1fd. Because 11 sorts as text, emui_special_color_11 is 0x1ed, and
     * emui_special_color_1_dark is 0x1f0.
     */
    public static final int emui_special_color_1 = 0x7f0601ec;
    public static final int emui_special_color_11 = 0x7f0601ed;
    public static final int emui_special_color_11_dark = 0x7f0601ee;
    public static final int emui_special_color_11_translucent = 0x7f0601ef;
    public static final int emui_special_color_1_dark = 0x7f0601f0;
    public static final int emui_special_color_1_translucent = 0x7f0601f1;
    public static final int emui_special_color_2 = 0x7f0601f2;
    public static final int emui_special_color_2_dark = 0x7f0601f3;
    public static final int emui_special_color_2_translucent = 0x7f0601f4;
    public static final int emui_special_color_4 = 0x7f0601f5;
    public static final int emui_special_color_4_dark = 0x7f0601f6;
    public static final int emui_special_color_4_translucent = 0x7f0601f7;
    public static final int emui_special_color_7 = 0x7f0601f8;
    public static final int emui_special_color_7_dark = 0x7f0601f9;
    public static final int emui_special_color_7_translucent = 0x7f0601fa;
    public static final int emui_special_color_9 = 0x7f0601fb;
    public static final int emui_special_color_9_dark = 0x7f0601fc;
    public static final int emui_special_color_9_translucent = 0x7f0601fd;
    /**
     * emui_start_color takes 0x1fe to 0x200, so this is where the lower half of the values passes
     * 0x1ff to 0x200. Nothing in the table treats that boundary differently.
     */
    public static final int emui_start_color = 0x7f0601fe;
    public static final int emui_start_color_dark = 0x7f0601ff;
    public static final int emui_start_color_translucent = 0x7f060200;
    /**
     * The emui_subtab_ names cover 15 entries, 0x201 to 0x20f: a six-name background set with
     * _blur, followed by the line_on, text_off and text_on trios.
     */
    public static final int emui_subtab_bg = 0x7f060201;
    public static final int emui_subtab_bg_blur = 0x7f060202;
    public static final int emui_subtab_bg_blur_dark = 0x7f060203;
    public static final int emui_subtab_bg_blur_translucent = 0x7f060204;
    public static final int emui_subtab_bg_dark = 0x7f060205;
    public static final int emui_subtab_bg_translucent = 0x7f060206;
    public static final int emui_subtab_line_on = 0x7f060207;
    public static final int emui_subtab_line_on_dark = 0x7f060208;
    public static final int emui_subtab_line_on_translucent = 0x7f060209;
    public static final int emui_subtab_text_off = 0x7f06020a;
    public static final int emui_subtab_text_off_dark = 0x7f06020b;
    public static final int emui_subtab_text_off_translucent = 0x7f06020c;
    public static final int emui_subtab_text_on = 0x7f06020d;
    public static final int emui_subtab_text_on_dark = 0x7f06020e;
    public static final int emui_subtab_text_on_translucent = 0x7f06020f;
    /**
     * The emui_switch_bg_off and emui_switch_outline_off trios use 0x210 to 0x215.
     */
    public static final int emui_switch_bg_off = 0x7f060210;
    public static final int emui_switch_bg_off_dark = 0x7f060211;
    public static final int emui_switch_bg_off_translucent = 0x7f060212;
    public static final int emui_switch_outline_off = 0x7f060213;
    public static final int emui_switch_outline_off_dark = 0x7f060214;
    public static final int emui_switch_outline_off_translucent = 0x7f060215;
    /**
     * emui_text_alert_dialog_list_item_dark (0x216) exists only in its _dark form, with no base
     * name. A lookup that removes the suffix to reach a base field would find nothing for it.
     */
    public static final int emui_text_alert_dialog_list_item_dark = 0x7f060216;
    /**
     * The emui_text_ names run from 0x216 to 0x231. _hint_inverse sorts inside the _hint set, and
     * _primary_inverse sorts inside the _primary set, the same nesting seen in the selector block.
     */
    public static final int emui_text_disabled = 0x7f060217;
    public static final int emui_text_disabled_dark = 0x7f060218;
    public static final int emui_text_disabled_translucent = 0x7f060219;
    public static final int emui_text_highlight_inverse = 0x7f06021a;
    public static final int emui_text_highlight_inverse_dark = 0x7f06021b;
    public static final int emui_text_highlight_inverse_translucent = 0x7f06021c;
    public static final int emui_text_hint = 0x7f06021d;
    public static final int emui_text_hint_dark = 0x7f06021e;
    public static final int emui_text_hint_inverse = 0x7f06021f;
    public static final int emui_text_hint_inverse_dark = 0x7f060220;
    public static final int emui_text_hint_inverse_translucent = 0x7f060221;
    public static final int emui_text_hint_translucent = 0x7f060222;
    public static final int emui_text_inverse_disable = 0x7f060223;
    public static final int emui_text_inverse_disable_dark = 0x7f060224;
    public static final int emui_text_inverse_disable_translucent = 0x7f060225;
    public static final int emui_text_primary = 0x7f060226;
    public static final int emui_text_primary_dark = 0x7f060227;
    public static final int emui_text_primary_inverse = 0x7f060228;
    public static final int emui_text_primary_inverse_dark = 0x7f060229;
    public static final int emui_text_primary_inverse_translucent = 0x7f06022a;
    public static final int emui_text_primary_translucent = 0x7f06022b;
    public static final int emui_text_secondary_inverse = 0x7f06022c;
    public static final int emui_text_secondary_inverse_dark = 0x7f06022d;
    public static final int emui_text_secondary_inverse_translucent = 0x7f06022e;
    public static final int emui_text_tertiary_inverse = 0x7f06022f;
    public static final int emui_text_tertiary_inverse_dark = 0x7f060230;
    public static final int emui_text_tertiary_inverse_translucent = 0x7f060231;
    /**
     * emui_toast_bg uses 0x232 to 0x234. The emui_toolbar_ names then fill 27 entries, 0x235 to
     * 0x24f, made up of a background set with _blur, plus icon, sub-background and text sets that
     * nest _actived and _pressed.
     */
    public static final int emui_toast_bg = 0x7f060232;
    public static final int emui_toast_bg_dark = 0x7f060233;
    public static final int emui_toast_bg_translucent = 0x7f060234;
    public static final int emui_toolbar_bg = 0x7f060235;
    public static final int emui_toolbar_bg_blur = 0x7f060236;
    public static final int emui_toolbar_bg_blur_dark = 0x7f060237;
    public static final int emui_toolbar_bg_blur_translucent = 0x7f060238;
    public static final int emui_toolbar_bg_dark = 0x7f060239;
    public static final int emui_toolbar_bg_translucent = 0x7f06023a;
    public static final int emui_toolbar_icon = 0x7f06023b;
    public static final int emui_toolbar_icon_actived = 0x7f06023c;
    public static final int emui_toolbar_icon_actived_dark = 0x7f06023d;
    public static final int emui_toolbar_icon_actived_translucent = 0x7f06023e;
    public static final int emui_toolbar_icon_dark = 0x7f06023f;
    public static final int emui_toolbar_icon_pressed = 0x7f060240;
    public static final int emui_toolbar_icon_pressed_dark = 0x7f060241;
    public static final int emui_toolbar_icon_pressed_translucent = 0x7f060242;
    public static final int emui_toolbar_icon_translucent = 0x7f060243;
    public static final int emui_toolbar_subbg = 0x7f060244;
    public static final int emui_toolbar_subbg_dark = 0x7f060245;
    public static final int emui_toolbar_subbg_translucent = 0x7f060246;
    public static final int emui_toolbar_text = 0x7f060247;
    public static final int emui_toolbar_text_actived = 0x7f060248;
    public static final int emui_toolbar_text_actived_dark = 0x7f060249;
    public static final int emui_toolbar_text_actived_translucent = 0x7f06024a;
    public static final int emui_toolbar_text_dark = 0x7f06024b;
    public static final int emui_toolbar_text_pressed = 0x7f06024c;
    public static final int emui_toolbar_text_pressed_dark = 0x7f06024d;
    public static final int emui_toolbar_text_pressed_translucent = 0x7f06024e;
    public static final int emui_toolbar_text_translucent = 0x7f06024f;
    /**
     * emui_white, at 0x250, is the last emui_ name. The next value, 0x25e, is 14 higher, and no
     * name in this class holds any of the 13 numbers between, so no id may be reached by adding to
     * another.
     */
    public static final int emui_white = 0x7f060250;
    /**
     * The two hwclickeffic_default_color_emui names (0x25e and 0x25f) have only a base and a _dark
     * form. Unlike the nearby emui_clickeffic trio, there is no _translucent name to select.
     */
    public static final int hwclickeffic_default_color_emui = 0x7f06025e;
    public static final int hwclickeffic_default_color_emui_dark = 0x7f06025f;
    /**
     * The hwscrollbarview_ names use 0x26e to 0x274. The selector and thumb sets each have three
     * names, but hwscrollbarview_track (0x274) has only one, so code choosing a _dark or
     * _translucent variant must not assume one exists for the track.
     */
    public static final int hwscrollbarview_selector_color_thumb = 0x7f06026e;
    public static final int hwscrollbarview_selector_color_thumb_dark = 0x7f06026f;
    public static final int hwscrollbarview_selector_color_thumb_translucent = 0x7f060270;
    public static final int hwscrollbarview_thumb = 0x7f060271;
    public static final int hwscrollbarview_thumb_dark = 0x7f060272;
    public static final int hwscrollbarview_thumb_translucent = 0x7f060273;
    public static final int hwscrollbarview_track = 0x7f060274;
    /**
     * The id_fa_color_ names start at 0x279, five above hwscrollbarview_track, and end at 0x2c8,
     * for 80 entries. Here a name comes either alone or with a _dark form, and none has a
     * _translucent form.
     */
    public static final int id_fa_color_activated = 0x7f060279;
    public static final int id_fa_color_activated_dark = 0x7f06027a;
    public static final int id_fa_color_alert = 0x7f06027b;
    public static final int id_fa_color_alert_dark = 0x7f06027c;
    public static final int id_fa_color_background = 0x7f06027d;
    public static final int id_fa_color_background_blur = 0x7f06027e;
    public static final int id_fa_color_background_blur_dark = 0x7f06027f;
    public static final int id_fa_color_background_dark = 0x7f060280;
    public static final int id_fa_color_click_effect = 0x7f060281;
    public static final int id_fa_color_click_effect_dark = 0x7f060282;
    public static final int id_fa_color_component_normal = 0x7f060283;
    public static final int id_fa_color_component_normal_dark = 0x7f060284;
    public static final int id_fa_color_connected = 0x7f060285;
    public static final int id_fa_color_connected_dark = 0x7f060286;
    public static final int id_fa_color_emphasize = 0x7f060287;
    public static final int id_fa_color_emphasize_dark = 0x7f060288;
    public static final int id_fa_color_emphasize_outline = 0x7f060289;
    public static final int id_fa_color_emphasize_outline_dark = 0x7f06028a;
    public static final int id_fa_color_foreground = 0x7f06028b;
    public static final int id_fa_color_foreground_contrary = 0x7f06028c;
    public static final int id_fa_color_foreground_contrary_dark = 0x7f06028d;
    public static final int id_fa_color_foreground_dark = 0x7f06028e;
    public static final int id_fa_color_handup = 0x7f06028f;
    public static final int id_fa_color_handup_dark = 0x7f060290;
    public static final int id_fa_color_icon_fourth = 0x7f060291;
    public static final int id_fa_color_icon_fourth_dark = 0x7f060292;
    public static final int id_fa_color_icon_primary = 0x7f060293;
    public static final int id_fa_color_icon_primary_dark = 0x7f060294;
    public static final int id_fa_color_icon_secondary = 0x7f060295;
    public static final int id_fa_color_icon_secondary_dark = 0x7f060296;
    public static final int id_fa_color_icon_tertiary = 0x7f060297;
    public static final int id_fa_color_icon_tertiary_dark = 0x7f060298;
    /**
     * id_fa_color_list_card_bg nests a _blur pair. The base name is 0x299, its _blur pair takes
     * 0x29a and 0x29b, and the _dark base is 0x29c. A _dark name is therefore not always one above
     * its base.
     */
    public static final int id_fa_color_list_card_bg = 0x7f060299;
    public static final int id_fa_color_list_card_bg_blur = 0x7f06029a;
    public static final int id_fa_color_list_card_bg_blur_dark = 0x7f06029b;
    public static final int id_fa_color_list_card_bg_dark = 0x7f06029c;
    public static final int id_fa_color_list_separator = 0x7f06029d;
    public static final int id_fa_color_list_separator_dark = 0x7f06029e;
    /**
     * The twelve id_fa_color_palette numbers sort as text. palette1 is 0x29f, palette10 through
     * palette12_dark fill 0x2a0 to 0x2a5, and palette1_dark appears at 0x2a6, before palette2 at
     * 0x2a7.
     */
    public static final int id_fa_color_palette1 = 0x7f06029f;
    public static final int id_fa_color_palette10 = 0x7f0602a0;
    public static final int id_fa_color_palette10_dark = 0x7f0602a1;
    public static final int id_fa_color_palette11 = 0x7f0602a2;
    public static final int id_fa_color_palette11_dark = 0x7f0602a3;
    public static final int id_fa_color_palette12 = 0x7f0602a4;
    public static final int id_fa_color_palette12_dark = 0x7f0602a5;
    public static final int id_fa_color_palette1_dark = 0x7f0602a6;
    public static final int id_fa_color_palette2 = 0x7f0602a7;
    public static final int id_fa_color_palette2_dark = 0x7f0602a8;
    public static final int id_fa_color_palette3 = 0x7f0602a9;
    public static final int id_fa_color_palette3_dark = 0x7f0602aa;
    public static final int id_fa_color_palette4 = 0x7f0602ab;
    public static final int id_fa_color_palette4_dark = 0x7f0602ac;
    public static final int id_fa_color_palette5 = 0x7f0602ad;
    public static final int id_fa_color_palette5_dark = 0x7f0602ae;
    public static final int id_fa_color_palette6 = 0x7f0602af;
    public static final int id_fa_color_palette6_dark = 0x7f0602b0;
    public static final int id_fa_color_palette7 = 0x7f0602b1;
    public static final int id_fa_color_palette7_dark = 0x7f0602b2;
    public static final int id_fa_color_palette8 = 0x7f0602b3;
    public static final int id_fa_color_palette8_dark = 0x7f0602b4;
    public static final int id_fa_color_palette9 = 0x7f0602b5;
    public static final int id_fa_color_palette9_dark = 0x7f0602b6;
    public static final int id_fa_color_primary_contrary = 0x7f0602b7;
    public static final int id_fa_color_primary_contrary_dark = 0x7f0602b8;
    public static final int id_fa_color_sub_background = 0x7f0602b9;
    public static final int id_fa_color_sub_background_dark = 0x7f0602ba;
    public static final int id_fa_color_text_activated = 0x7f0602bb;
    public static final int id_fa_color_text_activated_dark = 0x7f0602bc;
    public static final int id_fa_color_text_fourth = 0x7f0602bd;
    public static final int id_fa_color_text_fourth_dark = 0x7f0602be;
    /**
     * id_fa_color_text_primary is 0x2bf, but its _dark form is 0x2c2, because the _contrary pair
     * (0x2c0 and 0x2c1) sorts in between, as 'c' comes before 'd'.
     */
    public static final int id_fa_color_text_primary = 0x7f0602bf;
    public static final int id_fa_color_text_primary_contrary = 0x7f0602c0;
    public static final int id_fa_color_text_primary_contrary_dark = 0x7f0602c1;
    public static final int id_fa_color_text_primary_dark = 0x7f0602c2;
    public static final int id_fa_color_text_secondary = 0x7f0602c3;
    public static final int id_fa_color_text_secondary_dark = 0x7f0602c4;
    public static final int id_fa_color_text_tertiary = 0x7f0602c5;
    public static final int id_fa_color_text_tertiary_dark = 0x7f0602c6;
    public static final int id_fa_color_warning = 0x7f0602c7;
    public static final int id_fa_color_warning_dark = 0x7f0602c8;
    /**
     * notification_action_color_filter (0x2dd) and notification_icon_bg_color (0x2de) come 21
     * above the last id_fa_color_ value. They are single names with no _dark or _translucent
     * forms.
     */
    public static final int notification_action_color_filter = 0x7f0602dd;
    public static final int notification_icon_bg_color = 0x7f0602de;
    /**
     * ripple_material_light (0x2ec) and secondary_text_default_material_light (0x2f1) also follow
     * jumps, of 14 and 5. secondary_text_default_material_light holds the highest value in the
     * table.
     */
    public static final int ripple_material_light = 0x7f0602ec;
    public static final int secondary_text_default_material_light = 0x7f0602f1;

    /**
     * Being private and empty, this constructor keeps outside code from creating an instance, and
     * with the class final there can be no subclass either. Every member is static, so an instance
     * would hold nothing useful.
     */
    private R$color() {
    }
}
