package com.game.fungame.web;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int circleColor = 2130968814;
        public static final int maxTime = 2130969393;
        public static final int path = 2130969495;
        public static final int ringColor = 2130969588;
        public static final int textColor = 2130969831;
        public static final int textSize = 2130969849;
        public static final int width = 2130969945;

        private attr() {
        }
    }

    public static final class color {
        public static final int web_black = 2131100500;
        public static final int web_blue_line = 2131100501;
        public static final int web_dailystep_bg = 2131100502;
        public static final int web_red = 2131100503;
        public static final int web_sign_color = 2131100504;
        public static final int web_text_main = 2131100505;
        public static final int web_translate = 2131100506;
        public static final int web_white = 2131100507;
        public static final int dailystep_bg = 2131099780;
        public static final int sign_colors = 2131100431;
        public static final int task_grep = 2131100438;


        private color() {
        }
    }

    public static final class dimen {
        public static final int textSize = 2131165851;
        public static final int width = 2131165865;


        private dimen() {
        }
    }

    public static final class drawable {
        public static final int web_app_progress = 2131231806;
        public static final int web_backmain = 2131231807;
        public static final int web_closweb = 2131231808;
        public static final int web_icon_refresh = 2131231809;
        public static final int web_iv1 = 2131231810;
        public static final int web_iv2 = 2131231811;
        public static final int web_iv3 = 2131231812;
        public static final int web_iv4 = 2131231813;
        public static final int web_iv5 = 2131231814;
        public static final int web_iv6 = 2131231815;
        public static final int web_iv7 = 2131231816;

        private drawable() {
        }
    }

    public static final class id {

        public static final int bottomView = 2131362014;
        public static final int bubble = 2131362057;
        public static final int close = 2131362100;
        public static final int close_button = 2131362101;
        public static final int compound_bride_ll = 2131362120;
        public static final int container = 2131362125;
        public static final int float_dan = 2131362259;
        public static final int layout_container = 2131362481;
        public static final int paypal_bottom = 2131362833;
        public static final int return_button = 2131362892;
        public static final int tab_layout = 2131363032;
        public static final int timer = 2131363082;
        public static final int topView = 2131363097;
        public static final int viewPager = 2131363217;
        public static final int webProgress = 2131363232;
        public static final int web_view = 2131363234;
        public static final int img = 2131362316;

        private id() {
        }
    }


    public static final class layout {
        public static final int activity_web_app = 2131558442;
        public static final int by_load_url_error = 2131558518;
        public static final int fragment_web_game = 2131558555;
        public static final int fragment_web_video = 2131558556;


        private layout() {
        }
    }

    public static final class style {
        public static final int web_MyTabLayout = 2131952810;

        private style() {
        }
    }

    public static final class styleable {
        public static final int TimerCircle_circleColor = 0;
        public static final int TimerCircle_maxTime = 1;
        public static final int TimerCircle_path = 2;
        public static final int TimerCircle_ringColor = 3;
        public static final int TimerCircle_textColor = 4;
        public static final int TimerCircle_textSize = 5;
        public static final int TimerCircle_width = 6;
        public static final int[] TimerCircle = {
                2130968814, 2130969393, 2130969495, 2130969588, 2130969831, 2130969849,
                2130969945
        };

        private styleable() {
        }
    }
}
