/*
 * Maps color names to fixed int identifiers, held as public static final int fields on a final
 * class whose private constructor blocks instances, so callers only read the fields by name.
 * Fields are declared in ASCII order of their names, and their values rise in that same order. For
 * example, emui_color_1 (0x7f0600ca) comes just before emui_color_10 (0x7f0600cb), and both
 * precede emui_color_1_dark (0x7f0600d1), because the digit 0 sorts below the underscore. Every
 * field except hwviewpager_shadow_color is set by a literal initializer. That one field is
 * assigned in the static block at the end, which runs when the class is first initialized.
 */
package com.huawei.uikit.hwviewpager;

/**
 * 颜色 ID
 */
public final class R$color {
    /**
     * Holds the lowest value in the class, 0x7f060060. The two other editor_cursor names share its
     * prefix, so they follow at 0x7f060061 and 0x7f060062.
     */
    public static final int editor_cursor_dark = 0x7f060060;

    /**
     * The initializer is a literal, so this is a constant variable, and javac copies 0x7f060061
     * into every class that reads it. If this number is edited, those callers keep the old number
     * until they are recompiled too.
     */
    public static final int editor_cursor_dark_emphasize = 0x7f060061;

    public static final int editor_cursor_light = 0x7f060062;

    /**
     * 推荐色
     */
    public static final int emui_accent = 0x7f060063;

    /**
     * The suffixes sort after the bare name, so emui_accent (0x7f060063) is followed by its _dark
     * entry at 0x7f060064 and then by the _inverse pair at 0x7f060065 and 0x7f060066.
     */
    public static final int emui_accent_dark = 0x7f060064;

    public static final int emui_accent_inverse = 0x7f060065;

    public static final int emui_accent_inverse_dark = 0x7f060066;

    /**
     * Sorting scatters a family's variants by suffix letter, not by variant kind. Here
     * _inverse_translucent (0x7f060067) comes before the _pressed entries (0x7f060068 to
     * 0x7f06006a), and the plain _translucent entry only appears afterwards at 0x7f06006b, because
     * 'p' precedes 't'.
     */
    public static final int emui_accent_inverse_translucent = 0x7f060067;

    /**
     * 点击态
     */
    public static final int emui_accent_pressed = 0x7f060068;

    public static final int emui_accent_pressed_dark = 0x7f060069;

    public static final int emui_accent_pressed_translucent = 0x7f06006a;

    public static final int emui_accent_translucent = 0x7f06006b;

    /**
     * 点击色
     */
    public static final int emui_activated = 0x7f06006c;

    /**
     * The _dark entry (0x7f06006d) sorts ahead of _end (0x7f06006e) because 'd' precedes 'e'. The
     * emui_activated family therefore spans nine consecutive values, 0x7f06006c through
     * 0x7f060074.
     */
    public static final int emui_activated_dark = 0x7f06006d;

    public static final int emui_activated_end = 0x7f06006e;

    public static final int emui_activated_end_dark = 0x7f06006f;

    public static final int emui_activated_end_translucent = 0x7f060070;

    public static final int emui_activated_start = 0x7f060071;

    public static final int emui_activated_start_dark = 0x7f060072;

    public static final int emui_activated_start_translucent = 0x7f060073;

    public static final int emui_activated_translucent = 0x7f060074;

    /**
     * AppBar背景色
     */
    public static final int emui_appbar_bg = 0x7f060075;

    /**
     * Names ending in _bg_blur sort before _bg_dark ('b' before 'd'). This gives the appbar
     * background order bg 0x7f060075, the three blur entries 0x7f060076 to 0x7f060078, then
     * bg_dark 0x7f060079 and bg_translucent 0x7f06007a.
     */
    public static final int emui_appbar_bg_blur = 0x7f060076;

    public static final int emui_appbar_bg_blur_dark = 0x7f060077;

    public static final int emui_appbar_bg_blur_translucent = 0x7f060078;

    public static final int emui_appbar_bg_dark = 0x7f060079;

    public static final int emui_appbar_bg_translucent = 0x7f06007a;

    /**
     * 常高亮
     */
    public static final int emui_appbar_icon = 0x7f06007b;

    public static final int emui_appbar_icon_dark = 0x7f06007c;

    /**
     * 点击态
     */
    public static final int emui_appbar_icon_pressed = 0x7f06007d;

    /**
     * The pressed entries take 0x7f06007d to 0x7f06007f, which falls between icon_dark
     * (0x7f06007c) and icon_translucent (0x7f060080). This is because "pressed" sorts between
     * "dark" and "translucent".
     */
    public static final int emui_appbar_icon_pressed_dark = 0x7f06007e;

    public static final int emui_appbar_icon_pressed_translucent = 0x7f06007f;

    public static final int emui_appbar_icon_translucent = 0x7f060080;

    /**
     * AppBar背景色
     */
    public static final int emui_appbar_subbg = 0x7f060081;

    public static final int emui_appbar_subbg_dark = 0x7f060082;

    public static final int emui_appbar_subbg_translucent = 0x7f060083;

    /**
     * 副标题普高亮
     */
    public static final int emui_appbar_subtitle = 0x7f060084;

    public static final int emui_appbar_subtitle_dark = 0x7f060085;

    public static final int emui_appbar_subtitle_translucent = 0x7f060086;

    /**
     * 标题普高亮
     */
    public static final int emui_appbar_title = 0x7f060087;

    public static final int emui_appbar_title_dark = 0x7f060088;

    /**
     * 标题暗色文本
     */
    public static final int emui_appbar_title_off = 0x7f060089;

    /**
     * The title_off entries, 0x7f060089 to 0x7f06008b, sit between title_dark (0x7f060088) and
     * title_translucent (0x7f06008c), because 'o' falls between 'd' and 't'.
     */
    public static final int emui_appbar_title_off_dark = 0x7f06008a;

    public static final int emui_appbar_title_off_translucent = 0x7f06008b;

    public static final int emui_appbar_title_translucent = 0x7f06008c;

    /**
     * emui_badge_red sorts ahead of emui_black because 'a' precedes 'l'. The three badge entries
     * therefore take 0x7f06008d to 0x7f06008f, and emui_black gets 0x7f060090.
     */
    public static final int emui_badge_red = 0x7f06008d;

    public static final int emui_badge_red_dark = 0x7f06008e;

    public static final int emui_badge_red_translucent = 0x7f06008f;

    /**
     * 黑色
     */
    public static final int emui_black = 0x7f060090;

    /**
     * 尾部文本按钮背景色
     */
    public static final int emui_bottombar_bg = 0x7f060091;

    public static final int emui_bottombar_bg_blur = 0x7f060092;

    public static final int emui_bottombar_bg_blur_dark = 0x7f060093;

    public static final int emui_bottombar_bg_blur_translucent = 0x7f060094;

    public static final int emui_bottombar_bg_dark = 0x7f060095;

    public static final int emui_bottombar_bg_translucent = 0x7f060096;

    /**
     * 底部Tab栏图标颜色
     */
    public static final int emui_bottombar_icon_off = 0x7f060097;

    /**
     * The auxcolor entries sort ahead of icon_off_dark because 'a' precedes 'd'. The icon_off
     * family thus runs from 0x7f060097 (bare name) through the auxcolor entries 0x7f060098 to
     * 0x7f06009d, then _dark 0x7f06009e and _translucent 0x7f06009f.
     */
    public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7f060098;

    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7f060099;

    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7f06009a;

    public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7f06009b;

    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7f06009c;

    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7f06009d;

    public static final int emui_bottombar_icon_off_dark = 0x7f06009e;

    public static final int emui_bottombar_icon_off_translucent = 0x7f06009f;

    /**
     * 底部Tab栏选中Tab颜色
     */
    public static final int emui_bottombar_icon_on = 0x7f0600a0;

    /**
     * The icon_on family repeats the icon_off layout exactly, nine fields shifted by nine. For
     * example, 0x7f060097 + 9 = 0x7f0600a0 for the bare name, and 0x7f0600a8 for
     * icon_on_translucent.
     */
    public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7f0600a1;

    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7f0600a2;

    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7f0600a3;

    public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7f0600a4;

    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7f0600a5;

    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7f0600a6;

    public static final int emui_bottombar_icon_on_dark = 0x7f0600a7;

    public static final int emui_bottombar_icon_on_translucent = 0x7f0600a8;

    /**
     * 底部文本按钮背景色
     */
    public static final int emui_bottombar_subbg = 0x7f0600a9;

    public static final int emui_bottombar_subbg_blur = 0x7f0600aa;

    public static final int emui_bottombar_subbg_blur_dark = 0x7f0600ab;

    public static final int emui_bottombar_subbg_blur_translucent = 0x7f0600ac;

    public static final int emui_bottombar_subbg_dark = 0x7f0600ad;

    public static final int emui_bottombar_subbg_translucent = 0x7f0600ae;

    /**
     * 底部Tab栏文本未选中Tab颜色
     */
    public static final int emui_bottombar_text_off = 0x7f0600af;

    public static final int emui_bottombar_text_off_dark = 0x7f0600b0;

    public static final int emui_bottombar_text_off_translucent = 0x7f0600b1;

    /**
     * 底部Tab栏文本选中Tab颜色
     */
    public static final int emui_bottombar_text_on = 0x7f0600b2;

    public static final int emui_bottombar_text_on_dark = 0x7f0600b3;

    public static final int emui_bottombar_text_on_translucent = 0x7f0600b4;

    /**
     * BottomSheet的背景颜色
     */
    public static final int emui_bottomsheet_bg = 0x7f0600b5;

    public static final int emui_bottomsheet_bg_dark = 0x7f0600b6;

    public static final int emui_bottomsheet_bg_translucent = 0x7f0600b7;

    /**
     * 默认按钮背景颜色
     */
    public static final int emui_button_default = 0x7f0600b8;

    public static final int emui_button_default_dark = 0x7f0600b9;

    /**
     * The disabled entries fall between default_dark (0x7f0600b9) and default_translucent
     * (0x7f0600bd), so the button_default family covers six values from 0x7f0600b8.
     */
    public static final int emui_button_default_disabled = 0x7f0600ba;

    public static final int emui_button_default_disabled_dark = 0x7f0600bb;

    public static final int emui_button_default_disabled_translucent = 0x7f0600bc;

    public static final int emui_button_default_translucent = 0x7f0600bd;

    public static final int emui_card_bg = 0x7f0600be;

    public static final int emui_card_bg_dark = 0x7f0600bf;

    public static final int emui_card_bg_translucent = 0x7f0600c0;

    /**
     * emui_card_bg (0x7f0600be to 0x7f0600c0) precedes emui_card_panel_bg (0x7f0600c1 to
     * 0x7f0600c3) because 'b' sorts before 'p' in the letter after "card_".
     */
    public static final int emui_card_panel_bg = 0x7f0600c1;

    public static final int emui_card_panel_bg_dark = 0x7f0600c2;

    public static final int emui_card_panel_bg_translucent = 0x7f0600c3;

    /**
     * 中间色
     */
    public static final int emui_center_color = 0x7f0600c4;

    public static final int emui_center_color_dark = 0x7f0600c5;

    public static final int emui_center_color_translucent = 0x7f0600c6;

    /**
     * 点击效果
     */
    public static final int emui_clickeffic_default_color = 0x7f0600c7;

    public static final int emui_clickeffic_default_color_dark = 0x7f0600c8;

    public static final int emui_clickeffic_default_color_translucent = 0x7f0600c9;

    /**
     * 世界顶点色01
     */
    public static final int emui_color_1 = 0x7f0600ca;

    /**
     * 世界顶点色10
     */
    public static final int emui_color_10 = 0x7f0600cb;

    /**
     * The numbered emui_color entries follow string order, not numeric order. emui_color_10 and
     * emui_color_11 with their variants take 0x7f0600cb to 0x7f0600d0, and only afterwards come
     * emui_color_1_dark (0x7f0600d1) and emui_color_1_translucent (0x7f0600d2).
     */
    public static final int emui_color_10_dark = 0x7f0600cc;

    public static final int emui_color_10_translucent = 0x7f0600cd;

    /**
     * 世界顶点色11
     */
    public static final int emui_color_11 = 0x7f0600ce;

    public static final int emui_color_11_dark = 0x7f0600cf;

    public static final int emui_color_11_translucent = 0x7f0600d0;

    public static final int emui_color_1_dark = 0x7f0600d1;

    public static final int emui_color_1_translucent = 0x7f0600d2;

    /**
     * 世界顶点色02
     */
    public static final int emui_color_2 = 0x7f0600d3;

    /**
     * From emui_color_2 onward each number takes three consecutive values. For example,
     * emui_color_2 is 0x7f0600d3, and emui_color_9_translucent ends the run at 0x7f0600ea, which
     * is 8 × 3 = 24 values later (0x7f0600d3 + 0x17).
     */
    public static final int emui_color_2_dark = 0x7f0600d4;

    public static final int emui_color_2_translucent = 0x7f0600d5;

    /**
     * 世界顶点色03
     */
    public static final int emui_color_3 = 0x7f0600d6;

    public static final int emui_color_3_dark = 0x7f0600d7;

    public static final int emui_color_3_translucent = 0x7f0600d8;

    /**
     * 世界顶点色04
     */
    public static final int emui_color_4 = 0x7f0600d9;

    public static final int emui_color_4_dark = 0x7f0600da;

    public static final int emui_color_4_translucent = 0x7f0600db;

    /**
     * 世界顶点色05
     */
    public static final int emui_color_5 = 0x7f0600dc;

    public static final int emui_color_5_dark = 0x7f0600dd;

    public static final int emui_color_5_translucent = 0x7f0600de;

    /**
     * 世界顶点色06
     */
    public static final int emui_color_6 = 0x7f0600df;

    public static final int emui_color_6_dark = 0x7f0600e0;

    public static final int emui_color_6_translucent = 0x7f0600e1;

    /**
     * 世界顶点色07
     */
    public static final int emui_color_7 = 0x7f0600e2;

    public static final int emui_color_7_dark = 0x7f0600e3;

    public static final int emui_color_7_translucent = 0x7f0600e4;

    /**
     * 世界顶点色08
     */
    public static final int emui_color_8 = 0x7f0600e5;

    public static final int emui_color_8_dark = 0x7f0600e6;

    public static final int emui_color_8_translucent = 0x7f0600e7;

    /**
     * 世界顶点色09
     */
    public static final int emui_color_9 = 0x7f0600e8;

    public static final int emui_color_9_dark = 0x7f0600e9;

    public static final int emui_color_9_translucent = 0x7f0600ea;

    /**
     * 标记消息未读数
     */
    public static final int emui_color_badge = 0x7f0600eb;

    public static final int emui_color_badge_dark = 0x7f0600ec;

    public static final int emui_color_badge_translucent = 0x7f0600ed;

    public static final int emui_color_bg = 0x7f0600ee;

    public static final int emui_color_bg_dark = 0x7f0600ef;

    /**
     * 用于弹窗色
     */
    public static final int emui_color_bg_floating = 0x7f0600f0;

    /**
     * The bg_floating entries (0x7f0600f0 to 0x7f0600f2) sit between bg_dark (0x7f0600ef) and
     * bg_translucent (0x7f0600f3), because 'f' falls between 'd' and 't'.
     */
    public static final int emui_color_bg_floating_dark = 0x7f0600f1;

    public static final int emui_color_bg_floating_translucent = 0x7f0600f2;

    public static final int emui_color_bg_translucent = 0x7f0600f3;

    /**
     * 已连接色
     */
    public static final int emui_color_connected = 0x7f0600f4;

    public static final int emui_color_connected_dark = 0x7f0600f5;

    public static final int emui_color_connected_translucent = 0x7f0600f6;

    /**
     * 常用分割线
     */
    public static final int emui_color_divider_horizontal = 0x7f0600f7;

    public static final int emui_color_divider_horizontal_dark = 0x7f0600f8;

    public static final int emui_color_divider_horizontal_translucent = 0x7f0600f9;

    /**
     * 前色
     */
    public static final int emui_color_fg = 0x7f0600fa;

    /**
     * emui_color_fg_1 follows the bare emui_color_fg at 0x7f0600fb. Like emui_color_1, it is
     * followed first by the fg_10 and fg_11 variants and only then by fg_1_dark at 0x7f060102.
     */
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

    /**
     * The emui_color_fg family spans 0x7f0600fa to 0x7f060123, which is 42 fields. These are the
     * bare name, fg_1 to fg_11 with variants, fg_dark, six inverse entries and fg_translucent.
     * Adding a field anywhere in this run shifts every later value if the numbering stays
     * consecutive.
     */
    public static final int emui_color_fg_dark = 0x7f06011c;

    /**
     * The inverse entries come after fg_dark (0x7f06011c) because 'i' follows 'd'. They run
     * 0x7f06011d to 0x7f060122, with the inverse_disable triple in the middle. They also come
     * before fg_translucent (0x7f060123).
     */
    public static final int emui_color_fg_inverse = 0x7f06011d;

    public static final int emui_color_fg_inverse_dark = 0x7f06011e;

    public static final int emui_color_fg_inverse_disable = 0x7f06011f;

    public static final int emui_color_fg_inverse_disable_dark = 0x7f060120;

    public static final int emui_color_fg_inverse_disable_translucent = 0x7f060121;

    public static final int emui_color_fg_inverse_translucent = 0x7f060122;

    public static final int emui_color_fg_translucent = 0x7f060123;

    /**
     * 第四色
     */
    public static final int emui_color_fourth = 0x7f060124;

    public static final int emui_color_fourth_dark = 0x7f060125;

    public static final int emui_color_fourth_translucent = 0x7f060126;

    /**
     * 灰色01
     */
    public static final int emui_color_gray_1 = 0x7f060127;

    /**
     * 灰色10
     */
    public static final int emui_color_gray_10 = 0x7f060128;

    /**
     * 灰色02
     */
    public static final int emui_color_gray_2 = 0x7f060129;

    /**
     * 灰色03
     */
    public static final int emui_color_gray_3 = 0x7f06012a;

    /**
     * 灰色04
     */
    public static final int emui_color_gray_4 = 0x7f06012b;

    /**
     * 灰色05
     */
    public static final int emui_color_gray_5 = 0x7f06012c;

    /**
     * 灰色06
     */
    public static final int emui_color_gray_6 = 0x7f06012d;

    /**
     * 灰色07
     */
    public static final int emui_color_gray_7 = 0x7f06012e;

    /**
     * 灰色08
     */
    public static final int emui_color_gray_8 = 0x7f06012f;

    /**
     * 灰色09
     */
    public static final int emui_color_gray_9 = 0x7f060130;

    /**
     * 手势交互色
     */
    public static final int emui_color_handup = 0x7f060131;

    /**
     * The gray entries just above have no _dark or _translucent partners. Their ten names, gray_1,
     * gray_10 and gray_2 to gray_9, fill exactly 0x7f060127 to 0x7f060130, so the handup triple
     * starts at 0x7f060131.
     */
    public static final int emui_color_handup_dark = 0x7f060132;

    public static final int emui_color_handup_translucent = 0x7f060133;

    /**
     * 分组的分割线颜色
     */
    public static final int emui_color_list_divider = 0x7f060134;

    public static final int emui_color_list_divider_dark = 0x7f060135;

    public static final int emui_color_list_divider_translucent = 0x7f060136;

    /**
     * 主色
     */
    public static final int emui_color_primary = 0x7f060137;

    /**
     * Like most emui_color names, emui_color_primary comes as a triple: bare 0x7f060137, _dark
     * 0x7f060138, _translucent 0x7f060139. It is a separate field from emui_primary (0x7f0601bc)
     * further down.
     */
    public static final int emui_color_primary_dark = 0x7f060138;

    public static final int emui_color_primary_translucent = 0x7f060139;

    /**
     * 进度条，滑动条
     */
    public static final int emui_color_progress = 0x7f06013a;

    public static final int emui_color_progress_dark = 0x7f06013b;

    public static final int emui_color_progress_translucent = 0x7f06013c;

    /**
     * 第二色
     */
    public static final int emui_color_secondary = 0x7f06013d;

    public static final int emui_color_secondary_dark = 0x7f06013e;

    public static final int emui_color_secondary_translucent = 0x7f06013f;

    /**
     * Stepper,Swiper的箭头等
     */
    public static final int emui_color_spinner_icon = 0x7f060140;

    public static final int emui_color_spinner_icon_dark = 0x7f060141;

    public static final int emui_color_spinner_icon_translucent = 0x7f060142;

    /**
     * 子背景色
     */
    public static final int emui_color_subbg = 0x7f060143;

    public static final int emui_color_subbg_dark = 0x7f060144;

    public static final int emui_color_subbg_translucent = 0x7f060145;

    /**
     * 子页眉分割线颜色
     */
    public static final int emui_color_subheader_divider = 0x7f060146;

    public static final int emui_color_subheader_divider_dark = 0x7f060147;

    public static final int emui_color_subheader_divider_translucent = 0x7f060148;

    /**
     * 第三色
     */
    public static final int emui_color_tertiary = 0x7f060149;

    public static final int emui_color_tertiary_dark = 0x7f06014a;

    public static final int emui_color_tertiary_translucent = 0x7f06014b;

    /**
     * 文本高亮色
     */
    public static final int emui_color_text_highlight = 0x7f06014c;

    public static final int emui_color_text_highlight_dark = 0x7f06014d;

    public static final int emui_color_text_highlight_translucent = 0x7f06014e;

    /**
     * 正文、标题及常用图标颜色
     */
    public static final int emui_color_text_primary = 0x7f06014f;

    public static final int emui_color_text_primary_dark = 0x7f060150;

    public static final int emui_color_text_primary_translucent = 0x7f060151;

    /**
     * 辅助色
     */
    public static final int emui_color_text_secondary = 0x7f060152;

    public static final int emui_color_text_secondary_dark = 0x7f060153;

    public static final int emui_color_text_secondary_translucent = 0x7f060154;

    /**
     * 扩展色
     */
    public static final int emui_color_text_tertiary = 0x7f060155;

    public static final int emui_color_text_tertiary_dark = 0x7f060156;

    public static final int emui_color_text_tertiary_translucent = 0x7f060157;

    /**
     * 提示色
     */
    public static final int emui_color_tips_bg = 0x7f060158;

    public static final int emui_color_tips_bg_dark = 0x7f060159;

    public static final int emui_color_tips_bg_translucent = 0x7f06015a;

    /**
     * tooltips提示
     */
    public static final int emui_color_tooltips_bg = 0x7f06015b;

    public static final int emui_color_tooltips_bg_dark = 0x7f06015c;

    public static final int emui_color_tooltips_bg_translucent = 0x7f06015d;

    /**
     * 用于警告点、警告框等
     */
    public static final int emui_color_warning = 0x7f06015e;

    public static final int emui_color_warning_dark = 0x7f06015f;

    public static final int emui_color_warning_translucent = 0x7f060160;

    /**
     * 焦点
     */
    public static final int emui_control_focused = 0x7f060161;

    /**
     * focused_outline sorts between focused_dark and focused_translucent ('o' falls between 'd'
     * and 't'). The layout is focused 0x7f060161, _dark 0x7f060162, three outline entries
     * 0x7f060163 to 0x7f060165, then _translucent 0x7f060166.
     */
    public static final int emui_control_focused_dark = 0x7f060162;

    /**
     * 焦点外描边
     */
    public static final int emui_control_focused_outline = 0x7f060163;

    public static final int emui_control_focused_outline_dark = 0x7f060164;

    public static final int emui_control_focused_outline_translucent = 0x7f060165;

    public static final int emui_control_focused_translucent = 0x7f060166;

    /**
     * 高亮色
     */
    public static final int emui_control_highlight = 0x7f060167;

    public static final int emui_control_highlight_dark = 0x7f060168;

    public static final int emui_control_highlight_translucent = 0x7f060169;

    /**
     * 指示点色
     */
    public static final int emui_control_hover = 0x7f06016a;

    public static final int emui_control_hover_dark = 0x7f06016b;

    public static final int emui_control_hover_translucent = 0x7f06016c;

    /**
     * 常态色：用于一些基础组件的描边、分隔线、控制器和等边图标等
     */
    public static final int emui_control_normal = 0x7f06016d;

    public static final int emui_control_normal_dark = 0x7f06016e;

    /**
     * 禁用态背景
     */
    public static final int emui_control_normal_disabled = 0x7f06016f;

    /**
     * The normal_disabled entries (0x7f06016f to 0x7f060171) fall between normal_dark (0x7f06016e)
     * and normal_translucent (0x7f060172), following the same suffix ordering as the focused
     * family.
     */
    public static final int emui_control_normal_disabled_dark = 0x7f060170;

    public static final int emui_control_normal_disabled_translucent = 0x7f060171;

    public static final int emui_control_normal_translucent = 0x7f060172;

    /**
     * 弹窗背景色
     */
    public static final int emui_dialog_bg = 0x7f060173;

    public static final int emui_dialog_bg_dark = 0x7f060174;

    public static final int emui_dialog_bg_translucent = 0x7f060175;

    /**
     * 末端色
     */
    public static final int emui_end_color = 0x7f060176;

    public static final int emui_end_color_dark = 0x7f060177;

    public static final int emui_end_color_translucent = 0x7f060178;

    /**
     * FAB背景色
     */
    public static final int emui_fab_bg_normal = 0x7f060179;

    public static final int emui_fab_bg_normal_dark = 0x7f06017a;

    public static final int emui_fab_bg_normal_translucent = 0x7f06017b;

    /**
     * FAB点击态背景色
     */
    public static final int emui_fab_bg_pressed = 0x7f06017c;

    public static final int emui_fab_bg_pressed_dark = 0x7f06017d;

    public static final int emui_fab_bg_pressed_translucent = 0x7f06017e;

    /**
     * FAB图标颜色
     */
    public static final int emui_fab_icon = 0x7f06017f;

    /**
     * The fab_icon family is spread out by sorting: bare 0x7f06017f, _dark 0x7f060180, the _end
     * triple 0x7f060181 to 0x7f060183, the _start triple 0x7f060184 to 0x7f060186, and finally
     * _translucent 0x7f060187.
     */
    public static final int emui_fab_icon_dark = 0x7f060180;

    public static final int emui_fab_icon_end = 0x7f060181;

    public static final int emui_fab_icon_end_dark = 0x7f060182;

    public static final int emui_fab_icon_end_translucent = 0x7f060183;

    public static final int emui_fab_icon_start = 0x7f060184;

    public static final int emui_fab_icon_start_dark = 0x7f060185;

    public static final int emui_fab_icon_start_translucent = 0x7f060186;

    public static final int emui_fab_icon_translucent = 0x7f060187;

    /**
     * The fab_shadow names sort after every fab_icon name because 's' follows 'i'. fab_shadow_end
     * and fab_shadow_start have no bare entry, only three-way variants, at 0x7f060188 to
     * 0x7f06018d.
     */
    public static final int emui_fab_shadow_end = 0x7f060188;

    public static final int emui_fab_shadow_end_dark = 0x7f060189;

    public static final int emui_fab_shadow_end_translucent = 0x7f06018a;

    public static final int emui_fab_shadow_start = 0x7f06018b;

    public static final int emui_fab_shadow_start_dark = 0x7f06018c;

    public static final int emui_fab_shadow_start_translucent = 0x7f06018d;

    /**
     * 按钮未选中态焦点
     */
    public static final int emui_focused_color_1 = 0x7f06018e;

    public static final int emui_focused_color_1_dark = 0x7f06018f;

    public static final int emui_focused_color_1_translucent = 0x7f060190;

    /**
     * Each focused_color number is a triple of consecutive values: _1 starts at 0x7f06018e, _2 at
     * 0x7f060191, and _3 at 0x7f060194, three apart.
     */
    public static final int emui_focused_color_2 = 0x7f060191;

    public static final int emui_focused_color_2_dark = 0x7f060192;

    public static final int emui_focused_color_2_translucent = 0x7f060193;

    public static final int emui_focused_color_3 = 0x7f060194;

    public static final int emui_focused_color_3_dark = 0x7f060195;

    public static final int emui_focused_color_3_translucent = 0x7f060196;

    /**
     * 功能色blue
     */
    public static final int emui_functional_blue = 0x7f060197;

    public static final int emui_functional_blue_dark = 0x7f060198;

    /**
     * The inverse entries sit between blue_dark (0x7f060198) and blue_translucent (0x7f06019c),
     * giving the blue family six values from 0x7f060197.
     */
    public static final int emui_functional_blue_inverse = 0x7f060199;

    public static final int emui_functional_blue_inverse_dark = 0x7f06019a;

    public static final int emui_functional_blue_inverse_translucent = 0x7f06019b;

    public static final int emui_functional_blue_translucent = 0x7f06019c;

    /**
     * 功能色green
     */
    public static final int emui_functional_green = 0x7f06019d;

    /**
     * 功能色red
     */
    public static final int emui_functional_red = 0x7f06019e;

    /**
     * emui_functional_green (0x7f06019d) has no variants. emui_functional_red therefore directly
     * follows it at 0x7f06019e, and its _dark and _translucent take the next two values.
     */
    public static final int emui_functional_red_dark = 0x7f06019f;

    public static final int emui_functional_red_translucent = 0x7f0601a0;

    /**
     * 输入框背景色
     */
    public static final int emui_inputbox_bg = 0x7f0601a1;

    public static final int emui_inputbox_bg_dark = 0x7f0601a2;

    public static final int emui_inputbox_bg_translucent = 0x7f0601a3;

    /**
     * 输入框底部文本背景色
     */
    public static final int emui_inputbox_subbg = 0x7f0601a4;

    public static final int emui_inputbox_subbg_dark = 0x7f0601a5;

    public static final int emui_inputbox_subbg_translucent = 0x7f0601a6;

    /**
     * emui_list_separator_text is a triple with no bare-name comment of its own. It occupies
     * 0x7f0601a7 to 0x7f0601a9, between the inputbox_subbg triple and the mask families.
     */
    public static final int emui_list_separator_text = 0x7f0601a7;

    public static final int emui_list_separator_text_dark = 0x7f0601a8;

    public static final int emui_list_separator_text_translucent = 0x7f0601a9;

    /**
     * 浅色遮罩
     */
    public static final int emui_mask_light = 0x7f0601aa;

    /**
     * The four mask families sort as light, regular, thick and thin. thick comes before thin
     * because 'c' precedes 'n'. Each takes three values, from 0x7f0601aa up to thin_translucent at
     * 0x7f0601b5.
     */
    public static final int emui_mask_light_dark = 0x7f0601ab;

    public static final int emui_mask_light_translucent = 0x7f0601ac;

    /**
     * 常规遮罩
     */
    public static final int emui_mask_regular = 0x7f0601ad;

    public static final int emui_mask_regular_dark = 0x7f0601ae;

    public static final int emui_mask_regular_translucent = 0x7f0601af;

    /**
     * 厚重遮罩
     */
    public static final int emui_mask_thick = 0x7f0601b0;

    public static final int emui_mask_thick_dark = 0x7f0601b1;

    public static final int emui_mask_thick_translucent = 0x7f0601b2;

    /**
     * 薄透遮罩
     */
    public static final int emui_mask_thin = 0x7f0601b3;

    public static final int emui_mask_thin_dark = 0x7f0601b4;

    public static final int emui_mask_thin_translucent = 0x7f0601b5;

    /**
     * 导航栏背景色
     */
    public static final int emui_navigationbar_bg = 0x7f0601b6;

    /**
     * The navigationbar background uses the same six-entry bg/blur layout as the appbar and
     * bottombar backgrounds. Blur variants come before _dark, spanning 0x7f0601b6 to 0x7f0601bb.
     */
    public static final int emui_navigationbar_bg_blur = 0x7f0601b7;

    public static final int emui_navigationbar_bg_blur_dark = 0x7f0601b8;

    public static final int emui_navigationbar_bg_blur_translucent = 0x7f0601b9;

    public static final int emui_navigationbar_bg_dark = 0x7f0601ba;

    public static final int emui_navigationbar_bg_translucent = 0x7f0601bb;

    /**
     * 推荐色
     */
    public static final int emui_primary = 0x7f0601bc;

    public static final int emui_primary_dark = 0x7f0601bd;

    public static final int emui_primary_inverse = 0x7f0601be;

    public static final int emui_primary_inverse_dark = 0x7f0601bf;

    public static final int emui_primary_inverse_translucent = 0x7f0601c0;

    public static final int emui_primary_translucent = 0x7f0601c1;

    /**
     * 默认按钮背景色
     */
    public static final int emui_selector_button_default = 0x7f0601c2;

    /**
     * Every emui_selector_* field falls in one consecutive run from 0x7f0601c2 to 0x7f0601eb, 42
     * values. This is because they share the "emui_selector_" prefix and sort together.
     */
    public static final int emui_selector_button_default_dark = 0x7f0601c3;

    public static final int emui_selector_button_default_translucent = 0x7f0601c4;

    public static final int emui_selector_color_fourth = 0x7f0601c5;

    public static final int emui_selector_color_fourth_dark = 0x7f0601c6;

    public static final int emui_selector_color_fourth_translucent = 0x7f0601c7;

    /**
     * 推荐色带点击和未点击
     */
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

    public static final int emui_selector_text_primary = 0x7f0601d7;

    public static final int emui_selector_text_primary_dark = 0x7f0601d8;

    /**
     * The disable_only entries sort after text_primary_dark because 'i' in "disable" follows 'a'
     * in "dark". The inverse_disable_only and nodisable triples come next, and
     * text_primary_translucent closes the family at 0x7f0601e2.
     */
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

    public static final int emui_selector_text_secondary = 0x7f0601e3;

    public static final int emui_selector_text_secondary_dark = 0x7f0601e4;

    /**
     * The nodisable entries sit between text_secondary_dark (0x7f0601e4) and
     * text_secondary_translucent (0x7f0601e8), following the same ordering as the text_primary
     * family.
     */
    public static final int emui_selector_text_secondary_nodisable = 0x7f0601e5;

    public static final int emui_selector_text_secondary_nodisable_dark = 0x7f0601e6;

    public static final int emui_selector_text_secondary_nodisable_translucent = 0x7f0601e7;

    public static final int emui_selector_text_secondary_translucent = 0x7f0601e8;

    public static final int emui_selector_text_tertiary = 0x7f0601e9;

    public static final int emui_selector_text_tertiary_dark = 0x7f0601ea;

    public static final int emui_selector_text_tertiary_translucent = 0x7f0601eb;

    /**
     * 辅色1
     */
    public static final int emui_special_color_1 = 0x7f0601ec;

    /**
     * 辅色11
     */
    public static final int emui_special_color_11 = 0x7f0601ed;

    /**
     * As with emui_color_1, the special_color_11 entries sort before special_color_1_dark. The
     * layout is special_color_1 0x7f0601ec, 11 and its variants 0x7f0601ed to 0x7f0601ef, then
     * 1_dark 0x7f0601f0 and 1_translucent 0x7f0601f1.
     */
    public static final int emui_special_color_11_dark = 0x7f0601ee;

    public static final int emui_special_color_11_translucent = 0x7f0601ef;

    public static final int emui_special_color_1_dark = 0x7f0601f0;

    public static final int emui_special_color_1_translucent = 0x7f0601f1;

    /**
     * 辅色2
     */
    public static final int emui_special_color_2 = 0x7f0601f2;

    /**
     * Only special_color numbers 1, 11, 2, 4, 7 and 9 appear, so the triples run consecutively
     * from 0x7f0601f2 to 0x7f0601fd without reserving values for the absent numbers.
     */
    public static final int emui_special_color_2_dark = 0x7f0601f3;

    public static final int emui_special_color_2_translucent = 0x7f0601f4;

    /**
     * 辅色4
     */
    public static final int emui_special_color_4 = 0x7f0601f5;

    public static final int emui_special_color_4_dark = 0x7f0601f6;

    public static final int emui_special_color_4_translucent = 0x7f0601f7;

    /**
     * 辅色7
     */
    public static final int emui_special_color_7 = 0x7f0601f8;

    public static final int emui_special_color_7_dark = 0x7f0601f9;

    public static final int emui_special_color_7_translucent = 0x7f0601fa;

    /**
     * 辅色9
     */
    public static final int emui_special_color_9 = 0x7f0601fb;

    public static final int emui_special_color_9_dark = 0x7f0601fc;

    public static final int emui_special_color_9_translucent = 0x7f0601fd;

    /**
     * 起始色
     */
    public static final int emui_start_color = 0x7f0601fe;

    public static final int emui_start_color_dark = 0x7f0601ff;

    public static final int emui_start_color_translucent = 0x7f060200;

    /**
     * 顶部TAB背景色
     */
    public static final int emui_subtab_bg = 0x7f060201;

    /**
     * emui_start_color precedes the subtab entries ('t' before 'u'), and subtab in turn precedes
     * switch ('u' before 'w'). The subtab_bg family therefore starts at 0x7f060201 with its blur
     * entries before _dark.
     */
    public static final int emui_subtab_bg_blur = 0x7f060202;

    public static final int emui_subtab_bg_blur_dark = 0x7f060203;

    public static final int emui_subtab_bg_blur_translucent = 0x7f060204;

    public static final int emui_subtab_bg_dark = 0x7f060205;

    public static final int emui_subtab_bg_translucent = 0x7f060206;

    /**
     * 顶部TAB选中颜色
     */
    public static final int emui_subtab_line_on = 0x7f060207;

    public static final int emui_subtab_line_on_dark = 0x7f060208;

    public static final int emui_subtab_line_on_translucent = 0x7f060209;

    /**
     * 顶部TAB未选中颜色
     */
    public static final int emui_subtab_text_off = 0x7f06020a;

    public static final int emui_subtab_text_off_dark = 0x7f06020b;

    public static final int emui_subtab_text_off_translucent = 0x7f06020c;

    /**
     * 顶部TAB选中颜色
     */
    public static final int emui_subtab_text_on = 0x7f06020d;

    public static final int emui_subtab_text_on_dark = 0x7f06020e;

    public static final int emui_subtab_text_on_translucent = 0x7f06020f;

    /**
     * The switch entries have only _off forms, as triples for bg_off (0x7f060210 to 0x7f060212)
     * and outline_off (0x7f060213 to 0x7f060215).
     */
    public static final int emui_switch_bg_off = 0x7f060210;

    public static final int emui_switch_bg_off_dark = 0x7f060211;

    public static final int emui_switch_bg_off_translucent = 0x7f060212;

    public static final int emui_switch_outline_off = 0x7f060213;

    public static final int emui_switch_outline_off_dark = 0x7f060214;

    public static final int emui_switch_outline_off_translucent = 0x7f060215;

    /**
     * This name has only a _dark form. It takes the single value 0x7f060216 between the switch
     * entries and emui_text_disabled (0x7f060217).
     */
    public static final int emui_text_alert_dialog_list_item_dark = 0x7f060216;

    /**
     * 禁用态色
     */
    public static final int emui_text_disabled = 0x7f060217;

    public static final int emui_text_disabled_dark = 0x7f060218;

    public static final int emui_text_disabled_translucent = 0x7f060219;

    public static final int emui_text_highlight_inverse = 0x7f06021a;

    public static final int emui_text_highlight_inverse_dark = 0x7f06021b;

    public static final int emui_text_highlight_inverse_translucent = 0x7f06021c;

    /**
     * 提示文本色
     */
    public static final int emui_text_hint = 0x7f06021d;

    public static final int emui_text_hint_dark = 0x7f06021e;

    /**
     * The hint_inverse triple (0x7f06021f to 0x7f060221) falls between hint_dark (0x7f06021e) and
     * hint_translucent (0x7f060222), because 'i' falls between 'd' and 't'.
     */
    public static final int emui_text_hint_inverse = 0x7f06021f;

    public static final int emui_text_hint_inverse_dark = 0x7f060220;

    public static final int emui_text_hint_inverse_translucent = 0x7f060221;

    public static final int emui_text_hint_translucent = 0x7f060222;

    public static final int emui_text_inverse_disable = 0x7f060223;

    public static final int emui_text_inverse_disable_dark = 0x7f060224;

    public static final int emui_text_inverse_disable_translucent = 0x7f060225;

    /**
     * 基础TEXT中间色
     */
    public static final int emui_text_primary = 0x7f060226;

    public static final int emui_text_primary_dark = 0x7f060227;

    /**
     * emui_text_primary follows the same pattern: bare 0x7f060226, _dark 0x7f060227, the _inverse
     * triple 0x7f060228 to 0x7f06022a, then _translucent 0x7f06022b. The text_secondary and
     * text_tertiary names appear only in _inverse form.
     */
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
     * toast背景色
     */
    public static final int emui_toast_bg = 0x7f060232;

    public static final int emui_toast_bg_dark = 0x7f060233;

    public static final int emui_toast_bg_translucent = 0x7f060234;

    /**
     * 工具栏背景色
     */
    public static final int emui_toolbar_bg = 0x7f060235;

    public static final int emui_toolbar_bg_blur = 0x7f060236;

    public static final int emui_toolbar_bg_blur_dark = 0x7f060237;

    public static final int emui_toolbar_bg_blur_translucent = 0x7f060238;

    public static final int emui_toolbar_bg_dark = 0x7f060239;

    public static final int emui_toolbar_bg_translucent = 0x7f06023a;

    /**
     * 工具栏图标重要级别低
     */
    public static final int emui_toolbar_icon = 0x7f06023b;

    /**
     * "actived" sorts before "dark". The toolbar_icon family is therefore bare 0x7f06023b, the
     * actived triple 0x7f06023c to 0x7f06023e, icon_dark 0x7f06023f, the pressed triple 0x7f060240
     * to 0x7f060242, and icon_translucent 0x7f060243.
     */
    public static final int emui_toolbar_icon_actived = 0x7f06023c;

    public static final int emui_toolbar_icon_actived_dark = 0x7f06023d;

    public static final int emui_toolbar_icon_actived_translucent = 0x7f06023e;

    public static final int emui_toolbar_icon_dark = 0x7f06023f;

    /**
     * 点击态
     */
    public static final int emui_toolbar_icon_pressed = 0x7f060240;

    public static final int emui_toolbar_icon_pressed_dark = 0x7f060241;

    public static final int emui_toolbar_icon_pressed_translucent = 0x7f060242;

    public static final int emui_toolbar_icon_translucent = 0x7f060243;

    /**
     * 工具栏子背景色
     */
    public static final int emui_toolbar_subbg = 0x7f060244;

    public static final int emui_toolbar_subbg_dark = 0x7f060245;

    public static final int emui_toolbar_subbg_translucent = 0x7f060246;

    /**
     * Toolbar上的标题正常色
     */
    public static final int emui_toolbar_text = 0x7f060247;

    /**
     * 点击色
     */
    public static final int emui_toolbar_text_actived = 0x7f060248;

    /**
     * toolbar_text repeats the toolbar_icon layout, nine fields from 0x7f060247 to 0x7f06024f.
     * emui_white then ends the emui_ names at 0x7f060250.
     */
    public static final int emui_toolbar_text_actived_dark = 0x7f060249;

    public static final int emui_toolbar_text_actived_translucent = 0x7f06024a;

    public static final int emui_toolbar_text_dark = 0x7f06024b;

    /**
     * 点击态
     */
    public static final int emui_toolbar_text_pressed = 0x7f06024c;

    public static final int emui_toolbar_text_pressed_dark = 0x7f06024d;

    public static final int emui_toolbar_text_pressed_translucent = 0x7f06024e;

    public static final int emui_toolbar_text_translucent = 0x7f06024f;

    /**
     * 白色
     */
    public static final int emui_white = 0x7f060250;

    /**
     * 点击效果图片的默认颜色
     */
    public static final int hwclickeffic_default_color_emui = 0x7f06025e;

    /**
     * The hwclickeffic names sort after every emui_ name ('h' follows 'e'). They keep rising order
     * at 0x7f06025e and 0x7f06025f and have no _translucent form.
     */
    public static final int hwclickeffic_default_color_emui_dark = 0x7f06025f;

    /**
     * This is a blank final with no initializer, so Java requires the static block at the end to
     * assign it exactly once. It is not a constant expression, so javac does not copy its value
     * into callers. Reading it forces class initialization, and it cannot be used as a switch case
     * label, unlike every other field here. Its value 0x7f060275 still fits the rising order
     * between 0x7f06025f above and 0x7f060279 below.
     */
    public static final int hwviewpager_shadow_color;

    /**
     * Every id_fa_color_* name comes as a bare name plus a _dark partner, with no _translucent
     * form. That gives 40 pairs, 80 fields in one consecutive run from 0x7f060279 to 0x7f0602c8.
     */
    public static final int id_fa_color_activated = 0x7f060279;

    public static final int id_fa_color_activated_dark = 0x7f06027a;

    /**
     * 警告色
     */
    public static final int id_fa_color_alert = 0x7f06027b;

    public static final int id_fa_color_alert_dark = 0x7f06027c;

    /**
     * 页面背景色
     */
    public static final int id_fa_color_background = 0x7f06027d;

    /**
     * 弹层背景色
     */
    public static final int id_fa_color_background_blur = 0x7f06027e;

    /**
     * background_blur sorts before background_dark ('b' before 'd'). The result is background
     * 0x7f06027d, blur 0x7f06027e, blur_dark 0x7f06027f, then background_dark 0x7f060280.
     */
    public static final int id_fa_color_background_blur_dark = 0x7f06027f;

    public static final int id_fa_color_background_dark = 0x7f060280;

    /**
     * 点击效果底色
     */
    public static final int id_fa_color_click_effect = 0x7f060281;

    public static final int id_fa_color_click_effect_dark = 0x7f060282;

    /**
     * 搜索框，开关的颜色，滑块的背景色，选择框边框色，CheckBox,EditText底线等
     */
    public static final int id_fa_color_component_normal = 0x7f060283;

    public static final int id_fa_color_component_normal_dark = 0x7f060284;

    public static final int id_fa_color_connected = 0x7f060285;

    public static final int id_fa_color_connected_dark = 0x7f060286;

    /**
     * 强色
     */
    public static final int id_fa_color_emphasize = 0x7f060287;

    public static final int id_fa_color_emphasize_dark = 0x7f060288;

    /**
     * 高亮的外描边颜色
     */
    public static final int id_fa_color_emphasize_outline = 0x7f060289;

    public static final int id_fa_color_emphasize_outline_dark = 0x7f06028a;

    public static final int id_fa_color_foreground = 0x7f06028b;

    /**
     * Toolbar部分的前景色反色
     */
    public static final int id_fa_color_foreground_contrary = 0x7f06028c;

    /**
     * The contrary pair (0x7f06028c, 0x7f06028d) sits between id_fa_color_foreground (0x7f06028b)
     * and foreground_dark (0x7f06028e), because 'c' precedes 'd'.
     */
    public static final int id_fa_color_foreground_contrary_dark = 0x7f06028d;

    public static final int id_fa_color_foreground_dark = 0x7f06028e;

    /**
     * 可点击区域/当前点击按钮
     */
    public static final int id_fa_color_handup = 0x7f06028f;

    public static final int id_fa_color_handup_dark = 0x7f060290;

    /**
     * 非主要图标色，用于tabbar的图标的选中态等
     */
    public static final int id_fa_color_icon_fourth = 0x7f060291;

    public static final int id_fa_color_icon_fourth_dark = 0x7f060292;

    /**
     * 基础图标的颜色
     */
    public static final int id_fa_color_icon_primary = 0x7f060293;

    public static final int id_fa_color_icon_primary_dark = 0x7f060294;

    public static final int id_fa_color_icon_secondary = 0x7f060295;

    public static final int id_fa_color_icon_secondary_dark = 0x7f060296;

    public static final int id_fa_color_icon_tertiary = 0x7f060297;

    public static final int id_fa_color_icon_tertiary_dark = 0x7f060298;

    /**
     * 列表卡片的底色
     */
    public static final int id_fa_color_list_card_bg = 0x7f060299;

    /**
     * The list card background follows the same pattern as the page background: bare 0x7f060299,
     * the blur pair 0x7f06029a and 0x7f06029b, then bg_dark 0x7f06029c.
     */
    public static final int id_fa_color_list_card_bg_blur = 0x7f06029a;

    public static final int id_fa_color_list_card_bg_blur_dark = 0x7f06029b;

    public static final int id_fa_color_list_card_bg_dark = 0x7f06029c;

    /**
     * 分割线颜色
     */
    public static final int id_fa_color_list_separator = 0x7f06029d;

    public static final int id_fa_color_list_separator_dark = 0x7f06029e;

    /**
     * 纯色色块1
     */
    public static final int id_fa_color_palette1 = 0x7f06029f;

    /**
     * 纯色色块10
     */
    public static final int id_fa_color_palette10 = 0x7f0602a0;

    /**
     * Like the numbered emui_color entries, palette names follow string order. palette1 is
     * 0x7f06029f, palette10 to palette12 and their _dark entries take 0x7f0602a0 to 0x7f0602a5,
     * and only then does palette1_dark appear at 0x7f0602a6.
     */
    public static final int id_fa_color_palette10_dark = 0x7f0602a1;

    /**
     * 纯色色块11
     */
    public static final int id_fa_color_palette11 = 0x7f0602a2;

    public static final int id_fa_color_palette11_dark = 0x7f0602a3;

    /**
     * 纯色色块12
     */
    public static final int id_fa_color_palette12 = 0x7f0602a4;

    public static final int id_fa_color_palette12_dark = 0x7f0602a5;

    public static final int id_fa_color_palette1_dark = 0x7f0602a6;

    /**
     * 纯色色块2
     */
    public static final int id_fa_color_palette2 = 0x7f0602a7;

    /**
     * From palette2 to palette9 each number takes a base and _dark pair two values apart. For
     * example, palette2 is 0x7f0602a7 and palette9_dark ends the run at 0x7f0602b6.
     */
    public static final int id_fa_color_palette2_dark = 0x7f0602a8;

    /**
     * 纯色色块3
     */
    public static final int id_fa_color_palette3 = 0x7f0602a9;

    public static final int id_fa_color_palette3_dark = 0x7f0602aa;

    /**
     * 纯色色块4
     */
    public static final int id_fa_color_palette4 = 0x7f0602ab;

    public static final int id_fa_color_palette4_dark = 0x7f0602ac;

    /**
     * 纯色色块5
     */
    public static final int id_fa_color_palette5 = 0x7f0602ad;

    public static final int id_fa_color_palette5_dark = 0x7f0602ae;

    /**
     * 纯色色块6
     */
    public static final int id_fa_color_palette6 = 0x7f0602af;

    public static final int id_fa_color_palette6_dark = 0x7f0602b0;

    /**
     * 纯色色块7
     */
    public static final int id_fa_color_palette7 = 0x7f0602b1;

    public static final int id_fa_color_palette7_dark = 0x7f0602b2;

    /**
     * 纯色色块8
     */
    public static final int id_fa_color_palette8 = 0x7f0602b3;

    public static final int id_fa_color_palette8_dark = 0x7f0602b4;

    /**
     * 纯色色块9
     */
    public static final int id_fa_color_palette9 = 0x7f0602b5;

    public static final int id_fa_color_palette9_dark = 0x7f0602b6;

    /**
     * 主色反色
     */
    public static final int id_fa_color_primary_contrary = 0x7f0602b7;

    public static final int id_fa_color_primary_contrary_dark = 0x7f0602b8;

    public static final int id_fa_color_sub_background = 0x7f0602b9;

    public static final int id_fa_color_sub_background_dark = 0x7f0602ba;

    public static final int id_fa_color_text_activated = 0x7f0602bb;

    public static final int id_fa_color_text_activated_dark = 0x7f0602bc;

    public static final int id_fa_color_text_fourth = 0x7f0602bd;

    public static final int id_fa_color_text_fourth_dark = 0x7f0602be;

    public static final int id_fa_color_text_primary = 0x7f0602bf;

    /**
     * Toolbar部分的基础字体反色
     */
    public static final int id_fa_color_text_primary_contrary = 0x7f0602c0;

    /**
     * The text_primary_contrary pair (0x7f0602c0, 0x7f0602c1) lies between text_primary
     * (0x7f0602bf) and text_primary_dark (0x7f0602c2), because 'c' precedes 'd'.
     */
    public static final int id_fa_color_text_primary_contrary_dark = 0x7f0602c1;

    public static final int id_fa_color_text_primary_dark = 0x7f0602c2;

    /**
     * 非主要及副标题等的字体
     */
    public static final int id_fa_color_text_secondary = 0x7f0602c3;

    public static final int id_fa_color_text_secondary_dark = 0x7f0602c4;

    /**
     * 辅助文本
     */
    public static final int id_fa_color_text_tertiary = 0x7f0602c5;

    public static final int id_fa_color_text_tertiary_dark = 0x7f0602c6;

    /**
     * 警告色
     */
    public static final int id_fa_color_warning = 0x7f0602c7;

    public static final int id_fa_color_warning_dark = 0x7f0602c8;

    /**
     * The last four fields do not start with emui_, hw or id_fa. They continue the rising order,
     * with notification names at 0x7f0602dd and 0x7f0602de sorting after id_fa because 'n' follows
     * 'i'.
     */
    public static final int notification_action_color_filter = 0x7f0602dd;

    public static final int notification_icon_bg_color = 0x7f0602de;

    /**
     * These two values (0x7f0602ec, 0x7f0602f1) are not consecutive with the ones above. They only
     * keep the rule that a later name gets a larger value ('r' before 's').
     */
    public static final int ripple_material_light = 0x7f0602ec;

    public static final int secondary_text_default_material_light = 0x7f0602f1;

    /**
     * The constructor is private and empty, so no instance can be made outside this class, and the
     * class's final modifier prevents subclassing. All access therefore goes through the static
     * fields.
     */
    private R$color() {
    }

    static {
        // This runs once, during class initialization, which the first read of
        // hwviewpager_shadow_color triggers. Reads of the other fields do not trigger it, because
        // their constant values are already copied into the calling code.
        hwviewpager_shadow_color = 0x7f060275;
    }
}
