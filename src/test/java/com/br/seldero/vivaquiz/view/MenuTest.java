/*
 * Checks the menu's rows, score texts and badges right after launch and again after scores change.
 * It also parses every question resource through PlistParse directly, outside any activity.
 */
package com.br.seldero.vivaquiz.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.br.seldero.vivaquiz.PlistParse;
import com.br.seldero.vivaquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends QuizTestBase {

	@Test
	public void menuListsTheCategoriesWithScoresAndThePadlock() {
		String[] names = {"ANOS 70", "ANOS 80", "ANOS 90", "DRAMATURGIA", "HUMOR", "TRILHAS SONORAS", "VARIEDADES", "BÔNUS"};
		assertEquals(names.length, menu.lv.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			TextView name = (TextView) menu.lv.getAdapter().getView(i, null, menu.lv).findViewById(R.id.textView1);
			assertEquals(names[i], name.getText().toString());
			// Unplayed categories show an empty score rather than 0 / 200.
			assertEquals("", score(i));
		}
		// Badge 0 means the row's image has no drawable; only the bonus row starts with the
		// padlock.
		assertEquals(0, badge(0));
		assertEquals(R.drawable.cadeado, badge(7));
		assertEquals("Instruções", ((TextView) menu.findViewById(R.id.txt_instructions)).getText().toString());

		VivaQuizActivity.pontAnos70 = 200;
		VivaQuizActivity.pontHumor = 50;
		// Pausing and resuming makes the menu reread the static scores; only a full 200 earns a
		// category badge, so HUMOR at 50 has none.
		menuController.pause().resume();
		assertEquals("200 / 200 PONTOS", score(0));
		assertEquals(R.drawable.anos70, badge(0));
		assertEquals("50 / 200 PONTOS", score(4));
		assertEquals(0, badge(4));
	}

	@Test
	public void eachQuestionFileHoldsTwentyCompleteQuestions() {
		int[] files = {R.xml.anos70, R.xml.anos80, R.xml.anos90, R.xml.dramaturgia, R.xml.humor,
				R.xml.trilhasonora, R.xml.variedades, R.xml.bonus};
		// A malformed file fails here, with its resource id in the exception message.
		PlistParse parser = new PlistParse(RuntimeEnvironment.getApplication());
		for (int file : files) {
			List<HashMap<String, String>> questions = parser.getPlistValues(file);
			assertEquals(20, questions.size());
			for (HashMap<String, String> q : questions) {
				for (String key : new String[] {"Question Title", "A", "B", "C"})
					assertTrue(key, q.get(key) != null && !q.get(key).trim().isEmpty());
				// The right-answer field must be exactly A, B or C, the letters that tap and
				// answer map to answer rows.
				assertTrue(q.get("Question Answer").matches("[ABC]"));
			}
		}
	}
}
