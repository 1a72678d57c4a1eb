package elravan.sociales;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;
        public static int fab_margin = 0x7f060094;
        public static int nav_header_height = 0x7f060311;
        public static int nav_header_vertical_spacing = 0x7f060312;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 0x7f12001b;
        public static int admob_banner_unit_id = 0x7f12001c;
        public static int admob_bono_unit_id = 0x7f12001d;
        public static int admob_inter_unit_id = 0x7f12001e;
        public static int app_name = 0x7f120020;
        public static int gcm_defaultSenderId = 0x7f12004f;
        public static int google_api_key = 0x7f120050;
        public static int google_app_id = 0x7f120051;
        public static int google_crash_reporting_api_key = 0x7f120052;
        public static int google_storage_bucket = 0x7f120053;
        public static int menu_gallery = 0x7f12007d;
        public static int menu_home = 0x7f12007e;
        public static int menu_slideshow = 0x7f12007f;
        public static int nav_header_desc = 0x7f1200c3;
        public static int nav_header_subtitle = 0x7f1200c4;
        public static int nav_header_title = 0x7f1200c5;
        public static int navigation_drawer_close = 0x7f1200c6;
        public static int navigation_drawer_open = 0x7f1200c7;
        public static int project_id = 0x7f1200d7;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_Dados = 0x7f130221;
        public static int Theme_Dados_AppBarOverlay = 0x7f130222;
        public static int Theme_Dados_NoActionBar = 0x7f130223;
        public static int Theme_Dados_PopupOverlay = 0x7f130224;
    }

    public static final class color {
        private color() {
        }

        public static int accent = 0x7f050019;
        public static int black = 0x7f050022;
        public static int primary = 0x7f050300;
        public static int primaryDark = 0x7f050301;
        public static int purple_200 = 0x7f05030a;
        public static int purple_500 = 0x7f05030b;
        public static int purple_700 = 0x7f05030c;
        public static int red = 0x7f05030d;
        public static int teal_200 = 0x7f05031a;
        public static int teal_700 = 0x7f05031b;
        public static int white = 0x7f05031e;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int fondo_capitales = 0x7f07009c;
        public static int fondo_sociales = 0x7f07009d;
        public static int ic_launcher_background = 0x7f0700aa;
        public static int ic_launcher_foreground = 0x7f0700ab;
        public static int ic_menu_camera = 0x7f0700af;
        public static int ic_menu_gallery = 0x7f0700b0;
        public static int ic_menu_slideshow = 0x7f0700b1;
        public static int icono_capitales = 0x7f0700b7;
        public static int side_nav_bar = 0x7f070101;
        public static int sociales_1 = 0x7f070102;
        public static int sociales_2 = 0x7f070103;
        public static int sociales_3 = 0x7f070104;
        public static int sociales_4 = 0x7f070105;
        public static int sociales_5 = 0x7f070106;
        public static int sociales_6 = 0x7f070107;
    }

    public static final class id {
        private id() {
        }

        public static int adView = 0x7f080047;
        public static int app_bar_main = 0x7f080055;
        public static int btn120 = 0x7f08006f;
        public static int btn30 = 0x7f080070;
        public static int btn45 = 0x7f080071;
        public static int btn60 = 0x7f080072;
        public static int btnN1 = 0x7f080073;
        public static int btnN2 = 0x7f080074;
        public static int btnN3 = 0x7f080075;
        public static int btnN4 = 0x7f080076;
        public static int btnN5 = 0x7f080077;
        public static int btnN6 = 0x7f080078;
        public static int btnN7 = 0x7f080079;
        public static int btnN8 = 0x7f08007a;
        public static int btnN9 = 0x7f08007b;
        public static int btnNuevoUsuario = 0x7f08007c;
        public static int btnO1 = 0x7f08007d;
        public static int btnO2 = 0x7f08007e;
        public static int btnO3 = 0x7f08007f;
        public static int btnO4 = 0x7f080080;
        public static int btnOption1 = 0x7f080081;
        public static int btnOption2 = 0x7f080082;
        public static int btnOption3 = 0x7f080083;
        public static int btnOption4 = 0x7f080084;
        public static int drawer_layout = 0x7f0800c9;
        public static int grid = 0x7f0800f2;
        public static int imageView = 0x7f080105;
        public static int listUsuarios = 0x7f08011a;
        public static int mobile_navigation = 0x7f08013b;
        public static int nav_crono = 0x7f08015c;
        public static int nav_exit = 0x7f08015d;
        public static int nav_gallery = 0x7f08015e;
        public static int nav_home = 0x7f08015f;
        public static int nav_host_fragment_content_main = 0x7f080161;
        public static int nav_niveles = 0x7f080162;
        public static int nav_puntuacion = 0x7f080163;
        public static int nav_slideshow = 0x7f080164;
        public static int nav_view = 0x7f080165;
        public static int rvResultados = 0x7f0801a9;
        public static int textView = 0x7f080200;
        public static int text_gallery = 0x7f080201;
        public static int text_slideshow = 0x7f080205;
        public static int toolbar = 0x7f080211;
        public static int tvTitulo = 0x7f080220;
        public static int txtDatos = 0x7f080221;
        public static int txtHeader = 0x7f080222;
        public static int txtMarcador = 0x7f080223;
        public static int txtPregunta = 0x7f080224;
        public static int txtScore = 0x7f080225;
        public static int txtTimer = 0x7f080226;
        public static int txtTitulo = 0x7f080227;
        public static int txtUsuario = 0x7f080228;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_game = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_nivel = 0x7f0b001e;
        public static int activity_nivel_select = 0x7f0b001f;
        public static int activity_resultados = 0x7f0b0020;
        public static int activity_tiempo_crono = 0x7f0b0021;
        public static int activity_user_select = 0x7f0b0022;
        public static int app_bar_main = 0x7f0b0024;
        public static int content_main = 0x7f0b0027;
        public static int fragment_gallery = 0x7f0b0038;
        public static int fragment_home = 0x7f0b0039;
        public static int fragment_slideshow = 0x7f0b003a;
        public static int item_resultado = 0x7f0b003d;
        public static int nav_header_main = 0x7f0b0071;
    }

    public static final class menu {
        private menu() {
        }

        public static int activity_main_drawer = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int mobile_navigation = 0x7f0f0000;
    }

    public static final class raw {
        private raw() {
        }

        public static int caraocruz_video = 0x7f110000;
        public static int video_sociales = 0x7f110002;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
    }
}
