/*
 * Maps names to fixed int resource identifiers, with one nested holder class per resource type and
 * a Styleable holder that groups attribute identifiers into arrays and gives each member's
 * position. There are no methods; every value is a static final that other code reads. Some fields
 * get a literal at their declaration and are compile-time constants. Others are blank finals
 * filled in a static initializer, so they are set only when their holder class is first
 * initialized. The Styleable arrays repeat the Attr values as literals instead of referring to the
 * Attr fields, so the two must be kept equal by hand.
 */
package unnamed;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class AppResources {

    /**
     * Both values here are constant variables, so javac copies them into every class that reads
     * them. After changing one, the readers must be recompiled or they keep the old number.
     */
    public static final class Array {
        public static final int array_0003 = 2130903043;
        public static final int array_0004 = 2130903044;
    }

    /**
     * Values rise by exactly one per field, from 2130968768 for attr_00c0 to 2130968812 for
     * attr_00ec. Every value except attr_00d2's also appears as a literal inside one or more
     * Styleable arrays, so renumbering a field here without editing those arrays leaves the index
     * constants pointing at a different value.
     */
    public static final class Attr {
        public static final int attr_00c0 = 2130968768;
        public static final int attr_00c1 = 2130968769;
        public static final int attr_00c2 = 2130968770;
        public static final int attr_00c3 = 2130968771;
        public static final int attr_00c4 = 2130968772;
        public static final int attr_00c5 = 2130968773;
        public static final int attr_00c6 = 2130968774;
        public static final int attr_00c7 = 2130968775;
        public static final int attr_00c8 = 2130968776;
        public static final int attr_00c9 = 2130968777;
        public static final int attr_00ca = 2130968778;
        public static final int attr_00cb = 2130968779;
        public static final int attr_00cc = 2130968780;
        public static final int attr_00cd = 2130968781;
        public static final int attr_00ce = 2130968782;
        public static final int attr_00cf = 2130968783;
        public static final int attr_00d0 = 2130968784;
        /**
         * Blank final, so Java requires exactly one assignment, which the static block below
         * supplies. It is not a constant variable, so it cannot serve as a switch case label or an
         * annotation value, and reading it triggers initialization of Attr.
         */
        public static final int attr_00d1;
        public static final int attr_00d2 = 2130968786;
        public static final int attr_00d3 = 2130968787;
        public static final int attr_00d4 = 2130968788;
        public static final int attr_00d5;
        public static final int attr_00d6 = 2130968790;
        public static final int attr_00d7 = 2130968791;
        public static final int attr_00d8 = 2130968792;
        public static final int attr_00d9 = 2130968793;
        public static final int attr_00da = 2130968794;
        public static final int attr_00db;
        public static final int attr_00dc = 2130968796;
        public static final int attr_00dd = 2130968797;
        public static final int attr_00de = 2130968798;
        public static final int attr_00df = 2130968799;
        public static final int attr_00e0 = 2130968800;
        public static final int attr_00e1 = 2130968801;
        public static final int attr_00e2 = 2130968802;
        public static final int attr_00e3 = 2130968803;
        public static final int attr_00e4 = 2130968804;
        public static final int attr_00e5 = 2130968805;
        public static final int attr_00e6 = 2130968806;
        public static final int attr_00e7 = 2130968807;
        public static final int attr_00e8 = 2130968808;
        public static final int attr_00e9 = 2130968809;
        public static final int attr_00ea = 2130968810;
        public static final int attr_00eb = 2130968811;
        public static final int attr_00ec = 2130968812;

        static {
            // Runs once, when Attr is first initialized. These three fields then hold 2130968785,
            // 2130968789 and 2130968795, the same numbers that make up the
            // Styleable.styleable_00d1 array.
            attr_00d1 = 2130968785;
            attr_00d5 = 2130968789;
            attr_00db = 2130968795;
        }
    }

    /**
     * Twenty-one fields with consecutive values from 2131099775 to 2131099795. Only color_008c is
     * deferred to the static block; the rest are inlined into readers at compile time.
     */
    public static final class Color {
        public static final int color_007f = 2131099775;
        public static final int color_0080 = 2131099776;
        public static final int color_0081 = 2131099777;
        public static final int color_0082 = 2131099778;
        public static final int color_0083 = 2131099779;
        public static final int color_0084 = 2131099780;
        public static final int color_0085 = 2131099781;
        public static final int color_0086 = 2131099782;
        public static final int color_0087 = 2131099783;
        public static final int color_0088 = 2131099784;
        public static final int color_0089 = 2131099785;
        public static final int color_008a = 2131099786;
        public static final int color_008b = 2131099787;
        public static final int color_008c;
        public static final int color_008d = 2131099789;
        public static final int color_008e = 2131099790;
        public static final int color_008f = 2131099791;
        public static final int color_0090 = 2131099792;
        public static final int color_0091 = 2131099793;
        public static final int color_0092 = 2131099794;
        public static final int color_0093 = 2131099795;

        static {
            // Gives color_008c the value 2131099788, which sits between its neighbours 2131099787
            // and 2131099789 declared above.
            color_008c = 2131099788;
        }
    }

    /**
     * Thirty-six fields with consecutive values 2131165330 through 2131165365. Fifteen of them are
     * blank finals set in the static block, so code that needs a constant expression must use a
     * field initialized at its declaration.
     */
    public static final class Dimen {
        public static final int dimen_0092 = 2131165330;
        public static final int dimen_0093 = 2131165331;
        public static final int dimen_0094 = 2131165332;
        public static final int dimen_0095 = 2131165333;
        public static final int dimen_0096 = 2131165334;
        public static final int dimen_0097 = 2131165335;
        public static final int dimen_0098 = 2131165336;
        public static final int dimen_0099 = 2131165337;
        public static final int dimen_009a = 2131165338;
        public static final int dimen_009b = 2131165339;
        public static final int dimen_009c = 2131165340;
        public static final int dimen_009d = 2131165341;
        public static final int dimen_009e = 2131165342;
        public static final int dimen_009f = 2131165343;
        /**
         * dimen_00a0 through dimen_00a4 are blank finals. Their values, 2131165344 to 2131165348,
         * come from the static block and continue the run that ends with dimen_009f at 2131165343.
         */
        public static final int dimen_00a0;
        public static final int dimen_00a1;
        public static final int dimen_00a2;
        public static final int dimen_00a3;
        public static final int dimen_00a4;
        public static final int dimen_00a5 = 2131165349;
        public static final int dimen_00a6 = 2131165350;
        public static final int dimen_00a7 = 2131165351;
        public static final int dimen_00a8;
        public static final int dimen_00a9;
        public static final int dimen_00aa = 2131165354;
        public static final int dimen_00ab = 2131165355;
        public static final int dimen_00ac;
        public static final int dimen_00ad;
        public static final int dimen_00ae;
        public static final int dimen_00af;
        public static final int dimen_00b0;
        public static final int dimen_00b1;
        public static final int dimen_00b2;
        public static final int dimen_00b3;
        public static final int dimen_00b4 = 2131165364;
        public static final int dimen_00b5 = 2131165365;

        static {
            // Assignment order inside this block has no effect on the result, because every
            // right-hand side is a literal that depends on no other field. dimen_00ac to
            // dimen_00b3 are listed before dimen_00a0 without changing any value.
            dimen_00ac = 2131165356;
            dimen_00ad = 2131165357;
            dimen_00ae = 2131165358;
            dimen_00af = 2131165359;
            dimen_00b0 = 2131165360;
            dimen_00b1 = 2131165361;
            dimen_00b2 = 2131165362;
            dimen_00b3 = 2131165363;
            // dimen_00a0 to dimen_00a4, then dimen_00a8 and dimen_00a9, fill the remaining blank
            // finals. After this block every Dimen field holds a distinct value.
            dimen_00a0 = 2131165344;
            dimen_00a1 = 2131165345;
            dimen_00a2 = 2131165346;
            dimen_00a3 = 2131165347;
            dimen_00a4 = 2131165348;
            dimen_00a8 = 2131165352;
            dimen_00a9 = 2131165353;
        }
    }

    /**
     * Values rise with the fields but are not one contiguous run. They jump from 2131231138 for
     * drawable_01a2 to 2131231991 for drawable_04f7, so a value cannot be worked out from a
     * neighbour's value by counting fields.
     */
    public static final class Drawable2 {
        public static final int drawable_016b = 2131231083;
        public static final int drawable_016c = 2131231084;
        public static final int drawable_016d = 2131231085;
        public static final int drawable_016e = 2131231086;
        public static final int drawable_016f;
        public static final int drawable_0170 = 2131231088;
        public static final int drawable_0171 = 2131231089;
        public static final int drawable_0172 = 2131231090;
        public static final int drawable_0173 = 2131231091;
        public static final int drawable_0174 = 2131231092;
        public static final int drawable_0175 = 2131231093;
        public static final int drawable_0176 = 2131231094;
        public static final int drawable_0177 = 2131231095;
        public static final int drawable_0178 = 2131231096;
        public static final int drawable_0179 = 2131231097;
        public static final int drawable_017a = 2131231098;
        public static final int drawable_017b = 2131231099;
        public static final int drawable_017c = 2131231100;
        public static final int drawable_017d = 2131231101;
        public static final int drawable_017e = 2131231102;
        public static final int drawable_017f = 2131231103;
        public static final int drawable_0180 = 2131231104;
        public static final int drawable_0181 = 2131231105;
        public static final int drawable_0182 = 2131231106;
        public static final int drawable_0183 = 2131231107;
        public static final int drawable_0184 = 2131231108;
        public static final int drawable_0185 = 2131231109;
        public static final int drawable_0186 = 2131231110;
        public static final int drawable_0187 = 2131231111;
        public static final int drawable_0188 = 2131231112;
        public static final int drawable_0189 = 2131231113;
        public static final int drawable_018a = 2131231114;
        /**
         * From here to drawable_019c every field is a blank final that gets its value in the
         * static block; for example, drawable_0194 becomes 2131231124.
         */
        public static final int drawable_018f;
        public static final int drawable_0190;
        public static final int drawable_0191;
        public static final int drawable_0192;
        public static final int drawable_0194;
        public static final int drawable_0195;
        public static final int drawable_0196;
        public static final int drawable_0197;
        public static final int drawable_0198;
        public static final int drawable_0199;
        public static final int drawable_019a;
        public static final int drawable_019b;
        public static final int drawable_019c;
        public static final int drawable_019d = 2131231133;
        public static final int drawable_019e = 2131231134;
        public static final int drawable_019f = 2131231135;
        public static final int drawable_01a0 = 2131231136;
        public static final int drawable_01a1 = 2131231137;
        public static final int drawable_01a2 = 2131231138;
        public static final int drawable_04f7 = 2131231991;
        public static final int drawable_04f8 = 2131231992;
        public static final int drawable_04f9 = 2131231993;
        public static final int drawable_04fa = 2131231994;
        public static final int drawable_04fb = 2131231995;
        public static final int drawable_04fc = 2131231996;
        public static final int drawable_04fd = 2131231997;
        public static final int drawable_04fe = 2131231998;
        public static final int drawable_04ff = 2131231999;
        public static final int drawable_0500 = 2131232000;
        public static final int drawable_0501 = 2131232001;
        public static final int drawable_0502;
        public static final int drawable_0503 = 2131232003;
        public static final int drawable_0504 = 2131232004;
        public static final int drawable_0505 = 2131232005;
        public static final int drawable_0506 = 2131232006;
        public static final int drawable_0507 = 2131232007;
        public static final int drawable_0508 = 2131232008;
        public static final int drawable_0509 = 2131232009;
        public static final int drawable_050a = 2131232010;
        public static final int drawable_050b = 2131232011;
        public static final int drawable_050c = 2131232012;
        public static final int drawable_050d = 2131232013;
        public static final int drawable_050e = 2131232014;
        public static final int drawable_050f = 2131232015;
        public static final int drawable_0510 = 2131232016;
        public static final int drawable_0511 = 2131232017;
        public static final int drawable_0512 = 2131232018;
        public static final int drawable_0513 = 2131232019;
        public static final int drawable_0514 = 2131232020;
        public static final int drawable_0515 = 2131232021;
        public static final int drawable_0516 = 2131232022;
        public static final int drawable_0517 = 2131232023;
        public static final int drawable_0518 = 2131232024;
        public static final int drawable_0519 = 2131232025;
        public static final int drawable_051a = 2131232026;
        public static final int drawable_051b = 2131232027;
        public static final int drawable_051c = 2131232028;
        public static final int drawable_051d = 2131232029;
        public static final int drawable_051e = 2131232030;
        public static final int drawable_051f = 2131232031;

        static {
            // Runs once, when Drawable2 is first initialized. The thirteen assignments from here
            // to drawable_019c produce 2131231119 to 2131231122 and 2131231124 to 2131231132.
            drawable_018f = 2131231119;
            drawable_0190 = 2131231120;
            drawable_0191 = 2131231121;
            drawable_0192 = 2131231122;
            drawable_0194 = 2131231124;
            drawable_0195 = 2131231125;
            drawable_0196 = 2131231126;
            drawable_0197 = 2131231127;
            drawable_0198 = 2131231128;
            drawable_0199 = 2131231129;
            drawable_019a = 2131231130;
            drawable_019b = 2131231131;
            drawable_019c = 2131231132;
            // These two are set last but independently of the rest. drawable_016f becomes
            // 2131231087 and drawable_0502 becomes 2131232002, each filling a one-number gap
            // between the literal values declared around it.
            drawable_016f = 2131231087;
            drawable_0502 = 2131232002;
        }
    }

    /**
     * Six of these fields carry literal values and the rest are blank finals set in the static
     * block. Names and values need not follow the same order: FragmentFavoriteTab_vdsv_tabs is
     * 2131363618, while the earlier-declared FragmentFavoriteTab_vtb_toolbar is 2131363617 and the
     * later FragmentFavoriteTab_vg_tool_bar is 2131363804.
     */
    public static final class Id {
        /**
         * First of the ActiveMessageBox blank finals. Like most Id fields it is read at run time
         * from this holder instead of being inlined, so its value comes from the assignment in the
         * static block.
         */
        public static final int ActiveMessageBox_mtv_cancel;
        public static final int ActiveMessageBox_mtv_message;
        public static final int ActiveMessageBox_mtv_ok;
        public static final int ActiveMessageBox_mtv_title;
        public static final int ActiveMessageBox_vdsp_buttons;
        public static final int ActiveMessageBox_vg_content_container;
        public static final int ActiveMessageBox_vg_root;
        public static final int ActiveMessageBox_vg_title_container;
        public static final int Active_FreeListening_TopTabFragment;
        public static final int Active_FreeListening_TopTabFragment_vp_home;
        public static final int Active_ToolbarBaseFragment_mtv_divider;
        public static final int ActivitySplash_tv_attr;
        public static final int ActivitySplash_vdo_splash;
        public static final int ActivitySplash_vg_root;
        public static final int ActivitySplash_vmsg_first_time_open_app;
        public static final int ActivitySplash_vmsg_splash_failed;
        public static final int AddSongToPlaylistSelectedAdapter_vg_title_container;
        public static final int AlbumDetailAdapter_viv_album;
        public static final int AlbumDetailAdapter_viv_menu;
        public static final int AlbumDetailAdapter_mtv_album_name;
        public static final int AlbumDetailAdapter_mtv_artist;
        public static final int AlbumDetailAdapter_mtv_song_title;
        public static final int AlbumDetailAdapter_mtv_duration_and_size;
        public static final int AlbumDetailAdapter_mtv_release_date;
        public static final int AlbumDetailAdapter_mtv_num_of_song;
        public static final int AlbumDetailAdapter_mtv_title_artist;
        public static final int AlbumDetailAdapter_mtv_release;
        public static final int AlbumDetailAdapter_mtv_action_delete;
        public static final int AlbumDetailAdapter_vili_header_song;
        public static final int AlbumDetailAdapter_vg_header_album;
        /**
         * One of the six Id fields given a literal here. As constant variables, their values are
         * compiled into readers and can be used as switch case labels, unlike the blank finals
         * around them.
         */
        public static final int AllOrderedSongsAdapter_vili_header_my_favorite = 2131362067;
        /**
         * CenterViewFragment_vg_expand is 2131362111; the next field is a blank final and gets
         * 2131362112 in the static block.
         */
        public static final int CenterViewFragment_vg_expand = 2131362111;
        public static final int CenterViewFragment_vg_intro_slide_notice;
        public static final int ContentProfileFragment_vili_recently_played = 2131362129;
        public static final int EditArtistAdapter_vili_title;
        public static final int EditArtistAdapter_mbtn_action_select = 2131362390;
        public static final int EpisodeAdapter_vodc_episode;
        public static final int FavoriteTabFragment_vdsv_tabs;
        public static final int FragmentAddSongToPlaylistSelected_vg_edit_container;
        public static final int FragmentAddSongToPlaylistSelected_vs_text;
        public static final int FragmentAddSongToPlaylistSelected_vdsb_playlist_cloud_download_progress;
        public static final int FragmentAddSongToPlaylistSelected_vgp_buttons;
        public static final int FragmentDownloadList_vdsp_fragment_container;
        public static final int FragmentEditPlaylist_sc_list;
        public static final int FragmentFavoriteTab_vtb_toolbar;
        public static final int FragmentFavoriteTab_vdsv_tabs = 2131363618;
        public static final int FragmentFavoriteTab_vg_tool_bar;
        public static final int FragmentFavoriteTab_vdsp_favorite_tab = 2131363805;
        public static final int FragmentLogoutDialog_vs_title;
        public static final int FragmentPlaybackControlMiniBase_vgp_control;
        public static final int FragmentSingleChoiceOptions_rv_option_list;
        public static final int FragmentSingleChoiceOptions_vdsb_single_choice_options_progress;
        public static final int FragmentVideoPlayer_vodc_video_player;
        public static final int FragmentVideoPlayer_vs_text;
        public static final int FragmentVideoPlayer_vdsb_video_player_progress;
        public static final int FragmentVideoPlayer_vodc_video_player_service_element;
        public static final int FragmentVideoPlayer_pb_video_progress;
        public static final int FragmentWaveFormUploading_vdsb_fragment_wave_form_uploading_progress;

        static {
            // Each blank final Id field above is assigned exactly once in this block. The lines
            // interleave unrelated name groups, which changes nothing because no assignment reads
            // another field. A newly added blank final must get its line here or the class no
            // longer compiles.
            AlbumDetailAdapter_mtv_release = 2131362056;
            AlbumDetailAdapter_mtv_action_delete = 2131362057;
            AlbumDetailAdapter_vili_header_song = 2131362058;
            AlbumDetailAdapter_vg_header_album = 2131362060;
            CenterViewFragment_vg_intro_slide_notice = 2131362112;
            EditArtistAdapter_vili_title = 2131362389;
            EpisodeAdapter_vodc_episode = 2131362448;
            FavoriteTabFragment_vdsv_tabs = 2131362537;
            FragmentAddSongToPlaylistSelected_vg_edit_container = 2131362906;
            FragmentAddSongToPlaylistSelected_vs_text = 2131362907;
            FragmentAddSongToPlaylistSelected_vdsb_playlist_cloud_download_progress = 2131362908;
            FragmentAddSongToPlaylistSelected_vgp_buttons = 2131362909;
            FragmentDownloadList_vdsp_fragment_container = 2131363493;
            FragmentEditPlaylist_sc_list = 2131363517;
            FragmentFavoriteTab_vtb_toolbar = 2131363617;
            FragmentFavoriteTab_vg_tool_bar = 2131363804;
            FragmentLogoutDialog_vs_title = 2131363809;
            FragmentPlaybackControlMiniBase_vgp_control = 2131363850;
            FragmentSingleChoiceOptions_rv_option_list = 2131363872;
            FragmentSingleChoiceOptions_vdsb_single_choice_options_progress = 2131363892;
            // The ActiveMessageBox group takes 2131361900 through 2131361906 for its first seven
            // fields and 2131361953 for vg_title_container, so values within one name group are
            // not always adjacent.
            ActiveMessageBox_mtv_cancel = 2131361900;
            FragmentVideoPlayer_vodc_video_player = 2131363898;
            ActiveMessageBox_mtv_message = 2131361901;
            FragmentVideoPlayer_vs_text = 2131363903;
            ActiveMessageBox_mtv_ok = 2131361902;
            FragmentVideoPlayer_vdsb_video_player_progress = 2131363919;
            ActiveMessageBox_mtv_title = 2131361903;
            FragmentVideoPlayer_vodc_video_player_service_element = 2131363921;
            ActiveMessageBox_vdsp_buttons = 2131361904;
            FragmentVideoPlayer_pb_video_progress = 2131363925;
            ActiveMessageBox_vg_content_container = 2131361905;
            FragmentWaveFormUploading_vdsb_fragment_wave_form_uploading_progress = 2131363928;
            ActiveMessageBox_vg_root = 2131361906;
            ActiveMessageBox_vg_title_container = 2131361953;
            Active_FreeListening_TopTabFragment = 2131361977;
            Active_FreeListening_TopTabFragment_vp_home = 2131361978;
            Active_ToolbarBaseFragment_mtv_divider = 2131361993;
            ActivitySplash_tv_attr = 2131362018;
            ActivitySplash_vdo_splash = 2131362020;
            ActivitySplash_vg_root = 2131362021;
            ActivitySplash_vmsg_first_time_open_app = 2131362022;
            ActivitySplash_vmsg_splash_failed = 2131362023;
            AddSongToPlaylistSelectedAdapter_vg_title_container = 2131362032;
            AlbumDetailAdapter_viv_album = 2131362047;
            AlbumDetailAdapter_viv_menu = 2131362048;
            AlbumDetailAdapter_mtv_album_name = 2131362049;
            AlbumDetailAdapter_mtv_artist = 2131362050;
            AlbumDetailAdapter_mtv_song_title = 2131362051;
            AlbumDetailAdapter_mtv_duration_and_size = 2131362052;
            AlbumDetailAdapter_mtv_release_date = 2131362053;
            AlbumDetailAdapter_mtv_num_of_song = 2131362054;
            AlbumDetailAdapter_mtv_title_artist = 2131362055;
        }
    }

    /**
     * Inside AppResources this nested name shadows java.lang.Integer, so code in this outer class
     * or its nested classes that means the boxed type must write java.lang.Integer in full.
     */
    public static final class Integer {
        /**
         * Holds the identifier 2131427334, which is used to look the number up through Android
         * resources; it is not the delay itself. Reading it initializes this holder class, because
         * the value is assigned in the static block.
         */
        public static final int dimSwitchDelay;

        static {
            dimSwitchDelay = 2131427334;
        }
    }

    /**
     * All six fields are blank finals with consecutive values 2131558459 to 2131558464, assigned
     * in declaration order in the static block.
     */
    public static final class Layout2 {
        public static final int layout_003b;
        public static final int layout_003c;
        public static final int layout_003d;
        public static final int layout_003e;
        public static final int layout_003f;
        public static final int layout_0040;

        static {
            layout_003b = 2131558459;
            layout_003c = 2131558460;
            layout_003d = 2131558461;
            layout_003e = 2131558462;
            layout_003f = 2131558463;
            layout_0040 = 2131558464;
        }
    }

    /**
     * Mixes constant and blank-final fields. Values rise with the names but skip some numbers; for
     * example, string_0073 is 2132017267 and string_0075 is 2132017269.
     */
    public static final class StringRes {
        /**
         * string_006e is a blank final set to 2132017262 in the static block. Constants and blank
         * finals here can be used alike in callers, except where a constant expression is
         * required.
         */
        public static final int string_006e;
        public static final int string_006f;
        public static final int string_0071;
        public static final int string_0072;
        public static final int string_0073;
        public static final int string_0075;
        /**
         * string_0077 to string_007b are constants with consecutive values 2132017271 to
         * 2132017275. string_007c, declared after them, is a blank final set to 2132017276.
         */
        public static final int string_0077 = 2132017271;
        public static final int string_0078 = 2132017272;
        public static final int string_0079 = 2132017273;
        public static final int string_007a = 2132017274;
        public static final int string_007b = 2132017275;
        public static final int string_007c;
        public static final int string_007d = 2132017277;
        public static final int string_007e;
        public static final int string_007f;
        public static final int string_0080;
        public static final int string_0081;
        public static final int string_0082 = 2132017282;
        public static final int string_0083;
        public static final int string_0084;
        public static final int string_0085 = 2132017285;
        public static final int string_0086;
        public static final int string_008b;
        public static final int string_008e;
        public static final int string_008f;
        public static final int string_0090;
        public static final int string_0091;
        public static final int string_0092 = 2132017298;
        public static final int string_0093;
        public static final int string_0094;
        public static final int string_0095;
        public static final int string_0096;
        public static final int string_0097;
        public static final int string_0098;
        public static final int string_0099;
        public static final int string_009a;
        public static final int string_009b;
        public static final int string_009c;
        public static final int string_009d;
        public static final int string_009e;

        static {
            // The block sets string_0091 to string_009e first and the earlier names after them;
            // the order has no effect, since each line stores a literal.
            string_0091 = 2132017297;
            string_0093 = 2132017299;
            string_0094 = 2132017300;
            string_0095 = 2132017301;
            string_0096 = 2132017302;
            string_0097 = 2132017303;
            string_0098 = 2132017304;
            string_0099 = 2132017305;
            string_009a = 2132017306;
            string_009b = 2132017307;
            string_009c = 2132017308;
            string_009d = 2132017309;
            string_009e = 2132017310;
            string_006e = 2132017262;
            string_006f = 2132017263;
            string_0071 = 2132017265;
            string_0072 = 2132017266;
            string_0073 = 2132017267;
            string_0075 = 2132017269;
            string_007c = 2132017276;
            string_007e = 2132017278;
            string_007f = 2132017279;
            string_0080 = 2132017280;
            string_0081 = 2132017281;
            string_0083 = 2132017283;
            string_0084 = 2132017284;
            string_0086 = 2132017286;
            string_008b = 2132017291;
            string_008e = 2132017294;
            string_008f = 2132017295;
            string_0090 = 2132017296;
        }
    }

    /**
     * Three blank finals, style_0132 to style_0134 with 2132082994 to 2132082996, and seven
     * constants. From style_0232 on, the values run consecutively from 2132083250.
     */
    public static final class Style {
        public static final int style_0132;
        public static final int style_0133;
        public static final int style_0134;
        public static final int style_0137 = 2132082999;
        public static final int style_0232 = 2132083250;
        public static final int style_0233 = 2132083251;
        public static final int style_0234 = 2132083252;
        public static final int style_0235 = 2132083253;
        public static final int style_0236 = 2132083254;
        public static final int style_0237 = 2132083255;

        static {
            // Assigns the three blank-final styles their values when Style is first initialized.
            style_0132 = 2132082994;
            style_0133 = 2132082995;
            style_0134 = 2132082996;
        }
    }

    /**
     * Attribute sets and, for each set, the index of every attribute within it.
     */
    public static final class Styleable {
        /**
         * Twenty-seven attribute values in ascending order. Each styleable_00c0_attr field below
         * gives the position of one Attr value in this array, running 0 to 26 in declaration
         * order.
         */
        public static final int[] styleable_00c0;
        /**
         * Every index field in this set except attr_00e2 and attr_00e4 is a blank final, so those
         * two are its only compile-time constants.
         */
        public static final int styleable_00c0_attr_00c0;
        public static final int styleable_00c0_attr_00c1;
        public static final int styleable_00c0_attr_00c2;
        public static final int styleable_00c0_attr_00c3;
        public static final int styleable_00c0_attr_00c4;
        public static final int styleable_00c0_attr_00c5;
        public static final int styleable_00c0_attr_00c6;
        public static final int styleable_00c0_attr_00ca;
        public static final int styleable_00c0_attr_00cd;
        public static final int styleable_00c0_attr_00ce;
        public static final int styleable_00c0_attr_00cf;
        public static final int styleable_00c0_attr_00d0;
        public static final int styleable_00c0_attr_00d4;
        public static final int styleable_00c0_attr_00d9;
        public static final int styleable_00c0_attr_00dc;
        public static final int styleable_00c0_attr_00dd;
        public static final int styleable_00c0_attr_00de;
        public static final int styleable_00c0_attr_00e0;
        public static final int styleable_00c0_attr_00e1;
        /**
         * Index 19: styleable_00c0[19] is 2130968802, the value of Attr.attr_00e2, so a lookup
         * through this index reads that attribute's slot.
         */
        public static final int styleable_00c0_attr_00e2 = 19;
        public static final int styleable_00c0_attr_00e3;
        /**
         * Index 21 holds 2130968804, equal to Attr.attr_00e4. The neighbouring indices 20 and 22
         * are assigned in the static block.
         */
        public static final int styleable_00c0_attr_00e4 = 21;
        public static final int styleable_00c0_attr_00e5;
        public static final int styleable_00c0_attr_00e6;
        public static final int styleable_00c0_attr_00e8;
        public static final int styleable_00c0_attr_00e9;
        public static final int styleable_00c0_attr_00ea;

        /**
         * Six entries with indices 0 to 5 in declaration order, so styleable_00c8_attr_00ec is 5
         * and styleable_00c8[5] is 2130968812, the value of Attr.attr_00ec.
         */
        public static final int[] styleable_00c8;
        public static final int styleable_00c8_attr_00c8;
        public static final int styleable_00c8_attr_00c9;
        public static final int styleable_00c8_attr_00cb;
        public static final int styleable_00c8_attr_00cc;
        public static final int styleable_00c8_attr_00d3;
        public static final int styleable_00c8_attr_00ec;

        /**
         * Twenty entries. An attribute can belong to more than one set, with a different position
         * in each: Attr.attr_00ca is index 1 here but index 7 in styleable_00c0. Always use the
         * index field named after the set being read.
         */
        public static final int[] styleable_00c7;
        public static final int styleable_00c7_attr_00c7;
        public static final int styleable_00c7_attr_00ca;
        public static final int styleable_00c7_attr_00cd;
        public static final int styleable_00c7_attr_00ce;
        public static final int styleable_00c7_attr_00d4;
        /**
         * These three indices are literal constants, while the other styleable_00c7 indices are
         * set in the static block. Together they cover 0 to 19 without gaps.
         */
        public static final int styleable_00c7_attr_00d6 = 5;
        public static final int styleable_00c7_attr_00d7 = 6;
        public static final int styleable_00c7_attr_00d8 = 7;
        public static final int styleable_00c7_attr_00da;
        public static final int styleable_00c7_attr_00dc;
        public static final int styleable_00c7_attr_00dd;
        public static final int styleable_00c7_attr_00de;
        public static final int styleable_00c7_attr_00df;
        public static final int styleable_00c7_attr_00e0;
        public static final int styleable_00c7_attr_00e7;
        public static final int styleable_00c7_attr_00e8;
        public static final int styleable_00c7_attr_00e9;
        public static final int styleable_00c7_attr_00ea;
        public static final int styleable_00c7_attr_00eb;
        public static final int styleable_00c7_attr_00ec;

        /**
         * Three entries holding the same values as Attr.attr_00d1, attr_00d5 and attr_00db, at
         * indices 0, 1 and 2.
         */
        public static final int[] styleable_00d1;
        public static final int styleable_00d1_attr_00d1 = 0;
        public static final int styleable_00d1_attr_00d5 = 1;
        public static final int styleable_00d1_attr_00db = 2;

        static {
            // Index assignments for different sets are interleaved here. Each is independent, so
            // reordering the lines changes no value, but every index must still match the position
            // of its Attr value in the array built at the end of this block.
            styleable_00c0_attr_00e9 = 25;
            styleable_00c0_attr_00ea = 26;
            styleable_00c8_attr_00c8 = 0;
            styleable_00c8_attr_00c9 = 1;
            styleable_00c8_attr_00cb = 2;
            styleable_00c8_attr_00cc = 3;
            styleable_00c8_attr_00d3 = 4;
            styleable_00c8_attr_00ec = 5;
            styleable_00c7_attr_00c7 = 0;
            styleable_00c7_attr_00ca = 1;
            styleable_00c7_attr_00cd = 2;
            styleable_00c7_attr_00ce = 3;
            styleable_00c7_attr_00d4 = 4;
            styleable_00c7_attr_00da = 8;
            styleable_00c7_attr_00dc = 9;
            styleable_00c7_attr_00dd = 10;
            styleable_00c7_attr_00de = 11;
            styleable_00c7_attr_00df = 12;
            styleable_00c7_attr_00e0 = 13;
            styleable_00c7_attr_00e7 = 14;
            styleable_00c7_attr_00e8 = 15;
            styleable_00c7_attr_00e9 = 16;
            // styleable_00c0 indices 0 through 6 line up with Attr.attr_00c0 to attr_00c6, whose
            // values 2130968768 to 2130968774 open that array. From index 7 on, the array skips
            // some Attr values; index 7 is attr_00ca.
            styleable_00c0_attr_00c0 = 0;
            styleable_00c7_attr_00ea = 17;
            styleable_00c0_attr_00c1 = 1;
            styleable_00c7_attr_00eb = 18;
            styleable_00c0_attr_00c2 = 2;
            styleable_00c7_attr_00ec = 19;
            styleable_00c0_attr_00c3 = 3;
            styleable_00c0_attr_00c4 = 4;
            styleable_00c0_attr_00c5 = 5;
            styleable_00c0_attr_00c6 = 6;
            styleable_00c0_attr_00ca = 7;
            styleable_00c0_attr_00cd = 8;
            styleable_00c0_attr_00ce = 9;
            styleable_00c0_attr_00cf = 10;
            styleable_00c0_attr_00d0 = 11;
            styleable_00c0_attr_00d4 = 12;
            styleable_00c0_attr_00d9 = 13;
            styleable_00c0_attr_00dc = 14;
            styleable_00c0_attr_00dd = 15;
            styleable_00c0_attr_00de = 16;
            styleable_00c0_attr_00e0 = 17;
            styleable_00c0_attr_00e1 = 18;
            styleable_00c0_attr_00e3 = 20;
            styleable_00c0_attr_00e5 = 22;
            styleable_00c0_attr_00e6 = 23;
            styleable_00c0_attr_00e8 = 24;
            // The arrays are created last, from literal values instead of references to the Attr
            // fields. Each is in ascending numeric order, which Android's styled-attribute lookup
            // expects, so a new attribute must go in its sorted position and every later index
            // field must shift by one.
            styleable_00c0 = new int[]{2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773,
                    2130968774, 2130968778, 2130968781, 2130968782, 2130968783, 2130968784, 2130968788, 2130968793,
                    2130968796, 2130968797, 2130968798, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804,
                    2130968805, 2130968806, 2130968808, 2130968809, 2130968810};
            // Six Attr values in ascending order; 2130968787 at index 4 is Attr.attr_00d3.
            styleable_00c8 = new int[]{2130968776, 2130968777, 2130968779, 2130968780, 2130968787, 2130968812};
            // Twenty values in ascending order. Positions 5, 6 and 7 hold 2130968790 to
            // 2130968792, matching the literal indices of attr_00d6, attr_00d7 and attr_00d8.
            styleable_00c7 = new int[]{2130968775, 2130968778, 2130968781, 2130968782, 2130968788, 2130968790,
                    2130968791, 2130968792, 2130968794, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800,
                    2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812};
            // final fixes only the array reference. Its elements can still be overwritten by any
            // caller, and a change would be seen by every reader of this set.
            styleable_00d1 = new int[]{2130968785, 2130968789, 2130968795};
        }
    }
}
