package com.br.seldero.vivaquiz;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int anos70=0x7f020000;
        public static final int anos80=0x7f020001;
        public static final int anos90=0x7f020002;
        public static final int bg_perguntas=0x7f020003;
        public static final int bg_principal=0x7f020004;
        public static final int btn_facebook=0x7f020005;
        public static final int btn_mail=0x7f020006;
        public static final int btn_twitter=0x7f020007;
        public static final int btn_vai=0x7f020008;
        public static final int btn_voltar=0x7f020009;
        public static final int cadeado=0x7f02000a;
        public static final int custom_progress=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int parabens=0x7f02000d;
        public static final int seta=0x7f02000e;
        public static final int viva_logo=0x7f02000f;
    }
    public static final class id {
        public static final int arrow_navigation=0x7f080009;
        public static final int arrow_navigation_inst=0x7f080002;
        public static final int btn_prox=0x7f08000b;
        public static final int btn_prox_inst=0x7f080004;
        public static final int btn_voltar=0x7f08000a;
        public static final int btn_voltar_inst=0x7f080003;
        public static final int content=0x7f080008;
        public static final int content_badges=0x7f08000c;
        public static final int content_instrucoes=0x7f080021;
        public static final int content_perguntas=0x7f080011;
        public static final int content_respostas=0x7f08000e;
        public static final int descricao_pergunta=0x7f080012;
        public static final int descricao_resp_a=0x7f080015;
        public static final int descricao_resp_b=0x7f080018;
        public static final int descricao_resp_c=0x7f08001c;
        public static final int footer_instructions=0x7f080022;
        public static final int frase_resposta=0x7f08000f;
        public static final int imgViva_main1=0x7f08001f;
        public static final int imgViva_main2=0x7f080000;
        public static final int img_badge=0x7f08000d;
        public static final int img_main_list=0x7f080027;
        public static final int img_seta=0x7f080028;
        public static final int letra_a=0x7f080014;
        public static final int letra_b=0x7f080017;
        public static final int letra_c=0x7f08001b;
        public static final int linearlayout=0x7f080024;
        public static final int listview_main=0x7f080020;
        public static final int pontuacao=0x7f080010;
        public static final int progressQuiz=0x7f08001e;
        public static final int resposta_a=0x7f080013;
        public static final int resposta_b=0x7f080016;
        public static final int resposta_c=0x7f08001a;
        public static final int textView1=0x7f080025;
        public static final int textView2=0x7f080026;
        public static final int text_blank=0x7f080005;
        public static final int text_blank2=0x7f080007;
        public static final int text_blank3=0x7f080019;
        public static final int text_blank4=0x7f08001d;
        public static final int text_blank_logo=0x7f080001;
        public static final int title_instructions=0x7f080006;
        public static final int txt_instructions=0x7f080023;
    }
    public static final class layout {
        public static final int activity_instrucoes=0x7f030000;
        public static final int activity_perguntas=0x7f030001;
        public static final int activity_viva_quiz=0x7f030002;
        public static final int list_item=0x7f030003;
    }
    public static final class raw {
        public static final int error=0x7f050000;
        public static final int success=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
    }
    public static final class style {
        public static final int ButtonSize=0x7f060014;
        public static final int EditTextLowSize=0x7f060012;
        public static final int EditTextSize=0x7f060013;
        public static final int ImageViewBigSize=0x7f060011;
        public static final int ImageViewBiggerSize=0x7f06000e;
        public static final int ImageViewLittleSize=0x7f06000d;
        public static final int ImageViewLowSize=0x7f06000b;
        public static final int ImageViewMediumSize=0x7f060010;
        public static final int ImageViewMinSize=0x7f06000c;
        public static final int ImageViewSize=0x7f06000f;
        public static final int LogoViva=0x7f060000;
        public static final int TextViewBigSize=0x7f06000a;
        public static final int TextViewLowSize=0x7f060008;
        public static final int TextViewLowerSize=0x7f060007;
        public static final int TextViewMinimumSize=0x7f060004;
        public static final int TextViewPergunta=0x7f060005;
        public static final int TextViewResposta=0x7f060006;
        public static final int TextViewSize=0x7f060009;
        public static final int arrowNavigation=0x7f060002;
        public static final int contentPerguntas=0x7f060003;
        public static final int listViva=0x7f060001;
    }
    public static final class xml {
        public static final int anos70=0x7f040000;
        public static final int anos80=0x7f040001;
        public static final int anos90=0x7f040002;
        public static final int bonus=0x7f040003;
        public static final int dramaturgia=0x7f040004;
        public static final int humor=0x7f040005;
        public static final int trilhasonora=0x7f040006;
        public static final int variedades=0x7f040007;
    }
}
