/*
 * Holds integer resource identifiers as compile-time constants, grouped into nested classes by
 * resource kind, plus Styleable arrays of attribute values with index constants that name
 * positions in those arrays. There are no methods: callers read a field and use its int. The
 * Styleable indexes and arrays depend on each other, so FontFamilyFont_font = 5 picks
 * FontFamilyFont[5], which is 2130969189, the same value as Attr.font. Each int field is
 * initialised from a literal, so Java inlines it into any class that reads it, and a changed value
 * reaches that class only when it is recompiled.
 */
package unnamed;

/**
 * Package-private, so only classes in the unnamed package can reach these constants, even though
 * the nested classes are public.
 */
final class MusicPlayerResources {

    /**
     * Several attribute values here reappear as entries of the Styleable arrays: for example,
     * fontProviderAuthority 2130969191 is FontFamily[0] and ttcIndex 2130970037 is
     * FontFamilyFont[9]. Changing one here without the matching array entry puts the two out of
     * step.
     */
    public static final class Attr {
        /**
         * Same value as ActivityNavigator[3], the slot whose index constant is
         * ActivityNavigator_dataPattern.
         */
        public static final int AnchorPositioned_contentNoAnimDir = 2130968627;
        public static final int font = 2130969189;
        public static final int fontProviderAuthority = 2130969191;
        public static final int fontProviderCerts = 2130969192;
        public static final int fontProviderFetchStrategy = 2130969194;
        public static final int fontProviderFetchTimeout = 2130969195;
        public static final int fontProviderPackage = 2130969196;
        public static final int fontProviderQuery = 2130969197;
        public static final int fontStyle = 2130969199;
        public static final int fontVariationSettings = 2130969200;
        public static final int fontWeight = 2130969201;
        public static final int ttcIndex = 2130970037;
    }

    /**
     * Boolean resource identifiers: each field holds only an id, and the true or false value comes
     * from looking that id up through Android Resources at run time.
     */
    public static final class Bool {
        public static final int atvLeftMusicBarEnabled = 2131101061;
        public static final int atvLeftMusicBarGoSearch = 2131101062;
        public static final int notificationListenerChecked = 2131101113;
        public static final int renQiNewVersion = 2131101123;
    }

    /**
     * Every group here is a plain int, so passing a Dimen value where an Id or Drawable2 value is
     * expected still compiles; the compiler does not check the kind. The int is an id, not a size.
     */
    public static final class Dimen {
        public static final int comm_dp_1 = 2131165381;
        public static final int comm_dp_1_0f = 2131165382;
        public static final int comm_dp_2 = 2131165383;
        public static final int comm_dp_2_5f = 2131165384;
        public static final int comm_dp_3 = 2131165385;
        public static final int comm_dp_4 = 2131165386;
        public static final int comm_dp_7_5f = 2131165387;
        /**
         * From here the values rise by one per line while the names do not stay alphabetical:
         * slider_common_max_height 2131166303 comes before
         * slider_command_square_circle_spread_height 2131166304. Find entries by name, not by
         * position.
         */
        public static final int slider_buffered_circle_radius = 2131166297;
        public static final int slider_buffered_half_height = 2131166298;
        public static final int slider_command_height = 2131166299;
        public static final int slider_common_circle_height = 2131166300;
        public static final int slider_common_circle_width = 2131166301;
        public static final int slider_common_height = 2131166302;
        public static final int slider_common_max_height = 2131166303;
        public static final int slider_command_square_circle_spread_height = 2131166304;
        public static final int slider_command_square_circle_spread_width = 2131166305;
        public static final int slider_command_square_circle_width = 2131166306;
        public static final int slider_command_square_min_circle_spread_height = 2131166307;
        public static final int slider_command_square_min_circle_spread_width = 2131166308;
        public static final int slider_command_square_time_height = 2131166309;
        public static final int slider_command_square_time_width = 2131166310;
        public static final int slider_command_square_width = 2131166311;
    }

    /**
     * Drawable identifiers, read as ints and resolved through Resources like the other groups; the
     * values rise down the list.
     */
    public static final class Drawable2 {
        public static final int atv_music_slider_background = 2131231977;
        public static final int atv_music_slider_circle = 2131231978;
        public static final int music_slider_background = 2131231979;
        public static final int music_slider_circle = 2131231980;
        public static final int music_slider_error = 2131231981;
        public static final int music_slider_square_background = 2131231982;
        public static final int music_slider_square_circle = 2131231983;
        public static final int music_slider_square_error = 2131231984;
        public static final int react_teaching = 2131231986;
        public static final int rectangle = 2131231987;
        public static final int rocket_sound_guide = 2131231988;
        public static final int rounded_rectangle_2e94ff_8 = 2131231989;
    }

    /**
     * Names appear in text order of their suffixes (0, 1, 10, 11 … 19, 2, 20 …) while the values
     * rise down that order, so a suffix says nothing about size: accessibility_custom_action_2 is
     * 2131362597, above _19 at 2131362573.
     */
    public static final class Id {
        public static final int accessibility_custom_action_0 = 2131361874;
        public static final int accessibility_custom_action_1 = 2131361878;
        public static final int accessibility_custom_action_10 = 2131361879;
        public static final int accessibility_custom_action_11 = 2131361897;
        public static final int accessibility_custom_action_12 = 2131361898;
        public static final int accessibility_custom_action_13 = 2131361951;
        public static final int accessibility_custom_action_14 = 2131361992;
        public static final int accessibility_custom_action_15 = 2131362093;
        public static final int accessibility_custom_action_16 = 2131362493;
        public static final int accessibility_custom_action_17 = 2131362531;
        public static final int accessibility_custom_action_18 = 2131362534;
        public static final int accessibility_custom_action_19 = 2131362573;
        public static final int accessibility_custom_action_2 = 2131362597;
        public static final int accessibility_custom_action_20 = 2131362895;
        public static final int accessibility_custom_action_21 = 2131362896;
        public static final int accessibility_custom_action_22 = 2131363168;
        public static final int accessibility_custom_action_23 = 2131363187;
        public static final int accessibility_custom_action_24 = 2131363263;
        public static final int accessibility_custom_action_25 = 2131363264;
        public static final int accessibility_custom_action_26 = 2131363561;
        public static final int accessibility_custom_action_27 = 2131363563;
        public static final int accessibility_custom_action_28 = 2131363888;
        public static final int accessibility_custom_action_29 = 2131363889;
        public static final int accessibility_custom_action_3 = 2131363890;
        public static final int accessibility_custom_action_30 = 2131363892;
        public static final int accessibility_custom_action_31 = 2131363893;
        public static final int accessibility_custom_action_4 = 2131363914;
        public static final int accessibility_custom_action_5 = 2131363915;
    }

    /**
     * A single layout identifier, the only member of this group.
     */
    public static final class Layout2 {
        public static final int atv_music_play_observer = 2131427421;
    }

    /**
     * Mipmap identifiers kept apart from Drawable2; their values fall in a separate range, so a
     * mipmap is referenced only through this group.
     */
    public static final class Mipmap {
        public static final int bottom_fixed_icon_drawable_cover_mask = 2131558743;
        public static final int bottom_fixed_icon_drawble_dialog_bg = 2131558744;
        public static final int ic_launcher_background = 2131558751;
        public static final int ic_launcher_foreground = 2131558752;
        public static final int item_rect = 2131558756;
        public static final int item_square = 2131558757;
    }

    /**
     * One string resource id; the text itself lives in resources and is not stored in this class.
     */
    public static final class StringRes {
        public static final int notification_player = 2132018223;
    }

    /**
     * Style identifiers, several of them named Theme_; each field is an id to pass where a style
     * resource is expected, not a style object.
     */
    public static final class Style {
        public static final int RightMusicPlay = 2132083256;
        public static final int Theme_MyExoFullScreen = 2132083257;
        public static final int Theme_MyExoPlayback = 2132083259;
        public static final int Theme_MyPlayerFullScreen = 2132083262;
        public static final int Theme_MyPlayerPlaybackExtend = 2132083264;
        public static final int TransparentComFullScreen = 2132083654;
        public static final int TransparentTheme = 2132083655;
    }

    /**
     * Index constants are positions in the array named by their prefix:
     * TextAppearance_android_textColor = 3 selects TextAppearance[3], which is 16843170. Each
     * array's indexes cover 0 to length minus one with no gaps: TextAppearance 0–11 for 12
     * entries, Transform 0–1 for 2, ActivityNavigator 0–4 for 5, FontFamily 0–7 for 8 and
     * FontFamilyFont 0–9 for 10.
     */
    public static final class Styleable {
        public static final int TextAppearance_android_textSize = 0;
        public static final int TextAppearance_android_typeface = 1;
        public static final int TextAppearance_android_textStyle = 2;
        public static final int TextAppearance_android_textColor = 3;
        public static final int TextAppearance_android_textColorHint = 4;
        public static final int TextAppearance_android_textColorLink = 5;
        public static final int TextAppearance_android_shadowColor = 6;
        public static final int TextAppearance_android_shadowDx = 7;
        public static final int TextAppearance_android_shadowDy = 8;
        public static final int TextAppearance_android_shadowRadius = 9;
        public static final int TextAppearance_android_fontFamily = 10;
        public static final int TextAppearance_android_textFontWeight = 11;
        /**
         * Transform indexes start again at 0. Transform[0] and ActivityNavigator[0] both hold
         * 16843173, so one value can sit in several arrays, and each index is valid only against
         * its own array.
         */
        public static final int Transform_android_translation = 0;
        public static final int Transform_android_rotation = 1;
        /**
         * Index 4 selects 2130969317, a value with no Attr field in this class.
         */
        public static final int ActivityNavigator_name = 0;
        public static final int ActivityNavigator_action = 1;
        public static final int ActivityNavigator_data = 2;
        public static final int ActivityNavigator_dataPattern = 3;
        public static final int ActivityNavigator_targetPackage = 4;
        /**
         * Where an Attr field exists, the entry matches it: index 0 is fontProviderAuthority
         * 2130969191 and index 6 is fontProviderQuery 2130969197. Indexes 2 and 7 hold 2130969193
         * and 2130969198, which have no Attr field here.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        /**
         * These indexes are declared out of numeric order, 0, 2, 4, 1, 3 for the five android_
         * names, so match an index to the array by its value, not by its line.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * Indexes 5 to 9 select, in order, the values of Attr.font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex.
         */
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * Unlike the int fields, these arrays are not compile-time constants: they are created
         * when the class is initialised and read from here at run time. Every array lists its
         * values in ascending order, so inserting an entry shifts the later positions, and each
         * index constant after it must be renumbered.
         */
        public static final int[] ActivityNavigator = {16843173, 16843551, 16844359, 2130968627, 2130969317};
        public static final int[] FontFamily = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
        /**
         * Twelve entries, one for each TextAppearance index from 0 to 11.
         */
        public static final int[] TextAppearance = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries, matching Transform_android_translation at 0 and Transform_android_rotation
         * at 1.
         */
        public static final int[] Transform = {16843173, 16844052};
    }
}
