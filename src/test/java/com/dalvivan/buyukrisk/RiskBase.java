package com.dalvivan.buyukrisk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared steps: the app's screens started as the app starts them, on its real database. */
@RunWith(RobolectricTestRunner.class)
public abstract class RiskBase {
	@Before
	public void runTasksInPlace() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Starts the screen that the last started intent names, and checks that it is the one expected. */
	static <T extends Activity> T follow(Class<T> screen) {
		Intent intent = next();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void assertOpens(Class<?> screen) {
		Intent intent = next();
		assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SQLiteDatabase db() {
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("BRisk", Context.MODE_PRIVATE, null);
	}

	static int num(String sql) {
		Cursor c = db().rawQuery(sql, null);
		c.moveToFirst();
		return c.getInt(0);
	}

	static void install() {
		start(DbCreate.class).findViewById(R.id.indir).performClick();
		idle();
		next();
	}

	/** Installs the questions, then Main's new game button through OyunHazirla to the board. */
	static Oyun newGame() {
		install();
		start(Main.class).findViewById(R.id.imageButton1).performClick();
		follow(OyunHazirla.class);
		idle();
		return follow(Oyun.class);
	}
}
