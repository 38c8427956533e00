package com.u8.sdk.impl.demo;

public final class R {
    private R() {
    }


    public static final class anim {
        public static final int x_appear_to_left = 2130772009;
        public static final int x_appear_to_right = 2130772010;
        public static final int x_disappear_to_left = 2130772011;
        public static final int x_disappear_to_right = 2130772012;

        private anim() {
        }
    }


    public static final class color {
        public static final int u8_background_gray = 2131034363;
        public static final int u8_btn_blue = 2131034364;
        public static final int u8_btn_blue_pressed = 2131034365;
        public static final int u8_btn_gray = 2131034366;
        public static final int u8_dark = 2131034367;
        public static final int u8_title_blue = 2131034368;
        public static final int x_appDarkGrey = 2131034371;
        public static final int x_backbtn = 2131034372;
        public static final int x_background_gray = 2131034373;
        public static final int x_btn_blue = 2131034374;
        public static final int x_con_dialogblack = 2131034375;
        public static final int x_cut_line_gray = 2131034376;
        public static final int x_exit_bg = 2131034377;
        public static final int x_exit_btn_gray = 2131034378;
        public static final int x_line_gray = 2131034379;
        public static final int x_login_findpwd = 2131034380;
        public static final int x_login_namepwd = 2131034381;
        public static final int x_login_register_faststart = 2131034382;
        public static final int x_red = 2131034383;
        public static final int x_red_text = 2131034384;
        public static final int x_theme_color = 2131034385;
        public static final int x_tip_yellow = 2131034386;
        public static final int x_title_blue = 2131034387;
        public static final int x_txt_gray = 2131034388;
        public static final int x_txt_gray2 = 2131034389;
        public static final int x_txt_gray3 = 2131034390;
        public static final int x_userlist_hint = 2131034391;
        public static final int x_white = 2131034392;

        private color() {
        }
    }


    public static final class dimen {
        public static final int u8_autologin_textsize = 2131100192;
        public static final int u8_common_textsize_l = 2131100193;
        public static final int u8_common_textsize_m = 2131100194;
        public static final int u8_common_textsize_s = 2131100195;
        public static final int u8_common_title_height = 2131100196;
        public static final int x_autologin_textsize = 2131100197;
        public static final int x_common_textsize_l = 2131100198;
        public static final int x_common_textsize_m = 2131100199;
        public static final int x_common_textsize_s = 2131100200;
        public static final int x_common_title_height = 2131100201;

        private dimen() {
        }
    }


    public static final class drawable {
        public static final int u8_calendar = 2131165349;
        public static final int u8_camera = 2131165350;
        public static final int u8_checkbox_bg = 2131165351;
        public static final int u8_checkbox_normal = 2131165352;
        public static final int u8_checkbox_sel = 2131165353;
        public static final int u8_contacts = 2131165354;
        public static final int u8_corner_button = 2131165355;
        public static final int u8_corner_button_normal = 2131165356;
        public static final int u8_corner_button_pressed = 2131165357;
        public static final int u8_corner_gray = 2131165358;
        public static final int u8_corner_title = 2131165359;
        public static final int u8_dialog_corner_bg = 2131165360;
        public static final int u8_location = 2131165361;
        public static final int u8_microphone = 2131165362;
        public static final int u8_phone = 2131165363;
        public static final int u8_sensors = 2131165364;
        public static final int u8_sms = 2131165365;
        public static final int u8_storage = 2131165366;
        public static final int u8_title_back = 2131165367;
        public static final int u8_title_left_bg = 2131165368;
        public static final int x_c_payco = 2131165369;
        public static final int x_c_weixin = 2131165370;
        public static final int x_c_xmpay = 2131165371;
        public static final int x_c_zfb = 2131165372;
        public static final int x_common_corners_bg = 2131165373;
        public static final int x_common_input_clear = 2131165374;
        public static final int x_common_inputbox = 2131165375;
        public static final int x_common_password = 2131165376;
        public static final int x_common_vertical_divider = 2131165377;
        public static final int x_corner_button = 2131165378;
        public static final int x_corner_button_frame = 2131165379;
        public static final int x_corner_login_bg = 2131165380;
        public static final int x_corner_title = 2131165381;
        public static final int x_login_hidepwd = 2131165382;
        public static final int x_login_showpwd = 2131165383;
        public static final int x_login_user = 2131165384;
        public static final int x_pay_slt = 2131165385;
        public static final int x_r_close = 2131165386;
        public static final int x_register_iphone = 2131165387;
        public static final int x_s_corner_white_gray = 2131165388;

        private drawable() {
        }
    }


    public static final class id {
        public static final int u8_agree = 2131231187;
        public static final int u8_no_agree = 2131231188;
        public static final int u8_p_back = 2131231189;
        public static final int u8_p_title = 2131231190;
        public static final int u8_p_titlebar = 2131231191;
        public static final int u8_p_webprotocol = 2131231192;
        public static final int u8_permission_desc = 2131231193;
        public static final int u8_permission_gridview = 2131231194;
        public static final int u8_permission_item_bg = 2131231195;
        public static final int u8_permission_item_img = 2131231196;
        public static final int u8_permission_item_name = 2131231197;
        public static final int u8_permission_item_wrapper = 2131231198;
        public static final int u8_permission_ok = 2131231199;
        public static final int u8_protocol_addr2 = 2131231200;
        public static final int u8_protocol_cancel = 2131231201;
        public static final int u8_protocol_desc = 2131231202;
        public static final int u8_protocol_ok = 2131231203;
        public static final int u8_protocol_webview = 2131231204;
        public static final int u8_webview_protocol = 2131231205;
        public static final int x_login_go = 2131231228;
        public static final int x_login_showpwd = 2131231229;
        public static final int x_login_showpwdImg = 2131231230;
        public static final int x_login_username = 2131231231;
        public static final int x_login_userpwd = 2131231232;
        public static final int x_login_view = 2131231233;
        public static final int x_pay_back = 2131231234;
        public static final int x_pay_c_name = 2131231235;
        public static final int x_pay_gv_rl_bg = 2131231236;
        public static final int x_pay_img = 2131231237;
        public static final int x_pay_main = 2131231238;
        public static final int x_pay_slt = 2131231239;
        public static final int x_pay_view = 2131231240;
        public static final int x_paybtn = 2131231241;
        public static final int x_paybtn_fail = 2131231242;
        public static final int x_paygridview = 2131231243;
        public static final int x_paymaintitle = 2131231244;
        public static final int x_payorderinfo = 2131231245;
        public static final int x_payorderinfomsg = 2131231246;
        public static final int x_register_name = 2131231247;
        public static final int x_register_pwd = 2131231248;
        public static final int x_register_user_back = 2131231249;
        public static final int x_register_user_go = 2131231250;
        public static final int x_register_user_jump = 2131231251;
        public static final int x_register_user_view = 2131231252;
        public static final int x_regu_showpwd = 2131231253;
        public static final int x_regu_showpwdImg = 2131231254;
        public static final int x_rl_iv = 2131231256;

        private id() {
        }
    }


    public static final class layout {
        public static final int u8_permission_detail_layout = 2131427444;
        public static final int u8_permission_dialog_layout = 2131427445;
        public static final int u8_permission_grid_item = 2131427446;
        public static final int u8_permission_gridview = 2131427447;
        public static final int u8_play_video = 2131427448;
        public static final int u8_play_webview_content = 2131427449;
        public static final int u8_protocol2_dialog_layout = 2131427450;
        public static final int u8_protocol_confirm_layout = 2131427451;
        public static final int u8_protocol_dialog_layout = 2131427452;
        public static final int u8_protocol_webview = 2131427453;
        public static final int u8_protocol_webview_content = 2131427454;
        public static final int u8_strings = 2131427455;
        public static final int x_login_view = 2131427456;
        public static final int x_pay = 2131427457;
        public static final int x_pay_grid_item = 2131427458;
        public static final int x_pay_gridview = 2131427459;
        public static final int x_pay_main_layout = 2131427460;
        public static final int x_register_user_view = 2131427461;
        public static final int x_user_login = 2131427462;

        private layout() {
        }
    }


    public static final class string {
        public static final int app_name = 2131623963;
        public static final int u8_permission_confirm_cancel = 2131624043;
        public static final int u8_permission_confirm_ok = 2131624044;
        public static final int u8_permission_confirm_title = 2131624045;
        public static final int u8_permission_confirm_txt1 = 2131624046;
        public static final int u8_permission_confirm_txt2 = 2131624047;
        public static final int u8_permission_desc = 2131624048;
        public static final int u8_permission_detail_ok = 2131624049;
        public static final int u8_permission_detail_title = 2131624050;
        public static final int u8_permission_exit_tip = 2131624051;
        public static final int u8_permission_ok = 2131624052;
        public static final int u8_permission_protocol = 2131624053;
        public static final int u8_permission_read = 2131624054;
        public static final int u8_permission_tip = 2131624055;
        public static final int u8_permission_title = 2131624056;
        public static final int u8_protocol_agree_desc = 2131624057;
        public static final int u8_protocol_and = 2131624058;
        public static final int u8_protocol_desc = 2131624059;
        public static final int u8_protocol_desc1 = 2131624060;
        public static final int u8_protocol_desc_old = 2131624061;
        public static final int u8_protocol_detail = 2131624062;
        public static final int u8_protocol_private = 2131624063;
        public static final int u8_protocol_read = 2131624064;
        public static final int u8_protocol_title = 2131624065;
        public static final int u8_protocol_user = 2131624066;
        public static final int x_auto_login_failed = 2131624067;
        public static final int x_autologin_changeuser = 2131624068;
        public static final int x_autologin_useer = 2131624069;
        public static final int x_backto = 2131624070;
        public static final int x_backto_login = 2131624071;
        public static final int x_bind_fail = 2131624072;
        public static final int x_bind_suc = 2131624073;
        public static final int x_bindphone_des = 2131624074;
        public static final int x_bindphone_go = 2131624075;
        public static final int x_common_hint_phonenumber = 2131624076;
        public static final int x_confirm_cancel = 2131624077;
        public static final int x_confirm_ok = 2131624078;
        public static final int x_confirm_title = 2131624079;
        public static final int x_exit_cancel = 2131624080;
        public static final int x_exit_tip = 2131624081;
        public static final int x_exit_title = 2131624082;
        public static final int x_f_center = 2131624083;
        public static final int x_f_libao = 2131624084;
        public static final int x_f_switch = 2131624085;
        public static final int x_fastlogin_accout = 2131624086;
        public static final int x_fastlogin_accout_fail = 2131624087;
        public static final int x_fastlogin_pwd = 2131624088;
        public static final int x_findpwd_des = 2131624089;
        public static final int x_findpwd_help_phone = 2131624090;
        public static final int x_findpwd_help_qq = 2131624091;
        public static final int x_findpwd_help_title = 2131624092;
        public static final int x_findpwd_help_website = 2131624093;
        public static final int x_findpwd_helpfind = 2131624094;
        public static final int x_findpwd_phone_getcode_go = 2131624095;
        public static final int x_findpwd_phone_setpwd_go = 2131624096;
        public static final int x_findpwd_phone_setpwd_pwd = 2131624097;
        public static final int x_findpwd_phone_setpwd_title = 2131624098;
        public static final int x_findpwd_phone_setpwd_verify = 2131624099;
        public static final int x_findpwd_phone_title = 2131624100;
        public static final int x_findpwd_phonefind = 2131624101;
        public static final int x_function_not_impl = 2131624102;
        public static final int x_get_smscode_suc = 2131624103;
        public static final int x_jump_register_phone = 2131624104;
        public static final int x_jump_register_user = 2131624105;
        public static final int x_loading = 2131624106;
        public static final int x_login_des = 2131624107;
        public static final int x_login_fail = 2131624108;
        public static final int x_login_findpwd = 2131624109;
        public static final int x_login_firststart = 2131624110;
        public static final int x_login_go = 2131624111;
        public static final int x_login_register = 2131624112;
        public static final int x_login_suc = 2131624113;
        public static final int x_login_username = 2131624114;
        public static final int x_login_userpwd = 2131624115;
        public static final int x_need_login = 2131624116;
        public static final int x_pay_fail = 2131624117;
        public static final int x_pay_login_tip = 2131624118;
        public static final int x_pay_method_tip = 2131624119;
        public static final int x_pay_no_login = 2131624120;
        public static final int x_pay_select_tip = 2131624121;
        public static final int x_pay_suc = 2131624122;
        public static final int x_pay_t_wx = 2131624123;
        public static final int x_pay_t_xcoin = 2131624124;
        public static final int x_pay_t_xcoin_tip = 2131624125;
        public static final int x_pay_t_yl = 2131624126;
        public static final int x_pay_t_zfb = 2131624127;
        public static final int x_paybtn = 2131624128;
        public static final int x_paybtn_fail = 2131624129;
        public static final int x_payhelp = 2131624130;
        public static final int x_paynum = 2131624131;
        public static final int x_payordertype = 2131624132;
        public static final int x_paytitle = 2131624133;
        public static final int x_phonecode = 2131624134;
        public static final int x_phonenumber = 2131624135;
        public static final int x_plugin_install = 2131624136;
        public static final int x_real_id_hint = 2131624137;
        public static final int x_real_name_hint = 2131624138;
        public static final int x_realname_auth_fail = 2131624139;
        public static final int x_realname_auth_suc = 2131624140;
        public static final int x_realname_des = 2131624141;
        public static final int x_realname_go = 2131624142;
        public static final int x_register_fail = 2131624143;
        public static final int x_register_go = 2131624144;
        public static final int x_register_invalid_name_tip = 2131624145;
        public static final int x_register_nametip = 2131624146;
        public static final int x_register_phone_des = 2131624147;
        public static final int x_register_phone_send = 2131624148;
        public static final int x_register_pwdtip = 2131624149;
        public static final int x_register_suc = 2131624150;
        public static final int x_register_user_des = 2131624151;
        public static final int x_resetpwd_fail = 2131624152;
        public static final int x_resetpwd_suc = 2131624153;
        public static final int x_send_smscode_fail = 2131624154;
        public static final int x_updatast = 2131624155;
        public static final int x_user_list_title = 2131624156;
        public static final int x_usercenter = 2131624157;
        public static final int x_verify_fail = 2131624158;

        private string() {
        }
    }


    public static final class style {
        public static final int X_AlertDialog_Exit = 2131690199;
        public static final int u8_common_divide = 2131690203;
        public static final int u8_common_title = 2131690204;
        public static final int u8_permission_dialog = 2131690205;
        public static final int x_account_list = 2131690206;
        public static final int x_account_list_Divider = 2131690207;
        public static final int x_account_list_Divider_Horizontal = 2131690208;
        public static final int x_autologin_dialog_anim = 2131690209;
        public static final int x_but_common = 2131690210;
        public static final int x_common_divide = 2131690211;
        public static final int x_common_horizontal_view = 2131690212;
        public static final int x_common_title = 2131690213;
        public static final int x_common_vertical_view = 2131690214;
        public static final int x_eighteensp = 2131690215;

        private style() {
        }
    }

}
