package com.evdemex.crash;

public final class R {
    public static final class xml{
        public static final int anythink_bk_baidu_file_path=0x7f0a0000;
        public static final int anythink_bk_gdt_file_path=0x7f0a0001;
        public static final int anythink_bk_mtg_file_path=0x7f0a0002;
        public static final int anythink_bk_sigmob_file_path=0x7f0a0003;
        public static final int anythink_bk_tt_file_path=0x7f0a0004;
        public static final int file_paths=0x7f0a0005;
        public static final int gdt_file_path=0x7f0a0006;
        public static final int yh_file_paths=0x7f0a0007;
    }

    public static final class style {
        public static final int    qdbn_animate_dialog_vertical   = 0x7f090000;
        public static final int    qdyh_base_dialog               = 0x7f090001;
        public static final int    qdyh_dim_dialog                = 0x7f090002;
        public static final int    qdyh_fullscreen_dialog         = 0x7f090003;
    }

    public static final class string{
        public static final int app_name = 0x7f080000;
        public static final int done = 0x7f080001;
        public static final int go = 0x7f080002;
        public static final int next = 0x7f080003;

        /**
         * bn
         */
        public static final int    qdbn_cancel                            = 0x7f080004;
        public static final int    qdbn_cannot_install_unknown            = 0x7f080005;
        public static final int    qdbn_continue_download                 = 0x7f080006;
        public static final int    qdbn_continue_game                     = 0x7f080007;
        public static final int    qdbn_copy_success                      = 0x7f080008;
        public static final int    qdbn_exit_game                         = 0x7f080009;
        public static final int    qdbn_get_download_url_error            = 0x7f08000a;
        public static final int    qdbn_get_permission_fail               = 0x7f08000b;
        public static final int    qdbn_get_permission_fail_tips          = 0x7f08000c;
        public static final int    qdbn_get_permission_goto_setting       = 0x7f08000d;
        public static final int    qdbn_get_permission_regain             = 0x7f08000e;
        public static final int    qdbn_goto_web                          = 0x7f08000f;
        public static final int    qdbn_install_pack_damage               = 0x7f080010;
        public static final int    qdbn_need_update                       = 0x7f080011;
        public static final int    qdbn_next_time                         = 0x7f080012;
        public static final int    qdbn_no_network_now                    = 0x7f080013;
        public static final int    qdbn_os_ad_internal_error              = 0x7f080014;
        public static final int    qdbn_os_ad_invalid_request_error       = 0x7f080015;
        public static final int    qdbn_os_ad_network_error               = 0x7f080016;
        public static final int    qdbn_os_ad_no_fill                     = 0x7f080017;
        public static final int    qdbn_os_ad_unknown_error               = 0x7f080018;
        public static final int    qdbn_os_btn_cancel                     = 0x7f080019;
        public static final int    qdbn_os_btn_check_sub                  = 0x7f08001a;
        public static final int    qdbn_os_buy_cancel                     = 0x7f08001b;
        public static final int    qdbn_os_buy_fail                       = 0x7f08001c;
        public static final int    qdbn_os_buy_success                    = 0x7f08001d;
        public static final int    qdbn_os_data_parsing_error             = 0x7f08001e;
        public static final int    qdbn_os_google_buy_fail_app_config_error = 0x7f08001f;
        public static final int    qdbn_os_google_buy_fail_feature_not_supported = 0x7f080020;
        public static final int    qdbn_os_google_buy_fail_get_order_info_error = 0x7f080021;
        public static final int    qdbn_os_google_buy_fail_internal_error = 0x7f080022;
        public static final int    qdbn_os_google_buy_fail_network_error  = 0x7f080023;
        public static final int    qdbn_os_google_buy_fail_no_init        = 0x7f080024;
        public static final int    qdbn_os_google_buy_fail_not_support_billing_api = 0x7f080025;
        public static final int    qdbn_os_google_buy_fail_play_store_conn_fail = 0x7f080026;
        public static final int    qdbn_os_google_buy_fail_product_already_owned = 0x7f080027;
        public static final int    qdbn_os_google_buy_fail_product_unavailable = 0x7f080028;
        public static final int    qdbn_os_initialized                    = 0x7f080029;
        public static final int    qdbn_os_loading_in                     = 0x7f08002a;
        public static final int    qdbn_os_login_data_not_exist           = 0x7f08002b;
        public static final int    qdbn_os_missing_parameter              = 0x7f08002c;
        public static final int    qdbn_os_server_exception               = 0x7f08002d;
        public static final int    qdbn_os_share_fail                     = 0x7f08002e;
        public static final int    qdbn_os_share_success                  = 0x7f08002f;
        public static final int    qdbn_os_share_text_not_exist           = 0x7f080030;
        public static final int    qdbn_os_text_sub_prompt_1              = 0x7f080031;
        public static final int    qdbn_os_text_sub_prompt_2              = 0x7f080032;
        public static final int    qdbn_re_download                       = 0x7f080033;
        public static final int    qdbn_reload                            = 0x7f080034;
        public static final int    qdbn_start                             = 0x7f080035;
        public static final int    qdbn_stop                              = 0x7f080036;
        public static final int    qdbn_sure_exit_game                    = 0x7f080037;
        public static final int    qdbn_system_hint                       = 0x7f080038;
        public static final int    qdbn_tips_ad_click                     = 0x7f080039;
        public static final int    qdbn_tips_ad_close                     = 0x7f08003a;
        public static final int    qdbn_tips_ad_loading_error             = 0x7f08003b;
        public static final int    qdbn_tips_ad_loading_error_donot_init  = 0x7f08003c;

        public static final int qdbn_tips_ad_loading_overtime = 0x7f08003d;
        public static final int qdbn_tips_ad_loading_start = 0x7f08003e;
        public static final int qdbn_tips_ad_loading_success = 0x7f08003f;
        public static final int qdbn_tips_ad_page_loading_error = 0x7f080040;
        public static final int qdbn_tips_ad_show = 0x7f080041;
        public static final int qdbn_tips_ad_show_complete = 0x7f080042;
        public static final int qdbn_tips_ad_show_error = 0x7f080043;
        public static final int qdbn_tips_ad_show_error_id_null = 0x7f080044;
        public static final int qdbn_tips_ad_show_reward = 0x7f080045;
        public static final int qdbn_tips_ad_show_start = 0x7f080046;
        public static final int qdbn_tips_ad_skip = 0x7f080047;
        public static final int qdbn_tips_adid_cannot_null = 0x7f080048;
        public static final int qdbn_tips_app_download_now = 0x7f080049;
        public static final int qdbn_tips_appid_null = 0x7f08004a;
        public static final int qdbn_tips_cannot_find_filepath = 0x7f08004b;
        public static final int qdbn_tips_cannot_get_appid = 0x7f08004c;
        public static final int qdbn_tips_cannot_get_channel = 0x7f08004d;
        public static final int qdbn_tips_cannot_get_uid = 0x7f08004e;
        public static final int qdbn_tips_click_error_no_type = 0x7f08004f;
        public static final int qdbn_tips_click_success = 0x7f080050;
        public static final int qdbn_tips_create_ad_error = 0x7f080051;
        public static final int qdbn_tips_create_file_error = 0x7f080052;
        public static final int qdbn_tips_data_null = 0x7f080053;
        public static final int qdbn_tips_donot_repeat_init = 0x7f080054;
        public static final int qdbn_tips_download_new = 0x7f080055;
        public static final int qdbn_tips_float_ad_error_data_null = 0x7f080056;

        public static final int qdbn_tips_float_ad_show_error_data_null = 0x7f080057;
        public static final int qdbn_tips_get_ad_channel_error = 0x7f080058;
        public static final int qdbn_tips_get_ad_data_error = 0x7f080059;
        public static final int qdbn_tips_get_ad_error = 0x7f08005a;
        public static final int qdbn_tips_get_ad_from_cache = 0x7f08005b;
        public static final int qdbn_tips_get_ad_type_error = 0x7f08005c;
        public static final int qdbn_tips_get_data_error = 0x7f08005d;
        public static final int qdbn_tips_get_data_success = 0x7f08005e;
        public static final int qdbn_tips_init_fail_data_error = 0x7f08005f;
        public static final int qdbn_tips_install_fail = 0x7f080060;
        public static final int qdbn_tips_install_fail_pack_unusual = 0x7f080061;
        public static final int qdbn_tips_intent_page_error = 0x7f080062;
        public static final int qdbn_tips_loading_ad_now = 0x7f080063;
        public static final int qdbn_tips_loading_pic_success = 0x7f080064;
        public static final int qdbn_tips_look_new = 0x7f080065;
        public static final int qdbn_tips_no_ad_function = 0x7f080066;
        public static final int qdbn_tips_no_ad_type = 0x7f080067;
        public static final int qdbn_tips_no_advertiser = 0x7f080068;
        public static final int qdbn_tips_no_apply_permission = 0x7f080069;
        public static final int qdbn_tips_no_function = 0x7f08006a;
        public static final int qdbn_tips_no_init = 0x7f08006b;
        public static final int qdbn_tips_no_share_type = 0x7f08006c;
        public static final int qdbn_tips_open_splash_ad_error = 0x7f08006d;
        public static final int qdbn_tips_permission_success = 0x7f08006e;
        public static final int qdbn_tips_prohibit_all = 0x7f08006f;
        public static final int qdbn_tips_save_data_error_data_null = 0x7f080070;
        public static final int qdbn_tips_save_data_success = 0x7f080071;
        public static final int qdbn_tips_share_fail = 0x7f080072;

        public static final int qdbn_tips_share_fail_data_error = 0x7f080073;
        public static final int qdbn_tips_share_fail_no_qq = 0x7f080074;
        public static final int qdbn_tips_share_fail_no_type = 0x7f080075;
        public static final int qdbn_tips_share_fail_no_wx = 0x7f080076;
        public static final int qdbn_tips_share_fail_page_error = 0x7f080077;
        public static final int qdbn_tips_show_ad_now = 0x7f080078;
        public static final int qdbn_tips_show_float_ad_need_loading = 0x7f080079;
        public static final int qdbn_tips_start_download = 0x7f08007a;
        public static final int qdbn_update = 0x7f08007b;
        public static final int qdbn_update_error = 0x7f08007c;
        public static final int qdbn_update_now = 0x7f08007d;
        public static final int qdbn_updating = 0x7f08007e;
        public static final int qdbn_video_app_download = 0x7f08007f;
        public static final int qdbn_web_loading_error = 0x7f080080;
        public static final int qdbn_web_loading_now = 0x7f080081;

        public static final int search = 0x7f080082;
        public static final int send = 0x7f080083;

        /**
         * sig
         */
        public static final int    sig_ad                                 = 0x7f080084;
        public static final int    sig_back                               = 0x7f080085;
        public static final int    sig_close                              = 0x7f080086;
        public static final int    sig_close_ad_cancel                    = 0x7f080087;
        public static final int    sig_close_ad_message                   = 0x7f080088;
        public static final int    sig_close_ad_ok                        = 0x7f080089;
        public static final int    sig_close_ad_title                     = 0x7f08008a;
        public static final int    sig_close_args                         = 0x7f08008b;
        public static final int    sig_skip_ad_args                       = 0x7f08008c;
        public static final int    sig_skip_args_1                        = 0x7f08008d;
        public static final int    sig_skip_args_2                        = 0x7f08008e;



    }

    public static final class mipmap{
        public static final int ic_launcher = 0x7f070000;
    }

    public static final class layout{
        public static final int qdbn_activity_reward_video   = 0x7f060000;
        public static final int qdbn_dialog_banner           = 0x7f060001;
        public static final int qdbn_dialog_fragment_verifiname  = 0x7f060002;
        public static final int qdbn_dialog_hint            = 0x7f060003;
        public static final int qdbn_dialog_loading           = 0x7f060004;
        public static final int qdbn_dialog_pay           = 0x7f060005;

        public static final int qdbn_dialog_share_main        = 0x7f060006;
        public static final int qdbn_fragment_float_verifiname   = 0x7f060007;
        public static final int qdbn_item_share             = 0x7f060008;
        public static final int qdbn_video_ad_game_h             = 0x7f060009;
        public static final int qdbn_video_ad_horizontal           = 0x7f06000a;
        public static final int qdbn_video_ad_vertical           = 0x7f06000b;
        public static final int qdbn_view_reward_video          = 0x7f06000c;
        public static final int qdbn_view_videoad_download        = 0x7f06000d;
        public static final int qdbn_web_emptyview           = 0x7f06000e;

        public static final int qdyh_barwebview              = 0x7f06000f;

        public static final int qdyh_dialog_fragment_update =0x7f060010;

        public static final int qdyh_dialog_fragment_update_download =0x7f060011;

        public static final int qdyh_dialog_fragment_webfullscreen =0x7f060012;
    }

    public static final class id{
        public static final int bn_btn_action               = 0x7f050000;

        public static final int bn_btn_click                = 0x7f050001;

        public static final int bn_btn_ok                   = 0x7f050002;

        public static final int bn_buy_head_view              = 0x7f050003;

        public static final int bn_buy_info_view              = 0x7f050004;

        public static final int bn_edt_code                  = 0x7f050005;

        public static final int bn_edt_name                 = 0x7f050006;

        public static final int bn_fl_content               = 0x7f050007;

        public static final int bn_gv                         = 0x7f050008;
        public static final int bn_iv                        = 0x7f050009;

        public static final int bn_iv_ali_buyment_select          = 0x7f05000a;

        public static final int bn_iv_ali_icon                 = 0x7f05000b;

        public static final int bn_iv_close                 = 0x7f05000c;

        public static final int bn_iv_code                     = 0x7f05000d;

        public static final int bn_iv_code_clear               = 0x7f05000e;

        public static final int bn_iv_head                     = 0x7f05000f;

        public static final int bn_iv_icon                     = 0x7f050010;

        public static final int bn_iv_name                     = 0x7f050011;

        public static final int bn_iv_name_clear          = 0x7f050012;

        public static final int bn_iv_voice             = 0x7f050013;

        public static final int bn_iv_wx_buyment_select             = 0x7f050014;

        public static final int bn_iv_wx_icon            = 0x7f050015;

        public static final int bn_pb_content                  = 0x7f050016;

        public static final int bn_pb_load               = 0x7f050017;

        public static final int bn_rl_banner               = 0x7f050018;

        public static final int bn_rl_buy_alipay             = 0x7f050019;

        public static final int bn_rl_buy_wx          = 0x7f05001a;

        public static final int bn_rl_code          = 0x7f05001b;

        public static final int bn_rl_name         = 0x7f05001c;

        public static final int bn_tv               = 0x7f05001d;

        public static final int bn_tv_ali_text                 = 0x7f05001e;

        public static final int bn_tv_amount_unit              = 0x7f05001f;

        public static final int bn_tv_content          = 0x7f050020;

        public static final int bn_tv_hint_code         = 0x7f050021;

        public static final int bn_tv_hint_name         = 0x7f050022;

        public static final int bn_tv_name         = 0x7f050023;

        public static final int bn_tv_product_amount         = 0x7f050024;

        public static final int bn_tv_product_name        = 0x7f050025;

        public static final int bn_tv_progress         = 0x7f050026;

        public static final int bn_tv_time                    = 0x7f050027;

        public static final int bn_tv_title          = 0x7f050028;

        public static final int bn_tv_username                  = 0x7f050029;

        public static final int bn_tv_wx_text                   = 0x7f05002a;

        public static final int bn_vv                         = 0x7f05002b;



        public static final int yh_btn_close         = 0x7f05002c;
        public static final int yh_btn_left              = 0x7f05002d;
        public static final int yh_btn_right              = 0x7f05002e;
        public static final int yh_btn_stop              = 0x7f05002f;
        public static final int yh_btn_sure              = 0x7f050030;
        public static final int yh_btn_update              = 0x7f050031;
        public static final int yh_fl_content              = 0x7f050032;
        public static final int yh_fl_web              = 0x7f050033;
        public static final int yh_iv_back              = 0x7f050034;

        public static final int yh_iv_close             = 0x7f050035;
        public static final int yh_iv_empty    = 0x7f050036;
        public static final int yh_iv_empty_pic  = 0x7f050037;
        public static final int yh_iv_update           = 0x7f050038;
        public static final int yh_ll    = 0x7f050039;
        public static final int yh_pb_content                    = 0x7f05003a;
        public static final int yh_pb_empty_load          = 0x7f05003b;
        public static final int yh_rl_title                 = 0x7f05003c;
        public static final int yh_tv_content           = 0x7f05003d;
        public static final int yh_tv_empty_hide         = 0x7f05003e;
        public static final int yh_tv_empty_reload       = 0x7f05003f;
        public static final int yh_tv_hint         = 0x7f050040;
        public static final int yh_tv_progress      = 0x7f050041;
        public static final int yh_tv_title                   = 0x7f050042;

    }

    public static final class drawable{
        public static final int background_button = 0x7f040000;

        public static final int background_circle = 0x7f040001;
        public static final int gdt_ic_back = 0x7f040002;
        public static final int gdt_ic_browse = 0x7f040003;
        public static final int gdt_ic_download = 0x7f040004;
        public static final int gdt_ic_enter_fullscreen = 0x7f040005;

        public static final int gdt_ic_exit_fullscreen = 0x7f040006;
        public static final int gdt_ic_express_back_to_port = 0x7f040007;
        public static final int gdt_ic_express_close = 0x7f040008;
        public static final int gdt_ic_express_enter_fullscreen = 0x7f040009;

        public static final int gdt_ic_express_pause = 0x7f04000a;
        public static final int gdt_ic_express_play = 0x7f04000b;
        public static final int gdt_ic_express_volume_off = 0x7f04000c;
        public static final int gdt_ic_express_volume_on = 0x7f04000d;

        public static final int gdt_ic_pause = 0x7f04000e;
        public static final int gdt_ic_play = 0x7f04000f;
        public static final int gdt_ic_progress_thumb_normal = 0x7f040010;
        public static final int gdt_ic_replay = 0x7f040011;

        public static final int gdt_ic_seekbar_background = 0x7f040012;
        public static final int gdt_ic_seekbar_progress = 0x7f040013;
        public static final int gdt_ic_volume_off = 0x7f040014;
        public static final int gdt_ic_volume_on = 0x7f040015;

        public static final int qdbn_black_white_90 = 0x7f040016;
        public static final int qdbn_btn_close = 0x7f040017;
        public static final int qdbn_button_blue = 0x7f040018;

        public static final int qdbn_button_blue_default = 0x7f040019;
        public static final int qdbn_button_blue_press = 0x7f04001a;
        public static final int qdbn_buy_alipay_icon          = 0x7f04001b;
        public static final int qdbn_buy_bg          = 0x7f04001c;

        public static final int qdbn_buy_layout          = 0x7f04001d;
        public static final int qdbn_buy_select          = 0x7f04001e;
        public static final int qdbn_buy_unselect          = 0x7f04001f;
        public static final int qdbn_buy_wx_icon          = 0x7f040020;

        public static final int qdbn_float_authentication = 0x7f040021;
        public static final int qdbn_float_peoper         = 0x7f040022;
        public static final int qdbn_load_anim_rotate     = 0x7f040023;
        public static final int qdbn_loading_background   = 0x7f040024;
        public static final int qdbn_progressbar          = 0x7f040025;
        public static final int qdbn_share_pyq            = 0x7f040026;
        public static final int qdbn_share_qq             = 0x7f040027;

        public static final int qdbn_share_qzone          = 0x7f040028;
        public static final int qdbn_share_wx             = 0x7f040029;
        public static final int qdbn_tv_round_bg          = 0x7f04002a;
        public static final int qdbn_video_close          = 0x7f04002b;

        public static final int qdbn_voice_close          = 0x7f04002c;
        public static final int qdbn_voice_open          = 0x7f04002d;
        public static final int qdyh_activity_container    = 0x7f04002e;
        public static final int qdyh_back                  = 0x7f04002f;

        public static final int qdyh_blue_selete  = 0x7f040030;
        public static final int qdyh_blue_white_90 = 0x7f040031;
        public static final int qdyh_close         = 0x7f040032;
        public static final int qdyh_cursor_color     = 0x7f040033;

        public static final int qdyh_dialog_90 = 0x7f040034;
        public static final int qdyh_edit_clear        = 0x7f040035;
        public static final int qdyh_gray_background    = 0x7f040036;
        public static final int qdyh_gray_selete  = 0x7f040037;

        public static final int qdyh_progress_dl = 0x7f040038;
        public static final int qdyh_refresh     = 0x7f040039;
        public static final int qdyh_round_blue_button = 0x7f04003a;
        public static final int qdyh_round_blue_button_click  = 0x7f04003b;

        public static final int qdyh_round_gray_button          = 0x7f04003c;
        public static final int qdyh_round_gray_button_click = 0x7f04003d;
        public static final int qdyh_web_loading_error = 0x7f04003e;

    }

    public static final class color{
        public static final int qdbn_btn_gray_click = 0x7f030000;
        public static final int qdbn_float_hint_orange         = 0x7f030001;

        public static final int qdbn_hint_red       = 0x7f030002;
        public static final int qdbn_light_black    = 0x7f030003;
        public static final int qdbn_white    = 0x7f030004;

        public static final int qdyh_back_gray    = 0x7f030005;
        public static final int qdyh_background_gray = 0x7f030006;
        public static final int qdyh_black = 0x7f030007;

        public static final int qdyh_blue = 0x7f030008;
        public static final int qdyh_blue_click        = 0x7f030009;

        public static final int qdyh_btn_gray          = 0x7f03000a;
        public static final int qdyh_btn_gray_click           = 0x7f03000b;

        public static final int qdyh_gainsboro             = 0x7f03000c;

        public static final int qdyh_hint_gray_20           = 0x7f03000d;
        public static final int qdyh_light_black     = 0x7f03000e;

        public static final int qdyh_text_gray = 0x7f03000f;

        public static final int qdyh_transparent = 0x7f030010;
        public static final int qdyh_white = 0x7f030011;

    }

    public static final class array{
        public static final int qdyh_file_endings=0x7f020000;
    }

    public static final class anim{
        public static final int qdbn_dialog_enter_v    = 0x7f010000     ;
        public static final int qdbn_dialog_exit_v              = 0x7f010001;

    }

}
