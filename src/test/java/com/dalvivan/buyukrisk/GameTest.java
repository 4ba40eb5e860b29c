/*
 * Plays the game through its screens on the real database and checks the state written to the
 * tables. Oyun holds one row per board cell with an okok state (0 not yet open, 1 open, 2 answered
 * right, 3 closed), Scor_S holds the score, Joker holds the joker flags and OyunBitti holds the
 * number of cells left. Tests start from RiskBase.newGame, tap cells, answer buttons and jokers,
 * and advance the main looper's clock to drive the countdown.
 */
package com.dalvivan.buyukrisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class GameTest extends RiskBase {
	private static final int[] SECENEK = { R.id.sec1, R.id.sec2, R.id.sec3, R.id.sec4 };

	/** Taps the open level 1 cell of category 1 on the board and opens its question. */
	private static Soru firstQuestion(Oyun board) {
		// Right after newGame only the level 1 cells are open, so this tap always starts a
		// question.
		board.findViewById(R.id.c1_100).performClick();
		return follow(Soru.class);
	}

	/** The place (0 to 3) of the right option among the buttons of the question shown. */
	private static int right(Soru soru) {
		// The button is found by the right option's text instead of being assumed from the order
		// the options were stored in.
		String dogru = text(db().rawQuery("select secenek from Secenek where soid=" + soru.soruid + " and dogru=1", null));
		for (int i = 0; i < 4; i++)
			if (((TextView) soru.findViewById(SECENEK[i])).getText().toString().equals(dogru))
				return i;
		throw new AssertionError("the right option is not shown");
	}

	private static String text(Cursor c) {
		c.moveToFirst();
		return c.getString(0);
	}

	private static int okok(int cid, int zorluk) {
		return num("select okok from Oyun where cid=" + cid + " and zorluk=" + zorluk);
	}

	private static int shown(Drawable d) {
		// Robolectric records the resource a drawable was loaded from, which tells which image is
		// shown.
		return shadowOf(d).getCreatedFromResId();
	}

	private static void assertCevapFor(Soru soru) {
		Intent cevap = next();
		assertEquals(Cevap.class.getName(), cevap.getComponent().getClassName());
		assertEquals(soru.soruid, cevap.getIntExtra("soru", -1));
		assertEquals(1, cevap.getIntExtra("zorluk", -1));
		assertEquals(1, cevap.getIntExtra("cid", -1));
		assertTrue(soru.isFinishing());
	}

	/** The level 1 question of category 1 recorded as right, all three jokers unused when it opened, then Cevap. */
	private static void assertRecordedAsRight(Soru soru) {
		// okok 2 marks the cell as answered right, and 1 opens the next level of the same
		// category.
		assertEquals(2, okok(1, 1));
		assertEquals(1, okok(1, 2));
		// The score is 21 above the level's 100 when the question opened with all three jokers
		// unused.
		assertEquals(100 + 5 + 7 + 9, num("select skor from Scor_S"));
		assertEquals(29, num("select kalan from OyunBitti"));
		assertCevapFor(soru);
	}

	@Test
	public void newGameResetsTheTablesAndTakesTheLeastPlayedQuestions() {
		newGame();
		// Six categories of five levels give 30 cells, each with a different question.
		assertEquals(30, num("select count(*) from Oyun"));
		assertEquals(6, num("select count(*) from Oyun where okok=1 and zorluk=1"));
		assertEquals(6, num("select count(*) from Oyun where okok=1"));
		assertEquals(30, num("select count(distinct soid) from Oyun"));
		assertEquals(0, num("select skor from Scor_S"));
		assertEquals(3, num("select count(*) from Joker where okok=1"));
		assertEquals(30, num("select kalan from OyunBitti"));
		// Each chosen question's okok in Sorular goes up by one per game, so 30 in total.
		assertEquals(30, num("select sum(okok) from Sorular"));
		// This stale count shows that a new game leaves OyunBitti with a single row of 30 rather
		// than keeping or adding a row.
		db().execSQL("UPDATE OyunBitti set kalan=12");
		start(Main.class).findViewById(R.id.imageButton1).performClick();
		follow(OyunHazirla.class);
		idle();
		assertOpens(Oyun.class);
		assertEquals(1, num("select count(*) from OyunBitti"));
		assertEquals(30, num("select kalan from OyunBitti"));
		assertEquals(60, num("select sum(okok) from Sorular"));
		// A sum of 60 with a maximum of 1 means the second game picked 30 questions not played in
		// the first.
		assertEquals(1, num("select max(okok) from Sorular"));
		assertEquals(0, num("select count(*) from Oyun o join Sorular s on o.soid=s.soid where s.cid != o.cid"));
	}

	@Test
	public void boardShowsTheScoreAndOpensOnlyOpenCells() {
		newGame();
		db().execSQL("UPDATE Scor_S set skor=700");
		// Cells in states 2 and 3 show their own images and, like the level 2 cell that is not
		// open yet, start nothing when tapped.
		db().execSQL("UPDATE Oyun set okok=2 where cid=2 and zorluk=1");
		db().execSQL("UPDATE Oyun set okok=3 where cid=3 and zorluk=1");
		Oyun board = start(Oyun.class);
		assertEquals("700", ((TextView) board.findViewById(R.id.skorr)).getText().toString());
		assertEquals(R.drawable.mavi_yuz, shown(board.findViewById(R.id.c1_100).getBackground()));
		assertEquals(R.drawable.but_82, shown(board.findViewById(R.id.c2_100).getBackground()));
		assertEquals(R.drawable.but_80, shown(board.findViewById(R.id.c3_100).getBackground()));
		for (int closed : new int[] { R.id.c1_200, R.id.c2_100, R.id.c3_100 }) {
			board.findViewById(closed).performClick();
			assertNull(next());
		}
		board.findViewById(R.id.c6_100).performClick();
		Intent soru = next();
		assertEquals(Soru.class.getName(), soru.getComponent().getClassName());
		// The intent carries the cell's question id, level and category, the same three extras
		// Cevap is started with.
		assertEquals(num("select soid from Oyun where cid=6 and zorluk=1"), soru.getIntExtra("soru", -1));
		assertEquals(1, soru.getIntExtra("zorluk", -1));
		assertEquals(6, soru.getIntExtra("cid", -1));
		assertTrue(board.isFinishing());

		db().execSQL("UPDATE OyunBitti set kalan=0");
		// With kalan at 0 the board finishes at once and opens the score screen.
		assertTrue(start(Oyun.class).isFinishing());
		assertOpens(Skor_kaydet.class);
	}

	@Test
	public void rightAnswerScoresAndOpensTheNextLevel() {
		Soru soru = firstQuestion(newGame());
		View dogru = soru.findViewById(SECENEK[right(soru)]);
		dogru.performClick();
		// A second tap, or a joker, after the answer records nothing more.
		dogru.performClick();
		soru.findViewById(R.id.j_pas).performClick();
		assertRecordedAsRight(soru);
	}

	@Test
	public void wrongAnswerAndTimeOutCloseTheCategory() {
		Soru soru = firstQuestion(newGame());
		// (right + 1) % 4 always names a wrong button; if the right one is 3, button 0 is tapped.
		soru.findViewById(SECENEK[(right(soru) + 1) % 4]).performClick();
		// A wrong answer closes the whole category: the cell becomes 3, level 2 stays 0 and kalan
		// drops by 5, which is the wrong cell plus the four above it.
		assertEquals(3, okok(1, 1));
		assertEquals(0, okok(1, 2));
		assertEquals(0, num("select skor from Scor_S"));
		assertEquals(30 - 5, num("select kalan from OyunBitti"));
		assertCevapFor(soru);

		// Reopening the cell by hand lets the same category be played again for the time-out
		// check.
		db().execSQL("UPDATE Oyun set okok=1 where cid=1 and zorluk=1");
		soru = firstQuestion(start(Oyun.class));
		TextView sayac = (TextView) soru.findViewById(R.id.sayac);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// After 10 seconds the counter reads 19 and the question is still open.
		assertEquals("19", sayac.getText().toString());
		assertNull(next());
		// 21 more seconds, 31 in all, end the countdown with the same result as a wrong answer,
		// and kalan goes from 25 to 20.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(3, okok(1, 1));
		assertEquals(25 - 5, num("select kalan from OyunBitti"));
		assertCevapFor(soru);
	}

	@Test
	public void eachJokerWorksOnceAndThenShowsSpent() {
		Soru soru = firstQuestion(newGame());
		soru.findViewById(R.id.j_zaman).performClick();
		// After the time joker, 40 seconds pass without a time-out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
		assertNull(next());
		assertEquals(R.drawable.b_kir_09, shown(soru.findViewById(R.id.j_zaman).getBackground()));
		int dogru = right(soru);
		// Fifty-fifty disables two wrong buttons and leaves two enabled, one of them the right
		// one.
		soru.findViewById(R.id.j_elli).performClick();
		int open = 0;
		for (int i = 0; i < 4; i++)
			if (soru.findViewById(SECENEK[i]).isEnabled())
				open++;
		assertEquals(2, open);
		assertTrue(soru.findViewById(SECENEK[dogru]).isEnabled());
		soru.findViewById(R.id.j_pas).performClick();
		// The pass joker records the question as right, with the same score as answering it.
		assertRecordedAsRight(soru);
		assertEquals(0, num("select count(*) from Joker where okok=1"));

		Oyun board = start(Oyun.class);
		int[] spent = { R.drawable.joker_05, R.drawable.joker_07, R.drawable.joker_09 };
		int[] onBoard = { R.id.jo1, R.id.jo2, R.id.jo3 };
		int[] onSoru = { R.id.j_zaman, R.id.j_pas, R.id.j_elli };
		for (int i = 0; i < 3; i++)
			assertEquals(spent[i], shown(((ImageView) board.findViewById(onBoard[i])).getDrawable()));
		board.findViewById(R.id.c1_200).performClick();
		soru = follow(Soru.class);
		for (int i = 0; i < 3; i++) {
			assertEquals(spent[i], shown(soru.findViewById(onSoru[i]).getBackground()));
			// A spent joker changes nothing: no screen starts, the cell stays open and every
			// button stays enabled.
			soru.findViewById(onSoru[i]).performClick();
		}
		assertNull(next());
		assertEquals(1, okok(1, 2));
		for (int id : SECENEK)
			assertTrue(soru.findViewById(id).isEnabled());
		soru.findViewById(SECENEK[right(soru)]).performClick();
		// With every joker spent, the level 2 answer adds only its 200 to the earlier 121.
		assertEquals(121 + 200, num("select skor from Scor_S"));
	}

	@Test
	public void cevapShowsTheRightOptionAndGoesBackToTheBoard() {
		newGame();
		int soid = num("select soid from Oyun where cid=4 and zorluk=1");
		Intent intent = new Intent().putExtra("soru", soid).putExtra("zorluk", 1).putExtra("cid", 4);
		// Cevap is built directly with the extras a question sends, so it is checked apart from
		// answering.
		Cevap cevap = Robolectric.buildActivity(Cevap.class, intent).setup().get();
		assertEquals(text(db().rawQuery("select soru from Sorular where soid=" + soid, null)),
				((TextView) cevap.findViewById(R.id.sorsor)).getText().toString());
		assertEquals(text(db().rawQuery("select secenek from Secenek where dogru=1 and soid=" + soid, null)),
				((TextView) cevap.findViewById(R.id.cevcev)).getText().toString());
		cevap.findViewById(R.id.ilil).performClick();
		assertTrue(cevap.isFinishing());
		assertOpens(Oyun.class);
	}

	@Test
	public void leavingAGameAsksFirst() {
		Oyun board = newGame();
		leave(board);
		newGame();
		leave(firstQuestion(start(Oyun.class)));
		// The countdown of the question left stops with it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertNull(next());
	}

	private static void leave(Activity screen) {
		screen.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button keeps the game, so the dialog closes and all 30 cells remain.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());
		assertEquals(30, num("select count(*) from Oyun"));
		screen.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// After the positive button, all four game tables are empty and Main opens.
		idle();
		assertEquals(0, num("select (select count(*) from Oyun) + (select count(*) from Scor_S)"
				+ " + (select count(*) from Joker) + (select count(*) from OyunBitti)"));
		assertTrue(screen.isFinishing());
		assertOpens(Main.class);
	}
}
