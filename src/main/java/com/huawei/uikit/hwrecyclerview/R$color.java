/*
 * Holds 583 int constants, one per color name, that code in this package can use as resource ids
 * instead of writing literal numbers. The class has no behavior and no instance state, and there
 * is no call order to respect: callers only read its static fields. Every value lies in the
 * 0x7F06xxxx range, and the values rise strictly from the first declaration to the last, following
 * the character order of the names. The ids are not contiguous across the class, and a name and
 * its _dark or _translucent variant are not a fixed distance apart. Callers should therefore name
 * each constant directly rather than compute one id from another.
 */
package com.huawei.uikit.hwrecyclerview;

/**
 * Declared final and given only static members, so it works as a plain namespace. Each field is a
 * constant variable in the Java sense, so its value is copied into every class that reads it. A
 * changed value here therefore reaches only classes compiled after the change. Because the fields
 * are final constants, they are also legal as case labels in a switch on an int id.
 */
public final class R$color {
    /**
     * The first value is 0x7F060060, not the bottom of the 0x7F06 range. From here through
     * emui_white the run has no jumps: 497 constants span 0x7F060060 to 0x7F060250, and 0x250 -
     * 0x60 = 0x1F0 = 496, one step per constant.
     */
    public static final int editor_cursor_dark = 0x7F060060;
    public static final int editor_cursor_dark_emphasize = 0x7F060061;
    /**
     * Sorts after editor_cursor_dark_emphasize because 'd' precedes 'l'. No
     * editor_cursor_light_emphasize is declared, so the light and dark cursor sets here are not
     * symmetric, and code choosing between them by theme must handle the emphasized case only for
     * dark.
     */
    public static final int editor_cursor_light = 0x7F060062;
    /**
     * From here on, most names come as a base, a _dark form and a _translucent form, but each is
     * its own id. emui_accent is 0x7F060063 and emui_accent_dark is 0x7F060064, yet 0x7F060065
     * belongs to emui_accent_inverse, not to emui_accent_translucent, which sits at 0x7F06006B.
     * Adding a fixed offset to a base id does not reliably reach its variants.
     */
    public static final int emui_accent = 0x7F060063;
    public static final int emui_accent_dark = 0x7F060064;
    public static final int emui_accent_inverse = 0x7F060065;
    public static final int emui_accent_inverse_dark = 0x7F060066;
    public static final int emui_accent_inverse_translucent = 0x7F060067;
    public static final int emui_accent_pressed = 0x7F060068;
    public static final int emui_accent_pressed_dark = 0x7F060069;
    public static final int emui_accent_pressed_translucent = 0x7F06006A;
    public static final int emui_accent_translucent = 0x7F06006B;
    /**
     * emui_activated_dark (0x7F06006D) follows the base directly, but emui_activated_translucent
     * lands at 0x7F060074, seven ids later. The _end and _start families sort between them,
     * because 'e' and 's' fall between 'd' and 't'.
     */
    public static final int emui_activated = 0x7F06006C;
    public static final int emui_activated_dark = 0x7F06006D;
    public static final int emui_activated_end = 0x7F06006E;
    public static final int emui_activated_end_dark = 0x7F06006F;
    public static final int emui_activated_end_translucent = 0x7F060070;
    public static final int emui_activated_start = 0x7F060071;
    public static final int emui_activated_start_dark = 0x7F060072;
    public static final int emui_activated_start_translucent = 0x7F060073;
    public static final int emui_activated_translucent = 0x7F060074;
    /**
     * The appbar background has both plain and _blur forms, and each has its own _dark and
     * _translucent id. A dark blurred background is its own constant, emui_appbar_bg_blur_dark,
     * and is not derived from emui_appbar_bg_blur or emui_appbar_bg_dark.
     */
    public static final int emui_appbar_bg = 0x7F060075;
    public static final int emui_appbar_bg_blur = 0x7F060076;
    public static final int emui_appbar_bg_blur_dark = 0x7F060077;
    public static final int emui_appbar_bg_blur_translucent = 0x7F060078;
    public static final int emui_appbar_bg_dark = 0x7F060079;
    public static final int emui_appbar_bg_translucent = 0x7F06007A;
    public static final int emui_appbar_icon = 0x7F06007B;
    public static final int emui_appbar_icon_dark = 0x7F06007C;
    public static final int emui_appbar_icon_pressed = 0x7F06007D;
    public static final int emui_appbar_icon_pressed_dark = 0x7F06007E;
    public static final int emui_appbar_icon_pressed_translucent = 0x7F06007F;
    public static final int emui_appbar_icon_translucent = 0x7F060080;
    public static final int emui_appbar_subbg = 0x7F060081;
    public static final int emui_appbar_subbg_dark = 0x7F060082;
    public static final int emui_appbar_subbg_translucent = 0x7F060083;
    public static final int emui_appbar_subtitle = 0x7F060084;
    public static final int emui_appbar_subtitle_dark = 0x7F060085;
    public static final int emui_appbar_subtitle_translucent = 0x7F060086;
    public static final int emui_appbar_title = 0x7F060087;
    public static final int emui_appbar_title_dark = 0x7F060088;
    /**
     * The _off title entries sort between emui_appbar_title_dark and
     * emui_appbar_title_translucent. This splits the base title family around them: 0x7F060087,
     * 0x7F060088, then 0x7F06008C.
     */
    public static final int emui_appbar_title_off = 0x7F060089;
    public static final int emui_appbar_title_off_dark = 0x7F06008A;
    public static final int emui_appbar_title_off_translucent = 0x7F06008B;
    public static final int emui_appbar_title_translucent = 0x7F06008C;
    public static final int emui_badge_red = 0x7F06008D;
    public static final int emui_badge_red_dark = 0x7F06008E;
    public static final int emui_badge_red_translucent = 0x7F06008F;
    /**
     * emui_black has neither a _dark nor a _translucent counterpart in this class. Code that picks
     * a variant by theme needs its own fallback for this name.
     */
    public static final int emui_black = 0x7F060090;
    public static final int emui_bottombar_bg = 0x7F060091;
    public static final int emui_bottombar_bg_blur = 0x7F060092;
    public static final int emui_bottombar_bg_blur_dark = 0x7F060093;
    public static final int emui_bottombar_bg_blur_translucent = 0x7F060094;
    public static final int emui_bottombar_bg_dark = 0x7F060095;
    public static final int emui_bottombar_bg_translucent = 0x7F060096;
    /**
     * The bottombar icon entries combine two kinds of variant: state (_off or _on) and an auxcolor
     * number (_01 or _02). Each combination has its own _dark and _translucent id.
     * emui_bottombar_icon_off_dark sits at 0x7F06009E, after all the _off auxcolor ids, not next
     * to its base at 0x7F060097.
     */
    public static final int emui_bottombar_icon_off = 0x7F060097;
    public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7F060098;
    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7F060099;
    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7F06009A;
    public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7F06009B;
    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7F06009C;
    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7F06009D;
    public static final int emui_bottombar_icon_off_dark = 0x7F06009E;
    public static final int emui_bottombar_icon_off_translucent = 0x7F06009F;
    public static final int emui_bottombar_icon_on = 0x7F0600A0;
    public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7F0600A1;
    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7F0600A2;
    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7F0600A3;
    public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7F0600A4;
    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7F0600A5;
    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7F0600A6;
    public static final int emui_bottombar_icon_on_dark = 0x7F0600A7;
    public static final int emui_bottombar_icon_on_translucent = 0x7F0600A8;
    public static final int emui_bottombar_subbg = 0x7F0600A9;
    public static final int emui_bottombar_subbg_blur = 0x7F0600AA;
    public static final int emui_bottombar_subbg_blur_dark = 0x7F0600AB;
    public static final int emui_bottombar_subbg_blur_translucent = 0x7F0600AC;
    public static final int emui_bottombar_subbg_dark = 0x7F0600AD;
    public static final int emui_bottombar_subbg_translucent = 0x7F0600AE;
    public static final int emui_bottombar_text_off = 0x7F0600AF;
    public static final int emui_bottombar_text_off_dark = 0x7F0600B0;
    public static final int emui_bottombar_text_off_translucent = 0x7F0600B1;
    public static final int emui_bottombar_text_on = 0x7F0600B2;
    public static final int emui_bottombar_text_on_dark = 0x7F0600B3;
    public static final int emui_bottombar_text_on_translucent = 0x7F0600B4;
    public static final int emui_bottomsheet_bg = 0x7F0600B5;
    public static final int emui_bottomsheet_bg_dark = 0x7F0600B6;
    public static final int emui_bottomsheet_bg_translucent = 0x7F0600B7;
    /**
     * The disabled button ids sort between emui_button_default_dark and
     * emui_button_default_translucent. A caller that needs a disabled state must select
     * emui_button_default_disabled (or its variants) itself; the plain default id carries no state
     * information.
     */
    public static final int emui_button_default = 0x7F0600B8;
    public static final int emui_button_default_dark = 0x7F0600B9;
    public static final int emui_button_default_disabled = 0x7F0600BA;
    public static final int emui_button_default_disabled_dark = 0x7F0600BB;
    public static final int emui_button_default_disabled_translucent = 0x7F0600BC;
    public static final int emui_button_default_translucent = 0x7F0600BD;
    public static final int emui_card_bg = 0x7F0600BE;
    public static final int emui_card_bg_dark = 0x7F0600BF;
    public static final int emui_card_bg_translucent = 0x7F0600C0;
    public static final int emui_card_panel_bg = 0x7F0600C1;
    public static final int emui_card_panel_bg_dark = 0x7F0600C2;
    public static final int emui_card_panel_bg_translucent = 0x7F0600C3;
    /**
     * emui_center_color shares a naming scheme with emui_start_color and emui_end_color declared
     * further down. Nothing in this class ties the three together, so code that uses them as a set
     * must look up each id separately.
     */
    public static final int emui_center_color = 0x7F0600C4;
    public static final int emui_center_color_dark = 0x7F0600C5;
    public static final int emui_center_color_translucent = 0x7F0600C6;
    /**
     * This id and hwclickeffic_default_color_emui, declared near the end, are distinct values
     * (0x7F0600C7 and 0x7F06025E). One does not alias the other. Unlike that pair, this one also
     * has a _translucent form.
     */
    public static final int emui_clickeffic_default_color = 0x7F0600C7;
    public static final int emui_clickeffic_default_color_dark = 0x7F0600C8;
    public static final int emui_clickeffic_default_color_translucent = 0x7F0600C9;
    /**
     * Numbered names sort as text, not as numbers. '0' (0x30) precedes '_' (0x5F), so
     * emui_color_10 and emui_color_11, with their variants, come before emui_color_1_dark. That is
     * why emui_color_1 is 0x7F0600CA while emui_color_1_dark is 0x7F0600D1, seven ids later.
     */
    public static final int emui_color_1 = 0x7F0600CA;
    public static final int emui_color_10 = 0x7F0600CB;
    public static final int emui_color_10_dark = 0x7F0600CC;
    public static final int emui_color_10_translucent = 0x7F0600CD;
    public static final int emui_color_11 = 0x7F0600CE;
    public static final int emui_color_11_dark = 0x7F0600CF;
    public static final int emui_color_11_translucent = 0x7F0600D0;
    /**
     * Scanning downward from emui_color_1 for its variants passes six ids from the 10 and 11
     * families first. Matching must go by constant name, not by position or distance.
     */
    public static final int emui_color_1_dark = 0x7F0600D1;
    public static final int emui_color_1_translucent = 0x7F0600D2;
    public static final int emui_color_2 = 0x7F0600D3;
    public static final int emui_color_2_dark = 0x7F0600D4;
    public static final int emui_color_2_translucent = 0x7F0600D5;
    public static final int emui_color_3 = 0x7F0600D6;
    public static final int emui_color_3_dark = 0x7F0600D7;
    public static final int emui_color_3_translucent = 0x7F0600D8;
    public static final int emui_color_4 = 0x7F0600D9;
    public static final int emui_color_4_dark = 0x7F0600DA;
    public static final int emui_color_4_translucent = 0x7F0600DB;
    public static final int emui_color_5 = 0x7F0600DC;
    public static final int emui_color_5_dark = 0x7F0600DD;
    public static final int emui_color_5_translucent = 0x7F0600DE;
    public static final int emui_color_6 = 0x7F0600DF;
    public static final int emui_color_6_dark = 0x7F0600E0;
    public static final int emui_color_6_translucent = 0x7F0600E1;
    public static final int emui_color_7 = 0x7F0600E2;
    public static final int emui_color_7_dark = 0x7F0600E3;
    public static final int emui_color_7_translucent = 0x7F0600E4;
    public static final int emui_color_8 = 0x7F0600E5;
    public static final int emui_color_8_dark = 0x7F0600E6;
    public static final int emui_color_8_translucent = 0x7F0600E7;
    public static final int emui_color_9 = 0x7F0600E8;
    public static final int emui_color_9_dark = 0x7F0600E9;
    public static final int emui_color_9_translucent = 0x7F0600EA;
    /**
     * emui_color_badge is a separate family from emui_badge_red declared earlier, at 0x7F06008D.
     * Both have _dark and _translucent forms, and neither value depends on the other.
     */
    public static final int emui_color_badge = 0x7F0600EB;
    public static final int emui_color_badge_dark = 0x7F0600EC;
    public static final int emui_color_badge_translucent = 0x7F0600ED;
    /**
     * emui_color_bg_floating sorts between emui_color_bg_dark and emui_color_bg_translucent
     * because 'f' falls between 'd' and 't'. The base family is split around it: 0x7F0600EE,
     * 0x7F0600EF, then 0x7F0600F3.
     */
    public static final int emui_color_bg = 0x7F0600EE;
    public static final int emui_color_bg_dark = 0x7F0600EF;
    public static final int emui_color_bg_floating = 0x7F0600F0;
    public static final int emui_color_bg_floating_dark = 0x7F0600F1;
    public static final int emui_color_bg_floating_translucent = 0x7F0600F2;
    public static final int emui_color_bg_translucent = 0x7F0600F3;
    public static final int emui_color_connected = 0x7F0600F4;
    public static final int emui_color_connected_dark = 0x7F0600F5;
    public static final int emui_color_connected_translucent = 0x7F0600F6;
    public static final int emui_color_divider_horizontal = 0x7F0600F7;
    public static final int emui_color_divider_horizontal_dark = 0x7F0600F8;
    public static final int emui_color_divider_horizontal_translucent = 0x7F0600F9;
    /**
     * emui_color_fg and the numbered emui_color_fg_1 to emui_color_fg_11 are separate families
     * that share a prefix. Text ordering again puts fg_10 and fg_11 before fg_1_dark. The plain
     * emui_color_fg_dark only appears at 0x7F06011C, after emui_color_fg_9_translucent, 34 ids
     * past its base at 0x7F0600FA.
     */
    public static final int emui_color_fg = 0x7F0600FA;
    public static final int emui_color_fg_1 = 0x7F0600FB;
    public static final int emui_color_fg_10 = 0x7F0600FC;
    public static final int emui_color_fg_10_dark = 0x7F0600FD;
    public static final int emui_color_fg_10_translucent = 0x7F0600FE;
    public static final int emui_color_fg_11 = 0x7F0600FF;
    public static final int emui_color_fg_11_dark = 0x7F060100;
    public static final int emui_color_fg_11_translucent = 0x7F060101;
    public static final int emui_color_fg_1_dark = 0x7F060102;
    public static final int emui_color_fg_1_translucent = 0x7F060103;
    public static final int emui_color_fg_2 = 0x7F060104;
    public static final int emui_color_fg_2_dark = 0x7F060105;
    public static final int emui_color_fg_2_translucent = 0x7F060106;
    public static final int emui_color_fg_3 = 0x7F060107;
    public static final int emui_color_fg_3_dark = 0x7F060108;
    public static final int emui_color_fg_3_translucent = 0x7F060109;
    public static final int emui_color_fg_4 = 0x7F06010A;
    public static final int emui_color_fg_4_dark = 0x7F06010B;
    public static final int emui_color_fg_4_translucent = 0x7F06010C;
    public static final int emui_color_fg_5 = 0x7F06010D;
    public static final int emui_color_fg_5_dark = 0x7F06010E;
    public static final int emui_color_fg_5_translucent = 0x7F06010F;
    public static final int emui_color_fg_6 = 0x7F060110;
    public static final int emui_color_fg_6_dark = 0x7F060111;
    public static final int emui_color_fg_6_translucent = 0x7F060112;
    public static final int emui_color_fg_7 = 0x7F060113;
    public static final int emui_color_fg_7_dark = 0x7F060114;
    public static final int emui_color_fg_7_translucent = 0x7F060115;
    public static final int emui_color_fg_8 = 0x7F060116;
    public static final int emui_color_fg_8_dark = 0x7F060117;
    public static final int emui_color_fg_8_translucent = 0x7F060118;
    public static final int emui_color_fg_9 = 0x7F060119;
    public static final int emui_color_fg_9_dark = 0x7F06011A;
    public static final int emui_color_fg_9_translucent = 0x7F06011B;
    public static final int emui_color_fg_dark = 0x7F06011C;
    /**
     * The inverse foreground has its own disable variants, each with _dark and _translucent forms.
     * emui_color_fg_inverse_translucent (0x7F060122) comes only after all three disable ids,
     * because "disable" sorts before "translucent".
     */
    public static final int emui_color_fg_inverse = 0x7F06011D;
    public static final int emui_color_fg_inverse_dark = 0x7F06011E;
    public static final int emui_color_fg_inverse_disable = 0x7F06011F;
    public static final int emui_color_fg_inverse_disable_dark = 0x7F060120;
    public static final int emui_color_fg_inverse_disable_translucent = 0x7F060121;
    public static final int emui_color_fg_inverse_translucent = 0x7F060122;
    public static final int emui_color_fg_translucent = 0x7F060123;
    /**
     * emui_color_fourth pairs with emui_selector_color_fourth later on. The two are independent
     * ids, and a lookup through one says nothing about the other.
     */
    public static final int emui_color_fourth = 0x7F060124;
    public static final int emui_color_fourth_dark = 0x7F060125;
    public static final int emui_color_fourth_translucent = 0x7F060126;
    /**
     * The emui_color_gray_1 to emui_color_gray_10 series has no _dark or _translucent variants.
     * Text ordering places gray_10 (0x7F060128) between gray_1 (0x7F060127) and gray_2
     * (0x7F060129). A loop over these ids in numeric order therefore visits gray_1, gray_10,
     * gray_2 and so on, not 1 to 10.
     */
    public static final int emui_color_gray_1 = 0x7F060127;
    public static final int emui_color_gray_10 = 0x7F060128;
    public static final int emui_color_gray_2 = 0x7F060129;
    public static final int emui_color_gray_3 = 0x7F06012A;
    public static final int emui_color_gray_4 = 0x7F06012B;
    public static final int emui_color_gray_5 = 0x7F06012C;
    public static final int emui_color_gray_6 = 0x7F06012D;
    public static final int emui_color_gray_7 = 0x7F06012E;
    public static final int emui_color_gray_8 = 0x7F06012F;
    public static final int emui_color_gray_9 = 0x7F060130;
    /**
     * emui_color_handup and id_fa_color_handup, further down, are separate ids with different
     * variant sets: the id_fa version has no _translucent form.
     */
    public static final int emui_color_handup = 0x7F060131;
    public static final int emui_color_handup_dark = 0x7F060132;
    public static final int emui_color_handup_translucent = 0x7F060133;
    public static final int emui_color_list_divider = 0x7F060134;
    public static final int emui_color_list_divider_dark = 0x7F060135;
    public static final int emui_color_list_divider_translucent = 0x7F060136;
    /**
     * emui_color_primary, emui_primary and emui_selector_color_primary are three unrelated values
     * (0x7F060137, 0x7F0601BC, 0x7F0601C8). Replacing one with another in a caller changes which
     * resource is requested, even though the names look alike.
     */
    public static final int emui_color_primary = 0x7F060137;
    public static final int emui_color_primary_dark = 0x7F060138;
    public static final int emui_color_primary_translucent = 0x7F060139;
    public static final int emui_color_progress = 0x7F06013A;
    public static final int emui_color_progress_dark = 0x7F06013B;
    public static final int emui_color_progress_translucent = 0x7F06013C;
    public static final int emui_color_secondary = 0x7F06013D;
    public static final int emui_color_secondary_dark = 0x7F06013E;
    public static final int emui_color_secondary_translucent = 0x7F06013F;
    public static final int emui_color_spinner_icon = 0x7F060140;
    public static final int emui_color_spinner_icon_dark = 0x7F060141;
    public static final int emui_color_spinner_icon_translucent = 0x7F060142;
    public static final int emui_color_subbg = 0x7F060143;
    public static final int emui_color_subbg_dark = 0x7F060144;
    public static final int emui_color_subbg_translucent = 0x7F060145;
    public static final int emui_color_subheader_divider = 0x7F060146;
    public static final int emui_color_subheader_divider_dark = 0x7F060147;
    public static final int emui_color_subheader_divider_translucent = 0x7F060148;
    public static final int emui_color_tertiary = 0x7F060149;
    public static final int emui_color_tertiary_dark = 0x7F06014A;
    public static final int emui_color_tertiary_translucent = 0x7F06014B;
    /**
     * The text highlight family here has a counterpart, emui_text_highlight_inverse, that is not
     * its inverse in any computed sense. Each of the six ids is looked up on its own.
     */
    public static final int emui_color_text_highlight = 0x7F06014C;
    public static final int emui_color_text_highlight_dark = 0x7F06014D;
    public static final int emui_color_text_highlight_translucent = 0x7F06014E;
    /**
     * emui_color_text_primary here and emui_text_primary at 0x7F060226 are different ids despite
     * their similar names. Nothing links the two, so each must be chosen by name.
     */
    public static final int emui_color_text_primary = 0x7F06014F;
    public static final int emui_color_text_primary_dark = 0x7F060150;
    public static final int emui_color_text_primary_translucent = 0x7F060151;
    public static final int emui_color_text_secondary = 0x7F060152;
    public static final int emui_color_text_secondary_dark = 0x7F060153;
    public static final int emui_color_text_secondary_translucent = 0x7F060154;
    public static final int emui_color_text_tertiary = 0x7F060155;
    public static final int emui_color_text_tertiary_dark = 0x7F060156;
    public static final int emui_color_text_tertiary_translucent = 0x7F060157;
    public static final int emui_color_tips_bg = 0x7F060158;
    public static final int emui_color_tips_bg_dark = 0x7F060159;
    public static final int emui_color_tips_bg_translucent = 0x7F06015A;
    public static final int emui_color_tooltips_bg = 0x7F06015B;
    public static final int emui_color_tooltips_bg_dark = 0x7F06015C;
    public static final int emui_color_tooltips_bg_translucent = 0x7F06015D;
    public static final int emui_color_warning = 0x7F06015E;
    public static final int emui_color_warning_dark = 0x7F06015F;
    public static final int emui_color_warning_translucent = 0x7F060160;
    /**
     * emui_control_focused_outline and its variants sort between emui_control_focused_dark and
     * emui_control_focused_translucent. The translucent focused id is therefore 0x7F060166, five
     * past its base at 0x7F060161.
     */
    public static final int emui_control_focused = 0x7F060161;
    public static final int emui_control_focused_dark = 0x7F060162;
    public static final int emui_control_focused_outline = 0x7F060163;
    public static final int emui_control_focused_outline_dark = 0x7F060164;
    public static final int emui_control_focused_outline_translucent = 0x7F060165;
    public static final int emui_control_focused_translucent = 0x7F060166;
    public static final int emui_control_highlight = 0x7F060167;
    public static final int emui_control_highlight_dark = 0x7F060168;
    public static final int emui_control_highlight_translucent = 0x7F060169;
    public static final int emui_control_hover = 0x7F06016A;
    public static final int emui_control_hover_dark = 0x7F06016B;
    public static final int emui_control_hover_translucent = 0x7F06016C;
    public static final int emui_control_normal = 0x7F06016D;
    public static final int emui_control_normal_dark = 0x7F06016E;
    /**
     * The disabled control ids interleave with the normal ones in the same way as the button set
     * above. emui_control_normal_translucent is last, at 0x7F060172.
     */
    public static final int emui_control_normal_disabled = 0x7F06016F;
    public static final int emui_control_normal_disabled_dark = 0x7F060170;
    public static final int emui_control_normal_disabled_translucent = 0x7F060171;
    public static final int emui_control_normal_translucent = 0x7F060172;
    /**
     * Dialog, bottomsheet and toast backgrounds are separate three-id families. No shared
     * background id exists here that they could fall back to.
     */
    public static final int emui_dialog_bg = 0x7F060173;
    public static final int emui_dialog_bg_dark = 0x7F060174;
    public static final int emui_dialog_bg_translucent = 0x7F060175;
    /**
     * emui_end_color is declared apart from emui_start_color (0x7F0601FE) and emui_center_color
     * (0x7F0600C4). Alphabetical placement spreads the trio across the class.
     */
    public static final int emui_end_color = 0x7F060176;
    public static final int emui_end_color_dark = 0x7F060177;
    public static final int emui_end_color_translucent = 0x7F060178;
    /**
     * The fab set splits background by state (_normal, _pressed) and splits icon and shadow into
     * _start and _end ends. Every one of these carries its own _dark and _translucent id.
     */
    public static final int emui_fab_bg_normal = 0x7F060179;
    public static final int emui_fab_bg_normal_dark = 0x7F06017A;
    public static final int emui_fab_bg_normal_translucent = 0x7F06017B;
    public static final int emui_fab_bg_pressed = 0x7F06017C;
    public static final int emui_fab_bg_pressed_dark = 0x7F06017D;
    public static final int emui_fab_bg_pressed_translucent = 0x7F06017E;
    public static final int emui_fab_icon = 0x7F06017F;
    public static final int emui_fab_icon_dark = 0x7F060180;
    public static final int emui_fab_icon_end = 0x7F060181;
    public static final int emui_fab_icon_end_dark = 0x7F060182;
    public static final int emui_fab_icon_end_translucent = 0x7F060183;
    public static final int emui_fab_icon_start = 0x7F060184;
    public static final int emui_fab_icon_start_dark = 0x7F060185;
    public static final int emui_fab_icon_start_translucent = 0x7F060186;
    public static final int emui_fab_icon_translucent = 0x7F060187;
    /**
     * The shadow ids come after all icon ids, since "shadow" sorts after "icon". For example,
     * emui_fab_shadow_start is 0x7F06018B while emui_fab_icon_start is 0x7F060184.
     */
    public static final int emui_fab_shadow_end = 0x7F060188;
    public static final int emui_fab_shadow_end_dark = 0x7F060189;
    public static final int emui_fab_shadow_end_translucent = 0x7F06018A;
    public static final int emui_fab_shadow_start = 0x7F06018B;
    public static final int emui_fab_shadow_start_dark = 0x7F06018C;
    public static final int emui_fab_shadow_start_translucent = 0x7F06018D;
    /**
     * Only three numbered focused colors are declared, 1 to 3. Code indexing by number must stay
     * within that range, or it will ask for a name this class does not have.
     */
    public static final int emui_focused_color_1 = 0x7F06018E;
    public static final int emui_focused_color_1_dark = 0x7F06018F;
    public static final int emui_focused_color_1_translucent = 0x7F060190;
    public static final int emui_focused_color_2 = 0x7F060191;
    public static final int emui_focused_color_2_dark = 0x7F060192;
    public static final int emui_focused_color_2_translucent = 0x7F060193;
    public static final int emui_focused_color_3 = 0x7F060194;
    public static final int emui_focused_color_3_dark = 0x7F060195;
    public static final int emui_focused_color_3_translucent = 0x7F060196;
    /**
     * The blue family has an _inverse branch with its own variants. This pushes
     * emui_functional_blue_translucent to 0x7F06019C, six past its base at 0x7F060197.
     */
    public static final int emui_functional_blue = 0x7F060197;
    public static final int emui_functional_blue_dark = 0x7F060198;
    public static final int emui_functional_blue_inverse = 0x7F060199;
    public static final int emui_functional_blue_inverse_dark = 0x7F06019A;
    public static final int emui_functional_blue_inverse_translucent = 0x7F06019B;
    public static final int emui_functional_blue_translucent = 0x7F06019C;
    /**
     * emui_functional_green has no _dark or _translucent form, unlike emui_functional_blue and
     * emui_functional_red around it. Theme-based selection for green must fall back to this base
     * id.
     */
    public static final int emui_functional_green = 0x7F06019D;
    public static final int emui_functional_red = 0x7F06019E;
    public static final int emui_functional_red_dark = 0x7F06019F;
    public static final int emui_functional_red_translucent = 0x7F0601A0;
    /**
     * emui_inputbox_bg and emui_inputbox_subbg are separate families. The _subbg ids start right
     * after emui_inputbox_bg_translucent, at 0x7F0601A4.
     */
    public static final int emui_inputbox_bg = 0x7F0601A1;
    public static final int emui_inputbox_bg_dark = 0x7F0601A2;
    public static final int emui_inputbox_bg_translucent = 0x7F0601A3;
    public static final int emui_inputbox_subbg = 0x7F0601A4;
    public static final int emui_inputbox_subbg_dark = 0x7F0601A5;
    public static final int emui_inputbox_subbg_translucent = 0x7F0601A6;
    public static final int emui_list_separator_text = 0x7F0601A7;
    public static final int emui_list_separator_text_dark = 0x7F0601A8;
    public static final int emui_list_separator_text_translucent = 0x7F0601A9;
    /**
     * The four mask strengths (light, regular, thick and thin) are ordered alphabetically, not by
     * strength. Their ids, from 0x7F0601AA to 0x7F0601B5, therefore do not rise in the order thin,
     * light, regular, thick.
     */
    public static final int emui_mask_light = 0x7F0601AA;
    public static final int emui_mask_light_dark = 0x7F0601AB;
    public static final int emui_mask_light_translucent = 0x7F0601AC;
    public static final int emui_mask_regular = 0x7F0601AD;
    public static final int emui_mask_regular_dark = 0x7F0601AE;
    public static final int emui_mask_regular_translucent = 0x7F0601AF;
    public static final int emui_mask_thick = 0x7F0601B0;
    public static final int emui_mask_thick_dark = 0x7F0601B1;
    public static final int emui_mask_thick_translucent = 0x7F0601B2;
    public static final int emui_mask_thin = 0x7F0601B3;
    public static final int emui_mask_thin_dark = 0x7F0601B4;
    public static final int emui_mask_thin_translucent = 0x7F0601B5;
    /**
     * The navigation bar follows the appbar and bottombar pattern: plain and _blur backgrounds,
     * each with _dark and _translucent. Here _blur comes before _dark in id order.
     */
    public static final int emui_navigationbar_bg = 0x7F0601B6;
    public static final int emui_navigationbar_bg_blur = 0x7F0601B7;
    public static final int emui_navigationbar_bg_blur_dark = 0x7F0601B8;
    public static final int emui_navigationbar_bg_blur_translucent = 0x7F0601B9;
    public static final int emui_navigationbar_bg_dark = 0x7F0601BA;
    public static final int emui_navigationbar_bg_translucent = 0x7F0601BB;
    /**
     * The _inverse forms again sort between _dark and _translucent. As a result,
     * emui_primary_translucent is 0x7F0601C1, five past the base.
     */
    public static final int emui_primary = 0x7F0601BC;
    public static final int emui_primary_dark = 0x7F0601BD;
    public static final int emui_primary_inverse = 0x7F0601BE;
    public static final int emui_primary_inverse_dark = 0x7F0601BF;
    public static final int emui_primary_inverse_translucent = 0x7F0601C0;
    public static final int emui_primary_translucent = 0x7F0601C1;
    /**
     * The emui_selector_* entries are plain int ids like every other field here. The class records
     * no difference in kind between them and the non-selector ids, so the caller chooses how to
     * resolve each one.
     */
    public static final int emui_selector_button_default = 0x7F0601C2;
    public static final int emui_selector_button_default_dark = 0x7F0601C3;
    public static final int emui_selector_button_default_translucent = 0x7F0601C4;
    public static final int emui_selector_color_fourth = 0x7F0601C5;
    public static final int emui_selector_color_fourth_dark = 0x7F0601C6;
    public static final int emui_selector_color_fourth_translucent = 0x7F0601C7;
    public static final int emui_selector_color_primary = 0x7F0601C8;
    public static final int emui_selector_color_primary_dark = 0x7F0601C9;
    public static final int emui_selector_color_primary_translucent = 0x7F0601CA;
    public static final int emui_selector_color_secondary = 0x7F0601CB;
    public static final int emui_selector_color_secondary_dark = 0x7F0601CC;
    public static final int emui_selector_color_secondary_translucent = 0x7F0601CD;
    public static final int emui_selector_color_tertiary = 0x7F0601CE;
    public static final int emui_selector_color_tertiary_dark = 0x7F0601CF;
    public static final int emui_selector_color_tertiary_translucent = 0x7F0601D0;
    public static final int emui_selector_control_normal = 0x7F0601D1;
    public static final int emui_selector_control_normal_dark = 0x7F0601D2;
    public static final int emui_selector_control_normal_translucent = 0x7F0601D3;
    public static final int emui_selector_text_color_highlight = 0x7F0601D4;
    public static final int emui_selector_text_color_highlight_dark = 0x7F0601D5;
    public static final int emui_selector_text_color_highlight_translucent = 0x7F0601D6;
    /**
     * emui_selector_text_primary has several siblings: _disable_only, _inverse_disable_only and
     * _nodisable, each with _dark and _translucent. Its own translucent form,
     * emui_selector_text_primary_translucent, only appears at 0x7F0601E2, eleven past the base.
     */
    public static final int emui_selector_text_primary = 0x7F0601D7;
    public static final int emui_selector_text_primary_dark = 0x7F0601D8;
    public static final int emui_selector_text_primary_disable_only = 0x7F0601D9;
    public static final int emui_selector_text_primary_disable_only_dark = 0x7F0601DA;
    public static final int emui_selector_text_primary_disable_only_translucent = 0x7F0601DB;
    public static final int emui_selector_text_primary_inverse_disable_only = 0x7F0601DC;
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 0x7F0601DD;
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 0x7F0601DE;
    public static final int emui_selector_text_primary_nodisable = 0x7F0601DF;
    public static final int emui_selector_text_primary_nodisable_dark = 0x7F0601E0;
    public static final int emui_selector_text_primary_nodisable_translucent = 0x7F0601E1;
    public static final int emui_selector_text_primary_translucent = 0x7F0601E2;
    /**
     * The secondary text selectors have a _nodisable branch but no _disable_only or _inverse
     * branch, so they do not mirror the primary set one for one.
     */
    public static final int emui_selector_text_secondary = 0x7F0601E3;
    public static final int emui_selector_text_secondary_dark = 0x7F0601E4;
    public static final int emui_selector_text_secondary_nodisable = 0x7F0601E5;
    public static final int emui_selector_text_secondary_nodisable_dark = 0x7F0601E6;
    public static final int emui_selector_text_secondary_nodisable_translucent = 0x7F0601E7;
    public static final int emui_selector_text_secondary_translucent = 0x7F0601E8;
    public static final int emui_selector_text_tertiary = 0x7F0601E9;
    public static final int emui_selector_text_tertiary_dark = 0x7F0601EA;
    public static final int emui_selector_text_tertiary_translucent = 0x7F0601EB;
    /**
     * Only special color numbers 1, 2, 4, 7, 9 and 11 are declared. emui_special_color_11
     * (0x7F0601ED) sorts before emui_special_color_1_dark (0x7F0601F0), so code must not assume
     * numbers 3, 5, 6, 8 or 10 exist, or that ids follow numeric order.
     */
    public static final int emui_special_color_1 = 0x7F0601EC;
    public static final int emui_special_color_11 = 0x7F0601ED;
    public static final int emui_special_color_11_dark = 0x7F0601EE;
    public static final int emui_special_color_11_translucent = 0x7F0601EF;
    public static final int emui_special_color_1_dark = 0x7F0601F0;
    public static final int emui_special_color_1_translucent = 0x7F0601F1;
    public static final int emui_special_color_2 = 0x7F0601F2;
    public static final int emui_special_color_2_dark = 0x7F0601F3;
    public static final int emui_special_color_2_translucent = 0x7F0601F4;
    public static final int emui_special_color_4 = 0x7F0601F5;
    public static final int emui_special_color_4_dark = 0x7F0601F6;
    public static final int emui_special_color_4_translucent = 0x7F0601F7;
    public static final int emui_special_color_7 = 0x7F0601F8;
    public static final int emui_special_color_7_dark = 0x7F0601F9;
    public static final int emui_special_color_7_translucent = 0x7F0601FA;
    public static final int emui_special_color_9 = 0x7F0601FB;
    public static final int emui_special_color_9_dark = 0x7F0601FC;
    public static final int emui_special_color_9_translucent = 0x7F0601FD;
    /**
     * emui_start_color completes the start, center and end trio. Its three ids run from 0x7F0601FE
     * to 0x7F060200, just before the subtab entries.
     */
    public static final int emui_start_color = 0x7F0601FE;
    public static final int emui_start_color_dark = 0x7F0601FF;
    public static final int emui_start_color_translucent = 0x7F060200;
    /**
     * The subtab background is the last family here with a _blur form. Its _blur ids precede
     * _dark, as in the other bar families.
     */
    public static final int emui_subtab_bg = 0x7F060201;
    public static final int emui_subtab_bg_blur = 0x7F060202;
    public static final int emui_subtab_bg_blur_dark = 0x7F060203;
    public static final int emui_subtab_bg_blur_translucent = 0x7F060204;
    public static final int emui_subtab_bg_dark = 0x7F060205;
    public static final int emui_subtab_bg_translucent = 0x7F060206;
    public static final int emui_subtab_line_on = 0x7F060207;
    public static final int emui_subtab_line_on_dark = 0x7F060208;
    public static final int emui_subtab_line_on_translucent = 0x7F060209;
    public static final int emui_subtab_text_off = 0x7F06020A;
    public static final int emui_subtab_text_off_dark = 0x7F06020B;
    public static final int emui_subtab_text_off_translucent = 0x7F06020C;
    public static final int emui_subtab_text_on = 0x7F06020D;
    public static final int emui_subtab_text_on_dark = 0x7F06020E;
    public static final int emui_subtab_text_on_translucent = 0x7F06020F;
    /**
     * The switch entries cover only the off state, for both background and outline. No _on switch
     * id is declared in this class.
     */
    public static final int emui_switch_bg_off = 0x7F060210;
    public static final int emui_switch_bg_off_dark = 0x7F060211;
    public static final int emui_switch_bg_off_translucent = 0x7F060212;
    public static final int emui_switch_outline_off = 0x7F060213;
    public static final int emui_switch_outline_off_dark = 0x7F060214;
    public static final int emui_switch_outline_off_translucent = 0x7F060215;
    /**
     * Declared without a base or _translucent companion. A lookup that strips or appends a suffix
     * to reach this id finds no matching constant here.
     */
    public static final int emui_text_alert_dialog_list_item_dark = 0x7F060216;
    /**
     * The text ids from here down form a set separate from the emui_color_text_* ids declared
     * earlier. The two sets also differ in which names they include, for example disabled, hint
     * and inverse.
     */
    public static final int emui_text_disabled = 0x7F060217;
    public static final int emui_text_disabled_dark = 0x7F060218;
    public static final int emui_text_disabled_translucent = 0x7F060219;
    public static final int emui_text_highlight_inverse = 0x7F06021A;
    public static final int emui_text_highlight_inverse_dark = 0x7F06021B;
    public static final int emui_text_highlight_inverse_translucent = 0x7F06021C;
    /**
     * emui_text_hint_inverse and its variants sort between emui_text_hint_dark and
     * emui_text_hint_translucent. The hint base family therefore spans 0x7F06021D to 0x7F060222.
     */
    public static final int emui_text_hint = 0x7F06021D;
    public static final int emui_text_hint_dark = 0x7F06021E;
    public static final int emui_text_hint_inverse = 0x7F06021F;
    public static final int emui_text_hint_inverse_dark = 0x7F060220;
    public static final int emui_text_hint_inverse_translucent = 0x7F060221;
    public static final int emui_text_hint_translucent = 0x7F060222;
    public static final int emui_text_inverse_disable = 0x7F060223;
    public static final int emui_text_inverse_disable_dark = 0x7F060224;
    public static final int emui_text_inverse_disable_translucent = 0x7F060225;
    /**
     * emui_text_primary has an _inverse branch, which places emui_text_primary_translucent at
     * 0x7F06022B, five past the base. No emui_text_secondary base appears here, only its _inverse
     * forms.
     */
    public static final int emui_text_primary = 0x7F060226;
    public static final int emui_text_primary_dark = 0x7F060227;
    public static final int emui_text_primary_inverse = 0x7F060228;
    public static final int emui_text_primary_inverse_dark = 0x7F060229;
    public static final int emui_text_primary_inverse_translucent = 0x7F06022A;
    public static final int emui_text_primary_translucent = 0x7F06022B;
    public static final int emui_text_secondary_inverse = 0x7F06022C;
    public static final int emui_text_secondary_inverse_dark = 0x7F06022D;
    public static final int emui_text_secondary_inverse_translucent = 0x7F06022E;
    public static final int emui_text_tertiary_inverse = 0x7F06022F;
    public static final int emui_text_tertiary_inverse_dark = 0x7F060230;
    public static final int emui_text_tertiary_inverse_translucent = 0x7F060231;
    /**
     * The toast background is a simple three-id family, declared just before the larger toolbar
     * set.
     */
    public static final int emui_toast_bg = 0x7F060232;
    public static final int emui_toast_bg_dark = 0x7F060233;
    public static final int emui_toast_bg_translucent = 0x7F060234;
    /**
     * The toolbar entries use "actived" as written and pair it with _pressed for both icons and
     * text. Each state keeps its own _dark and _translucent id.
     */
    public static final int emui_toolbar_bg = 0x7F060235;
    public static final int emui_toolbar_bg_blur = 0x7F060236;
    public static final int emui_toolbar_bg_blur_dark = 0x7F060237;
    public static final int emui_toolbar_bg_blur_translucent = 0x7F060238;
    public static final int emui_toolbar_bg_dark = 0x7F060239;
    public static final int emui_toolbar_bg_translucent = 0x7F06023A;
    public static final int emui_toolbar_icon = 0x7F06023B;
    public static final int emui_toolbar_icon_actived = 0x7F06023C;
    public static final int emui_toolbar_icon_actived_dark = 0x7F06023D;
    public static final int emui_toolbar_icon_actived_translucent = 0x7F06023E;
    public static final int emui_toolbar_icon_dark = 0x7F06023F;
    public static final int emui_toolbar_icon_pressed = 0x7F060240;
    public static final int emui_toolbar_icon_pressed_dark = 0x7F060241;
    public static final int emui_toolbar_icon_pressed_translucent = 0x7F060242;
    public static final int emui_toolbar_icon_translucent = 0x7F060243;
    public static final int emui_toolbar_subbg = 0x7F060244;
    public static final int emui_toolbar_subbg_dark = 0x7F060245;
    public static final int emui_toolbar_subbg_translucent = 0x7F060246;
    /**
     * The toolbar text ids repeat the icon layout: base, _actived, _dark, _pressed, _translucent.
     * The plain emui_toolbar_text_translucent therefore lands last, at 0x7F06024F.
     */
    public static final int emui_toolbar_text = 0x7F060247;
    public static final int emui_toolbar_text_actived = 0x7F060248;
    public static final int emui_toolbar_text_actived_dark = 0x7F060249;
    public static final int emui_toolbar_text_actived_translucent = 0x7F06024A;
    public static final int emui_toolbar_text_dark = 0x7F06024B;
    public static final int emui_toolbar_text_pressed = 0x7F06024C;
    public static final int emui_toolbar_text_pressed_dark = 0x7F06024D;
    public static final int emui_toolbar_text_pressed_translucent = 0x7F06024E;
    public static final int emui_toolbar_text_translucent = 0x7F06024F;
    /**
     * emui_white, like emui_black, has no variants. It closes the contiguous run that began at
     * editor_cursor_dark. The next declared id jumps from 0x7F060250 to 0x7F06025E.
     */
    public static final int emui_white = 0x7F060250;
    /**
     * Starts a short two-id run, 0x7F06025E and 0x7F06025F, 14 past emui_white. Neither id has a
     * _translucent form.
     */
    public static final int hwclickeffic_default_color_emui = 0x7F06025E;
    public static final int hwclickeffic_default_color_emui_dark = 0x7F06025F;
    /**
     * The id_fa_color_* set runs without jumps from 0x7F060279 to 0x7F0602C8: 80 constants, and
     * 0x2C8 - 0x279 = 0x4F = 79 steps. It starts 26 past hwclickeffic_default_color_emui_dark and
     * uses only base and _dark forms, with no _translucent ids.
     */
    public static final int id_fa_color_activated = 0x7F060279;
    public static final int id_fa_color_activated_dark = 0x7F06027A;
    public static final int id_fa_color_alert = 0x7F06027B;
    public static final int id_fa_color_alert_dark = 0x7F06027C;
    public static final int id_fa_color_background = 0x7F06027D;
    /**
     * The background _blur ids sort between the base and its _dark form. So
     * id_fa_color_background_dark is 0x7F060280, three past the base at 0x7F06027D.
     */
    public static final int id_fa_color_background_blur = 0x7F06027E;
    public static final int id_fa_color_background_blur_dark = 0x7F06027F;
    public static final int id_fa_color_background_dark = 0x7F060280;
    public static final int id_fa_color_click_effect = 0x7F060281;
    public static final int id_fa_color_click_effect_dark = 0x7F060282;
    public static final int id_fa_color_component_normal = 0x7F060283;
    public static final int id_fa_color_component_normal_dark = 0x7F060284;
    public static final int id_fa_color_connected = 0x7F060285;
    public static final int id_fa_color_connected_dark = 0x7F060286;
    public static final int id_fa_color_emphasize = 0x7F060287;
    public static final int id_fa_color_emphasize_dark = 0x7F060288;
    public static final int id_fa_color_emphasize_outline = 0x7F060289;
    public static final int id_fa_color_emphasize_outline_dark = 0x7F06028A;
    public static final int id_fa_color_foreground = 0x7F06028B;
    /**
     * The _contrary ids sort between a base and its _dark form. id_fa_color_foreground_dark is
     * 0x7F06028E, three past its base at 0x7F06028B.
     */
    public static final int id_fa_color_foreground_contrary = 0x7F06028C;
    public static final int id_fa_color_foreground_contrary_dark = 0x7F06028D;
    public static final int id_fa_color_foreground_dark = 0x7F06028E;
    public static final int id_fa_color_handup = 0x7F06028F;
    public static final int id_fa_color_handup_dark = 0x7F060290;
    public static final int id_fa_color_icon_fourth = 0x7F060291;
    public static final int id_fa_color_icon_fourth_dark = 0x7F060292;
    public static final int id_fa_color_icon_primary = 0x7F060293;
    public static final int id_fa_color_icon_primary_dark = 0x7F060294;
    public static final int id_fa_color_icon_secondary = 0x7F060295;
    public static final int id_fa_color_icon_secondary_dark = 0x7F060296;
    public static final int id_fa_color_icon_tertiary = 0x7F060297;
    public static final int id_fa_color_icon_tertiary_dark = 0x7F060298;
    public static final int id_fa_color_list_card_bg = 0x7F060299;
    public static final int id_fa_color_list_card_bg_blur = 0x7F06029A;
    public static final int id_fa_color_list_card_bg_blur_dark = 0x7F06029B;
    public static final int id_fa_color_list_card_bg_dark = 0x7F06029C;
    public static final int id_fa_color_list_separator = 0x7F06029D;
    public static final int id_fa_color_list_separator_dark = 0x7F06029E;
    /**
     * Palette numbers sort as text here too. palette10 through palette12 and their _dark forms sit
     * between palette1 (0x7F06029F) and palette1_dark (0x7F0602A6), seven ids apart.
     */
    public static final int id_fa_color_palette1 = 0x7F06029F;
    public static final int id_fa_color_palette10 = 0x7F0602A0;
    public static final int id_fa_color_palette10_dark = 0x7F0602A1;
    public static final int id_fa_color_palette11 = 0x7F0602A2;
    public static final int id_fa_color_palette11_dark = 0x7F0602A3;
    public static final int id_fa_color_palette12 = 0x7F0602A4;
    public static final int id_fa_color_palette12_dark = 0x7F0602A5;
    public static final int id_fa_color_palette1_dark = 0x7F0602A6;
    public static final int id_fa_color_palette2 = 0x7F0602A7;
    public static final int id_fa_color_palette2_dark = 0x7F0602A8;
    public static final int id_fa_color_palette3 = 0x7F0602A9;
    public static final int id_fa_color_palette3_dark = 0x7F0602AA;
    public static final int id_fa_color_palette4 = 0x7F0602AB;
    public static final int id_fa_color_palette4_dark = 0x7F0602AC;
    public static final int id_fa_color_palette5 = 0x7F0602AD;
    public static final int id_fa_color_palette5_dark = 0x7F0602AE;
    public static final int id_fa_color_palette6 = 0x7F0602AF;
    public static final int id_fa_color_palette6_dark = 0x7F0602B0;
    public static final int id_fa_color_palette7 = 0x7F0602B1;
    public static final int id_fa_color_palette7_dark = 0x7F0602B2;
    public static final int id_fa_color_palette8 = 0x7F0602B3;
    public static final int id_fa_color_palette8_dark = 0x7F0602B4;
    public static final int id_fa_color_palette9 = 0x7F0602B5;
    public static final int id_fa_color_palette9_dark = 0x7F0602B6;
    /**
     * id_fa_color_primary_contrary has no plain id_fa_color_primary base in this class. Code that
     * derives it by appending _contrary to a base name has nothing to start from.
     */
    public static final int id_fa_color_primary_contrary = 0x7F0602B7;
    public static final int id_fa_color_primary_contrary_dark = 0x7F0602B8;
    public static final int id_fa_color_sub_background = 0x7F0602B9;
    public static final int id_fa_color_sub_background_dark = 0x7F0602BA;
    public static final int id_fa_color_text_activated = 0x7F0602BB;
    public static final int id_fa_color_text_activated_dark = 0x7F0602BC;
    public static final int id_fa_color_text_fourth = 0x7F0602BD;
    public static final int id_fa_color_text_fourth_dark = 0x7F0602BE;
    /**
     * The text primary _contrary pair sorts between id_fa_color_text_primary (0x7F0602BF) and its
     * _dark form (0x7F0602C2). The plain pair is therefore three ids apart, not one.
     */
    public static final int id_fa_color_text_primary = 0x7F0602BF;
    public static final int id_fa_color_text_primary_contrary = 0x7F0602C0;
    public static final int id_fa_color_text_primary_contrary_dark = 0x7F0602C1;
    public static final int id_fa_color_text_primary_dark = 0x7F0602C2;
    public static final int id_fa_color_text_secondary = 0x7F0602C3;
    public static final int id_fa_color_text_secondary_dark = 0x7F0602C4;
    public static final int id_fa_color_text_tertiary = 0x7F0602C5;
    public static final int id_fa_color_text_tertiary_dark = 0x7F0602C6;
    public static final int id_fa_color_warning = 0x7F0602C7;
    public static final int id_fa_color_warning_dark = 0x7F0602C8;
    /**
     * Begins a two-id run, 21 past id_fa_color_warning_dark (0x7F0602C8 to 0x7F0602DD). None of
     * the remaining constants has a _dark variant declared here.
     */
    public static final int notification_action_color_filter = 0x7F0602DD;
    public static final int notification_icon_bg_color = 0x7F0602DE;
    /**
     * ripple_material_light is 0x7F0602EC, 14 past notification_icon_bg_color at 0x7F0602DE. Its
     * neighbors cannot be reached by adding or subtracting small offsets.
     */
    public static final int ripple_material_light = 0x7F0602EC;
    /**
     * The highest id here. A bounds check over this class can use 0x7F060060 and 0x7F0602F1 as its
     * extremes. A value between them is still not necessarily declared, because of the jumps after
     * emui_white, hwclickeffic_default_color_emui_dark, id_fa_color_warning_dark,
     * notification_icon_bg_color and ripple_material_light.
     */
    public static final int secondary_text_default_material_light = 0x7F0602F1;

    /**
     * With the class marked final, this private constructor keeps R$color from being instantiated
     * or subclassed by other code. The only use is through the static fields, and the empty body
     * means even a reflective call does nothing.
     */
    private R$color() {
    }
}
