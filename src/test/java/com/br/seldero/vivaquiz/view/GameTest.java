/*
 * Plays the quiz through its screens as a user would, using QuizTestBase to open menu rows and
 * answer questions. After each step it checks scores, question lists, sounds, dialogs and badges.
 * Each test starts from a fresh menu with every score at zero. The question lists are static on
 * VivaQuizActivity, so tests read them there to match what the screen shows. Dialog buttons go
 * through press so their listeners have run before the next check.
 */
package com.br.seldero.vivaquiz.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.br.seldero.vivaquiz.Params;
import com.br.seldero.vivaquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends QuizTestBase {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static ShadowSoundPool sounds(PerguntasActivity quiz) {
		// SoundManager keeps its pool private, so it is read by reflection and wrapped in its
		// shadow, which records the raw resources played.
		return Shadow.extract((SoundPool) ReflectionHelpers.getField(quiz.mSoundManager, "mSoundPool"));
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Taps a button of the latest dialog; its listener runs from the main looper. */
	private static void press(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void instructionsOpenFromTheFooterAndCloseByArrowOrLogo() {
		// Runs the same open and close once for the back arrow and once for the logo; resuming the
		// menu between rounds undoes the pause done by started.
		for (int button : new int[] {R.id.btn_voltar_inst, R.id.imgViva_main2}) {
			menu.findViewById(R.id.content_instrucoes).performClick();
			InstrucoesActivity inst = started(InstrucoesActivity.class);
			assertEquals("Instruções", text(inst, R.id.title_instructions));
			assertEquals(Params.instructionsContent, text(inst, R.id.content));
			inst.findViewById(button).performClick();
			assertTrue(inst.isFinishing());
			menuController.resume();
		}
	}

	@Test
	public void rightAnswerScoresRemovesTheQuestionAndPlaysSuccess() {
		// Row 0 is ANOS 70, whose questions sit in lstAnos70.
		PerguntasActivity quiz = open(0);
		List<HashMap<String, String>> list = VivaQuizActivity.lstAnos70;
		HashMap<String, String> question = list.get(0);
		assertEquals(question.get("Question Title"), text(quiz, R.id.descricao_pergunta));
		tap(quiz, question.get("Question Answer"));

		assertTrue(Arrays.asList(Params.frasesAcertos).contains(text(quiz, R.id.frase_resposta)));
		assertEquals("10 PONTOS", text(quiz, R.id.pontuacao));
		// One right answer is worth 10 points and removes its question, so the 20 questions drop
		// to 19 and progress reads 5.
		assertEquals(10, VivaQuizActivity.pontAnos70);
		assertEquals(19, list.size());
		assertFalse(list.contains(question));
		assertEquals(5, quiz.progressQuiz.getProgress());
		assertTrue(sounds(quiz).wasResourcePlayed(R.raw.success));
		quiz.btnProx.performClick();
		assertEquals(list.get(0).get("Question Title"), text(quiz, R.id.descricao_pergunta));
	}

	@Test
	public void wrongAnswerShowsTheRightOneAndKeepsTheQuestion() {
		PerguntasActivity quiz = open(3);
		List<HashMap<String, String>> list = VivaQuizActivity.lstDramaturgia;
		HashMap<String, String> question = list.get(0);
		String certa = question.get("Question Answer");
		// Picks a letter sure to be wrong: A when the right one is C, otherwise C.
		tap(quiz, certa.equals("C") ? "A" : "C");

		assertTrue(text(quiz, R.id.frase_resposta).endsWith("Resposta certa:"));
		// The score line shows the right letter, a dash and that answer's text, for example B
		// followed by the text stored under B.
		assertEquals(certa + " - " + question.get(certa), text(quiz, R.id.pontuacao));
		assertTrue(sounds(quiz).wasResourcePlayed(R.raw.error));
		assertFalse(sounds(quiz).wasResourcePlayed(R.raw.success));
		assertEquals(0, VivaQuizActivity.pontDramaturgia);
		// A miss leaves the question in place, so the list stays at 20 with it still first.
		assertEquals(20, list.size());
		assertEquals(question, list.get(0));
	}

	@Test
	public void aRoundEndedWithAWrongAnswerOffersARetryOfTheMissedQuestions() {
		PerguntasActivity quiz = open(4);
		List<HashMap<String, String>> list = VivaQuizActivity.lstHumor;
		// The first two questions are answered wrongly below, so they are copied now to compare
		// with the retry round's list.
		List<HashMap<String, String>> missed = new ArrayList<>(list.subList(0, 2));
		// Answers until the screen closes itself at the round's end; i >= 2 makes only the first
		// two answers wrong.
		for (int i = 0; !quiz.isFinishing(); i++)
			answer(quiz, list, i >= 2);
		back(quiz);
		// Eighteen right answers at 10 points each give 180.
		assertEquals("180 / 200 PONTOS", score(4));
		assertEquals("Tente mais uma vez!", shadowOf(dialog()).getTitle().toString());

		// The negative button starts the retry round, whose list holds exactly the two missed
		// questions.
		press(AlertDialog.BUTTON_NEGATIVE);
		quiz = started(PerguntasActivity.class);
		assertEquals(missed.size(), list.size());
		assertTrue(missed.containsAll(list));
		while (!quiz.isFinishing())
			answer(quiz, list, false);
		back(quiz);
		// After a clean retry, the positive button closes the dialog and the menu starts no
		// further screen.
		press(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog().isShowing());
		assertNull(shadowOf(menu).getNextStartedActivityForResult());
	}

	@Test
	public void completingACategoryShowsItsBadge() {
		PerguntasActivity quiz = open(1);
		// Twenty right answers complete the category.
		for (int i = 0; i < 20; i++)
			answer(quiz, VivaQuizActivity.lstAnos80, true);
		assertEquals(View.VISIBLE, quiz.contentBadge.getVisibility());
		assertEquals(R.drawable.anos80, shadowOf(quiz.imgBadge.getDrawable()).getCreatedFromResId());
		AlertDialog parabens = dialog();
		assertEquals("Parabéns", shadowOf(parabens).getTitle().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		back(quiz);
		// Back at the menu no new dialog appears; the latest one is still the congratulations
		// dialog.
		assertEquals(parabens, dialog());
		assertEquals("200 / 200 PONTOS", score(1));
		assertEquals(R.drawable.anos80, badge(1));

		// Reopening a completed category shows its badge and hides the question panel.
		quiz = open(1);
		assertEquals(View.VISIBLE, quiz.contentBadge.getVisibility());
		assertEquals(View.GONE, quiz.contentPerg.getVisibility());
	}

	@Test
	public void leavingEarlyKeepsThePointsWithoutARetry() {
		// Leaves after one right answer by the back button, the logo and the hardware back key in
		// turn; points carry over, reading 10, 20, then 30.
		for (int way = 0; way < 3; way++) {
			PerguntasActivity quiz = open(2);
			answer(quiz, VivaQuizActivity.lstAnos90, true);
			if (way == 0)
				quiz.btnVoltar.performClick();
			else if (way == 1)
				quiz.btnViva.performClick();
			else
				quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(quiz.isFinishing());
			back(quiz);
			assertNull(dialog());
			assertEquals((way + 1) * 10 + " / 200 PONTOS", score(2));
		}
	}

	@Test
	public void bonusUnlocksAtFullScoreAndPlayAgainStartsOver() {
		// The bonus row opens nothing while the categories are at zero.
		assertNull(open(7));
		VivaQuizActivity.pontAnos70 = VivaQuizActivity.pontAnos80 = VivaQuizActivity.pontAnos90 = 200;
		VivaQuizActivity.pontDramaturgia = VivaQuizActivity.pontHumor = 200;
		VivaQuizActivity.pontTrilhaSonora = VivaQuizActivity.pontVariedades = 200;
		// Pausing and resuming makes the menu reread the static scores, which unlocks the bonus
		// row.
		menuController.pause().resume();

		PerguntasActivity quiz = open(7);
		for (int i = 0; i < 20; i++)
			answer(quiz, VivaQuizActivity.lstCadeado, true);
		assertEquals("Você completou o Quiz VIVA!", shadowOf(dialog()).getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		back(quiz);
		assertEquals("200 / 200 PONTOS", score(7));
		assertEquals(R.drawable.parabens, badge(7));
		assertEquals(200, VivaQuizActivity.pontAnos70);

		// Reopening the finished bonus row offers a restart, and its negative button zeroes every
		// score, refills the bonus list to 20 and blanks the menu scores.
		quiz = open(7);
		press(AlertDialog.BUTTON_NEGATIVE);
		back(quiz);
		assertEquals(0, VivaQuizActivity.pontAnos70 + VivaQuizActivity.pontBonus);
		assertEquals(20, VivaQuizActivity.lstCadeado.size());
		assertEquals("", score(0));

		// After the restart, points count again from zero.
		quiz = open(0);
		answer(quiz, VivaQuizActivity.lstAnos70, true);
		quiz.btnVoltar.performClick();
		back(quiz);
		assertEquals("10 / 200 PONTOS", score(0));
	}
}
