/*
 * Holds the quiz app's shared constants and two dialog helpers. These are the string keys that row
 * maps use for a category's description, score and badge code, integer codes for the eight
 * categories plus image and action codes, the hit and miss feedback phrases, the instructions
 * text, and builders for one- and two-button alert dialogs. VivaAdapter reads the three keys and
 * the category and image codes to choose each row's badge. InstrucoesActivity shows the
 * instructions title and text.
 */
package com.br.seldero.vivaquiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class Params {
	
	public static final String BUNDLE_LIST = "bundleList";
	
	/**
	 * Keys into each row map read by VivaAdapter; the badge entry must hold a decimal integer
	 * string because the adapter parses it with Integer.parseInt.
	 */
	public static String KEY_DESCRICAO_LISTA = "descriçãoLista";
	public static String KEY_PONTUACAO = "pontuacao";
	public static String KEY_IMG_BADGE = "imgBadge";
	
	/**
	 * Category codes 0 to 7; VivaAdapter maps 0 to 2 to their own anos drawables and 3 to 7 to the
	 * shared parabens drawable.
	 */
	public static final int LIST_ANOS_70 = 0;
	public static final int LIST_ANOS_80 = 1;
	public static final int LIST_ANOS_90 = 2;
	public static final int DRAMATURGIA = 3;
	public static final int HUMOR = 4;
	public static final int TRILHA_SONORA = 5;
	public static final int VARIEDADES = 6;
	public static final int BONUS = 7;
	
	/**
	 * Badge codes continue after the categories so they never collide with them: 8 clears the row
	 * image and 9 shows the cadeado drawable.
	 */
	public static final int NO_IMAGE = 8;
	public static final int BONUS_LOCK = 9;
	
	/**
	 * Action codes 10 and 11 keep the numbering going so they stay distinct from every category
	 * and badge code.
	 */
	public static final int CALL_BROWSER = 10;
	public static final int CALL_EMAIL = 11;
	
	/**
	 * Thirteen praise phrases for a correct answer.
	 */
	public static String[] frasesAcertos = {"Mandou bem!","Tá sabendo muito!","Você é um expert!",
											"Arrasou!","Sabe tudo, hein!","Nota 10!",
											"Acertou, parabéns!","Certa a resposta!","Genial!",
											"Certíssimo!","Incrível!","Sensacional!",
											"Tá gabaritando tudo, hein!"};
												
	/**
	 * Thirteen miss phrases, each ending in a newline and the label "Resposta certa:", so any text
	 * appended to one lands right after that label.
	 */
	public static String[] frasesErro = {"Não foi dessa vez!\nResposta certa:"," Você tá precisando pesquisar mais...\nResposta certa:","Ih, você tá por fora.\nResposta certa:",
										"Errou, mas na próxima você acerta.\nResposta certa:","Foi quase!\nResposta certa:","Passou longe!\nResposta certa:",
										"Ah, essa tava fácil.\nResposta certa:","É melhor chamar o amigo pra ajudar...\nResposta certa:","Peça a ajuda dos universitários.\nResposta certa:",
										"Tente de novo.\nResposta certa:","Foi por pouco!\nResposta certa:","Passou raspando!\nResposta certa:",
										"Humm! Bateu na trave!\nResposta certa:"};
	
	public static String titleInstructions = "Instruções";
	public static String instructionsContent = "Responda corretamente as perguntas de cada categoria para ganhar selos e acumular pontos.\n" 
	+"\nSe não acertar todas as questões na primeira tentativa, não tem problema : acesse novamente a categoria e responda novamente apenas as que errou."
	+"\n\nAo finalizar as categoria temáticas, cada uma com 20 questões, a fase bônus será desbloqueada."
	+"\n\nAo final da fase bônus, você completou o Quiz VIVA!";
	
	/**
	 * Shows a modal dialog where btn1 runs onClickListenerPositive and btn2 runs
	 * onClickListenerNegative; AlertDialog closes itself after either button, even when its
	 * listener is null.
	 */
	public static void showDoubleDialog(Context ctx, String title, String message,String btn1,String btn2,DialogInterface.OnClickListener onClickListenerPositive,DialogInterface.OnClickListener onClickListenerNegative){
		
		
		AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(ctx);
		// setCancelable(false) stops the back key and touches outside from closing the dialog, so
		// only a button press ends it.
		confirmDialogBuilder.setCancelable(false)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(btn1, onClickListenerPositive)
		.setNegativeButton(btn2,onClickListenerNegative);
		
		// The builder's create() is used instead of show() so the key listener is attached before
		// the dialog appears.
		final AlertDialog alert = confirmDialogBuilder.create();
		alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// swallow the search key so it cannot dismiss the dialog
		return keyCode == KeyEvent.KEYCODE_SEARCH;
		}

		});
		alert.show();
	}
	
	/**
	 * Same pattern as showDoubleDialog but with a single fixed "OK" button, whose listener runs
	 * before the dialog closes.
	 */
	public static void showDialog(Context ctx, String title, String message,DialogInterface.OnClickListener onClickListener){
		
		
		AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(ctx);
		confirmDialogBuilder.setCancelable(false)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton("OK", onClickListener);
		
		
		final AlertDialog alert = confirmDialogBuilder.create();
		alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// swallow the search key so it cannot dismiss the dialog
		return keyCode == KeyEvent.KEYCODE_SEARCH;
		}

		});
		alert.show();
	}
	
}
