package com.dalvivan.buyukrisk;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aptal=0x7f020000;
        public static final int aptal_03=0x7f020001;
        public static final int aptal_06=0x7f020002;
        public static final int b_kir_09=0x7f020003;
        public static final int b_kir_11=0x7f020004;
        public static final int b_kir_13=0x7f020005;
        public static final int basla=0x7f020006;
        public static final int bg=0x7f020007;
        public static final int but_47=0x7f020008;
        public static final int but_48=0x7f020009;
        public static final int but_49=0x7f02000a;
        public static final int but_50=0x7f02000b;
        public static final int but_55=0x7f02000c;
        public static final int but_56=0x7f02000d;
        public static final int but_57=0x7f02000e;
        public static final int but_58=0x7f02000f;
        public static final int but_63=0x7f020010;
        public static final int but_64=0x7f020011;
        public static final int but_65=0x7f020012;
        public static final int but_66=0x7f020013;
        public static final int but_71=0x7f020014;
        public static final int but_72=0x7f020015;
        public static final int but_73=0x7f020016;
        public static final int but_74=0x7f020017;
        public static final int but_79=0x7f020018;
        public static final int but_80=0x7f020019;
        public static final int but_82=0x7f02001a;
        public static final int gri_buton=0x7f02001b;
        public static final int hazir=0x7f02001c;
        public static final int ic_action_search=0x7f02001d;
        public static final int ic_launcher=0x7f02001e;
        public static final int ileri_03=0x7f02001f;
        public static final int joker_05=0x7f020020;
        public static final int joker_07=0x7f020021;
        public static final int joker_09=0x7f020022;
        public static final int joker_11=0x7f020023;
        public static final int joker_13=0x7f020024;
        public static final int joker_15=0x7f020025;
        public static final int kirmizi_buton=0x7f020026;
        public static final int logo_03=0x7f020027;
        public static final int logo_k=0x7f020028;
        public static final int mavi_besyuz=0x7f020029;
        public static final int mavi_dortyuz=0x7f02002a;
        public static final int mavi_ikiyuz=0x7f02002b;
        public static final int mavi_ucyuz=0x7f02002c;
        public static final int mavi_yuz=0x7f02002d;
        public static final int ov_47=0x7f02002e;
        public static final int ov_57=0x7f02002f;
        public static final int ov_67=0x7f020030;
        public static final int ov_77=0x7f020031;
        public static final int ov_87=0x7f020032;
        public static final int para_05=0x7f020033;
        public static final int saat_22=0x7f020034;
        public static final int secenek_buton=0x7f020035;
        public static final int sonskor_03=0x7f020036;
        public static final int ust_bg_02=0x7f020037;
        public static final int ust_buton_05=0x7f020038;
        public static final int ust_buton_08=0x7f020039;
        public static final int ust_buton_10=0x7f02003a;
        public static final int ust_buton_12=0x7f02003b;
        public static final int ust_buton_14=0x7f02003c;
        public static final int ust_buton_16=0x7f02003d;
        public static final int yesil_buton=0x7f02003e;
        public static final int yukleme=0x7f02003f;
    }
    public static final class id {
        public static final int TextView01=0x7f07004a;
        public static final int TextView02=0x7f07004c;
        public static final int TextView03=0x7f070050;
        public static final int ad=0x7f070051;
        public static final int adsoyad=0x7f070036;
        public static final int ap_geri=0x7f070007;
        public static final int baska=0x7f07000a;
        public static final int c1_100=0x7f07002f;
        public static final int c1_200=0x7f070029;
        public static final int c1_300=0x7f070023;
        public static final int c1_400=0x7f07001d;
        public static final int c1_500=0x7f070017;
        public static final int c2_100=0x7f070030;
        public static final int c2_200=0x7f07002a;
        public static final int c2_300=0x7f070024;
        public static final int c2_400=0x7f07001e;
        public static final int c2_500=0x7f070018;
        public static final int c3_100=0x7f070031;
        public static final int c3_200=0x7f07002b;
        public static final int c3_300=0x7f070025;
        public static final int c3_400=0x7f07001f;
        public static final int c3_500=0x7f070019;
        public static final int c4_100=0x7f070032;
        public static final int c4_200=0x7f07002c;
        public static final int c4_300=0x7f070026;
        public static final int c4_400=0x7f070020;
        public static final int c4_500=0x7f07001a;
        public static final int c5_100=0x7f070033;
        public static final int c5_200=0x7f07002d;
        public static final int c5_300=0x7f070027;
        public static final int c5_400=0x7f070021;
        public static final int c5_500=0x7f07001b;
        public static final int c6_100=0x7f070034;
        public static final int c6_200=0x7f07002e;
        public static final int c6_300=0x7f070028;
        public static final int c6_400=0x7f070022;
        public static final int c6_500=0x7f07001c;
        public static final int cevap=0x7f07004b;
        public static final int cevcev=0x7f070001;
        public static final int gelisme=0x7f07000b;
        public static final int gonder=0x7f070052;
        public static final int ilil=0x7f070000;
        public static final int imageButton1=0x7f070008;
        public static final int imageView1=0x7f070004;
        public static final int imageView2=0x7f070012;
        public static final int imageView3=0x7f070013;
        public static final int imageView4=0x7f070014;
        public static final int imageView5=0x7f070015;
        public static final int imageView6=0x7f070016;
        public static final int imageView7=0x7f070010;
        public static final int indir=0x7f070006;
        public static final int j_elli=0x7f07003d;
        public static final int j_pas=0x7f07003c;
        public static final int j_zaman=0x7f07003b;
        public static final int jo1=0x7f07000d;
        public static final int jo2=0x7f07000e;
        public static final int jo3=0x7f07000f;
        public static final int jokerler=0x7f07000c;
        public static final int kaydet=0x7f070037;
        public static final int kaydetme=0x7f070038;
        public static final int linearLayout=0x7f070003;
        public static final int linearLayout1=0x7f07003e;
        public static final int linearLayout2=0x7f070041;
        public static final int linearLayout3=0x7f070044;
        public static final int linearLayout4=0x7f07003a;
        public static final int menu_settings=0x7f070053;
        public static final int progressBar1=0x7f070005;
        public static final int sayac=0x7f070046;
        public static final int scrollView1=0x7f070047;
        public static final int sec1=0x7f070042;
        public static final int sec2=0x7f070043;
        public static final int sec3=0x7f07003f;
        public static final int sec4=0x7f070040;
        public static final int seco1=0x7f07004d;
        public static final int seco2=0x7f07004e;
        public static final int seco3=0x7f07004f;
        public static final int skorr=0x7f070011;
        public static final int sonskort=0x7f070035;
        public static final int sorsor=0x7f070002;
        public static final int soru=0x7f070049;
        public static final int soruyazi=0x7f070045;
        public static final int textView1=0x7f070048;
        public static final int tumskor=0x7f070009;
        public static final int webView1=0x7f070039;
    }
    public static final class layout {
        public static final int cevap=0x7f030000;
        public static final int dbcreate=0x7f030001;
        public static final int gelisme=0x7f030002;
        public static final int main=0x7f030003;
        public static final int oyun=0x7f030004;
        public static final int oyun_basla=0x7f030005;
        public static final int skorkaydet=0x7f030006;
        public static final int skorlar=0x7f030007;
        public static final int soru=0x7f030008;
        public static final int sorugonder=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int title_activity_main=0x7f040003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
