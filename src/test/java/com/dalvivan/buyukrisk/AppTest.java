/*
 * Drives whole screens with Robolectric on the app's real database to check the install step, the
 * mail screen and the screens that lead back to Main. Each test starts screens through RiskBase,
 * taps their views and then reads the started intents in order. Because every next, follow or
 * assertOpens takes one intent off the queue, a check that skips one will see the wrong screen.
 */
package com.dalvivan.buyukrisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends RiskBase {
	@Test
	public void freshStartOpensDbCreate() {
		// Before any install there are no tables, so Main closes itself and opens DbCreate.
		assertTrue(start(Main.class).isFinishing());
		assertOpens(DbCreate.class);
	}

	@Test
	public void indirLoadsTheQuestionsAndMainStays() {
		DbCreate dbCreate = start(DbCreate.class);
		dbCreate.findViewById(R.id.indir).performClick();
		// RiskBase runs tasks in place, so the load is already done here, and idle only runs the
		// progress and finish callbacks posted to the main looper.
		idle();
		ProgressBar bar = (ProgressBar) dbCreate.findViewById(R.id.progressBar1);
		int sorular = num("select count(*) from Sorular");
		assertTrue(sorular > 300);
		// The bar's maximum and progress both equal the row count only when every question was
		// reported.
		assertEquals(sorular, bar.getMax());
		assertEquals(sorular, bar.getProgress());
		assertEquals(6, num("select count(distinct cid) from Sorular where cid between 1 and 6"));
		assertEquals(0, num("select count(*) from Sorular where okok is not 0"));
		// The inner query lists each question that does not have exactly four options with exactly
		// one of them right, and none may be left.
		assertEquals(0, num("select count(*) from (select soid from Secenek group by soid having count(*) != 4 or sum(dogru) != 1)"));
		assertEquals(sorular, num("select count(distinct soid) from Secenek"));
		assertTrue(dbCreate.isFinishing());
		follow(Main.class);
		// Main now finds its tables and stays open.
		assertFalse(start(Main.class).isFinishing());
	}

	@Test
	public void aSecondInstallStartsOver() {
		install();
		int sorular = num("select count(*) from Sorular");
		install();
		// The second install drops and refills the tables, so the counts stay the same instead of
		// doubling; with 400 questions, Secenek holds 1600 rows after both runs.
		assertEquals(sorular, num("select count(*) from Sorular"));
		assertEquals(4 * sorular, num("select count(*) from Secenek"));
	}

	@Test
	public void otherVersionGoesBackToMain() {
		install();
		start(Main.class).findViewById(R.id.baska).performClick();
		Gelisme gelisme = follow(Gelisme.class);
		gelisme.findViewById(R.id.ap_geri).performClick();
		assertTrue(gelisme.isFinishing());
		assertOpens(Main.class);
	}

	@Test
	public void sendAQuestionByMail() {
		SoruGonder screen = start(SoruGonder.class);
		int[] fields = { R.id.soru, R.id.cevap, R.id.seco1, R.id.seco2, R.id.seco3 };
		for (int i = 0; i < fields.length; i++)
			((EditText) screen.findViewById(fields[i])).setText("a" + i);
		screen.findViewById(R.id.gonder).performClick();
		// The intent is checked as it was built, so no mail app is needed to receive it.
		Intent mail = next();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("BuyukRisk Soru", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("SORU:a0 CEVAP: a1 SEÇENEK1: a2 SEÇENEK2: a3 SEÇENEK3: a4 RUMUZ: ", mail.getStringExtra(Intent.EXTRA_TEXT));

		// With no mail app to take it, the screen tells the user instead of crashing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities on, an intent that nothing resolves throws
		// ActivityNotFoundException, so nothing is recorded as started.
		screen.findViewById(R.id.gonder).performClick();
		assertNull(next());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void scoreListAndDevelopmentsLoadTheirPagesAndBackOpensMain() {
		install();
		Main main = start(Main.class);
		main.findViewById(R.id.tumskor).performClick();
		assertPageThenBack(follow(Skorlar.class), "http://scores.example/risk/liste.php");
		main.findViewById(R.id.gelisme).performClick();
		assertPageThenBack(follow(Gelismeler.class), "http://www.quizmaker.example/gelismeler.php");
	}

	private static void assertPageThenBack(Activity screen, String page) {
		// getLastLoadedUrl returns the address last passed to the WebView's loadUrl.
		assertEquals(page, shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
		// On these screens, back opens Main instead of only closing the screen.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertOpens(Main.class);
	}
}
