/*
 * Gives the screen tests one fresh menu per test, plus helpers that act through it. open taps a
 * row, started builds the screen the menu last asked for, and back returns that screen's result to
 * the menu. The calls pair up: started records the intent that back later replays.
 */
package com.br.seldero.vivaquiz.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.br.seldero.vivaquiz.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.List;

/** Starts the app from its launch intent and walks it as a user taps it. */
public abstract class QuizTestBase {

	ActivityController<? extends VivaQuizActivity> menuController;
	VivaQuizActivity menu;
	Intent lastIntent;

	@Before
	public void startFromLauncher() throws Exception {
		// Scores and flags are static on VivaQuizActivity and outlive a test, so they are zeroed
		// before each launch.
		VivaQuizActivity.pontAnos70 = VivaQuizActivity.pontAnos80 = VivaQuizActivity.pontAnos90 = 0;
		VivaQuizActivity.pontDramaturgia = VivaQuizActivity.pontHumor = 0;
		VivaQuizActivity.pontTrilhaSonora = VivaQuizActivity.pontVariedades = VivaQuizActivity.pontBonus = 0;
		VivaQuizActivity.zerou = VivaQuizActivity.reset = false;
		// Every media source reports a duration of 100 ms and no preparation delay, so the app's
		// MediaPlayer calls can proceed.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.br.seldero.vivaquiz");
		// The launcher activity is found from the manifest rather than by name; asSubclass throws
		// unless it is VivaQuizActivity or a subclass.
		Class<? extends VivaQuizActivity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(VivaQuizActivity.class);
		// setup drives the menu through create, start, resume and visible, leaving it in the
		// foreground.
		menuController = Robolectric.buildActivity(main, launch).setup();
		menu = menuController.get();
	}

	/** Taps a menu row; returns the question screen it opened, or null. */
	PerguntasActivity open(int row) {
		// No view is passed; the row number serves as both position and id.
		menu.lv.performItemClick(null, row, row);
		return started(PerguntasActivity.class);
	}

	/** Opens the screen that the menu started last, pausing the menu; null if none. */
	<T extends Activity> T started(Class<T> type) {
		// Takes the request off the shadow's queue, so each started request is used only once.
		ShadowActivity.IntentForResult next = shadowOf(menu).getNextStartedActivityForResult();
		if (next == null)
			return null;
		// The menu is paused, as when another screen covers it; back resumes it.
		menuController.pause();
		lastIntent = next.intent;
		return Robolectric.buildActivity(type, next.intent).setup().get();
	}

	/** Hands the closed question screen's result back to the menu, as Android does. */
	void back(PerguntasActivity quiz) {
		// Replays the intent recorded by started, so the result reaches the menu's
		// onActivityResult under that launch's request code.
		shadowOf(menu).receiveResult(lastIntent, shadowOf(quiz).getResultCode(), null);
		menuController.resume();
	}

	/** The menu row's score text. */
	String score(int row) {
		return ((TextView) menu.lv.getAdapter().getView(row, null, menu.lv).findViewById(R.id.textView2))
				.getText().toString();
	}

	/** The resource that drew the menu row's badge. */
	int badge(int row) {
		ImageView badge = (ImageView) menu.lv.getAdapter().getView(row, null, menu.lv).findViewById(R.id.img_main_list);
		return badge.getDrawable() == null ? 0 : shadowOf(badge.getDrawable()).getCreatedFromResId();
	}

	/** Taps the answer row with the given letter. */
	static void tap(PerguntasActivity quiz, String letter) {
		// Any letter other than A or B taps row C.
		int id = letter.equals("A") ? R.id.resposta_a : letter.equals("B") ? R.id.resposta_b : R.id.resposta_c;
		quiz.findViewById(id).performClick();
	}

	/** Answers the current question right, or with another letter, then taps Next if shown. */
	static void answer(PerguntasActivity quiz, List<HashMap<String, String>> list, boolean right) {
		// The current question is the list entry at quiz.cont.
		String certa = list.get(quiz.cont).get("Question Answer");
		// A wrong answer uses B when the right one is A, otherwise A.
		tap(quiz, right ? certa : certa.equals("A") ? "B" : "A");
		// Next is tapped only when visible, so the last answer of a round leaves the screen as the
		// app left it.
		if (quiz.btnProx.getVisibility() == View.VISIBLE)
			quiz.btnProx.performClick();
	}
}
