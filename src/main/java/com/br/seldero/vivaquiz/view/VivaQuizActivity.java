/*
 * Shows the quiz's main menu of eight categories and starts the question screen for the chosen
 * one. onCreate loads all eight question lists from XML plist resources into public static lists
 * and builds the rows. onResume rebuilds the rows from the public static scores each time the
 * screen comes back, and wipes the scores and reloads the lists when the static reset flag is set.
 * A tap shuffles the chosen static list, records the row in LAST_CLICKED and starts
 * PerguntasActivity for a result; a cancelled result offers to retry that same row. The bonus row
 * opens only after the seven other categories reach their full score.
 */
package com.br.seldero.vivaquiz.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.br.seldero.vivaquiz.Params;
import com.br.seldero.vivaquiz.PlistParse;
import com.br.seldero.vivaquiz.R;
import com.br.seldero.vivaquiz.VivaAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class VivaQuizActivity extends Activity {
	
	/**
	 * These values match the ListView row positions used by openCategoria and onActivityResult.
	 * The Params.BUNDLE_LIST extra passes one of them so the next screen knows which static list to
	 * use.
	 */
	final int ANOS_70 = 0, ANOS_80 = 1, ANOS_90 = 2, DRAMATURGIA = 3, HUMOR = 4,
			TRILHA_SONORA = 5, VARIEDADES = 6, BONUS = 7, VIVA_ACTIVITY = 8;
	
	/**
	 * Set in onResume once the seven regular category scores total 1400; after that only a reset
	 * clears it. It unlocks the bonus row in both openCategoria and populateList.
	 */
	public static boolean zerou = false;
	/**
	 * carregaListasPerguntas replaces these fields with new lists, and openCategoria shuffles them
	 * in place.
	 */
	public static List<HashMap<String, String>> lstAnos70, lstAnos80,
			lstAnos90, lstDramaturgia, lstHumor, lstTrilhaSonora,
			lstVariedades, lstCadeado;
	/**
	 * Each score is out of 200, as populateList displays it. Nothing in this class raises these
	 * values; it only reads them and zeroes them on reset.
	 */
	public static int pontAnos70 = 0, pontAnos80 = 0, pontAnos90 = 0,
			pontDramaturgia = 0, pontHumor = 0, pontTrilhaSonora = 0,
			pontVariedades = 0, pontBonus = 0;

	/**
	 * Holds the latest created instance, set in onCreate and exposed statically.
	 */
	public static Activity vivaActivity;

	ListView lv;
	/**
	 * Starts at 9, which matches no case in openCategoria or onActivityResult. A result before any
	 * tap therefore shows no dialog, and a retry with this value does nothing.
	 */
	int LAST_CLICKED = 9;

	/**
	 * When true, the next onResume zeroes every score, clears zerou and reloads fresh lists. It is
	 * cleared there so the wipe happens only once.
	 */
	public static boolean reset = false;

	RelativeLayout contentInstrucoes;
	TextView txtInstrucoes;
	
	@Override
	protected void onResume() {
		super.onResume();

		if(reset)
		{
			reset = false;
			zerou = false;
			pontAnos70 = 0;
			pontAnos80 = 0;
			pontAnos90 = 0;
			pontDramaturgia = 0;
			pontHumor = 0;
			pontTrilhaSonora = 0;
			pontVariedades = 0;
			pontBonus = 0;
			
			// Empties the current list objects before carregaListasPerguntas replaces the fields
			// with new ones. This relies on onCreate having loaded them first, which the activity
			// lifecycle ensures because onCreate precedes onResume.
			lstAnos70.clear();
			lstAnos80.clear();
			lstAnos90.clear();
			lstDramaturgia.clear();
			lstHumor.clear();
			lstTrilhaSonora.clear();
			lstVariedades.clear();
			lstCadeado.clear();
			
			carregaListasPerguntas();
		}
		
		// Seven categories at 200 each make 1400, so zerou turns on only when every regular
		// category is maxed; pontBonus is left out of the sum. The check runs after a reset, so a
		// reset pass never sets it.
		if (pontAnos70 + pontAnos80 + pontAnos90 + pontDramaturgia + pontHumor
				+ pontTrilhaSonora + pontVariedades == 1400)
			zerou = true;

		// Rebuilt on each resume so that scores changed while another screen was open appear in
		// the rows.
		populateList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viva_quiz);
		
		vivaActivity = this;

		// Must run before populateList and before any onResume, which may clear these lists.
		carregaListasPerguntas();

		lv = (ListView) findViewById(R.id.listview_main);
		contentInstrucoes = (RelativeLayout) findViewById(R.id.content_instrucoes);
		txtInstrucoes = (TextView) findViewById(R.id.txt_instructions);
		
		txtInstrucoes.setText(Params.titleInstructions);
		
		// Tapping the instructions area opens InstrucoesActivity without expecting a result.
		contentInstrucoes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent itt = new Intent(VivaQuizActivity.this, InstrucoesActivity.class);
    			startActivity(itt);				
			}
		});
		
		populateList();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View v,
					int position, long id) {

				// The row position is passed straight through as the category code, so the row
				// order in populateList must match the constants.
				openCategoria(position);
			}
		});
	}

	/**
	 * Every case follows one pattern: shuffle the chosen static list in place, put its code in the
	 * bundle, remember it in LAST_CLICKED, and start PerguntasActivity with request code
	 * VIVA_ACTIVITY so onActivityResult can recognise the return. Codes outside 0 to 7 match no
	 * case and do nothing.
	 */
	void openCategoria(int code) {
		Bundle b = new Bundle();

		switch (code) {
		case ANOS_70:
			if (!lstAnos70.isEmpty())
				Collections.shuffle(lstAnos70);

			b.putInt(Params.BUNDLE_LIST, ANOS_70);

			final Intent itt = new Intent(getApplicationContext(),
					PerguntasActivity.class);
			itt.putExtras(b);
			LAST_CLICKED = ANOS_70;
			startActivityForResult(itt, VIVA_ACTIVITY);
			break;

		case ANOS_80:
			if (!lstAnos80.isEmpty())
				Collections.shuffle(lstAnos80);

			b.putInt(Params.BUNDLE_LIST, ANOS_80);

			final Intent itt2 = new Intent(getApplicationContext(),
					PerguntasActivity.class);
			itt2.putExtras(b);
			LAST_CLICKED = ANOS_80;
			startActivityForResult(itt2, VIVA_ACTIVITY);
			break;

		case ANOS_90:
			if (!lstAnos90.isEmpty())
				Collections.shuffle(lstAnos90);

			b.putInt(Params.BUNDLE_LIST, ANOS_90);

			final Intent itt3 = new Intent(getApplicationContext(),
					PerguntasActivity.class);
			itt3.putExtras(b);
			LAST_CLICKED = ANOS_90;
			startActivityForResult(itt3, VIVA_ACTIVITY);
			break;

		case DRAMATURGIA:
			if (!lstDramaturgia.isEmpty())
				Collections.shuffle(lstDramaturgia);

			b.putInt(Params.BUNDLE_LIST, DRAMATURGIA);

			final Intent itt4 = new Intent(getApplicationContext(),
					PerguntasActivity.class);
			itt4.putExtras(b);
			LAST_CLICKED = DRAMATURGIA;
			startActivityForResult(itt4, VIVA_ACTIVITY);
			break;

		case HUMOR:
			if (!lstHumor.isEmpty())
				Collections.shuffle(lstHumor);

			b.putInt(Params.BUNDLE_LIST, HUMOR);

			final Intent itt5 = new Intent(getApplicationContext(),
					PerguntasActivity.class);
			itt5.putExtras(b);
			LAST_CLICKED = HUMOR;
			startActivityForResult(itt5, VIVA_ACTIVITY);
			break;

		case TRILHA_SONORA:
			if (!lstTrilhaSonora.isEmpty())
				Collections.shuffle(lstTrilhaSonora);

			b.putInt(Params.BUNDLE_LIST, TRILHA_SONORA);

			final Intent itt6 = new Intent(getApplicationContext(),
					PerguntasActivity.class);
			itt6.putExtras(b);
			LAST_CLICKED = TRILHA_SONORA;
			startActivityForResult(itt6, VIVA_ACTIVITY);
			break;

		case VARIEDADES:
			if (!lstVariedades.isEmpty())
				Collections.shuffle(lstVariedades);

			b.putInt(Params.BUNDLE_LIST, VARIEDADES);

			final Intent itt7 = new Intent(getApplicationContext(),
					PerguntasActivity.class);
			itt7.putExtras(b);
			LAST_CLICKED = VARIEDADES;
			startActivityForResult(itt7, VIVA_ACTIVITY);
			break;

		case BONUS:
			// While zerou is false, a tap on the bonus row starts nothing and leaves LAST_CLICKED
			// unchanged.
			if (zerou) {
				if (!lstCadeado.isEmpty())
					Collections.shuffle(lstCadeado);

				b.putInt(Params.BUNDLE_LIST, BONUS);

				final Intent itt8 = new Intent(getApplicationContext(),
						PerguntasActivity.class);
				itt8.putExtras(b);
				LAST_CLICKED = BONUS;
				startActivityForResult(itt8, VIVA_ACTIVITY);
			}
			break;
		}
	}

	/**
	 * Each call builds a new parser and replaces all eight static fields with freshly parsed
	 * lists, which discards any earlier shuffle order.
	 */
	private void carregaListasPerguntas() {
		final PlistParse parser = new PlistParse(getApplicationContext());
		
		lstAnos70 = parser.getPlistValues(R.xml.anos70);
		lstAnos80 = parser.getPlistValues(R.xml.anos80);
		lstAnos90 = parser.getPlistValues(R.xml.anos90);
		lstDramaturgia = parser.getPlistValues(R.xml.dramaturgia);
		lstHumor = parser.getPlistValues(R.xml.humor);
		lstTrilhaSonora = parser.getPlistValues(R.xml.trilhasonora);
		lstVariedades = parser.getPlistValues(R.xml.variedades);
		lstCadeado = parser.getPlistValues(R.xml.bonus);
	}

	/**
	 * Builds one map per row in constant order, with ANOS_70 at position 0 through BONUS at
	 * position 7. Score text appears only above zero: for example, a pontHumor of 150 gives "150 /
	 * 200 PONTOS" and 0 gives an empty string. The badge is stored as the decimal string of a
	 * Params code because the maps hold only strings. A new adapter is set on every call.
	 */
	public void populateList() {
		final ArrayList<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map;

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "ANOS 70");
		map.put(Params.KEY_PONTUACAO,
				(pontAnos70 > 0) ? pontAnos70 + " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(
				(pontAnos70 == 200) ? Params.LIST_ANOS_70 : Params.NO_IMAGE));
		fillMaps.add(map);

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "ANOS 80");
		map.put(Params.KEY_PONTUACAO,
				(pontAnos80 > 0) ? pontAnos80 + " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(
				(pontAnos80 == 200) ? Params.LIST_ANOS_80 : Params.NO_IMAGE));
		fillMaps.add(map);

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "ANOS 90");
		map.put(Params.KEY_PONTUACAO,
				(pontAnos90 > 0) ? pontAnos90 + " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(
				(pontAnos90 == 200) ? Params.LIST_ANOS_90 : Params.NO_IMAGE));
		fillMaps.add(map);

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "DRAMATURGIA");
		map.put(Params.KEY_PONTUACAO,
				(pontDramaturgia > 0) ? pontDramaturgia + " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(
				(pontDramaturgia == 200) ? Params.DRAMATURGIA : Params.NO_IMAGE));
		fillMaps.add(map);

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "HUMOR");
		map.put(Params.KEY_PONTUACAO,
				(pontHumor > 0) ? pontHumor + " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(
				(pontHumor == 200) ? Params.HUMOR : Params.NO_IMAGE));
		fillMaps.add(map);

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "TRILHAS SONORAS");
		map.put(Params.KEY_PONTUACAO,
				(pontTrilhaSonora > 0) ? pontTrilhaSonora + " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(
				(pontTrilhaSonora == 200) ? Params.TRILHA_SONORA : Params.NO_IMAGE));
		fillMaps.add(map);

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "VARIEDADES");
		map.put(Params.KEY_PONTUACAO,
				(pontVariedades > 0) ? pontVariedades + " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(
				(pontVariedades == 200) ? Params.VARIEDADES : Params.NO_IMAGE));
		fillMaps.add(map);

		// A completed category gets its own index as its badge code and any other gets NO_IMAGE.
		// The bonus row uses BONUS_LOCK until it is unlocked.
		int imgBonus = Params.BONUS_LOCK;
		// For example, a pontBonus of 200 still shows BONUS_LOCK while zerou is false.
		if (zerou)
			imgBonus = (pontBonus == 200) ? Params.BONUS : Params.NO_IMAGE;

		map = new HashMap<String, String>();
		map.put(Params.KEY_DESCRICAO_LISTA, "BÔNUS");
		map.put(Params.KEY_PONTUACAO, (pontBonus > 0) ? pontBonus
				+ " / 200 PONTOS" : "");
		map.put(Params.KEY_IMG_BADGE, Integer.toString(imgBonus));
		fillMaps.add(map);

		final VivaAdapter adapter = new VivaAdapter(this, fillMaps);
		lv.setAdapter(adapter);

	}
	
	/**
	 * Passes both button labels and both listeners to Params.showDoubleDialog. The first listener
	 * only dismisses the dialog, leaving the menu visible. The second calls openCategoria with
	 * LAST_CLICKED, which reshuffles that list and starts a new attempt.
	 */
	public void dialogTryAgain(String message) {
		Params.showDoubleDialog(VivaQuizActivity.this,
				"Tente mais uma vez!", message,
				"Menu Principal", "Tentar novamente",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
							
						openCategoria(LAST_CLICKED);
					}
				});
	}
	
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_CANCELED (which also covers the back button) from a category screen counts as a
		// failed attempt. It offers a retry for the last opened category.
		if (resultCode == RESULT_CANCELED && requestCode == VIVA_ACTIVITY) {
			switch (LAST_CLICKED) {
			case ANOS_70:
				dialogTryAgain("Você ainda não acertou todas as questões dos anos 70.");
				break;
			case ANOS_80:
				dialogTryAgain("Você ainda não acertou todas as questões dos anos 80.");
				break;
			case ANOS_90:
				dialogTryAgain("Você ainda não acertou todas as questões dos anos 90.");
				break;
			case DRAMATURGIA:
				dialogTryAgain("Você ainda não acertou todas as questões de dramaturgia.");
				break;
			case HUMOR:
				dialogTryAgain("Você ainda não acertou todas as questões de humor.");
				break;
			case TRILHA_SONORA:
				dialogTryAgain("Você ainda não acertou todas as questões de trilhas sonoras.");
				break;
			case VARIEDADES:
				dialogTryAgain("Você ainda não acertou todas as questões de variedades.");
				break;
			case BONUS:
				dialogTryAgain("Você ainda não acertou todas as questões bônus.");
				break;
			}
		}
	}

}
