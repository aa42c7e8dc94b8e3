package com.example.myapplication;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher = 2130771968;
        public static int qk_game_load01 = 2130771969;
        public static int qk_game_load02 = 2130771970;
        public static int qk_game_load03 = 2130771971;
        public static int qk_game_load04 = 2130771972;
        public static int qk_game_load05 = 2130771973;
        public static int qk_game_load06 = 2130771974;
        public static int qk_game_load07 = 2130771975;
        public static int qk_game_load08 = 2130771976;
        public static int qk_game_loadbg = 2130771977;
        public static int qk_game_loading = 2130771978;
        public static int splash_img_0 = 2130771979;
    }

    public static final class id {
        private id() {}

        public static int btn_exit = 2130837504;
        public static int btn_login = 2130837505;
        public static int btn_logout = 2130837506;
        public static int btn_payForYou = 2130837507;
        public static int btn_pay_1fen = 2130837508;
        public static int btn_pay_1yuan = 2130837509;
        public static int btn_uprole = 2130837510;
        public static int enterGoodsId = 2130837512;
        public static int qk_img_loading = 2130837516;
        public static int tv_userInfo = 2130837517;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2130903040;
        public static int qk_game_view_loading = 2130903044;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2130968576;
    }

    public static final class style {
        private style() {}

        public static int qk_game_style_loading = 2131034112;
    }
}
