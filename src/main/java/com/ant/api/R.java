package com.ant.api;

/**
 * Holds int values grouped by kind in nested classes. The class has only static members and a
 * private constructor, so it is never instantiated. Every field is public static int but not
 * final, so none is a compile-time constant. None can serve as a case label in a switch, and the
 * compiler does not copy the values into other classes. Each read fetches the current value at run
 * time, so a value changed here reaches callers without recompiling them. Any code that can see a
 * field can also reassign it.
 */
public final class R {
    /**
     * This is the only constructor and it is private, so no instance can be created outside this
     * class. The nested classes repeat the same pattern.
     */
    private R() {
    }
    /**
     * Holds 21 fields with consecutive values from 2131034148 to 2131034168, rising by one in name
     * order. The first plus 20 gives the last. Inserting a name without renumbering everything
     * after it breaks that rule.
     */
    public static final class color {
        /**
         * This constructor is private for the same reason, and the class holds nothing but static
         * fields.
         */
        private color() {
        }
        /**
         * The digits in a name are only part of the name. This field holds 2131034148, not the
         * number spelled in its name.
         */
        public static int anythink_color_40000000 = 2131034148;
        public static int anythink_color_73000000 = 2131034149;
        public static int anythink_color_99000000 = 2131034150;
        public static int anythink_color_999999 = 2131034151;
        /**
         * The double underscore decides the position. '_' is 95, which falls after the digit '9'
         * (57) and before the letter 'c' (99). So this name sorts after anythink_color_999999 and
         * before anythink_color_cccccc, and its value 2131034152 sits between theirs, 2131034151
         * and 2131034153. A new field has to respect the same order, or names and values fall out
         * of step.
         */
        public static int anythink_color__confirm_dialog_continue = 2131034152;
        public static int anythink_color_cccccc = 2131034153;
        public static int anythink_color_confirm_dialog_line = 2131034154;
        public static int anythink_color_cta_text = 2131034155;
        public static int anythink_color_d9ffffff = 2131034156;
        public static int anythink_color_ff000000 = 2131034157;
        public static int anythink_color_red_packet_glod = 2131034158;
        public static int anythink_color_red_packet_glod2 = 2131034159;
        public static int anythink_color_reload_button = 2131034160;
        public static int anythink_color_spread = 2131034161;
        public static int anythink_confirm_dialog_0244e5 = 2131034162;
        public static int anythink_confirm_dialog_cccccc = 2131034163;
        public static int anythink_confirm_dialog_d8d8d8 = 2131034164;
        public static int anythink_confirm_dialog_d9000000 = 2131034165;
        public static int anythink_dailog_background_color = 2131034166;
        public static int anythink_splash_background_color = 2131034167;
        /**
         * This is the last color value, 2131034168. The smallest dimen value, 2131099729, lies
         * above it. Across the file each nested class keeps its own range, and the ranges rise in
         * declaration order: color, dimen, drawable, id, layout, string, style, xml. So no value
         * here is shared between two classes.
         */
        public static int anythink_splash_cta_color_single = 2131034168;
    }
    /**
     * Holds 38 fields numbered 2131099729 through 2131099766 in name order. 2131099729 + 37 =
     * 2131099766.
     */
    public static final class dimen {
        private dimen() {
        }
        public static int anythink_confirm_dialog_btn_height = 2131099729;
        public static int anythink_confirm_dialog_margin = 2131099730;
        public static int anythink_confirm_dialog_text_size_large = 2131099731;
        public static int anythink_confirm_dialog_text_size_normal = 2131099732;
        public static int anythink_myoffer_ad_choice_margin_bottom = 2131099733;
        public static int anythink_myoffer_ad_choice_margin_right = 2131099734;
        public static int anythink_myoffer_ad_choice_margin_right_media_view = 2131099735;
        /**
         * Name order puts every _height entry before every _width entry, so a matching height and
         * width are not adjacent. For the same suffix they differ by 4. For example, _height_l is
         * 2131099737 and _width_l is 2131099741. That gap holds only while exactly these four
         * suffixes exist, so don't compute one value from the other.
         */
        public static int anythink_myoffer_banner_ad_logo_height = 2131099736;
        public static int anythink_myoffer_banner_ad_logo_height_l = 2131099737;
        public static int anythink_myoffer_banner_ad_logo_height_s = 2131099738;
        public static int anythink_myoffer_banner_ad_logo_height_xs = 2131099739;
        public static int anythink_myoffer_banner_ad_logo_width = 2131099740;
        public static int anythink_myoffer_banner_ad_logo_width_l = 2131099741;
        public static int anythink_myoffer_banner_ad_logo_width_s = 2131099742;
        public static int anythink_myoffer_banner_ad_logo_width_xs = 2131099743;
        public static int anythink_myoffer_half_screen_button_size = 2131099744;
        public static int anythink_myoffer_half_screen_desc_size_landscape = 2131099745;
        public static int anythink_myoffer_half_screen_desc_size_portrait = 2131099746;
        public static int anythink_myoffer_half_screen_feedback_button_padding_left_right = 2131099747;
        public static int anythink_myoffer_half_screen_feedback_button_padding_top_bottom = 2131099748;
        public static int anythink_myoffer_half_screen_icon_size = 2131099749;
        public static int anythink_myoffer_half_screen_title_size_landscape = 2131099750;
        public static int anythink_myoffer_half_screen_title_size_portrait = 2131099751;
        public static int anythink_myoffer_landscape_banner_cta_max_width = 2131099752;
        public static int anythink_myoffer_landscape_banner_cta_padding_horizontal = 2131099753;
        public static int anythink_myoffer_normal_ad_logo_height = 2131099754;
        public static int anythink_myoffer_normal_ad_logo_width = 2131099755;
        public static int anythink_myoffer_panel_text_size_large = 2131099756;
        public static int anythink_myoffer_panel_text_size_middle = 2131099757;
        public static int anythink_myoffer_panel_text_size_small = 2131099758;
        public static int anythink_myoffer_splash_cta_height = 2131099759;
        public static int anythink_myoffer_splash_cta_padding_horizontal = 2131099760;
        public static int anythink_myoffer_splash_cta_padding_horizontal_v2 = 2131099761;
        public static int anythink_myoffer_splash_cta_text_size = 2131099762;
        public static int anythink_myoffer_spread_max_distance_large = 2131099763;
        public static int anythink_myoffer_spread_max_distance_normal = 2131099764;
        public static int anythink_myoffer_template_margin_bottom = 2131099765;
        public static int anythink_myoffer_template_margin_white = 2131099766;
    }
    /**
     * Holds 146 fields numbered 2131165304 through 2131165449, consecutive in name order.
     */
    public static final class drawable {
        private drawable() {
        }
        public static int anythink_browser_close_icon = 2131165304;
        public static int anythink_browser_left_icon = 2131165305;
        public static int anythink_browser_refresh_icon = 2131165306;
        public static int anythink_browser_right_icon = 2131165307;
        public static int anythink_browser_unleft_icon = 2131165308;
        public static int anythink_browser_unright_icon = 2131165309;
        public static int anythink_confirm_dialog_btn_cta = 2131165310;
        public static int anythink_core_blue_corner_button_bg = 2131165311;
        public static int anythink_core_icon_close = 2131165312;
        public static int anythink_core_loading = 2131165313;
        public static int anythink_core_warn_icon = 2131165314;
        public static int anythink_interstitial_loading_default = 2131165315;
        public static int anythink_myoffer_ad_logo = 2131165316;
        public static int anythink_myoffer_ad_logo_default = 2131165317;
        public static int anythink_myoffer_ambience_gift_top = 2131165318;
        public static int anythink_myoffer_ambience_left = 2131165319;
        public static int anythink_myoffer_ambience_right = 2131165320;
        public static int anythink_myoffer_arrow_down_v2 = 2131165321;
        public static int anythink_myoffer_arrow_up = 2131165322;
        public static int anythink_myoffer_banner_close = 2131165323;
        public static int anythink_myoffer_base_close_icon = 2131165324;
        public static int anythink_myoffer_base_skip_icon = 2131165325;
        public static int anythink_myoffer_bg_ambience_border = 2131165326;
        public static int anythink_myoffer_bg_asseblem_card_splash = 2131165327;
        public static int anythink_myoffer_bg_banner = 2131165328;
        public static int anythink_myoffer_bg_banner_ad_choice = 2131165329;
        public static int anythink_myoffer_bg_banner_native = 2131165330;
        public static int anythink_myoffer_bg_bottom_banner = 2131165331;
        public static int anythink_myoffer_bg_btn_cta_banner = 2131165332;
        public static int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131165333;
        public static int anythink_myoffer_bg_btn_player_action_36 = 2131165334;
        public static int anythink_myoffer_bg_button_radius_12 = 2131165335;
        public static int anythink_myoffer_bg_button_round_border_white = 2131165336;
        public static int anythink_myoffer_bg_circle_white = 2131165337;
        public static int anythink_myoffer_bg_feedback_button = 2131165338;
        public static int anythink_myoffer_bg_feedback_dialog = 2131165339;
        public static int anythink_myoffer_bg_feedback_submit = 2131165340;
        public static int anythink_myoffer_bg_feedback_submit_normal = 2131165341;
        public static int anythink_myoffer_bg_feedback_submit_pressed = 2131165342;
        public static int anythink_myoffer_bg_feedback_textview = 2131165343;
        public static int anythink_myoffer_bg_feedback_textview_color = 2131165344;
        public static int anythink_myoffer_bg_feedback_textview_cta_color = 2131165345;
        public static int anythink_myoffer_bg_feedback_textview_normal = 2131165346;
        public static int anythink_myoffer_bg_feedback_textview_pressed = 2131165347;
        public static int anythink_myoffer_bg_red_radius_4 = 2131165348;
        public static int anythink_myoffer_bg_shake_border_thumb = 2131165349;
        public static int anythink_myoffer_bg_single_pic_splash_shake = 2131165350;
        public static int anythink_myoffer_bg_splash_bottom = 2131165351;
        public static int anythink_myoffer_bg_splash_card_bottom = 2131165352;
        public static int anythink_myoffer_bg_splash_card_cta = 2131165353;
        public static int anythink_myoffer_bg_splash_card_top = 2131165354;
        public static int anythink_myoffer_bg_white_radius_14 = 2131165355;
        public static int anythink_myoffer_bubble_gift = 2131165356;
        public static int anythink_myoffer_close_icon = 2131165357;
        public static int anythink_myoffer_dash_white_line = 2131165358;
        public static int anythink_myoffer_feedback_dialog_close = 2131165359;
        public static int anythink_myoffer_feedback_icon = 2131165360;
        public static int anythink_myoffer_finger_g2c_v2 = 2131165361;
        public static int anythink_myoffer_finger_white_v1 = 2131165362;
        public static int anythink_myoffer_g2c_count_down_item_bg = 2131165363;
        public static int anythink_myoffer_g2c_fudai = 2131165364;
        public static int anythink_myoffer_g2c_fullori_bg = 2131165365;
        public static int anythink_myoffer_g2c_fullori_corner_bg = 2131165366;
        public static int anythink_myoffer_g2c_fullori_finger = 2131165367;
        public static int anythink_myoffer_g2c_gesture_arrow = 2131165368;
        public static int anythink_myoffer_g2c_gesture_bg = 2131165369;
        public static int anythink_myoffer_g2c_gift_chop = 2131165370;
        public static int anythink_myoffer_g2c_gift_group = 2131165371;
        public static int anythink_myoffer_g2c_gift_icon = 2131165372;
        public static int anythink_myoffer_g2c_jump_confirm_bg = 2131165373;
        public static int anythink_myoffer_g2c_jump_confirm_cta_bg = 2131165374;
        public static int anythink_myoffer_g2c_lucky_bag = 2131165375;
        public static int anythink_myoffer_g2c_lucky_bag_arrow = 2131165376;
        public static int anythink_myoffer_g2c_lucky_bag_mask = 2131165377;
        public static int anythink_myoffer_g2c_question_dialog_bg = 2131165378;
        public static int anythink_myoffer_g2c_question_dialog_cta_bg = 2131165379;
        public static int anythink_myoffer_g2c_seek_bar_bg = 2131165380;
        public static int anythink_myoffer_g2c_slide_finger = 2131165381;
        public static int anythink_myoffer_g2c_white_line = 2131165382;
        public static int anythink_myoffer_g2c_white_line_2 = 2131165383;
        public static int anythink_myoffer_g2c_white_point = 2131165384;
        public static int anythink_myoffer_guide_to_click_finger = 2131165385;
        public static int anythink_myoffer_half_screen_bg_feedback_normal = 2131165386;
        public static int anythink_myoffer_half_screen_bg_feedback_pressed = 2131165387;
        public static int anythink_myoffer_icon_close_with_border = 2131165388;
        public static int anythink_myoffer_icon_red_packet = 2131165389;
        public static int anythink_myoffer_inctask_qa_right_hint = 2131165390;
        public static int anythink_myoffer_invalid_button_shape = 2131165391;
        public static int anythink_myoffer_invalid_button_shape_radius_24 = 2131165392;
        public static int anythink_myoffer_left_white_arrow = 2131165393;
        public static int anythink_myoffer_letter_bottom = 2131165394;
        public static int anythink_myoffer_letter_tip = 2131165395;
        public static int anythink_myoffer_letter_top = 2131165396;
        public static int anythink_myoffer_loading = 2131165397;
        public static int anythink_myoffer_mask_half_shadow_bg = 2131165398;
        public static int anythink_myoffer_native_bg_desc = 2131165399;
        public static int anythink_myoffer_open_icon_gold = 2131165400;
        public static int anythink_myoffer_panel_textview_2 = 2131165401;
        public static int anythink_myoffer_panel_textview_banner = 2131165402;
        public static int anythink_myoffer_player_fail = 2131165403;
        public static int anythink_myoffer_player_replay = 2131165404;
        public static int anythink_myoffer_player_resume = 2131165405;
        public static int anythink_myoffer_red_packet_bottom_half = 2131165406;
        public static int anythink_myoffer_red_packet_cta_button = 2131165407;
        public static int anythink_myoffer_red_packet_ec_bottom = 2131165408;
        public static int anythink_myoffer_red_packet_ec_icon = 2131165409;
        public static int anythink_myoffer_red_packet_ec_poster = 2131165410;
        /**
         * The six frames are consecutive: frameN = 2131165410 + N, so frame1 is 2131165411 and
         * frame6 is 2131165416. This holds only while no other name sorts between them.
         */
        public static int anythink_myoffer_red_packet_frame1 = 2131165411;
        public static int anythink_myoffer_red_packet_frame2 = 2131165412;
        public static int anythink_myoffer_red_packet_frame3 = 2131165413;
        public static int anythink_myoffer_red_packet_frame4 = 2131165414;
        public static int anythink_myoffer_red_packet_frame5 = 2131165415;
        public static int anythink_myoffer_red_packet_frame6 = 2131165416;
        public static int anythink_myoffer_red_packet_receive_page_top = 2131165417;
        public static int anythink_myoffer_red_packet_top_half = 2131165418;
        public static int anythink_myoffer_reward_icon = 2131165419;
        public static int anythink_myoffer_right_arrow = 2131165420;
        public static int anythink_myoffer_rp_second_endcard_bg = 2131165421;
        public static int anythink_myoffer_second_endcard_bg = 2131165422;
        public static int anythink_myoffer_seek_bar_icon = 2131165423;
        public static int anythink_myoffer_shake_icon = 2131165424;
        public static int anythink_myoffer_skip_icon = 2131165425;
        /**
         * The three arrows run 2131165426 to 2131165428, so arrow_N = 2131165425 + N under the
         * same condition.
         */
        public static int anythink_myoffer_slide_up_arrow_1 = 2131165426;
        public static int anythink_myoffer_slide_up_arrow_2 = 2131165427;
        public static int anythink_myoffer_slide_up_arrow_3 = 2131165428;
        public static int anythink_myoffer_splash_ad_label_bg = 2131165429;
        public static int anythink_myoffer_splash_bg_info = 2131165430;
        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131165431;
        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131165432;
        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131165433;
        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131165434;
        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131165435;
        public static int anythink_myoffer_splash_bg_shake_hint_text = 2131165436;
        public static int anythink_myoffer_splash_bg_skip = 2131165437;
        public static int anythink_myoffer_splash_endcard_header_bg = 2131165438;
        public static int anythink_myoffer_splash_star = 2131165439;
        public static int anythink_myoffer_splash_star_gray = 2131165440;
        public static int anythink_myoffer_video_mute_icon = 2131165441;
        public static int anythink_myoffer_video_mute_icon_s = 2131165442;
        public static int anythink_myoffer_video_mute_v2 = 2131165443;
        public static int anythink_myoffer_video_no_mute_v2 = 2131165444;
        public static int anythink_myoffer_webview_bg_reload_button = 2131165445;
        public static int anythink_myoffer_webview_reload_icon = 2131165446;
        public static int anythink_player_view_placeholder_icon = 2131165447;
        public static int anythink_reward_tips_icon = 2131165448;
        public static int anythink_reward_tips_icon_check = 2131165449;
    }
    /**
     * Holds 269 fields in one unbroken run from 2131230807 to 2131231075, followed by view_main,
     * which sits well past the run.
     */
    public static final class id {
        private id() {
        }
        public static int anythink_base_media_ad_close = 2131230807;
        public static int anythink_base_media_view_content = 2131230808;
        public static int anythink_confirm_dialog_center_line = 2131230809;
        public static int anythink_confirm_dialog_center_line2 = 2131230810;
        public static int anythink_confirm_dialog_container = 2131230811;
        public static int anythink_confirm_dialog_desc = 2131230812;
        public static int anythink_confirm_dialog_download_now = 2131230813;
        public static int anythink_confirm_dialog_give_up = 2131230814;
        public static int anythink_confirm_dialog_icon = 2131230815;
        public static int anythink_confirm_dialog_permission_manage = 2131230816;
        public static int anythink_confirm_dialog_privacy_agreement = 2131230817;
        public static int anythink_confirm_dialog_publisher_name = 2131230818;
        public static int anythink_confirm_dialog_title = 2131230819;
        public static int anythink_confirm_dialog_version_name = 2131230820;
        public static int anythink_gdpr_btn_area = 2131230821;
        public static int anythink_interstitial_iv_loading = 2131230822;
        public static int anythink_interstitial_tv_loading = 2131230823;
        public static int anythink_iv_left = 2131230824;
        public static int anythink_iv_left_01 = 2131230825;
        public static int anythink_iv_left_02 = 2131230826;
        public static int anythink_iv_left_03 = 2131230827;
        public static int anythink_iv_left_04 = 2131230828;
        public static int anythink_iv_left_bottom = 2131230829;
        public static int anythink_iv_left_top = 2131230830;
        public static int anythink_iv_right_01 = 2131230831;
        public static int anythink_iv_right_02 = 2131230832;
        public static int anythink_iv_right_03 = 2131230833;
        public static int anythink_iv_right_bottom = 2131230834;
        public static int anythink_iv_right_top = 2131230835;
        public static int anythink_ll_title_desc = 2131230836;
        public static int anythink_myoffer_ad_local_logo = 2131230837;
        public static int anythink_myoffer_ad_logo = 2131230838;
        public static int anythink_myoffer_ad_logo_container = 2131230839;
        public static int anythink_myoffer_banner_ad_desc = 2131230840;
        public static int anythink_myoffer_banner_ad_from = 2131230841;
        public static int anythink_myoffer_banner_ad_install_btn = 2131230842;
        public static int anythink_myoffer_banner_ad_install_btn_container = 2131230843;
        public static int anythink_myoffer_banner_ad_logo_container = 2131230844;
        public static int anythink_myoffer_banner_ad_title = 2131230845;
        public static int anythink_myoffer_banner_center_line = 2131230846;
        public static int anythink_myoffer_banner_center_line2 = 2131230847;
        public static int anythink_myoffer_banner_close = 2131230848;
        public static int anythink_myoffer_banner_desc = 2131230849;
        public static int anythink_myoffer_banner_icon = 2131230850;
        public static int anythink_myoffer_banner_icon_container = 2131230851;
        public static int anythink_myoffer_banner_root = 2131230852;
        public static int anythink_myoffer_banner_self_ad_logo = 2131230853;
        public static int anythink_myoffer_banner_self_ad_logo_label = 2131230854;
        public static int anythink_myoffer_banner_template_view = 2131230855;
        public static int anythink_myoffer_banner_view_for_anim_player_id = 2131230856;
        public static int anythink_myoffer_banner_view_id = 2131230857;
        public static int anythink_myoffer_banner_web = 2131230858;
        public static int anythink_myoffer_btn_close_ch_id = 2131230859;
        public static int anythink_myoffer_btn_close_header_view_id = 2131230860;
        public static int anythink_myoffer_btn_close_id = 2131230861;
        public static int anythink_myoffer_btn_countdown_close_id = 2131230862;
        public static int anythink_myoffer_btn_mute_id = 2131230863;
        public static int anythink_myoffer_button_group = 2131230864;
        public static int anythink_myoffer_center_line = 2131230865;
        public static int anythink_myoffer_center_line1 = 2131230866;
        public static int anythink_myoffer_center_line2 = 2131230867;
        public static int anythink_myoffer_center_line3 = 2131230868;
        public static int anythink_myoffer_confirm_continue = 2131230869;
        public static int anythink_myoffer_confirm_give_up = 2131230870;
        public static int anythink_myoffer_confirm_line_1 = 2131230871;
        public static int anythink_myoffer_confirm_line_2 = 2131230872;
        public static int anythink_myoffer_confirm_msg = 2131230873;
        public static int anythink_myoffer_count_down_view_id = 2131230874;
        public static int anythink_myoffer_cta_button_major = 2131230875;
        public static int anythink_myoffer_cta_button_minor = 2131230876;
        public static int anythink_myoffer_disclaimer = 2131230877;
        public static int anythink_myoffer_end_card_id = 2131230878;
        public static int anythink_myoffer_feedback_container = 2131230879;
        public static int anythink_myoffer_feedback_et = 2131230880;
        public static int anythink_myoffer_feedback_iv_close = 2131230881;
        public static int anythink_myoffer_feedback_ll_abnormal = 2131230882;
        public static int anythink_myoffer_feedback_ll_id = 2131230883;
        public static int anythink_myoffer_feedback_ll_nobg_id = 2131230884;
        public static int anythink_myoffer_feedback_ll_report_ad_1 = 2131230885;
        public static int anythink_myoffer_feedback_ll_report_ad_2 = 2131230886;
        public static int anythink_myoffer_feedback_privacy_web_container = 2131230887;
        /**
         * The nine entries are consecutive: tv_N = 2131230887 + N, so tv_1 is 2131230888 and tv_9
         * is 2131230896. Names like tv_abnormal sort after the digits and do not fall inside the
         * run.
         */
        public static int anythink_myoffer_feedback_tv_1 = 2131230888;
        public static int anythink_myoffer_feedback_tv_2 = 2131230889;
        public static int anythink_myoffer_feedback_tv_3 = 2131230890;
        public static int anythink_myoffer_feedback_tv_4 = 2131230891;
        public static int anythink_myoffer_feedback_tv_5 = 2131230892;
        public static int anythink_myoffer_feedback_tv_6 = 2131230893;
        public static int anythink_myoffer_feedback_tv_7 = 2131230894;
        public static int anythink_myoffer_feedback_tv_8 = 2131230895;
        public static int anythink_myoffer_feedback_tv_9 = 2131230896;
        public static int anythink_myoffer_feedback_tv_abnormal = 2131230897;
        public static int anythink_myoffer_feedback_tv_commit = 2131230898;
        public static int anythink_myoffer_feedback_tv_other_suggestion = 2131230899;
        public static int anythink_myoffer_feedback_tv_report_ad = 2131230900;
        public static int anythink_myoffer_feedback_tv_title = 2131230901;
        public static int anythink_myoffer_fl_invalid_btn = 2131230902;
        public static int anythink_myoffer_four_element_container = 2131230903;
        public static int anythink_myoffer_four_element_container_bg = 2131230904;
        public static int anythink_myoffer_four_element_container_subinfo = 2131230905;
        public static int anythink_myoffer_full_screen_top_banner_cta = 2131230906;
        public static int anythink_myoffer_full_screen_top_banner_desc = 2131230907;
        public static int anythink_myoffer_full_screen_top_banner_icon = 2131230908;
        public static int anythink_myoffer_full_screen_top_banner_title = 2131230909;
        public static int anythink_myoffer_full_screen_view_id = 2131230910;
        public static int anythink_myoffer_function_manage = 2131230911;
        public static int anythink_myoffer_g2c_click_text = 2131230912;
        public static int anythink_myoffer_g2c_ct_cta = 2131230913;
        public static int anythink_myoffer_g2c_ct_min = 2131230914;
        public static int anythink_myoffer_g2c_ct_sec = 2131230915;
        /**
         * The same name in drawable holds 2131165365. This one is a different value, 2131230916.
         */
        public static int anythink_myoffer_g2c_fullori_bg = 2131230916;
        public static int anythink_myoffer_g2c_fullori_container = 2131230917;
        public static int anythink_myoffer_g2c_fullori_finger = 2131230918;
        public static int anythink_myoffer_g2c_fullori_text = 2131230919;
        public static int anythink_myoffer_g2c_gift_chop = 2131230920;
        public static int anythink_myoffer_g2c_gift_group = 2131230921;
        public static int anythink_myoffer_g2c_hint_text = 2131230922;
        public static int anythink_myoffer_g2c_item_close_iv = 2131230923;
        public static int anythink_myoffer_g2c_item_container = 2131230924;
        public static int anythink_myoffer_g2c_item_finger = 2131230925;
        public static int anythink_myoffer_g2c_item_g2c_finger = 2131230926;
        public static int anythink_myoffer_g2c_item_g2c_fingerview = 2131230927;
        public static int anythink_myoffer_g2c_item_gift_icon = 2131230928;
        public static int anythink_myoffer_g2c_item_line = 2131230929;
        public static int anythink_myoffer_g2c_item_lucky_bag_iv = 2131230930;
        public static int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 2131230931;
        public static int anythink_myoffer_g2c_item_point = 2131230932;
        public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131230933;
        public static int anythink_myoffer_g2c_picvertify = 2131230934;
        public static int anythink_myoffer_g2c_picvertify_seekbar = 2131230935;
        public static int anythink_myoffer_g2c_question_answer1 = 2131230936;
        public static int anythink_myoffer_g2c_question_answer2 = 2131230937;
        public static int anythink_myoffer_g2c_question_title = 2131230938;
        public static int anythink_myoffer_g2c_slide_finger = 2131230939;
        public static int anythink_myoffer_g2c_slide_hint = 2131230940;
        public static int anythink_myoffer_g2c_white_line = 2131230941;
        public static int anythink_myoffer_guide2click_container = 2131230942;
        public static int anythink_myoffer_guide2click_mask = 2131230943;
        public static int anythink_myoffer_guide_to_click_finger = 2131230944;
        public static int anythink_myoffer_guide_to_click_hint = 2131230945;
        public static int anythink_myoffer_half_screen_view_id = 2131230946;
        public static int anythink_myoffer_header_panel_view_id = 2131230947;
        public static int anythink_myoffer_img_red_packet_header = 2131230948;
        /**
         * The same name in layout holds 2131427421, not 2131230949. The class qualifier decides
         * which value a reference gets.
         */
        public static int anythink_myoffer_include_4_element = 2131230949;
        public static int anythink_myoffer_include_invalid_button_full_screen = 2131230950;
        public static int anythink_myoffer_inctask_answer_hint = 2131230951;
        public static int anythink_myoffer_inctask_answer_right = 2131230952;
        public static int anythink_myoffer_inctask_answer_wrong = 2131230953;
        public static int anythink_myoffer_inctask_close_view = 2131230954;
        public static int anythink_myoffer_inctask_container = 2131230955;
        public static int anythink_myoffer_inctask_cta = 2131230956;
        public static int anythink_myoffer_inctask_desc = 2131230957;
        public static int anythink_myoffer_inctask_icon = 2131230958;
        public static int anythink_myoffer_inctask_right_hint = 2131230959;
        public static int anythink_myoffer_inctask_subtitle = 2131230960;
        public static int anythink_myoffer_inctask_title = 2131230961;
        public static int anythink_myoffer_invalid_btn = 2131230962;
        public static int anythink_myoffer_iv_banner_icon = 2131230963;
        public static int anythink_myoffer_letter_icon = 2131230964;
        public static int anythink_myoffer_letter_top = 2131230965;
        public static int anythink_myoffer_ll_jump_confirm_container = 2131230966;
        public static int anythink_myoffer_ll_red_packet_price = 2131230967;
        public static int anythink_myoffer_ll_title_desc_container = 2131230968;
        public static int anythink_myoffer_ll_top_content = 2131230969;
        public static int anythink_myoffer_loading_id = 2131230970;
        public static int anythink_myoffer_main_resouce_container = 2131230971;
        public static int anythink_myoffer_media_ad_bg_blur = 2131230972;
        public static int anythink_myoffer_media_ad_container = 2131230973;
        public static int anythink_myoffer_media_ad_cta = 2131230974;
        public static int anythink_myoffer_media_ad_cta_container = 2131230975;
        public static int anythink_myoffer_media_ad_icon = 2131230976;
        public static int anythink_myoffer_media_ad_main_image = 2131230977;
        public static int anythink_myoffer_media_ad_main_image_container = 2131230978;
        public static int anythink_myoffer_media_ad_simple_player_view_no_g2c = 2131230979;
        public static int anythink_myoffer_media_ad_video_player = 2131230980;
        public static int anythink_myoffer_panel_cta_layout = 2131230981;
        public static int anythink_myoffer_panel_view_blank = 2131230982;
        public static int anythink_myoffer_permission_manage = 2131230983;
        public static int anythink_myoffer_player_view_cover_icon_id = 2131230984;
        public static int anythink_myoffer_player_view_cover_img_id = 2131230985;
        public static int anythink_myoffer_player_view_fail_id = 2131230986;
        public static int anythink_myoffer_player_view_id = 2131230987;
        public static int anythink_myoffer_player_view_progress_bar_id = 2131230988;
        public static int anythink_myoffer_player_view_replay_img_id = 2131230989;
        public static int anythink_myoffer_player_view_resume_img_id = 2131230990;
        public static int anythink_myoffer_privacy_agreement = 2131230991;
        public static int anythink_myoffer_publisher_name = 2131230992;
        public static int anythink_myoffer_red_packet_ad_bless = 2131230993;
        public static int anythink_myoffer_red_packet_ad_bless_2 = 2131230994;
        public static int anythink_myoffer_red_packet_ad_hint_link = 2131230995;
        public static int anythink_myoffer_red_packet_ad_icon = 2131230996;
        public static int anythink_myoffer_red_packet_ad_icon_2 = 2131230997;
        public static int anythink_myoffer_red_packet_ad_title = 2131230998;
        public static int anythink_myoffer_red_packet_ad_title_2 = 2131230999;
        public static int anythink_myoffer_red_packet_anim_open_icon = 2131231000;
        public static int anythink_myoffer_red_packet_cover = 2131231001;
        public static int anythink_myoffer_red_packet_cta = 2131231002;
        public static int anythink_myoffer_red_packet_half_bottombg = 2131231003;
        public static int anythink_myoffer_red_packet_half_topbg = 2131231004;
        public static int anythink_myoffer_red_packet_open_icon = 2131231005;
        public static int anythink_myoffer_red_packet_receive_page = 2131231006;
        public static int anythink_myoffer_rl = 2131231007;
        public static int anythink_myoffer_rl_root = 2131231008;
        public static int anythink_myoffer_rl_title = 2131231009;
        public static int anythink_myoffer_second_ec_ad_desc = 2131231010;
        public static int anythink_myoffer_second_ec_ad_icon = 2131231011;
        public static int anythink_myoffer_second_ec_ad_poster = 2131231012;
        public static int anythink_myoffer_second_ec_ad_title = 2131231013;
        public static int anythink_myoffer_second_ec_container = 2131231014;
        public static int anythink_myoffer_second_ec_cta = 2131231015;
        public static int anythink_myoffer_shake_border_view = 2131231016;
        public static int anythink_myoffer_shake_hint_text = 2131231017;
        public static int anythink_myoffer_shake_text_hint_img = 2131231018;
        public static int anythink_myoffer_shake_text_hint_title = 2131231019;
        public static int anythink_myoffer_simple_background = 2131231020;
        public static int anythink_myoffer_simple_main_image = 2131231021;
        public static int anythink_myoffer_special_cancel_text = 2131231022;
        public static int anythink_myoffer_special_countdown_text = 2131231023;
        public static int anythink_myoffer_splash_ad_bottom_bg = 2131231024;
        public static int anythink_myoffer_splash_ad_bottom_container = 2131231025;
        public static int anythink_myoffer_splash_ad_bottom_slide_hint = 2131231026;
        public static int anythink_myoffer_splash_ad_bottom_slide_icon = 2131231027;
        public static int anythink_myoffer_splash_ad_bottom_slide_title = 2131231028;
        public static int anythink_myoffer_splash_ad_content_image_area = 2131231029;
        public static int anythink_myoffer_splash_ad_cta_layout = 2131231030;
        public static int anythink_myoffer_splash_ad_lable = 2131231031;
        public static int anythink_myoffer_splash_ad_lable_area = 2131231032;
        public static int anythink_myoffer_splash_ad_title = 2131231033;
        public static int anythink_myoffer_splash_bg = 2131231034;
        public static int anythink_myoffer_splash_cta_shake = 2131231035;
        public static int anythink_myoffer_splash_cta_text = 2131231036;
        public static int anythink_myoffer_splash_desc = 2131231037;
        public static int anythink_myoffer_splash_endcard_count_down_text = 2131231038;
        public static int anythink_myoffer_splash_endcard_cta = 2131231039;
        public static int anythink_myoffer_splash_endcard_desc = 2131231040;
        public static int anythink_myoffer_splash_endcard_header_container = 2131231041;
        public static int anythink_myoffer_splash_endcard_icon = 2131231042;
        public static int anythink_myoffer_splash_endcard_shake_hint_text = 2131231043;
        public static int anythink_myoffer_splash_endcard_title = 2131231044;
        public static int anythink_myoffer_splash_icon = 2131231045;
        public static int anythink_myoffer_splash_root = 2131231046;
        public static int anythink_myoffer_splash_shake_border_img = 2131231047;
        public static int anythink_myoffer_splash_shake_hint_text = 2131231048;
        public static int anythink_myoffer_splash_skip = 2131231049;
        public static int anythink_myoffer_splash_skip_area = 2131231050;
        public static int anythink_myoffer_splash_web = 2131231051;
        public static int anythink_myoffer_template_bg_desc = 2131231052;
        public static int anythink_myoffer_title_desc = 2131231053;
        public static int anythink_myoffer_tv_banner_desc = 2131231054;
        public static int anythink_myoffer_tv_banner_title = 2131231055;
        public static int anythink_myoffer_tv_countdown_text = 2131231056;
        public static int anythink_myoffer_tv_red_packet_number = 2131231057;
        public static int anythink_myoffer_tv_reward_tips_icon_id = 2131231058;
        public static int anythink_myoffer_tv_reward_tips_id = 2131231059;
        public static int anythink_myoffer_tv_reward_tips_ll_id = 2131231060;
        public static int anythink_myoffer_version_name = 2131231061;
        public static int anythink_myoffer_wave_anim_image = 2131231062;
        public static int anythink_myoffer_wave_anim_image2 = 2131231063;
        public static int anythink_policy_agree_view = 2131231064;
        public static int anythink_policy_content_view = 2131231065;
        public static int anythink_policy_loading_view = 2131231066;
        public static int anythink_policy_reject_view = 2131231067;
        public static int anythink_policy_webview_area = 2131231068;
        public static int anythink_tips = 2131231069;
        public static int anythink_tips_area = 2131231070;
        public static int anythink_tv_splash_shake_hint_icon = 2131231071;
        public static int anythink_tv_splash_shake_hint_text = 2131231072;
        public static int anythink_tv_splash_shake_view_hint_text = 2131231073;
        public static int anythink_tv_splash_shake_view_icon = 2131231074;
        /**
         * The same name appears in three classes with three values: here 2131231075, in layout
         * 2131427490, and in string 2131755187. Always qualify it by its nested class. A static
         * import of this name from two of these classes would clash.
         */
        public static int anythink_web_load_fail_refresh = 2131231075;
        /**
         * This field breaks the run. The field before it is 2131231075, so the next step would be
         * 2131231076, but this one is 2131232322, which is 1247 higher. Code that walks ids by
         * offset from the first id in this class must stop at 2131231075. Unlike the rest of the
         * class, the name lacks the shared prefix, and it sorts last because 'v' comes after 'a'.
         */
        public static int view_main = 2131232322;
    }
    /**
     * Holds 116 fields numbered 2131427375 through 2131427490, consecutive in name order.
     */
    public static final class layout {
        private layout() {
        }
        public static int anythink_base_myoffer_media_ad_view = 2131427375;
        public static int anythink_confirm = 2131427376;
        public static int anythink_interstitial_loading_layout = 2131427377;
        /**
         * The sizes sort as characters, not as numbers. 320x50 comes before 320x90 because '5'
         * precedes '9'. The no_main_res entry comes after 728x90 because 'n' follows '7'. The five
         * values run 2131427378 to 2131427382.
         */
        public static int anythink_myoffer_banner_ad_layout_300x250 = 2131427378;
        public static int anythink_myoffer_banner_ad_layout_320x50 = 2131427379;
        public static int anythink_myoffer_banner_ad_layout_320x90 = 2131427380;
        public static int anythink_myoffer_banner_ad_layout_728x90 = 2131427381;
        public static int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 2131427382;
        public static int anythink_myoffer_banner_ad_layout_pure_picture = 2131427383;
        public static int anythink_myoffer_banner_ad_layout_template = 2131427384;
        /**
         * Each native entry is its plain counterpart plus 7. For example, 300x250 is 2131427378
         * here and 2131427385 above. The two fields that sort between the groups produce that
         * offset, so a new name there shifts it.
         */
        public static int anythink_myoffer_banner_native_ad_layout_300x250 = 2131427385;
        public static int anythink_myoffer_banner_native_ad_layout_320x50 = 2131427386;
        public static int anythink_myoffer_banner_native_ad_layout_320x90 = 2131427387;
        public static int anythink_myoffer_banner_native_ad_layout_728x90 = 2131427388;
        public static int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131427389;
        public static int anythink_myoffer_close_cta_button_layout = 2131427390;
        public static int anythink_myoffer_close_header_view = 2131427391;
        public static int anythink_myoffer_confirm_dialog = 2131427392;
        public static int anythink_myoffer_cta_button_layout = 2131427393;
        public static int anythink_myoffer_endcard_improve_red_packet = 2131427394;
        public static int anythink_myoffer_endcard_improve_rp_second_endcard = 2131427395;
        public static int anythink_myoffer_endcard_improve_second_endcard = 2131427396;
        public static int anythink_myoffer_feedback = 2131427397;
        public static int anythink_myoffer_feedback_button = 2131427398;
        public static int anythink_myoffer_feedback_land = 2131427399;
        public static int anythink_myoffer_full_screen = 2131427400;
        public static int anythink_myoffer_full_screen_top_panel = 2131427401;
        public static int anythink_myoffer_g2c_inner_count_down_view = 2131427402;
        public static int anythink_myoffer_g2c_v2_chop_once = 2131427403;
        public static int anythink_myoffer_g2c_v2_finger_slide_up = 2131427404;
        public static int anythink_myoffer_g2c_v2_finger_slide_up_s = 2131427405;
        public static int anythink_myoffer_g2c_v2_full_orientation = 2131427406;
        public static int anythink_myoffer_g2c_v2_gesture = 2131427407;
        public static int anythink_myoffer_g2c_v2_gesture_v2 = 2131427408;
        public static int anythink_myoffer_g2c_v2_hint_text = 2131427409;
        public static int anythink_myoffer_g2c_v2_jump_confirm = 2131427410;
        public static int anythink_myoffer_g2c_v2_lucky_bag = 2131427411;
        public static int anythink_myoffer_g2c_v2_pic_vertify = 2131427412;
        public static int anythink_myoffer_g2c_v2_puzzle_v2 = 2131427413;
        public static int anythink_myoffer_g2c_v2_question_dialog = 2131427414;
        public static int anythink_myoffer_guide_to_click = 2131427415;
        public static int anythink_myoffer_guide_to_click_v2 = 2131427416;
        public static int anythink_myoffer_half_screen_empty_info = 2131427417;
        public static int anythink_myoffer_half_screen_horizontal = 2131427418;
        public static int anythink_myoffer_half_screen_letter_vertical = 2131427419;
        public static int anythink_myoffer_half_screen_vertical = 2131427420;
        public static int anythink_myoffer_include_4_element = 2131427421;
        public static int anythink_myoffer_include_4_element_banner = 2131427422;
        public static int anythink_myoffer_include_4_element_with_disclaimer = 2131427423;
        public static int anythink_myoffer_include_4_element_with_feedback = 2131427424;
        public static int anythink_myoffer_include_4_element_withbg = 2131427425;
        public static int anythink_myoffer_include_banner_video_play_fail = 2131427426;
        public static int anythink_myoffer_include_guide2click_container = 2131427427;
        public static int anythink_myoffer_include_guide2click_mask = 2131427428;
        public static int anythink_myoffer_include_invalid_button = 2131427429;
        public static int anythink_myoffer_include_splash_ad_layout_ad_label = 2131427430;
        public static int anythink_myoffer_include_splash_ad_layout_skip_area = 2131427431;
        public static int anythink_myoffer_include_video_play_fail = 2131427432;
        public static int anythink_myoffer_inctask_count_down_skip = 2131427433;
        public static int anythink_myoffer_inctask_qa = 2131427434;
        public static int anythink_myoffer_large_cta_button_layout = 2131427435;
        public static int anythink_myoffer_letter_full_screen = 2131427436;
        public static int anythink_myoffer_letter_top_layout = 2131427437;
        public static int anythink_myoffer_media_ad_view = 2131427438;
        public static int anythink_myoffer_native_player_view = 2131427439;
        public static int anythink_myoffer_panel_view_bottom_banner = 2131427440;
        public static int anythink_myoffer_panel_view_bottom_banner_without_icon = 2131427441;
        public static int anythink_myoffer_panel_view_empty_info = 2131427442;
        public static int anythink_myoffer_panel_view_endcard_horizontal_portrait = 2131427443;
        public static int anythink_myoffer_panel_view_endcard_landscape = 2131427444;
        public static int anythink_myoffer_panel_view_endcard_landscape_without_icon = 2131427445;
        public static int anythink_myoffer_panel_view_endcard_portrait_without_icon = 2131427446;
        public static int anythink_myoffer_panel_view_endcard_vertical_portrait = 2131427447;
        public static int anythink_myoffer_panel_view_full_screen_empty_info = 2131427448;
        public static int anythink_myoffer_panel_view_horizontal = 2131427449;
        public static int anythink_myoffer_panel_view_horizontal_without_icon = 2131427450;
        public static int anythink_myoffer_panel_view_letter = 2131427451;
        public static int anythink_myoffer_panel_view_vertical = 2131427452;
        public static int anythink_myoffer_panel_view_vertical_without_icon = 2131427453;
        public static int anythink_myoffer_scale_first = 2131427454;
        public static int anythink_myoffer_scale_second = 2131427455;
        public static int anythink_myoffer_scale_third = 2131427456;
        public static int anythink_myoffer_shake_border_thumb = 2131427457;
        public static int anythink_myoffer_shake_text_hint = 2131427458;
        public static int anythink_myoffer_shake_text_hint_splash = 2131427459;
        public static int anythink_myoffer_shake_text_hint_splash_bottom = 2131427460;
        public static int anythink_myoffer_shake_text_hint_white = 2131427461;
        public static int anythink_myoffer_simple_guide_to_click = 2131427462;
        public static int anythink_myoffer_simple_guide_to_click_cta = 2131427463;
        public static int anythink_myoffer_simple_guide_to_click_s = 2131427464;
        public static int anythink_myoffer_simple_media_ad_view = 2131427465;
        public static int anythink_myoffer_simple_player_banner_media_ad_view = 2131427466;
        public static int anythink_myoffer_simple_player_media_ad_view = 2131427467;
        public static int anythink_myoffer_simple_player_no_g2c_media_ad_view = 2131427468;
        public static int anythink_myoffer_special_note = 2131427469;
        public static int anythink_myoffer_special_note_simple = 2131427470;
        public static int anythink_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131427471;
        public static int anythink_myoffer_splash_ad_layout_asseblem_card_vertical = 2131427472;
        public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 2131427473;
        public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 2131427474;
        public static int anythink_myoffer_splash_ad_layout_single_bottom_slide = 2131427475;
        public static int anythink_myoffer_splash_ad_layout_single_land = 2131427476;
        public static int anythink_myoffer_splash_ad_layout_single_port = 2131427477;
        public static int anythink_myoffer_splash_endcard = 2131427478;
        public static int anythink_myoffer_splash_shake_button = 2131427479;
        public static int anythink_myoffer_splash_shake_hint_text = 2131427480;
        public static int anythink_myoffer_template_left_image = 2131427481;
        public static int anythink_myoffer_template_left_text = 2131427482;
        public static int anythink_myoffer_template_text_float = 2131427483;
        public static int anythink_myoffer_template_top_image = 2131427484;
        public static int anythink_myoffer_template_top_text = 2131427485;
        public static int anythink_myoffer_thirdparty_full_screen = 2131427486;
        public static int anythink_myoffer_web_banner_ad_layout = 2131427487;
        public static int anythink_myoffer_web_splash_ad_layout = 2131427488;
        public static int anythink_privace_policy_layout = 2131427489;
        public static int anythink_web_load_fail_refresh = 2131427490;
    }
    /**
     * Holds 153 fields numbered 2131755036 through 2131755188, consecutive in name order.
     */
    public static final class string {
        private string() {
        }
        public static int anythink_basead_ad_text = 2131755036;
        public static int anythink_basead_click_empty = 2131755037;
        public static int anythink_basead_click_fail = 2131755038;
        public static int anythink_btn_cancel = 2131755039;
        public static int anythink_btn_install = 2131755040;
        public static int anythink_btn_install_tip = 2131755041;
        public static int anythink_btn_open = 2131755042;
        public static int anythink_btn_open_tip = 2131755043;
        public static int anythink_confirm_dialog_application_desc = 2131755044;
        public static int anythink_confirm_dialog_application_permission = 2131755045;
        public static int anythink_confirm_dialog_download_now = 2131755046;
        public static int anythink_confirm_dialog_give_up = 2131755047;
        public static int anythink_confirm_dialog_privacy_agreement = 2131755048;
        public static int anythink_confirm_dialog_publisher = 2131755049;
        public static int anythink_confirm_dialog_version = 2131755050;
        public static int anythink_cta_download_finished = 2131755051;
        public static int anythink_cta_download_installed = 2131755052;
        public static int anythink_cta_download_paused = 2131755053;
        public static int anythink_cta_downloading = 2131755054;
        public static int anythink_interstitial_text_loading_default = 2131755055;
        public static int anythink_interstitial_text_next_play = 2131755056;
        public static int anythink_location_allow = 2131755057;
        public static int anythink_location_ask_title = 2131755058;
        public static int anythink_location_deny = 2131755059;
        /**
         * This value is 2131755060. The similarly named entry without "anim_" is a separate field
         * holding 2131755137.
         */
        public static int anythink_myoffer_anim_reward_exit_confirm_continue = 2131755060;
        public static int anythink_myoffer_anim_reward_exit_confirm_msg = 2131755061;
        public static int anythink_myoffer_click_no_response = 2131755062;
        public static int anythink_myoffer_confirm_msg = 2131755063;
        public static int anythink_myoffer_continue = 2131755064;
        public static int anythink_myoffer_count_down_finish_rewarded = 2131755065;
        public static int anythink_myoffer_count_down_to_rewarded = 2131755066;
        public static int anythink_myoffer_cta_install_now = 2131755067;
        public static int anythink_myoffer_cta_learn_more = 2131755068;
        public static int anythink_myoffer_feedback_abnormal = 2131755069;
        public static int anythink_myoffer_feedback_black_white_screen = 2131755070;
        public static int anythink_myoffer_feedback_can_not_close = 2131755071;
        public static int anythink_myoffer_feedback_fraud_ads = 2131755072;
        public static int anythink_myoffer_feedback_hint = 2131755073;
        public static int anythink_myoffer_feedback_induce_click = 2131755074;
        public static int anythink_myoffer_feedback_not_interesting = 2131755075;
        public static int anythink_myoffer_feedback_plagiarism = 2131755076;
        public static int anythink_myoffer_feedback_report = 2131755077;
        public static int anythink_myoffer_feedback_submit = 2131755078;
        public static int anythink_myoffer_feedback_suggestion = 2131755079;
        public static int anythink_myoffer_feedback_text = 2131755080;
        public static int anythink_myoffer_feedback_video_freeze = 2131755081;
        public static int anythink_myoffer_feedback_violation_of_laws = 2131755082;
        public static int anythink_myoffer_feedback_vulgar_porn = 2131755083;
        public static int anythink_myoffer_g2c_chop_once_subtitle = 2131755084;
        public static int anythink_myoffer_g2c_chop_once_title = 2131755085;
        public static int anythink_myoffer_g2c_fuu_ori_hint = 2131755086;
        public static int anythink_myoffer_g2c_fuu_ori_hint_small = 2131755087;
        public static int anythink_myoffer_g2c_hint_text = 2131755088;
        public static int anythink_myoffer_g2c_inner_ct_cta = 2131755089;
        public static int anythink_myoffer_g2c_inner_ct_hint = 2131755090;
        public static int anythink_myoffer_g2c_inner_ct_subtitle = 2131755091;
        public static int anythink_myoffer_g2c_inner_ct_tile_end = 2131755092;
        public static int anythink_myoffer_g2c_inner_ct_tile_start = 2131755093;
        public static int anythink_myoffer_g2c_inner_ct_title = 2131755094;
        public static int anythink_myoffer_g2c_jump_confirm_hint_text1 = 2131755095;
        public static int anythink_myoffer_g2c_jump_confirm_hint_text2 = 2131755096;
        public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131755097;
        public static int anythink_myoffer_g2c_lucky_bag_subtitle = 2131755098;
        public static int anythink_myoffer_g2c_lucky_bag_title = 2131755099;
        public static int anythink_myoffer_g2c_puzzle_v2_hint = 2131755100;
        public static int anythink_myoffer_g2c_puzzle_v2_subtitle = 2131755101;
        public static int anythink_myoffer_g2c_puzzle_v2_title = 2131755102;
        public static int anythink_myoffer_g2c_question_dialog_default_answer = 2131755103;
        public static int anythink_myoffer_g2c_question_dialog_hint = 2131755104;
        public static int anythink_myoffer_g2c_question_dialog_title = 2131755105;
        public static int anythink_myoffer_g2c_seek_to_click = 2131755106;
        public static int anythink_myoffer_g2c_slide_to_click = 2131755107;
        public static int anythink_myoffer_g2c_slide_to_click2 = 2131755108;
        public static int anythink_myoffer_give_up = 2131755109;
        public static int anythink_myoffer_inctask_cts_completed = 2131755110;
        public static int anythink_myoffer_inctask_cts_completed_cta = 2131755111;
        public static int anythink_myoffer_inctask_cts_cta_text = 2131755112;
        public static int anythink_myoffer_inctask_cts_hint = 2131755113;
        public static int anythink_myoffer_inctask_cts_hint2 = 2131755114;
        public static int anythink_myoffer_inctask_cts_subtitle = 2131755115;
        public static int anythink_myoffer_inctask_cts_time = 2131755116;
        public static int anythink_myoffer_inctask_cts_title = 2131755117;
        public static int anythink_myoffer_inctask_qa_default_wrong = 2131755118;
        public static int anythink_myoffer_inctask_qa_subtitle = 2131755119;
        public static int anythink_myoffer_inctask_qa_title = 2131755120;
        public static int anythink_myoffer_inctask_qa_toast_right = 2131755121;
        public static int anythink_myoffer_inctask_qa_toast_wrong = 2131755122;
        public static int anythink_myoffer_intercept_web_file_download = 2131755123;
        public static int anythink_myoffer_minor_cta_text = 2131755124;
        public static int anythink_myoffer_next_step = 2131755125;
        public static int anythink_myoffer_panel_disclaimer = 2131755126;
        public static int anythink_myoffer_panel_funtion = 2131755127;
        public static int anythink_myoffer_panel_permission = 2131755128;
        public static int anythink_myoffer_panel_privacy = 2131755129;
        public static int anythink_myoffer_panel_version = 2131755130;
        public static int anythink_myoffer_red_packet_bless_text = 2131755131;
        public static int anythink_myoffer_red_packet_cta_text = 2131755132;
        public static int anythink_myoffer_red_packet_currency = 2131755133;
        public static int anythink_myoffer_red_packet_hint_link4_text = 2131755134;
        public static int anythink_myoffer_red_packet_hint_linkother_text = 2131755135;
        public static int anythink_myoffer_red_packet_title_text = 2131755136;
        public static int anythink_myoffer_reward_exit_confirm_continue = 2131755137;
        public static int anythink_myoffer_reward_exit_confirm_give_up = 2131755138;
        public static int anythink_myoffer_reward_exit_confirm_msg = 2131755139;
        public static int anythink_myoffer_reward_exit_tips_msg = 2131755140;
        public static int anythink_myoffer_reward_tips = 2131755141;
        public static int anythink_myoffer_reward_tips_rewarded = 2131755142;
        public static int anythink_myoffer_rp_second_endcard_title = 2131755143;
        public static int anythink_myoffer_rp_second_hint_link4_text = 2131755144;
        public static int anythink_myoffer_rp_second_hint_linkother_text = 2131755145;
        public static int anythink_myoffer_second_endcard_title = 2131755146;
        public static int anythink_myoffer_shake_desc = 2131755147;
        public static int anythink_myoffer_shake_full_title = 2131755148;
        public static int anythink_myoffer_shake_full_title2 = 2131755149;
        public static int anythink_myoffer_shake_simple_title = 2131755150;
        public static int anythink_myoffer_shake_simple_title2 = 2131755151;
        public static int anythink_myoffer_shake_title = 2131755152;
        public static int anythink_myoffer_slide_hint = 2131755153;
        public static int anythink_myoffer_special_note_cancel = 2131755154;
        public static int anythink_myoffer_special_note_delay_click = 2131755155;
        public static int anythink_myoffer_special_note_delay_click_simple = 2131755156;
        public static int anythink_myoffer_splash_asseblem_card_cta_text = 2131755157;
        public static int anythink_myoffer_splash_asseblem_card_title = 2131755158;
        public static int anythink_myoffer_splash_bottom_hint = 2131755159;
        public static int anythink_myoffer_splash_bottom_hint2 = 2131755160;
        public static int anythink_myoffer_splash_skip_text = 2131755161;
        public static int anythink_myoffer_sub_close_default_skip_text = 2131755162;
        public static int anythink_myoffer_sub_close_default_text = 2131755163;
        public static int anythink_myoffer_sub_close_default_title = 2131755164;
        public static int anythink_myoffer_tap_for_detail = 2131755165;
        public static int anythink_myoffer_tap_for_detail2 = 2131755166;
        public static int anythink_myoffer_video_paly_fail_tips = 2131755167;
        public static int anythink_myoffer_webview_reload = 2131755168;
        public static int anythink_notification_click_to_install = 2131755169;
        public static int anythink_notification_click_to_open = 2131755170;
        public static int anythink_notification_click_to_retry = 2131755171;
        public static int anythink_notification_continue_to_download = 2131755172;
        public static int anythink_notification_in_download = 2131755173;
        public static int anythink_notification_in_download_or_pause = 2131755174;
        public static int anythink_notification_waiting_for_download = 2131755175;
        public static int anythink_notification_waiting_for_download_or_pause = 2131755176;
        public static int anythink_sample_dialog_confirm = 2131755177;
        public static int anythink_sample_dialog_download_app = 2131755178;
        public static int anythink_sample_dialog_give_up = 2131755179;
        public static int anythink_web_download_file_cancel = 2131755180;
        public static int anythink_web_download_file_confirm = 2131755181;
        public static int anythink_web_download_file_confirm_title = 2131755182;
        public static int anythink_web_land_page_dialog_stay = 2131755183;
        public static int anythink_web_land_page_dialog_title = 2131755184;
        public static int anythink_web_land_page_dialog_yes = 2131755185;
        public static int anythink_web_load_fail_hint = 2131755186;
        public static int anythink_web_load_fail_refresh = 2131755187;
        /**
         * This name sorts last because "ap" follows "an", so it takes the final value of the run,
         * 2131755188.
         */
        public static int app_name = 2131755188;
    }
    /**
     * Holds 13 fields numbered 2131821698 through 2131821710, consecutive in name order.
     */
    public static final class style {
        private style() {
        }
        public static int anythink_myoffer_banner_close_view = 2131821698;
        public static int anythink_myoffer_banner_privacy_text_style = 2131821699;
        public static int anythink_myoffer_banner_versionname_text_style = 2131821700;
        public static int anythink_myoffer_feedback_dialog = 2131821701;
        public static int anythink_myoffer_feedback_textview_style = 2131821702;
        public static int anythink_myoffer_feedback_textview_style_land = 2131821703;
        public static int anythink_myoffer_feedback_title = 2131821704;
        public static int anythink_myoffer_half_screen = 2131821705;
        public static int anythink_myoffer_half_screen_fit_by_o = 2131821706;
        public static int anythink_myoffer_single_line = 2131821707;
        public static int anythink_myoffer_single_line_nofontpadding = 2131821708;
        public static int anythink_style_full_screen_translucent_dialog = 2131821709;
        public static int anythink_system_dialog = 2131821710;
    }
    /**
     * Holds four consecutive fields, 2131951616 to 2131951619, plus network_security_config, which
     * sits past the gap.
     */
    public static final class xml {
        private xml() {
        }
        /**
         * These three entries differ only in their middle token and hold consecutive values,
         * 2131951616 to 2131951618. References must use the names exactly as written.
         */
        public static int anythink_bk_gdt_file_path = 2131951616;
        public static int anythink_bk_sigmob_file_path = 2131951617;
        public static int anythink_bk_tt_file_path = 2131951618;
        public static int anythink_file_paths = 2131951619;
        /**
         * This value is also outside the run. The field before it is 2131951619, but this one is
         * 2131951626, seven higher rather than one. Nothing in this class holds 2131951620 through
         * 2131951625.
         */
        public static int network_security_config = 2131951626;
    }
}
