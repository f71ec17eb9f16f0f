/*
 * Runs one quiz category, chosen by an int in the starting intent, reading questions from and
 * writing scores to static lists and counters on VivaQuizActivity. getQuestion copies the map at
 * index cont of that category's list into a QuestionDao and shows it. The answer rows call
 * checkAnswer, which either adds 10 points and removes the question from the shared list
 * (addPoints) or steps cont past it (increment). Since a right answer shortens the list and a
 * wrong one moves cont, the round ends when cont equals the list size; checkFail then finishes
 * with RESULT_CANCELED if the score is still under 200. A score of exactly 200 with an empty list
 * shows a badge, and the other exits return RESULT_OK.
 */
package com.br.seldero.vivaquiz.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.br.seldero.vivaquiz.Params;
import com.br.seldero.vivaquiz.QuestionDao;
import com.br.seldero.vivaquiz.R;
import com.br.seldero.vivaquiz.SoundManager;

import java.util.Random;

public class PerguntasActivity extends Activity {


	/**
	 * The question label and the three answer labels get their text from the question fields at
	 * the end of getQuestion.
	 */
	TextView labelPergunta, labelRespA, labelRespB, labelRespC;
	TableRow respostaA, respostaB, respostaC;

	/**
	 * fraseResposta shows a random praise or error phrase after an answer; pontuacao shows "10
	 * PONTOS" on a right answer, or the correct letter and its text on a wrong one.
	 */
	TextView fraseResposta, pontuacao;
	/**
	 * btnVoltar and btnProx are always set to opposite visibilities, so only one of them is
	 * offered at a time.
	 */
	ImageView btnViva, btnVoltar, btnProx, imgBadge;

    /**
     * Three panels for the question, the answer feedback and the badge; each branch below sets the
     * visibility of all three so that one panel is shown.
     */
    LinearLayout contentPerg, contentResp, contentBadge;

	/**
	 * Holds the question on screen: getQuestion writes its fields and checkAnswer reads respCerta
	 * and the answer texts from it.
	 */
	QuestionDao question = new QuestionDao();
	/**
	 * tpList picks the branch taken in every switch below. cont is the index into the shared list
	 * of the next question to show, and it also counts the questions answered wrong during this
	 * visit, which stay in the list ahead of that index.
	 */
	int tpList, cont;
	ProgressBar progressQuiz;
	
	SoundManager mSoundManager;
	/**
	 * Keys passed to addSound in onCreate and later to playSound, tying each key to a raw sound
	 * resource.
	 */
	public int SOUND_SUCCESS = 1;
	public int SOUND_ERROR = 2;

	@Override
	protected void onResume() {
		// Runs on every resume, including the first one after onCreate, so the bar matches the
		// shared score whenever this screen comes back to the front.
		super.onResume();
		
		setQuizProgress();
	}
	
	
	// --------------------------------------------------------------
	@Override
	protected void onCreate(final Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls, and every view must be found
		// before getQuestion runs, because it changes their visibility and text.
		setContentView(R.layout.activity_perguntas);
		
        /* Instatiate views */
        contentPerg = (LinearLayout) findViewById(R.id.content_perguntas);
        contentResp = (LinearLayout) findViewById(R.id.content_respostas);
        contentBadge = (LinearLayout) findViewById(R.id.content_badges);
        
		respostaA = (TableRow) findViewById(R.id.resposta_a);
		respostaB = (TableRow) findViewById(R.id.resposta_b);
		respostaC = (TableRow) findViewById(R.id.resposta_c);
		
		labelPergunta = (TextView) findViewById(R.id.descricao_pergunta);
		labelRespA = (TextView) findViewById(R.id.descricao_resp_a);
		labelRespB = (TextView) findViewById(R.id.descricao_resp_b);
		labelRespC = (TextView) findViewById(R.id.descricao_resp_c);
		
		fraseResposta = (TextView) findViewById(R.id.frase_resposta);
		pontuacao = (TextView) findViewById(R.id.pontuacao);
		btnViva = (ImageView) findViewById(R.id.imgViva_main2);
		btnVoltar = (ImageView) findViewById(R.id.btn_voltar);
		btnProx = (ImageView) findViewById(R.id.btn_prox);
		imgBadge = (ImageView) findViewById(R.id.img_badge);
		progressQuiz = (ProgressBar) findViewById(R.id.progressQuiz);
		
		Intent i = getIntent();
		Bundle bundle = i.getExtras();
		// The starting intent must carry extras with Params.BUNDLE_LIST, or getExtras returns null
		// and this line throws. A value outside 0..7 falls to the default branch of every switch,
		// so no question is read from any list.
		tpList = bundle.getInt(Params.BUNDLE_LIST);
		// cont starts at 0 for each new instance. The shared list may already have been shortened
		// by earlier visits, so index 0 is simply its first remaining question.
		cont = 0;
		
		/* Sounds played on right and wrong answers */
		mSoundManager = new SoundManager();
		// The context has to be given before addSound registers the success and error sounds.
		mSoundManager.initSounds(getBaseContext());
		mSoundManager.addSound(SOUND_SUCCESS, R.raw.success);
		mSoundManager.addSound(SOUND_ERROR, R.raw.error);
		
		// Shows the first question, or the badge if the category is already complete. It needs
		// tpList and all views set, which is why it comes after them.
		getQuestion();
		
        /* Set cliklistener to views */
		btnViva.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
				// call back
				setResult(RESULT_OK);
				// Leaving through this view returns RESULT_OK, whatever the score is.
				finish();
			}});
		
		btnVoltar.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
				// call back
				setResult(RESULT_OK);
				// Same result as the view above and the back key: RESULT_OK and finish.
				finish();
			}});
		
		btnProx.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
				// Loads the entry at cont. addPoints or increment has already set cont to point at
				// the next unanswered question, so nothing is advanced here.
				getQuestion();
			}});
		
		respostaA.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
				// The letters passed here are compared with the trimmed respCerta of the current
				// question, so a stored answer like "A " still matches.
				checkAnswer("A");
			}});
		
		respostaB.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
				checkAnswer("B");
			}});
		
		respostaC.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
				checkAnswer("C");
			}});
	}
	
	
	// --------------------------------------------------------------
	public void checkAnswer(final String resp)
	{
		// The question panel is hidden on both outcomes, and the right or wrong branch then shows
		// either the feedback panel or the badge.
		contentPerg.setVisibility(View.GONE);
		
		Random rand = new Random();
		
		// --------------------------------------------------------------
		if ( question.respCerta.trim().equals( resp.trim() ) )
		{
			// A right answer plays the success sound and hands the scoring, list removal and panel
			// choice over to addPoints.
			mSoundManager.playSound(SOUND_SUCCESS);
			addPoints();
		}
		// --------------------------------------------------------------
		else
		{
			// A wrong answer hides the badge and shows the feedback panel with an error phrase and
			// the correct answer.
			mSoundManager.playSound(SOUND_ERROR);
			contentBadge.setVisibility(View.GONE);
			contentResp.setVisibility(View.VISIBLE);
			
			// The value ranges over 1..length and the index below subtracts 1 again. With 4
			// phrases, nextInt(4) gives 0..3, +1 gives 1..4, and the index used is 0..3. An empty
			// frasesErro makes nextInt throw IllegalArgumentException.
			int randomNum = rand.nextInt((Params.frasesErro.length - 1) + 1) + 1;
			fraseResposta.setText( Params.frasesErro[randomNum-1] );
			pontuacao.setVisibility(View.VISIBLE);
			
			// Shows the correct letter with the text of that option, for example "B - " followed
			// by respB. If respCerta is none of A, B or C once trimmed, pontuacao keeps its
			// previous text.
			if ( question.respCerta.trim().equals( "A" ) ) {
				pontuacao.setText( question.respCerta + " - " + question.respA );
			}
			else if ( question.respCerta.trim().equals( "B" ) ) {
				pontuacao.setText( question.respCerta + " - " + question.respB );
			}
			else if ( question.respCerta.trim().equals( "C" ) ) {
				pontuacao.setText( question.respCerta + " - " + question.respC );
			}
			
			// The wrong question stays in the shared list, so cont must move past it or the same
			// question would be loaded again.
			increment();
		}
	}
	
	/**
	 * Atualiza a barra de progresso da categoria Respondida.
	 */
	public void setQuizProgress() {
		
		// Progress is half the category score, computed with integer division: a score of 130
		// gives 65 and 200 gives 100. If tpList matches no case, the bar is left unchanged.
		switch (tpList) {
		case Params.LIST_ANOS_70:
			progressQuiz.setProgress(VivaQuizActivity.pontAnos70/2);
			break;
		case Params.LIST_ANOS_80:
			progressQuiz.setProgress(VivaQuizActivity.pontAnos80/2);
			break;
		case Params.LIST_ANOS_90:
			progressQuiz.setProgress(VivaQuizActivity.pontAnos90/2);
			break;
		case Params.DRAMATURGIA:
			progressQuiz.setProgress(VivaQuizActivity.pontDramaturgia/2);
			break;
		case Params.HUMOR:
			progressQuiz.setProgress(VivaQuizActivity.pontHumor/2);
			break;
		case Params.TRILHA_SONORA:
			progressQuiz.setProgress(VivaQuizActivity.pontTrilhaSonora/2);
			break;
		case Params.VARIEDADES:
			progressQuiz.setProgress(VivaQuizActivity.pontVariedades/2);
			break;
		case Params.BONUS:
			progressQuiz.setProgress(VivaQuizActivity.pontBonus/2);
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Runs only after a wrong answer. It moves cont past the question, which stays in the list,
	 * and then picks the next navigation button. Example: with 3 questions, a wrong answer on the
	 * last one gives cont 3, which is not below size 3, so back is shown and checkFail runs.
	 */
	public void increment() {
		
			// All eight branches follow the same steps and differ only in which shared list they
			// check.
			switch (tpList) {
			case Params.LIST_ANOS_70:
				// cont may reach size but never go past it here, because once it is not below size
				// only back is offered and btnProx is hidden.
				cont++;
				if (cont < VivaQuizActivity.lstAnos70.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					// The list is exhausted for this visit, so checkFail decides whether the
					// activity ends at once with RESULT_CANCELED.
					checkFail();
				}
				break;
			case Params.LIST_ANOS_80:
				cont++;
				if (cont < VivaQuizActivity.lstAnos80.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					checkFail();
				}
				break;
			case Params.LIST_ANOS_90:
				cont++;
				if (cont < VivaQuizActivity.lstAnos90.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					checkFail();
				}
				break;
			case Params.DRAMATURGIA:
				cont++;
				if (cont < VivaQuizActivity.lstDramaturgia.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					checkFail();
				}
				break;
			case Params.HUMOR:
				cont++;
				if (cont < VivaQuizActivity.lstHumor.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					checkFail();
				}
				break;
			case Params.TRILHA_SONORA:
				cont++;
				if (cont < VivaQuizActivity.lstTrilhaSonora.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					checkFail();
				}
				break;
			case Params.VARIEDADES:
				cont++;
				if (cont < VivaQuizActivity.lstVariedades.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					checkFail();
				}
				break;
			case Params.BONUS:
				cont++;
				if (cont < VivaQuizActivity.lstCadeado.size()) {
					btnVoltar.setVisibility(View.GONE);
					btnProx.setVisibility(View.VISIBLE);
				} else {
					btnVoltar.setVisibility(View.VISIBLE);
					btnProx.setVisibility(View.GONE);
					checkFail();
				}
				break;
			default:
				break;
			}
		
	}
	
	/**
	 * Ends the visit with RESULT_CANCELED when every remaining question has been passed over (cont
	 * equals size) while the score is still under 200. An empty list is excluded, so a finished
	 * category is never cancelled, and addPoints' badge path is never closed from here.
	 */
	public void checkFail() {
		
		switch (tpList) {
		case Params.LIST_ANOS_70:
			// Example: scoring 190 with one question left that was answered wrong gives cont 1 and
			// size 1, so all three conditions hold and the activity finishes.
			if (VivaQuizActivity.pontAnos70 < 200 && !VivaQuizActivity.lstAnos70.isEmpty() && cont == VivaQuizActivity.lstAnos70.size()) {
				// The cancelled result is set before finish so that the caller receives it instead
				// of RESULT_OK.
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		case Params.LIST_ANOS_80:
			if (VivaQuizActivity.pontAnos80 < 200 && !VivaQuizActivity.lstAnos80.isEmpty() && cont == VivaQuizActivity.lstAnos80.size()) {
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		case Params.LIST_ANOS_90:
			if (VivaQuizActivity.pontAnos90 < 200 && !VivaQuizActivity.lstAnos90.isEmpty() && cont == VivaQuizActivity.lstAnos90.size()) {
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		case Params.DRAMATURGIA:
			if (VivaQuizActivity.pontDramaturgia < 200 && !VivaQuizActivity.lstDramaturgia.isEmpty() && cont == VivaQuizActivity.lstDramaturgia.size()) {
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		case Params.HUMOR:
			if (VivaQuizActivity.pontHumor < 200 && !VivaQuizActivity.lstHumor.isEmpty() && cont == VivaQuizActivity.lstHumor.size()) {
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		case Params.TRILHA_SONORA:
			if (VivaQuizActivity.pontTrilhaSonora < 200 && !VivaQuizActivity.lstTrilhaSonora.isEmpty() && cont == VivaQuizActivity.lstTrilhaSonora.size()) {
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		case Params.VARIEDADES:
			if (VivaQuizActivity.pontVariedades < 200 && !VivaQuizActivity.lstVariedades.isEmpty() && cont == VivaQuizActivity.lstVariedades.size()) {
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		case Params.BONUS:
			if (VivaQuizActivity.pontBonus < 200 && !VivaQuizActivity.lstCadeado.isEmpty() && cont == VivaQuizActivity.lstCadeado.size()) {
				setResult(RESULT_CANCELED);
				finish();
			}
			break;
		default:
			break;
		}
		
	}
	
	// --------------------------------------------------------------	
	public void addPoints() {
		
		// A phrase index is picked in the same way as in checkAnswer: the value is 1..length and
		// the index is value - 1. frasesAcertos must not be empty.
		Random rand = new Random();
		int randomNum = rand.nextInt( (Params.frasesAcertos.length - 1) + 1) + 1;
		
		switch (tpList) 
		{
		case Params.LIST_ANOS_70:
			// Each right answer adds 10 to the shared category score, which the caller keeps after
			// this activity closes.
			VivaQuizActivity.pontAnos70 += 10;
			// Removing the entry at cont moves the next question down into index cont, so cont
			// must not be advanced here. Example: with [q0,q1,q2] and cont 1, removing q1 leaves
			// [q0,q2] and the next question at index 1 is q2.
			VivaQuizActivity.lstAnos70.remove(cont);
			// Completion needs all three: a score of exactly 200, an empty list, and cont equal to
			// that size, which can only be 0, so no question was left answered wrong. A score that
			// passes 200 without ever equalling it never shows the badge.
			if (VivaQuizActivity.pontAnos70 == 200 && VivaQuizActivity.lstAnos70.isEmpty() && cont == VivaQuizActivity.lstAnos70.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				imgBadge.setImageResource(R.drawable.anos70);
				// The dialog's button returns RESULT_OK. The check below still runs, but with a
				// score of 200 checkFail does not finish, so the dialog stays until it is
				// answered.
				Params.showDialog(PerguntasActivity.this, "Parabéns", "Você já acertou todas as questões desta categoria!", new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				// The usual right-answer case shows a random praise phrase and the fixed point
				// text.
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}
			// cont at or past size means every remaining question has been passed over, so back is
			// offered and checkFail may end the visit. Otherwise next is offered and loads the
			// question now at cont.
			if (cont >= VivaQuizActivity.lstAnos70.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		case Params.LIST_ANOS_80:
			VivaQuizActivity.pontAnos80 += 10;
			// Same removal as above: the following entry takes index cont.
			VivaQuizActivity.lstAnos80.remove(cont);			
			if (VivaQuizActivity.pontAnos80 == 200 && VivaQuizActivity.lstAnos80.isEmpty() && cont == VivaQuizActivity.lstAnos80.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				imgBadge.setImageResource(R.drawable.anos80);
				Params.showDialog(PerguntasActivity.this, "Parabéns", "Você já acertou todas as questões desta categoria!", new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}	
			if (cont >= VivaQuizActivity.lstAnos80.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		case Params.LIST_ANOS_90:
			VivaQuizActivity.pontAnos90 += 10;
			// Same removal: cont now points at the next question without being changed.
			VivaQuizActivity.lstAnos90.remove(cont);
			if (VivaQuizActivity.pontAnos90 == 200 && VivaQuizActivity.lstAnos90.isEmpty() && cont == VivaQuizActivity.lstAnos90.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				imgBadge.setImageResource(R.drawable.anos90);
				Params.showDialog(PerguntasActivity.this, "Parabéns", "Você já acertou todas as questões desta categoria!", new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}
			if (cont >= VivaQuizActivity.lstAnos90.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		case Params.DRAMATURGIA:
			VivaQuizActivity.pontDramaturgia += 10;
			VivaQuizActivity.lstDramaturgia.remove(cont);
			if (VivaQuizActivity.pontDramaturgia == 200 && VivaQuizActivity.lstDramaturgia.isEmpty() && cont == VivaQuizActivity.lstDramaturgia.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				// The categories other than the three decade lists all use the same parabens badge
				// image.
				imgBadge.setImageResource(R.drawable.parabens);
				Params.showDialog(PerguntasActivity.this, "Parabéns", "Você já acertou todas as questões desta categoria!", new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}
			if (cont >= VivaQuizActivity.lstDramaturgia.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		case Params.HUMOR:
			VivaQuizActivity.pontHumor += 10;
			VivaQuizActivity.lstHumor.remove(cont);
			if (VivaQuizActivity.pontHumor == 200 && VivaQuizActivity.lstHumor.isEmpty() && cont == VivaQuizActivity.lstHumor.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				imgBadge.setImageResource(R.drawable.parabens);
				Params.showDialog(PerguntasActivity.this, "Parabéns", "Você já acertou todas as questões desta categoria!", new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}
			if (cont >= VivaQuizActivity.lstHumor.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		case Params.TRILHA_SONORA:
			VivaQuizActivity.pontTrilhaSonora += 10;
			VivaQuizActivity.lstTrilhaSonora.remove(cont);
			if (VivaQuizActivity.pontTrilhaSonora == 200 && VivaQuizActivity.lstTrilhaSonora.isEmpty() && cont == VivaQuizActivity.lstTrilhaSonora.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				imgBadge.setImageResource(R.drawable.parabens);
				Params.showDialog(PerguntasActivity.this, "Parabéns", "Você já acertou todas as questões desta categoria!", new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}
			if (cont >= VivaQuizActivity.lstTrilhaSonora.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		case Params.VARIEDADES:
			VivaQuizActivity.pontVariedades += 10;
			VivaQuizActivity.lstVariedades.remove(cont);
			if (VivaQuizActivity.pontVariedades == 200 && VivaQuizActivity.lstVariedades.isEmpty() && cont == VivaQuizActivity.lstVariedades.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				imgBadge.setImageResource(R.drawable.parabens);
				Params.showDialog(PerguntasActivity.this, "Parabéns", "Você já acertou todas as questões desta categoria!", new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}
			if (cont >= VivaQuizActivity.lstVariedades.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();				
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		case Params.BONUS:
			VivaQuizActivity.pontBonus += 10;
			// The bonus category reads and shrinks lstCadeado in the same way as the other lists.
			VivaQuizActivity.lstCadeado.remove(cont);
			// Completing the bonus ends the whole quiz with two choices. Both return RESULT_OK, and
			// the second also sets VivaQuizActivity.reset first.
			if (VivaQuizActivity.pontBonus == 200 && VivaQuizActivity.lstCadeado.isEmpty() && cont == VivaQuizActivity.lstCadeado.size()) {
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				imgBadge.setImageResource(R.drawable.parabens);
				Params.showDoubleDialog(PerguntasActivity.this, "Parabéns!", "Você completou o Quiz VIVA!", "Pontuação",  "Jogar Novamente", 
						new DialogInterface.OnClickListener() {
							@Override public void onClick(DialogInterface dialog, int which) {
								setResult(RESULT_OK);
								finish();
							}
						}, 
						new DialogInterface.OnClickListener() {
							@Override public void onClick(DialogInterface dialog, int which) {
								VivaQuizActivity.reset = true;
								setResult(RESULT_OK);
								finish();
							}
						});
			} else {
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.VISIBLE);
				fraseResposta.setText( Params.frasesAcertos[randomNum-1] );
				pontuacao.setVisibility(View.VISIBLE);
				pontuacao.setText("10 PONTOS");
			}
			if (cont >= VivaQuizActivity.lstCadeado.size()) {
				btnVoltar.setVisibility(View.VISIBLE);
				btnProx.setVisibility(View.GONE);
				checkFail();
			} else {
				btnVoltar.setVisibility(View.GONE);
				btnProx.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
		
		// Runs after the switch so the bar reflects the 10 points just added, whichever branch was
		// taken.
		setQuizProgress();
	}
	
	

	// --------------------------------------------------------------
	public void getQuestion() 
	{
		// --------------------------------------------------------------		
		// inicializa botão voltar
		btnVoltar.setVisibility(View.VISIBLE);
		// Back is the only button while a question is on screen; answering swaps in next when
		// questions remain.
		btnProx.setVisibility(View.GONE);
		// --------------------------------------------------------------
		switch (tpList) 
		{
		case Params.LIST_ANOS_70:

			// This matches on entry when the category was already finished on an earlier visit:
			// the list is empty, the score is 200, and cont starts at 0. The badge is shown in
			// place of a question.
			if (VivaQuizActivity.pontAnos70 == 200 && VivaQuizActivity.lstAnos70.isEmpty() && cont == VivaQuizActivity.lstAnos70.size()) {
				// A new MediaPlayer is created each time and released when it completes. Answer
				// sounds go through mSoundManager instead.
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				// Nothing is loaded into question on this path, so the labels below are set again
				// to its previous values while the question panel is hidden.
				imgBadge.setImageResource(R.drawable.anos70);
			}
			else {
				// Otherwise the question panel is shown, and the entry at index cont supplies the
				// title, the three options and the correct letter under fixed map keys.
				contentPerg.setVisibility(View.VISIBLE);
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.GONE);
								
				// This reads the entry at cont, so the list must hold an entry at that index when
				// the badge condition fails.
				question.pergunta = VivaQuizActivity.lstAnos70.get(cont).get("Question Title");
				question.respA = VivaQuizActivity.lstAnos70.get(cont).get("A");
				question.respB = VivaQuizActivity.lstAnos70.get(cont).get("B");
				question.respC = VivaQuizActivity.lstAnos70.get(cont).get("C");
				question.respCerta = VivaQuizActivity.lstAnos70.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		case Params.LIST_ANOS_80:
			
			if (VivaQuizActivity.pontAnos80 == 200 && VivaQuizActivity.lstAnos80.isEmpty() && cont == VivaQuizActivity.lstAnos80.size()) {
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				imgBadge.setImageResource(R.drawable.anos80);
			}
			else {
				contentPerg.setVisibility(View.VISIBLE);
				contentBadge.setVisibility(View.GONE);
				contentResp.setVisibility(View.GONE);
				
				// Same keys as the other categories: "Question Title", "A", "B", "C" and "Question
				// Answer".
				question.pergunta = VivaQuizActivity.lstAnos80.get(cont).get("Question Title");
				question.respA = VivaQuizActivity.lstAnos80.get(cont).get("A");
				question.respB = VivaQuizActivity.lstAnos80.get(cont).get("B");
				question.respC = VivaQuizActivity.lstAnos80.get(cont).get("C");
				question.respCerta = VivaQuizActivity.lstAnos80.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		case Params.LIST_ANOS_90:
			
			if (VivaQuizActivity.pontAnos90 == 200 && VivaQuizActivity.lstAnos90.isEmpty() && cont == VivaQuizActivity.lstAnos90.size()) {
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				imgBadge.setImageResource(R.drawable.anos90);
			}
			else {
			contentPerg.setVisibility(View.VISIBLE);
			contentBadge.setVisibility(View.GONE);
			contentResp.setVisibility(View.GONE);
			
			question.pergunta = VivaQuizActivity.lstAnos90.get(cont).get("Question Title");
			question.respA = VivaQuizActivity.lstAnos90.get(cont).get("A");
			question.respB = VivaQuizActivity.lstAnos90.get(cont).get("B");
			question.respC = VivaQuizActivity.lstAnos90.get(cont).get("C");
			question.respCerta = VivaQuizActivity.lstAnos90.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		case Params.DRAMATURGIA:
			
			if (VivaQuizActivity.pontDramaturgia == 200 && VivaQuizActivity.lstDramaturgia.isEmpty() && cont == VivaQuizActivity.lstDramaturgia.size()) {
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				imgBadge.setImageResource(R.drawable.parabens);
			}
			else {
			contentPerg.setVisibility(View.VISIBLE);
			contentBadge.setVisibility(View.GONE);
			contentResp.setVisibility(View.GONE);
			
			question.pergunta = VivaQuizActivity.lstDramaturgia.get(cont).get("Question Title");
			question.respA = VivaQuizActivity.lstDramaturgia.get(cont).get("A");
			question.respB = VivaQuizActivity.lstDramaturgia.get(cont).get("B");
			question.respC = VivaQuizActivity.lstDramaturgia.get(cont).get("C");
			question.respCerta = VivaQuizActivity.lstDramaturgia.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		case Params.HUMOR:
			
			if (VivaQuizActivity.pontHumor == 200 && VivaQuizActivity.lstHumor.isEmpty() && cont == VivaQuizActivity.lstHumor.size()) {
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				imgBadge.setImageResource(R.drawable.parabens);
			}
			else {
			contentPerg.setVisibility(View.VISIBLE);
			contentBadge.setVisibility(View.GONE);
			contentResp.setVisibility(View.GONE);
			
			question.pergunta = VivaQuizActivity.lstHumor.get(cont).get("Question Title");
			question.respA = VivaQuizActivity.lstHumor.get(cont).get("A");
			question.respB = VivaQuizActivity.lstHumor.get(cont).get("B");
			question.respC = VivaQuizActivity.lstHumor.get(cont).get("C");
			question.respCerta = VivaQuizActivity.lstHumor.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		case Params.TRILHA_SONORA:
			
			if (VivaQuizActivity.pontTrilhaSonora == 200 && VivaQuizActivity.lstTrilhaSonora.isEmpty() && cont == VivaQuizActivity.lstTrilhaSonora.size()) {
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				imgBadge.setImageResource(R.drawable.parabens);
			}
			else {
			contentPerg.setVisibility(View.VISIBLE);
			contentBadge.setVisibility(View.GONE);
			contentResp.setVisibility(View.GONE);
			
			question.pergunta = VivaQuizActivity.lstTrilhaSonora.get(cont).get("Question Title");
			question.respA = VivaQuizActivity.lstTrilhaSonora.get(cont).get("A");
			question.respB = VivaQuizActivity.lstTrilhaSonora.get(cont).get("B");
			question.respC = VivaQuizActivity.lstTrilhaSonora.get(cont).get("C");
			question.respCerta = VivaQuizActivity.lstTrilhaSonora.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		case Params.VARIEDADES:
			
			if (VivaQuizActivity.pontVariedades == 200 && VivaQuizActivity.lstVariedades.isEmpty() && cont == VivaQuizActivity.lstVariedades.size()) {
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				imgBadge.setImageResource(R.drawable.parabens);
			}
			else {
			contentPerg.setVisibility(View.VISIBLE);
			contentBadge.setVisibility(View.GONE);
			contentResp.setVisibility(View.GONE);
			
			question.pergunta = VivaQuizActivity.lstVariedades.get(cont).get("Question Title");
			question.respA = VivaQuizActivity.lstVariedades.get(cont).get("A");
			question.respB = VivaQuizActivity.lstVariedades.get(cont).get("B");
			question.respC = VivaQuizActivity.lstVariedades.get(cont).get("C");
			question.respCerta = VivaQuizActivity.lstVariedades.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		case Params.BONUS:
			
			// For the bonus category, the badge path also opens the two-choice end dialog.
			if (VivaQuizActivity.pontBonus == 200 && VivaQuizActivity.lstCadeado.isEmpty() && cont == VivaQuizActivity.lstCadeado.size()) {
				MediaPlayer soundSuccess = MediaPlayer.create(getApplicationContext(), R.raw.success);
				soundSuccess.setOnCompletionListener(MediaPlayer::release);
				soundSuccess.start();
				
				contentPerg.setVisibility(View.GONE);
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				contentBadge.setVisibility(View.VISIBLE);
				contentResp.setVisibility(View.GONE);
				
				imgBadge.setImageResource(R.drawable.parabens);
				
				// Opening the finished bonus again shows the same end-of-quiz dialog as
				// completing it in addPoints.
				Params.showDoubleDialog(PerguntasActivity.this, "Parabéns!", "Você completou o Quiz VIVA!", "Pontuação",  "Jogar Novamente", 
						new DialogInterface.OnClickListener() {
							@Override public void onClick(DialogInterface dialog, int which) {
								setResult(RESULT_OK);
								finish();
							}
						}, 
						new DialogInterface.OnClickListener() {
							@Override public void onClick(DialogInterface dialog, int which) {
								VivaQuizActivity.reset = true;
								setResult(RESULT_OK);
								finish();
							}
						});
			}
			else {
			contentPerg.setVisibility(View.VISIBLE);
			contentBadge.setVisibility(View.GONE);
			contentResp.setVisibility(View.GONE);
			
			// Loading a bonus question uses the same keys and index as the other lists.
			question.pergunta = VivaQuizActivity.lstCadeado.get(cont).get("Question Title");
			question.respA = VivaQuizActivity.lstCadeado.get(cont).get("A");
			question.respB = VivaQuizActivity.lstCadeado.get(cont).get("B");
			question.respC = VivaQuizActivity.lstCadeado.get(cont).get("C");
			question.respCerta = VivaQuizActivity.lstCadeado.get(cont).get("Question Answer");
			}
			break;
		// --------------------------------------------------------------
		default:
			break;
		}
		
		// The labels are set after the switch whichever branch ran, so the same four calls cover
		// all eight categories.
		labelPergunta.setText(question.pergunta);
		labelRespA.setText(question.respA);
		labelRespB.setText(question.respB);
		labelRespC.setText(question.respC);
	}
	
	
	// --------------------------------------------------------------
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// The back key finishes with RESULT_OK and reports the key as handled; every other key is
		// passed on to the default handling.
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	// --------------------------------------------------------------
	
}
