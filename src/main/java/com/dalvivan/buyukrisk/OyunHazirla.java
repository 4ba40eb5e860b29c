/*
 * Prepares a fresh game and then opens Oyun. A background AsyncTask resets the game tables in the
 * BRisk database, seeds a zero score, three joker rows and an OyunBitti value of 30, then queues
 * 30 questions into Oyun. For each category cid 1 to 6 and each level zorluk 1 to 5, it takes that
 * category's question with the lowest okok count and bumps that count. When the task returns,
 * onPostExecute starts Oyun on the UI thread and closes this screen.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;

public class OyunHazirla extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.oyun_basla);
		// The database work runs off the UI thread while the oyun_basla layout is displayed.
		new getAllData().execute("");

	}

	/**
	 * An AsyncTask instance can be executed only once, so onCreate builds a new one each time the
	 * screen is created.
	 */
	private class getAllData extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(String msg) {
			Intent newActivity = new Intent(OyunHazirla.this, Oyun.class);
			startActivity(newActivity);
			finish();
		}

		@Override
		protected String doInBackground(String... arg0) {

			// DataBase tablolar
			int id;
			// Expects Oyun, Scor_S, Joker, OyunBitti and Sorular to exist in BRisk. execSQL throws
			// SQLException if a table is absent, and the task then fails before onPostExecute
			// runs.
			SQLiteDatabase db = openOrCreateDatabase("BRisk", MODE_PRIVATE,
					null);
			// Clearing all four tables first makes a new game start with one score row, three
			// jokers and one OyunBitti row, instead of adding to the previous game's rows.
			db.execSQL("DELETE FROM Oyun");
			db.execSQL("DELETE FROM Scor_S");
			db.execSQL("DELETE FROM Joker");
			db.execSQL("DELETE FROM OyunBitti");

			// Scor_S begins each game with a single score row of 0.
			db.execSQL("INSERT INTO Scor_S (skor) VALUES (0);");

			// jokerlerin atanması
			db.execSQL("INSERT INTO Joker VALUES (1,1);");
			db.execSQL("INSERT INTO Joker VALUES (2,1);");
			db.execSQL("INSERT INTO Joker VALUES (3,1);");

			// OyunBitti tablosuna 30 değerinin atanması
			db.execSQL("INSERT INTO OyunBitti VALUES (30);");

			// Each of the 30 picks below follows one pattern: select the question in one cid with
			// the smallest okok, add it to Oyun at the next zorluk, then increment its okok. The
			// increment must happen before the next select, or the same question would come back.
			// Example: cid 1 questions A, B and C have okok 0, 0 and 2. The first pick returns A
			// or B (ties have no defined order), say A, which becomes 1. The next pick returns B,
			// which becomes 1, and the third returns A or B again.
			Cursor cb1;
			cb1 = db.rawQuery(
					"select * from Sorular where cid='1' ORDER BY okok LIMIT 1",
					null);
			// If cid 1 has no questions, moveToFirst returns false and getInt throws, so each
			// category 1 to 6 needs at least one row in Sorular.
			cb1.moveToFirst();

			id = cb1.getInt(cb1.getColumnIndex("soid"));
			// Only the zorluk 1 row of each category sets Oyun.okok to 1; the other four rows
			// leave that column at its default.
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid,okok) VALUES (1,1,"
					+ id + ",1);");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb3;
			// The two string parts join as cid='1'ORDER BY with no space; SQLite still parses it
			// because the quoted literal ends the token.
			cb3 = db.rawQuery(
					"select * from Sorular where cid='1'"
							+ "ORDER BY okok LIMIT 1", null);
			cb3.moveToFirst();
			id = cb3.getInt(cb3.getColumnIndex("soid"));

			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (1,2," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb5;
			cb5 = db.rawQuery(
					"select * from Sorular where cid='1' ORDER BY okok LIMIT 1",
					null);
			cb5.moveToFirst();
			id = cb5.getInt(cb5.getColumnIndex("soid"));

			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (1,3," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb7;
			cb7 = db.rawQuery(
					"select * from Sorular where cid='1' ORDER BY okok LIMIT 1",
					null);
			cb7.moveToFirst();
			id = cb7.getInt(cb7.getColumnIndex("soid"));

			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (1,4," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb9;
			cb9 = db.rawQuery(
					"select * from Sorular where cid='1'  ORDER BY okok LIMIT 1",
					null);
			cb9.moveToFirst();
			id = cb9.getInt(cb9.getColumnIndex("soid"));

			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (1,5," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			// Category 2 repeats the same five picks. The okok counts live on the questions and
			// carry over between games, so questions used in earlier games are picked only after
			// less-used ones in the same category.
			Cursor cb13;
			cb13 = db.rawQuery(
					"select * from Sorular where cid='2' ORDER BY okok LIMIT 1",
					null);
			cb13.moveToFirst();

			id = cb13.getInt(cb13.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid,okok) VALUES (2,1,"
					+ id + ",1);");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb15;
			cb15 = db.rawQuery(
					"select * from Sorular where cid='2' ORDER BY okok LIMIT 1",
					null);
			cb15.moveToFirst();

			id = cb15.getInt(cb15.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (2,2," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb17;
			cb17 = db.rawQuery(
					"select * from Sorular where cid='2' ORDER BY okok LIMIT 1",
					null);
			cb17.moveToFirst();

			id = cb17.getInt(cb17.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (2,3," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb19;
			cb19 = db.rawQuery(
					"select * from Sorular where cid='2' ORDER BY okok LIMIT 1",
					null);
			cb19.moveToFirst();

			id = cb19.getInt(cb19.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (2,4," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb21;
			cb21 = db.rawQuery(
					"select * from Sorular where cid='2' ORDER BY okok LIMIT 1",
					null);
			cb21.moveToFirst();

			id = cb21.getInt(cb21.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (2,5," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			// Category 3 follows the same pattern. If it has fewer than five questions, the
			// increments make the picks cycle: with two questions at 0, the picks go A, B, A, B,
			// A, so one question appears at several levels.
			Cursor cb25;
			cb25 = db.rawQuery(
					"select * from Sorular where cid='3'  ORDER BY okok LIMIT 1",
					null);
			cb25.moveToFirst();

			id = cb25.getInt(cb25.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid,okok) VALUES (3,1,"
					+ id + ",1);");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb27;
			cb27 = db.rawQuery(
					"select * from Sorular where cid='3' ORDER BY okok LIMIT 1",
					null);
			cb27.moveToFirst();

			id = cb27.getInt(cb27.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (3,2," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb29;
			cb29 = db.rawQuery(
					"select * from Sorular where cid='3' ORDER BY okok LIMIT 1",
					null);
			cb29.moveToFirst();

			id = cb29.getInt(cb29.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (3,3," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb31;
			cb31 = db.rawQuery(
					"select * from Sorular where cid='3' ORDER BY okok LIMIT 1",
					null);
			cb31.moveToFirst();

			id = cb31.getInt(cb31.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (3,4," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb33;
			cb33 = db.rawQuery(
					"select * from Sorular where cid='3' ORDER BY okok LIMIT 1",
					null);
			cb33.moveToFirst();

			id = cb33.getInt(cb33.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (3,5," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			// Category 4: each pick sees the okok values written by the previous UPDATE on this
			// same open connection, so the sequence depends on statement order.
			Cursor cb37;
			cb37 = db.rawQuery(
					"select * from Sorular where cid='4' ORDER BY okok LIMIT 1",
					null);
			cb37.moveToFirst();

			id = cb37.getInt(cb37.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid,okok) VALUES (4,1,"
					+ id + ",1);");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb39;
			cb39 = db.rawQuery(
					"select * from Sorular where cid='4'  ORDER BY okok LIMIT 1",
					null);
			cb39.moveToFirst();

			id = cb39.getInt(cb39.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (4,2," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb41;
			cb41 = db.rawQuery(
					"select * from Sorular where cid='4' ORDER BY okok LIMIT 1",
					null);
			cb41.moveToFirst();

			id = cb41.getInt(cb41.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (4,3," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb43;
			cb43 = db.rawQuery(
					"select * from Sorular where cid='4'  ORDER BY okok LIMIT 1",
					null);
			cb43.moveToFirst();

			id = cb43.getInt(cb43.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (4,4," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb45;
			cb45 = db.rawQuery(
					"select * from Sorular where cid='4' ORDER BY okok LIMIT 1",
					null);
			cb45.moveToFirst();

			id = cb45.getInt(cb45.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (4,5," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			// Category 5 uses the same pattern. The zorluk value written is the position in the
			// sequence, not a value read from the chosen Sorular row, because the queries do not
			// filter on Sorular.zorluk.
			Cursor cb49;
			cb49 = db.rawQuery(
					"select * from Sorular where cid='5' ORDER BY okok LIMIT 1",
					null);
			cb49.moveToFirst();

			id = cb49.getInt(cb49.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid,okok) VALUES (5,1,"
					+ id + ",1);");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb51;
			cb51 = db.rawQuery(
					"select * from Sorular where cid='5'  ORDER BY okok LIMIT 1",
					null);
			cb51.moveToFirst();

			id = cb51.getInt(cb51.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (5,2," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb53;
			cb53 = db.rawQuery(
					"select * from Sorular where cid='5' ORDER BY okok LIMIT 1",
					null);
			cb53.moveToFirst();

			id = cb53.getInt(cb53.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (5,3," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb55;
			cb55 = db.rawQuery(
					"select * from Sorular where cid='5' ORDER BY okok LIMIT 1",
					null);
			cb55.moveToFirst();

			id = cb55.getInt(cb55.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (5,4," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb57;
			cb57 = db.rawQuery(
					"select * from Sorular where cid='5'  ORDER BY okok LIMIT 1",
					null);
			cb57.moveToFirst();

			id = cb57.getInt(cb57.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (5,5," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			// Category 6 is the last; after its fifth pick, Oyun holds 30 rows, six categories
			// times five levels.
			Cursor cb59;
			cb59 = db.rawQuery(
					"select * from Sorular where cid='6'  ORDER BY okok LIMIT 1",
					null);
			cb59.moveToFirst();

			id = cb59.getInt(cb59.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid,okok) VALUES (6,1,"
					+ id + ",1);");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb61;
			cb61 = db.rawQuery(
					"select * from Sorular where cid='6' ORDER BY okok LIMIT 1",
					null);
			cb61.moveToFirst();

			id = cb61.getInt(cb61.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (6,2," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb63;
			cb63 = db.rawQuery(
					"select * from Sorular where cid='6' ORDER BY okok LIMIT 1",
					null);
			cb63.moveToFirst();

			id = cb63.getInt(cb63.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (6,3," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb65;
			cb65 = db.rawQuery(
					"select * from Sorular where cid='6' ORDER BY okok LIMIT 1",
					null);
			cb65.moveToFirst();

			id = cb65.getInt(cb65.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (6,4," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");

			Cursor cb67;
			cb67 = db.rawQuery(
					"select * from Sorular where cid='6' ORDER BY okok LIMIT 1",
					null);
			cb67.moveToFirst();

			id = cb67.getInt(cb67.getColumnIndex("soid"));
			db.execSQL("INSERT INTO Oyun (cid,zorluk,soid) VALUES (6,5," + id
					+ ");");
			db.execSQL("UPDATE Sorular set okok=okok+1 where soid=" + id + ";");
			// The connection is closed before returning, so it is released before onPostExecute
			// starts Oyun.
			db.close();

			// The return value only triggers onPostExecute, which does not use it.
			return null;
		}
	}

}
