/*
 * Holds a flat table of 586 named int constants for colors and nothing else, with no methods,
 * logic or mutable state. Every field is public static final with a constant initializer, so Java
 * treats each one as a compile-time constant and copies the number into any class that reads it. A
 * changed value here therefore reaches a reader only after that reader is rebuilt as well. Names
 * run in ASCII order and the values rise strictly with them, so no two fields in the class share a
 * value.
 */
package com.huawei.uikit.hwdotspageindicator;

/**
 * Callers read every field through the class name, since no member is an instance member. The
 * final modifier together with the private constructor means the class can neither be extended nor
 * be instantiated from outside.
 */
public final class R$color {
    /**
     * The first run of values starts here and has no gaps. The 497 fields from this one through
     * emui_white take every number from 2131099744 to 2131100240, one each, in name order. Inside
     * that run no free number sits between two neighbours, so a field added in name order there
     * could not keep the values rising without renumbering the fields after it.
     */
    public static final int editor_cursor_dark = 2131099744;
    public static final int editor_cursor_dark_emphasize = 2131099745;
    public static final int editor_cursor_light = 2131099746;
    /**
     * The emui_accent names take nine consecutive values, 2131099747 to 2131099755. Sorting uses
     * the whole name, so emui_accent_dark (2131099748) comes before emui_accent_inverse
     * (2131099749). The plain emui_accent_translucent lands last at 2131099755, after every
     * inverse and pressed variant.
     */
    public static final int emui_accent = 2131099747;
    public static final int emui_accent_dark = 2131099748;
    public static final int emui_accent_inverse = 2131099749;
    public static final int emui_accent_inverse_dark = 2131099750;
    public static final int emui_accent_inverse_translucent = 2131099751;
    public static final int emui_accent_pressed = 2131099752;
    public static final int emui_accent_pressed_dark = 2131099753;
    public static final int emui_accent_pressed_translucent = 2131099754;
    public static final int emui_accent_translucent = 2131099755;
    /**
     * The activated names have end and start variants, each with its own dark and translucent
     * forms. Because "dark", "end" and "start" all sort before "translucent",
     * emui_activated_translucent (2131099764) is eight above emui_activated (2131099756), with
     * seven fields between them.
     */
    public static final int emui_activated = 2131099756;
    public static final int emui_activated_dark = 2131099757;
    public static final int emui_activated_end = 2131099758;
    public static final int emui_activated_end_dark = 2131099759;
    public static final int emui_activated_end_translucent = 2131099760;
    public static final int emui_activated_start = 2131099761;
    public static final int emui_activated_start_dark = 2131099762;
    public static final int emui_activated_start_translucent = 2131099763;
    public static final int emui_activated_translucent = 2131099764;
    /**
     * The three blur fields sort between emui_appbar_bg and emui_appbar_bg_dark. As a result,
     * emui_appbar_bg_dark is 2131099769, four above emui_appbar_bg at 2131099765, rather than
     * directly after it.
     */
    public static final int emui_appbar_bg = 2131099765;
    public static final int emui_appbar_bg_blur = 2131099766;
    public static final int emui_appbar_bg_blur_dark = 2131099767;
    public static final int emui_appbar_bg_blur_translucent = 2131099768;
    public static final int emui_appbar_bg_dark = 2131099769;
    public static final int emui_appbar_bg_translucent = 2131099770;
    public static final int emui_appbar_icon = 2131099771;
    public static final int emui_appbar_icon_dark = 2131099772;
    public static final int emui_appbar_icon_pressed = 2131099773;
    public static final int emui_appbar_icon_pressed_dark = 2131099774;
    public static final int emui_appbar_icon_pressed_translucent = 2131099775;
    public static final int emui_appbar_icon_translucent = 2131099776;
    public static final int emui_appbar_subbg = 2131099777;
    public static final int emui_appbar_subbg_dark = 2131099778;
    public static final int emui_appbar_subbg_translucent = 2131099779;
    public static final int emui_appbar_subtitle = 2131099780;
    public static final int emui_appbar_subtitle_dark = 2131099781;
    public static final int emui_appbar_subtitle_translucent = 2131099782;
    public static final int emui_appbar_title = 2131099783;
    public static final int emui_appbar_title_dark = 2131099784;
    public static final int emui_appbar_title_off = 2131099785;
    public static final int emui_appbar_title_off_dark = 2131099786;
    public static final int emui_appbar_title_off_translucent = 2131099787;
    public static final int emui_appbar_title_translucent = 2131099788;
    /**
     * The badge_red names are one of the plain triples: base, _dark and _translucent take the
     * consecutive values 2131099789, 2131099790 and 2131099791.
     */
    public static final int emui_badge_red = 2131099789;
    public static final int emui_badge_red_dark = 2131099790;
    public static final int emui_badge_red_translucent = 2131099791;
    /**
     * emui_black at 2131099792 has no field with a _dark or _translucent suffix in this class,
     * unlike most of its emui_ neighbours.
     */
    public static final int emui_black = 2131099792;
    /**
     * As with the appbar names, the bottombar_bg_blur fields (2131099794 to 2131099796) sort
     * before emui_bottombar_bg_dark. That leaves emui_bottombar_bg_dark at 2131099797, four above
     * emui_bottombar_bg.
     */
    public static final int emui_bottombar_bg = 2131099793;
    public static final int emui_bottombar_bg_blur = 2131099794;
    public static final int emui_bottombar_bg_blur_dark = 2131099795;
    public static final int emui_bottombar_bg_blur_translucent = 2131099796;
    public static final int emui_bottombar_bg_dark = 2131099797;
    public static final int emui_bottombar_bg_translucent = 2131099798;
    public static final int emui_bottombar_icon_off = 2131099799;
    /**
     * The auxcolor_01 and auxcolor_02 variants each carry their own dark and translucent forms.
     * Their six fields, 2131099800 to 2131099805, therefore sit between emui_bottombar_icon_off
     * (2131099799) and emui_bottombar_icon_off_dark (2131099806), which leaves that pair seven
     * apart.
     */
    public static final int emui_bottombar_icon_off_auxcolor_01 = 2131099800;
    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 2131099801;
    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 2131099802;
    public static final int emui_bottombar_icon_off_auxcolor_02 = 2131099803;
    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 2131099804;
    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 2131099805;
    public static final int emui_bottombar_icon_off_dark = 2131099806;
    public static final int emui_bottombar_icon_off_translucent = 2131099807;
    public static final int emui_bottombar_icon_on = 2131099808;
    /**
     * The icon_on names repeat the icon_off layout one block later. emui_bottombar_icon_on is
     * 2131099808 and emui_bottombar_icon_on_dark is 2131099815, again seven apart, because the six
     * auxcolor fields fall between them.
     */
    public static final int emui_bottombar_icon_on_auxcolor_01 = 2131099809;
    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 2131099810;
    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 2131099811;
    public static final int emui_bottombar_icon_on_auxcolor_02 = 2131099812;
    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 2131099813;
    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 2131099814;
    public static final int emui_bottombar_icon_on_dark = 2131099815;
    public static final int emui_bottombar_icon_on_translucent = 2131099816;
    /**
     * Here the blur fields sort between emui_bottombar_subbg (2131099817) and
     * emui_bottombar_subbg_dark (2131099821), so that pair is four apart.
     */
    public static final int emui_bottombar_subbg = 2131099817;
    public static final int emui_bottombar_subbg_blur = 2131099818;
    public static final int emui_bottombar_subbg_blur_dark = 2131099819;
    public static final int emui_bottombar_subbg_blur_translucent = 2131099820;
    public static final int emui_bottombar_subbg_dark = 2131099821;
    public static final int emui_bottombar_subbg_translucent = 2131099822;
    public static final int emui_bottombar_text_off = 2131099823;
    public static final int emui_bottombar_text_off_dark = 2131099824;
    public static final int emui_bottombar_text_off_translucent = 2131099825;
    public static final int emui_bottombar_text_on = 2131099826;
    public static final int emui_bottombar_text_on_dark = 2131099827;
    public static final int emui_bottombar_text_on_translucent = 2131099828;
    public static final int emui_bottomsheet_bg = 2131099829;
    public static final int emui_bottomsheet_bg_dark = 2131099830;
    public static final int emui_bottomsheet_bg_translucent = 2131099831;
    /**
     * The disabled button fields sort after emui_button_default_dark, so
     * emui_button_default_translucent ends the group at 2131099837. That is five above
     * emui_button_default (2131099832).
     */
    public static final int emui_button_default = 2131099832;
    public static final int emui_button_default_dark = 2131099833;
    public static final int emui_button_default_disabled = 2131099834;
    public static final int emui_button_default_disabled_dark = 2131099835;
    public static final int emui_button_default_disabled_translucent = 2131099836;
    public static final int emui_button_default_translucent = 2131099837;
    public static final int emui_card_bg = 2131099838;
    public static final int emui_card_bg_dark = 2131099839;
    public static final int emui_card_bg_translucent = 2131099840;
    public static final int emui_card_panel_bg = 2131099841;
    public static final int emui_card_panel_bg_dark = 2131099842;
    public static final int emui_card_panel_bg_translucent = 2131099843;
    public static final int emui_center_color = 2131099844;
    public static final int emui_center_color_dark = 2131099845;
    public static final int emui_center_color_translucent = 2131099846;
    public static final int emui_clickeffic_default_color = 2131099847;
    public static final int emui_clickeffic_default_color_dark = 2131099848;
    public static final int emui_clickeffic_default_color_translucent = 2131099849;
    /**
     * In whole-name order "emui_color_1" is followed by "emui_color_10" and "emui_color_11" before
     * "emui_color_1_dark", because the digit 0 and 1 sort before the underscore. So emui_color_1
     * is 2131099850 and emui_color_1_dark is 2131099857, seven higher, with the six color_10 and
     * color_11 fields between them.
     */
    public static final int emui_color_1 = 2131099850;
    public static final int emui_color_10 = 2131099851;
    public static final int emui_color_10_dark = 2131099852;
    public static final int emui_color_10_translucent = 2131099853;
    public static final int emui_color_11 = 2131099854;
    public static final int emui_color_11_dark = 2131099855;
    public static final int emui_color_11_translucent = 2131099856;
    public static final int emui_color_1_dark = 2131099857;
    public static final int emui_color_1_translucent = 2131099858;
    /**
     * From color_2 up to color_9 each triple is consecutive, for example emui_color_2 at
     * 2131099859, _dark at 2131099860 and _translucent at 2131099861. No other name sorts inside
     * these triples.
     */
    public static final int emui_color_2 = 2131099859;
    public static final int emui_color_2_dark = 2131099860;
    public static final int emui_color_2_translucent = 2131099861;
    public static final int emui_color_3 = 2131099862;
    public static final int emui_color_3_dark = 2131099863;
    public static final int emui_color_3_translucent = 2131099864;
    public static final int emui_color_4 = 2131099865;
    public static final int emui_color_4_dark = 2131099866;
    public static final int emui_color_4_translucent = 2131099867;
    public static final int emui_color_5 = 2131099868;
    public static final int emui_color_5_dark = 2131099869;
    public static final int emui_color_5_translucent = 2131099870;
    public static final int emui_color_6 = 2131099871;
    public static final int emui_color_6_dark = 2131099872;
    public static final int emui_color_6_translucent = 2131099873;
    public static final int emui_color_7 = 2131099874;
    public static final int emui_color_7_dark = 2131099875;
    public static final int emui_color_7_translucent = 2131099876;
    public static final int emui_color_8 = 2131099877;
    public static final int emui_color_8_dark = 2131099878;
    public static final int emui_color_8_translucent = 2131099879;
    public static final int emui_color_9 = 2131099880;
    public static final int emui_color_9_dark = 2131099881;
    public static final int emui_color_9_translucent = 2131099882;
    public static final int emui_color_badge = 2131099883;
    public static final int emui_color_badge_dark = 2131099884;
    public static final int emui_color_badge_translucent = 2131099885;
    /**
     * The floating background fields sort between emui_color_bg_dark (2131099887) and
     * emui_color_bg_translucent (2131099891). As a result, that translucent field is five above
     * emui_color_bg at 2131099886.
     */
    public static final int emui_color_bg = 2131099886;
    public static final int emui_color_bg_dark = 2131099887;
    public static final int emui_color_bg_floating = 2131099888;
    public static final int emui_color_bg_floating_dark = 2131099889;
    public static final int emui_color_bg_floating_translucent = 2131099890;
    public static final int emui_color_bg_translucent = 2131099891;
    public static final int emui_color_connected = 2131099892;
    public static final int emui_color_connected_dark = 2131099893;
    public static final int emui_color_connected_translucent = 2131099894;
    public static final int emui_color_divider_horizontal = 2131099895;
    public static final int emui_color_divider_horizontal_dark = 2131099896;
    public static final int emui_color_divider_horizontal_translucent = 2131099897;
    /**
     * emui_color_fg stands at 2131099898, but its _dark and _translucent forms come only after
     * every numbered fg field. emui_color_fg_dark sits at 2131099932 and emui_color_fg_translucent
     * at 2131099939, past the inverse group.
     */
    public static final int emui_color_fg = 2131099898;
    /**
     * The same digit-before-underscore ordering as the color_1 case applies here. emui_color_fg_1
     * is 2131099899 and emui_color_fg_1_dark is 2131099906, seven higher, because the six fg_10
     * and fg_11 fields sort between them.
     */
    public static final int emui_color_fg_1 = 2131099899;
    public static final int emui_color_fg_10 = 2131099900;
    public static final int emui_color_fg_10_dark = 2131099901;
    public static final int emui_color_fg_10_translucent = 2131099902;
    public static final int emui_color_fg_11 = 2131099903;
    public static final int emui_color_fg_11_dark = 2131099904;
    public static final int emui_color_fg_11_translucent = 2131099905;
    public static final int emui_color_fg_1_dark = 2131099906;
    public static final int emui_color_fg_1_translucent = 2131099907;
    public static final int emui_color_fg_2 = 2131099908;
    public static final int emui_color_fg_2_dark = 2131099909;
    public static final int emui_color_fg_2_translucent = 2131099910;
    public static final int emui_color_fg_3 = 2131099911;
    public static final int emui_color_fg_3_dark = 2131099912;
    public static final int emui_color_fg_3_translucent = 2131099913;
    public static final int emui_color_fg_4 = 2131099914;
    public static final int emui_color_fg_4_dark = 2131099915;
    public static final int emui_color_fg_4_translucent = 2131099916;
    public static final int emui_color_fg_5 = 2131099917;
    public static final int emui_color_fg_5_dark = 2131099918;
    public static final int emui_color_fg_5_translucent = 2131099919;
    public static final int emui_color_fg_6 = 2131099920;
    public static final int emui_color_fg_6_dark = 2131099921;
    public static final int emui_color_fg_6_translucent = 2131099922;
    public static final int emui_color_fg_7 = 2131099923;
    public static final int emui_color_fg_7_dark = 2131099924;
    public static final int emui_color_fg_7_translucent = 2131099925;
    public static final int emui_color_fg_8 = 2131099926;
    public static final int emui_color_fg_8_dark = 2131099927;
    public static final int emui_color_fg_8_translucent = 2131099928;
    public static final int emui_color_fg_9 = 2131099929;
    public static final int emui_color_fg_9_dark = 2131099930;
    public static final int emui_color_fg_9_translucent = 2131099931;
    public static final int emui_color_fg_dark = 2131099932;
    /**
     * emui_color_fg_inverse_translucent is 2131099938, five above emui_color_fg_inverse
     * (2131099933). The inverse dark field and the three inverse_disable fields all sort between
     * them.
     */
    public static final int emui_color_fg_inverse = 2131099933;
    public static final int emui_color_fg_inverse_dark = 2131099934;
    public static final int emui_color_fg_inverse_disable = 2131099935;
    public static final int emui_color_fg_inverse_disable_dark = 2131099936;
    public static final int emui_color_fg_inverse_disable_translucent = 2131099937;
    public static final int emui_color_fg_inverse_translucent = 2131099938;
    public static final int emui_color_fg_translucent = 2131099939;
    public static final int emui_color_fourth = 2131099940;
    public static final int emui_color_fourth_dark = 2131099941;
    public static final int emui_color_fourth_translucent = 2131099942;
    /**
     * The ten gray fields fill 2131099943 through 2131099952. gray_10 sorts right after gray_1 and
     * so takes 2131099944, and gray_2 follows at 2131099945. None of the gray names has a dark or
     * translucent form in this class.
     */
    public static final int emui_color_gray_1 = 2131099943;
    public static final int emui_color_gray_10 = 2131099944;
    public static final int emui_color_gray_2 = 2131099945;
    public static final int emui_color_gray_3 = 2131099946;
    public static final int emui_color_gray_4 = 2131099947;
    public static final int emui_color_gray_5 = 2131099948;
    public static final int emui_color_gray_6 = 2131099949;
    public static final int emui_color_gray_7 = 2131099950;
    public static final int emui_color_gray_8 = 2131099951;
    public static final int emui_color_gray_9 = 2131099952;
    public static final int emui_color_handup = 2131099953;
    public static final int emui_color_handup_dark = 2131099954;
    public static final int emui_color_handup_translucent = 2131099955;
    public static final int emui_color_list_divider = 2131099956;
    public static final int emui_color_list_divider_dark = 2131099957;
    public static final int emui_color_list_divider_translucent = 2131099958;
    /**
     * The primary, progress, secondary, spinner_icon, subbg and subheader_divider names each form
     * an unbroken triple. For example, emui_color_primary, _dark and _translucent are 2131099959,
     * 2131099960 and 2131099961.
     */
    public static final int emui_color_primary = 2131099959;
    public static final int emui_color_primary_dark = 2131099960;
    public static final int emui_color_primary_translucent = 2131099961;
    public static final int emui_color_progress = 2131099962;
    public static final int emui_color_progress_dark = 2131099963;
    public static final int emui_color_progress_translucent = 2131099964;
    public static final int emui_color_secondary = 2131099965;
    public static final int emui_color_secondary_dark = 2131099966;
    public static final int emui_color_secondary_translucent = 2131099967;
    public static final int emui_color_spinner_icon = 2131099968;
    public static final int emui_color_spinner_icon_dark = 2131099969;
    public static final int emui_color_spinner_icon_translucent = 2131099970;
    public static final int emui_color_subbg = 2131099971;
    public static final int emui_color_subbg_dark = 2131099972;
    public static final int emui_color_subbg_translucent = 2131099973;
    public static final int emui_color_subheader_divider = 2131099974;
    public static final int emui_color_subheader_divider_dark = 2131099975;
    public static final int emui_color_subheader_divider_translucent = 2131099976;
    public static final int emui_color_tertiary = 2131099977;
    public static final int emui_color_tertiary_dark = 2131099978;
    public static final int emui_color_tertiary_translucent = 2131099979;
    public static final int emui_color_text_highlight = 2131099980;
    public static final int emui_color_text_highlight_dark = 2131099981;
    public static final int emui_color_text_highlight_translucent = 2131099982;
    public static final int emui_color_text_primary = 2131099983;
    public static final int emui_color_text_primary_dark = 2131099984;
    public static final int emui_color_text_primary_translucent = 2131099985;
    public static final int emui_color_text_secondary = 2131099986;
    public static final int emui_color_text_secondary_dark = 2131099987;
    public static final int emui_color_text_secondary_translucent = 2131099988;
    public static final int emui_color_text_tertiary = 2131099989;
    public static final int emui_color_text_tertiary_dark = 2131099990;
    public static final int emui_color_text_tertiary_translucent = 2131099991;
    public static final int emui_color_tips_bg = 2131099992;
    public static final int emui_color_tips_bg_dark = 2131099993;
    public static final int emui_color_tips_bg_translucent = 2131099994;
    public static final int emui_color_tooltips_bg = 2131099995;
    public static final int emui_color_tooltips_bg_dark = 2131099996;
    public static final int emui_color_tooltips_bg_translucent = 2131099997;
    /**
     * emui_color_warning_translucent at 2131100000 is the first value in the class above two
     * billion one hundred thirty-one million one hundred thousand. It still follows its neighbours
     * by exactly one, like the rest of the unbroken run.
     */
    public static final int emui_color_warning = 2131099998;
    public static final int emui_color_warning_dark = 2131099999;
    public static final int emui_color_warning_translucent = 2131100000;
    /**
     * The three focused_outline fields sort between emui_control_focused_dark (2131100002) and
     * emui_control_focused_translucent (2131100006). That puts the translucent field five above
     * emui_control_focused at 2131100001.
     */
    public static final int emui_control_focused = 2131100001;
    public static final int emui_control_focused_dark = 2131100002;
    public static final int emui_control_focused_outline = 2131100003;
    public static final int emui_control_focused_outline_dark = 2131100004;
    public static final int emui_control_focused_outline_translucent = 2131100005;
    public static final int emui_control_focused_translucent = 2131100006;
    public static final int emui_control_highlight = 2131100007;
    public static final int emui_control_highlight_dark = 2131100008;
    public static final int emui_control_highlight_translucent = 2131100009;
    public static final int emui_control_hover = 2131100010;
    public static final int emui_control_hover_dark = 2131100011;
    public static final int emui_control_hover_translucent = 2131100012;
    /**
     * The normal_disabled fields take 2131100015 to 2131100017. This pushes
     * emui_control_normal_translucent to 2131100018, five above emui_control_normal.
     */
    public static final int emui_control_normal = 2131100013;
    public static final int emui_control_normal_dark = 2131100014;
    public static final int emui_control_normal_disabled = 2131100015;
    public static final int emui_control_normal_disabled_dark = 2131100016;
    public static final int emui_control_normal_disabled_translucent = 2131100017;
    public static final int emui_control_normal_translucent = 2131100018;
    public static final int emui_dialog_bg = 2131100019;
    public static final int emui_dialog_bg_dark = 2131100020;
    public static final int emui_dialog_bg_translucent = 2131100021;
    public static final int emui_end_color = 2131100022;
    public static final int emui_end_color_dark = 2131100023;
    public static final int emui_end_color_translucent = 2131100024;
    public static final int emui_fab_bg_normal = 2131100025;
    public static final int emui_fab_bg_normal_dark = 2131100026;
    public static final int emui_fab_bg_normal_translucent = 2131100027;
    public static final int emui_fab_bg_pressed = 2131100028;
    public static final int emui_fab_bg_pressed_dark = 2131100029;
    public static final int emui_fab_bg_pressed_translucent = 2131100030;
    /**
     * The end and start fab_icon variants sort between emui_fab_icon_dark (2131100032) and
     * emui_fab_icon_translucent (2131100039). That pair is seven apart, with six fields between
     * them.
     */
    public static final int emui_fab_icon = 2131100031;
    public static final int emui_fab_icon_dark = 2131100032;
    public static final int emui_fab_icon_end = 2131100033;
    public static final int emui_fab_icon_end_dark = 2131100034;
    public static final int emui_fab_icon_end_translucent = 2131100035;
    public static final int emui_fab_icon_start = 2131100036;
    public static final int emui_fab_icon_start_dark = 2131100037;
    public static final int emui_fab_icon_start_translucent = 2131100038;
    public static final int emui_fab_icon_translucent = 2131100039;
    public static final int emui_fab_shadow_end = 2131100040;
    public static final int emui_fab_shadow_end_dark = 2131100041;
    public static final int emui_fab_shadow_end_translucent = 2131100042;
    public static final int emui_fab_shadow_start = 2131100043;
    public static final int emui_fab_shadow_start_dark = 2131100044;
    public static final int emui_fab_shadow_start_translucent = 2131100045;
    public static final int emui_focused_color_1 = 2131100046;
    public static final int emui_focused_color_1_dark = 2131100047;
    public static final int emui_focused_color_1_translucent = 2131100048;
    public static final int emui_focused_color_2 = 2131100049;
    public static final int emui_focused_color_2_dark = 2131100050;
    public static final int emui_focused_color_2_translucent = 2131100051;
    public static final int emui_focused_color_3 = 2131100052;
    public static final int emui_focused_color_3_dark = 2131100053;
    public static final int emui_focused_color_3_translucent = 2131100054;
    /**
     * The inverse fields sort between emui_functional_blue_dark and
     * emui_functional_blue_translucent. emui_functional_blue_translucent is therefore 2131100060,
     * five above emui_functional_blue.
     */
    public static final int emui_functional_blue = 2131100055;
    public static final int emui_functional_blue_dark = 2131100056;
    public static final int emui_functional_blue_inverse = 2131100057;
    public static final int emui_functional_blue_inverse_dark = 2131100058;
    public static final int emui_functional_blue_inverse_translucent = 2131100059;
    public static final int emui_functional_blue_translucent = 2131100060;
    /**
     * emui_functional_green at 2131100061 is a single field with no dark or translucent form here.
     * It sits between the blue group ending at 2131100060 and emui_functional_red at 2131100062.
     */
    public static final int emui_functional_green = 2131100061;
    public static final int emui_functional_red = 2131100062;
    public static final int emui_functional_red_dark = 2131100063;
    public static final int emui_functional_red_translucent = 2131100064;
    public static final int emui_inputbox_bg = 2131100065;
    public static final int emui_inputbox_bg_dark = 2131100066;
    public static final int emui_inputbox_bg_translucent = 2131100067;
    public static final int emui_inputbox_subbg = 2131100068;
    public static final int emui_inputbox_subbg_dark = 2131100069;
    public static final int emui_inputbox_subbg_translucent = 2131100070;
    public static final int emui_list_separator_text = 2131100071;
    public static final int emui_list_separator_text_dark = 2131100072;
    public static final int emui_list_separator_text_translucent = 2131100073;
    public static final int emui_mask_light = 2131100074;
    public static final int emui_mask_light_dark = 2131100075;
    public static final int emui_mask_light_translucent = 2131100076;
    public static final int emui_mask_regular = 2131100077;
    public static final int emui_mask_regular_dark = 2131100078;
    public static final int emui_mask_regular_translucent = 2131100079;
    public static final int emui_mask_thick = 2131100080;
    public static final int emui_mask_thick_dark = 2131100081;
    public static final int emui_mask_thick_translucent = 2131100082;
    public static final int emui_mask_thin = 2131100083;
    public static final int emui_mask_thin_dark = 2131100084;
    public static final int emui_mask_thin_translucent = 2131100085;
    /**
     * The navigationbar names follow the same blur layout as appbar and bottombar.
     * emui_navigationbar_bg is 2131100086 and emui_navigationbar_bg_dark is 2131100090, four above
     * it.
     */
    public static final int emui_navigationbar_bg = 2131100086;
    public static final int emui_navigationbar_bg_blur = 2131100087;
    public static final int emui_navigationbar_bg_blur_dark = 2131100088;
    public static final int emui_navigationbar_bg_blur_translucent = 2131100089;
    public static final int emui_navigationbar_bg_dark = 2131100090;
    public static final int emui_navigationbar_bg_translucent = 2131100091;
    /**
     * emui_primary_translucent is 2131100097, five above emui_primary (2131100092). The dark field
     * and three inverse fields sort between them.
     */
    public static final int emui_primary = 2131100092;
    public static final int emui_primary_dark = 2131100093;
    public static final int emui_primary_inverse = 2131100094;
    public static final int emui_primary_inverse_dark = 2131100095;
    public static final int emui_primary_inverse_translucent = 2131100096;
    public static final int emui_primary_translucent = 2131100097;
    public static final int emui_selector_button_default = 2131100098;
    public static final int emui_selector_button_default_dark = 2131100099;
    public static final int emui_selector_button_default_translucent = 2131100100;
    public static final int emui_selector_color_fourth = 2131100101;
    public static final int emui_selector_color_fourth_dark = 2131100102;
    public static final int emui_selector_color_fourth_translucent = 2131100103;
    public static final int emui_selector_color_primary = 2131100104;
    public static final int emui_selector_color_primary_dark = 2131100105;
    public static final int emui_selector_color_primary_translucent = 2131100106;
    public static final int emui_selector_color_secondary = 2131100107;
    public static final int emui_selector_color_secondary_dark = 2131100108;
    public static final int emui_selector_color_secondary_translucent = 2131100109;
    public static final int emui_selector_color_tertiary = 2131100110;
    public static final int emui_selector_color_tertiary_dark = 2131100111;
    public static final int emui_selector_color_tertiary_translucent = 2131100112;
    public static final int emui_selector_control_normal = 2131100113;
    public static final int emui_selector_control_normal_dark = 2131100114;
    public static final int emui_selector_control_normal_translucent = 2131100115;
    public static final int emui_selector_text_color_highlight = 2131100116;
    public static final int emui_selector_text_color_highlight_dark = 2131100117;
    public static final int emui_selector_text_color_highlight_translucent = 2131100118;
    /**
     * The disable_only, inverse_disable_only and nodisable variants all sort between
     * emui_selector_text_primary_dark (2131100120) and emui_selector_text_primary_translucent
     * (2131100130). That leaves nine fields between the base and its translucent form.
     */
    public static final int emui_selector_text_primary = 2131100119;
    public static final int emui_selector_text_primary_dark = 2131100120;
    public static final int emui_selector_text_primary_disable_only = 2131100121;
    public static final int emui_selector_text_primary_disable_only_dark = 2131100122;
    public static final int emui_selector_text_primary_disable_only_translucent = 2131100123;
    public static final int emui_selector_text_primary_inverse_disable_only = 2131100124;
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131100125;
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131100126;
    public static final int emui_selector_text_primary_nodisable = 2131100127;
    public static final int emui_selector_text_primary_nodisable_dark = 2131100128;
    public static final int emui_selector_text_primary_nodisable_translucent = 2131100129;
    public static final int emui_selector_text_primary_translucent = 2131100130;
    /**
     * As with the primary case, the nodisable fields sort before
     * emui_selector_text_secondary_translucent. This places it at 2131100136, five above
     * emui_selector_text_secondary.
     */
    public static final int emui_selector_text_secondary = 2131100131;
    public static final int emui_selector_text_secondary_dark = 2131100132;
    public static final int emui_selector_text_secondary_nodisable = 2131100133;
    public static final int emui_selector_text_secondary_nodisable_dark = 2131100134;
    public static final int emui_selector_text_secondary_nodisable_translucent = 2131100135;
    public static final int emui_selector_text_secondary_translucent = 2131100136;
    public static final int emui_selector_text_tertiary = 2131100137;
    public static final int emui_selector_text_tertiary_dark = 2131100138;
    public static final int emui_selector_text_tertiary_translucent = 2131100139;
    /**
     * The special_color numbers in this class are 1, 11, 2, 4, 7 and 9, filling 18 consecutive
     * values from 2131100140 to 2131100157. emui_special_color_1_dark is 2131100144, four above
     * emui_special_color_1, because the three special_color_11 fields sort between them.
     */
    public static final int emui_special_color_1 = 2131100140;
    public static final int emui_special_color_11 = 2131100141;
    public static final int emui_special_color_11_dark = 2131100142;
    public static final int emui_special_color_11_translucent = 2131100143;
    public static final int emui_special_color_1_dark = 2131100144;
    public static final int emui_special_color_1_translucent = 2131100145;
    public static final int emui_special_color_2 = 2131100146;
    public static final int emui_special_color_2_dark = 2131100147;
    public static final int emui_special_color_2_translucent = 2131100148;
    public static final int emui_special_color_4 = 2131100149;
    public static final int emui_special_color_4_dark = 2131100150;
    public static final int emui_special_color_4_translucent = 2131100151;
    public static final int emui_special_color_7 = 2131100152;
    public static final int emui_special_color_7_dark = 2131100153;
    public static final int emui_special_color_7_translucent = 2131100154;
    public static final int emui_special_color_9 = 2131100155;
    public static final int emui_special_color_9_dark = 2131100156;
    public static final int emui_special_color_9_translucent = 2131100157;
    public static final int emui_start_color = 2131100158;
    public static final int emui_start_color_dark = 2131100159;
    public static final int emui_start_color_translucent = 2131100160;
    public static final int emui_subtab_bg = 2131100161;
    public static final int emui_subtab_bg_blur = 2131100162;
    public static final int emui_subtab_bg_blur_dark = 2131100163;
    public static final int emui_subtab_bg_blur_translucent = 2131100164;
    public static final int emui_subtab_bg_dark = 2131100165;
    public static final int emui_subtab_bg_translucent = 2131100166;
    public static final int emui_subtab_line_on = 2131100167;
    public static final int emui_subtab_line_on_dark = 2131100168;
    public static final int emui_subtab_line_on_translucent = 2131100169;
    public static final int emui_subtab_text_off = 2131100170;
    public static final int emui_subtab_text_off_dark = 2131100171;
    public static final int emui_subtab_text_off_translucent = 2131100172;
    public static final int emui_subtab_text_on = 2131100173;
    public static final int emui_subtab_text_on_dark = 2131100174;
    public static final int emui_subtab_text_on_translucent = 2131100175;
    public static final int emui_switch_bg_off = 2131100176;
    public static final int emui_switch_bg_off_dark = 2131100177;
    public static final int emui_switch_bg_off_translucent = 2131100178;
    public static final int emui_switch_outline_off = 2131100179;
    public static final int emui_switch_outline_off_dark = 2131100180;
    public static final int emui_switch_outline_off_translucent = 2131100181;
    /**
     * No field named emui_text_alert_dialog_list_item appears in this class, only this dark form
     * at 2131100182.
     */
    public static final int emui_text_alert_dialog_list_item_dark = 2131100182;
    public static final int emui_text_disabled = 2131100183;
    public static final int emui_text_disabled_dark = 2131100184;
    public static final int emui_text_disabled_translucent = 2131100185;
    public static final int emui_text_highlight_inverse = 2131100186;
    public static final int emui_text_highlight_inverse_dark = 2131100187;
    public static final int emui_text_highlight_inverse_translucent = 2131100188;
    /**
     * The hint_inverse fields sort between emui_text_hint_dark (2131100190) and
     * emui_text_hint_translucent (2131100194). That pair is four apart from emui_text_hint at
     * 2131100189.
     */
    public static final int emui_text_hint = 2131100189;
    public static final int emui_text_hint_dark = 2131100190;
    public static final int emui_text_hint_inverse = 2131100191;
    public static final int emui_text_hint_inverse_dark = 2131100192;
    public static final int emui_text_hint_inverse_translucent = 2131100193;
    public static final int emui_text_hint_translucent = 2131100194;
    public static final int emui_text_inverse_disable = 2131100195;
    public static final int emui_text_inverse_disable_dark = 2131100196;
    public static final int emui_text_inverse_disable_translucent = 2131100197;
    /**
     * emui_text_primary_translucent is 2131100203, five above emui_text_primary (2131100198). The
     * dark field and three inverse fields come between them.
     */
    public static final int emui_text_primary = 2131100198;
    public static final int emui_text_primary_dark = 2131100199;
    public static final int emui_text_primary_inverse = 2131100200;
    public static final int emui_text_primary_inverse_dark = 2131100201;
    public static final int emui_text_primary_inverse_translucent = 2131100202;
    public static final int emui_text_primary_translucent = 2131100203;
    public static final int emui_text_secondary_inverse = 2131100204;
    public static final int emui_text_secondary_inverse_dark = 2131100205;
    public static final int emui_text_secondary_inverse_translucent = 2131100206;
    public static final int emui_text_tertiary_inverse = 2131100207;
    public static final int emui_text_tertiary_inverse_dark = 2131100208;
    public static final int emui_text_tertiary_inverse_translucent = 2131100209;
    public static final int emui_toast_bg = 2131100210;
    public static final int emui_toast_bg_dark = 2131100211;
    public static final int emui_toast_bg_translucent = 2131100212;
    /**
     * The toolbar_bg names use the same blur layout as the other bars. emui_toolbar_bg is
     * 2131100213 and emui_toolbar_bg_dark is 2131100217.
     */
    public static final int emui_toolbar_bg = 2131100213;
    public static final int emui_toolbar_bg_blur = 2131100214;
    public static final int emui_toolbar_bg_blur_dark = 2131100215;
    public static final int emui_toolbar_bg_blur_translucent = 2131100216;
    public static final int emui_toolbar_bg_dark = 2131100217;
    public static final int emui_toolbar_bg_translucent = 2131100218;
    /**
     * emui_toolbar_icon is 2131100219, but its dark form is 2131100223 and its translucent form is
     * 2131100227. The actived fields sort before _dark, and the pressed fields sort before
     * _translucent.
     */
    public static final int emui_toolbar_icon = 2131100219;
    public static final int emui_toolbar_icon_actived = 2131100220;
    public static final int emui_toolbar_icon_actived_dark = 2131100221;
    public static final int emui_toolbar_icon_actived_translucent = 2131100222;
    public static final int emui_toolbar_icon_dark = 2131100223;
    public static final int emui_toolbar_icon_pressed = 2131100224;
    public static final int emui_toolbar_icon_pressed_dark = 2131100225;
    public static final int emui_toolbar_icon_pressed_translucent = 2131100226;
    public static final int emui_toolbar_icon_translucent = 2131100227;
    public static final int emui_toolbar_subbg = 2131100228;
    public static final int emui_toolbar_subbg_dark = 2131100229;
    public static final int emui_toolbar_subbg_translucent = 2131100230;
    /**
     * The toolbar_text names repeat the toolbar_icon layout. emui_toolbar_text is 2131100231,
     * emui_toolbar_text_dark is 2131100235 and emui_toolbar_text_translucent is 2131100239.
     */
    public static final int emui_toolbar_text = 2131100231;
    public static final int emui_toolbar_text_actived = 2131100232;
    public static final int emui_toolbar_text_actived_dark = 2131100233;
    public static final int emui_toolbar_text_actived_translucent = 2131100234;
    public static final int emui_toolbar_text_dark = 2131100235;
    public static final int emui_toolbar_text_pressed = 2131100236;
    public static final int emui_toolbar_text_pressed_dark = 2131100237;
    public static final int emui_toolbar_text_pressed_translucent = 2131100238;
    public static final int emui_toolbar_text_translucent = 2131100239;
    /**
     * emui_white ends the unbroken run that began with editor_cursor_dark. Its value, 2131100240,
     * equals 2131099744 plus 496, which matches the 497 fields in that run.
     */
    public static final int emui_white = 2131100240;
    /**
     * Values jump here from 2131100240 to 2131100254, so the 13 numbers in between belong to no
     * field of this class. From this point on the values still rise with the names but are no
     * longer consecutive.
     */
    public static final int hwclickeffic_default_color_emui = 2131100254;
    public static final int hwclickeffic_default_color_emui_dark = 2131100255;
    /**
     * The two hwdotspageindicator fields take 2131100256 and 2131100257, directly after the two
     * hwclickeffic fields at 2131100254 and 2131100255.
     */
    public static final int hwdotspageindicator_default_bg_start_color = 2131100256;
    public static final int hwdotspageindicator_unselected_focus_color = 2131100257;
    /**
     * This single field jumps to 2131100277, skipping the 19 numbers after 2131100257 that no
     * field here holds.
     */
    public static final int hwviewpager_shadow_color = 2131100277;
    /**
     * A second unbroken run starts here, after three skipped numbers. The 80 id_fa fields take
     * every value from 2131100281 to 2131100360, and their names come in base and _dark pairs with
     * no translucent form.
     */
    public static final int id_fa_color_activated = 2131100281;
    public static final int id_fa_color_activated_dark = 2131100282;
    public static final int id_fa_color_alert = 2131100283;
    public static final int id_fa_color_alert_dark = 2131100284;
    public static final int id_fa_color_background = 2131100285;
    /**
     * The blur fields sort between id_fa_color_background (2131100285) and
     * id_fa_color_background_dark (2131100288). That pair is therefore three apart rather than
     * adjacent.
     */
    public static final int id_fa_color_background_blur = 2131100286;
    public static final int id_fa_color_background_blur_dark = 2131100287;
    public static final int id_fa_color_background_dark = 2131100288;
    public static final int id_fa_color_click_effect = 2131100289;
    public static final int id_fa_color_click_effect_dark = 2131100290;
    public static final int id_fa_color_component_normal = 2131100291;
    public static final int id_fa_color_component_normal_dark = 2131100292;
    public static final int id_fa_color_connected = 2131100293;
    public static final int id_fa_color_connected_dark = 2131100294;
    public static final int id_fa_color_emphasize = 2131100295;
    public static final int id_fa_color_emphasize_dark = 2131100296;
    public static final int id_fa_color_emphasize_outline = 2131100297;
    public static final int id_fa_color_emphasize_outline_dark = 2131100298;
    public static final int id_fa_color_foreground = 2131100299;
    /**
     * The contrary fields sort before id_fa_color_foreground_dark. That puts it at 2131100302,
     * three above id_fa_color_foreground at 2131100299.
     */
    public static final int id_fa_color_foreground_contrary = 2131100300;
    public static final int id_fa_color_foreground_contrary_dark = 2131100301;
    public static final int id_fa_color_foreground_dark = 2131100302;
    public static final int id_fa_color_handup = 2131100303;
    public static final int id_fa_color_handup_dark = 2131100304;
    public static final int id_fa_color_icon_fourth = 2131100305;
    public static final int id_fa_color_icon_fourth_dark = 2131100306;
    public static final int id_fa_color_icon_primary = 2131100307;
    public static final int id_fa_color_icon_primary_dark = 2131100308;
    public static final int id_fa_color_icon_secondary = 2131100309;
    public static final int id_fa_color_icon_secondary_dark = 2131100310;
    public static final int id_fa_color_icon_tertiary = 2131100311;
    public static final int id_fa_color_icon_tertiary_dark = 2131100312;
    /**
     * The list_card_bg names repeat the blur layout. id_fa_color_list_card_bg is 2131100313 and
     * its dark form is 2131100316.
     */
    public static final int id_fa_color_list_card_bg = 2131100313;
    public static final int id_fa_color_list_card_bg_blur = 2131100314;
    public static final int id_fa_color_list_card_bg_blur_dark = 2131100315;
    public static final int id_fa_color_list_card_bg_dark = 2131100316;
    public static final int id_fa_color_list_separator = 2131100317;
    public static final int id_fa_color_list_separator_dark = 2131100318;
    /**
     * The palette fields follow the same digit-before-underscore rule as the emui_color numbers.
     * id_fa_color_palette1 is 2131100319 and id_fa_color_palette1_dark is 2131100326, seven
     * higher, because the six palette10 to palette12 fields sort between them.
     */
    public static final int id_fa_color_palette1 = 2131100319;
    public static final int id_fa_color_palette10 = 2131100320;
    public static final int id_fa_color_palette10_dark = 2131100321;
    public static final int id_fa_color_palette11 = 2131100322;
    public static final int id_fa_color_palette11_dark = 2131100323;
    public static final int id_fa_color_palette12 = 2131100324;
    public static final int id_fa_color_palette12_dark = 2131100325;
    public static final int id_fa_color_palette1_dark = 2131100326;
    public static final int id_fa_color_palette2 = 2131100327;
    public static final int id_fa_color_palette2_dark = 2131100328;
    public static final int id_fa_color_palette3 = 2131100329;
    public static final int id_fa_color_palette3_dark = 2131100330;
    public static final int id_fa_color_palette4 = 2131100331;
    public static final int id_fa_color_palette4_dark = 2131100332;
    public static final int id_fa_color_palette5 = 2131100333;
    public static final int id_fa_color_palette5_dark = 2131100334;
    public static final int id_fa_color_palette6 = 2131100335;
    public static final int id_fa_color_palette6_dark = 2131100336;
    public static final int id_fa_color_palette7 = 2131100337;
    public static final int id_fa_color_palette7_dark = 2131100338;
    public static final int id_fa_color_palette8 = 2131100339;
    public static final int id_fa_color_palette8_dark = 2131100340;
    public static final int id_fa_color_palette9 = 2131100341;
    public static final int id_fa_color_palette9_dark = 2131100342;
    public static final int id_fa_color_primary_contrary = 2131100343;
    public static final int id_fa_color_primary_contrary_dark = 2131100344;
    public static final int id_fa_color_sub_background = 2131100345;
    public static final int id_fa_color_sub_background_dark = 2131100346;
    public static final int id_fa_color_text_activated = 2131100347;
    public static final int id_fa_color_text_activated_dark = 2131100348;
    public static final int id_fa_color_text_fourth = 2131100349;
    public static final int id_fa_color_text_fourth_dark = 2131100350;
    /**
     * The primary_contrary fields sort between id_fa_color_text_primary (2131100351) and
     * id_fa_color_text_primary_dark (2131100354).
     */
    public static final int id_fa_color_text_primary = 2131100351;
    public static final int id_fa_color_text_primary_contrary = 2131100352;
    public static final int id_fa_color_text_primary_contrary_dark = 2131100353;
    public static final int id_fa_color_text_primary_dark = 2131100354;
    public static final int id_fa_color_text_secondary = 2131100355;
    public static final int id_fa_color_text_secondary_dark = 2131100356;
    public static final int id_fa_color_text_tertiary = 2131100357;
    public static final int id_fa_color_text_tertiary_dark = 2131100358;
    public static final int id_fa_color_warning = 2131100359;
    public static final int id_fa_color_warning_dark = 2131100360;
    /**
     * Values jump again, from 2131100360 to 2131100381, skipping 20 numbers. The two notification
     * fields that start here are consecutive with each other.
     */
    public static final int notification_action_color_filter = 2131100381;
    public static final int notification_icon_bg_color = 2131100382;
    /**
     * This field skips the 13 numbers after 2131100382 and takes 2131100396.
     */
    public static final int ripple_material_light = 2131100396;
    /**
     * The last field takes 2131100401, four numbers past the previous one, and holds the highest
     * value in the class.
     */
    public static final int secondary_text_default_material_light = 2131100401;

    /**
     * This is the only constructor, and it is empty and private. Together with final on the class,
     * it keeps the class from being instantiated or extended elsewhere, so the fields are reached
     * only statically.
     */
    private R$color() {
    }
}
