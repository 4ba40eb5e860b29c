/*
 * Reads the bundled question file on a worker thread, then rebuilds the BRisk tables and loads
 * every question inside one transaction, reporting one step per question. The p1 field is shared
 * with soruYukle: onProgressUpdate moves it on the main thread, and onPostExecute hands over to
 * Main once all rows are written.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Install screen. Tapping indir recreates the game's tables and loads the bundled question set
 * (assets/sorular.txt) in the background, then opens Main.
 */
public class DbCreate extends Activity {
	public ProgressBar p1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dbcreate);
		p1 = (ProgressBar) findViewById(R.id.progressBar1);
		Button b1 = (Button) findViewById(R.id.indir);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The task never reads its argument, and each tap starts a new task that drops and
				// rebuilds the tables again.
				new soruYukle().execute("");
			}
		});
	}

	/**
	 * Each line of sorular.txt is "cid|soru|secenek1|secenek2|secenek3|secenek4", the options in
	 * button order and the right one marked with a leading *.
	 */
	private class soruYukle extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... arg0) {
			List<String> satirlar = new ArrayList<String>();
			try {
				// The whole file is read before the database is touched, so a read error throws
				// before any table is dropped.
				BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open("sorular.txt"), "UTF-8"));
				String satir;
				while ((satir = in.readLine()) != null)
					satirlar.add(satir);
				in.close();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}

			SQLiteDatabase db = openOrCreateDatabase("BRisk", MODE_PRIVATE, null);
			db.beginTransaction();
			// Dropping Scor too means a reinstall also wipes the saved scores along with any game
			// in progress.
			for (String tablo : new String[] { "Sorular", "Secenek", "Oyun", "Scor_S", "Joker", "OyunBitti", "Scor" })
				db.execSQL("DROP TABLE IF EXISTS " + tablo);
			db.execSQL("CREATE TABLE Sorular (soid integer primary key, soru Text, cid INT(1),zorluk INT(1),kimden VARCHAR(30),"
					+ "okok INT(2));");
			db.execSQL("CREATE TABLE Secenek (soid INT, secenek Text, dogru INT(1));");
			db.execSQL("CREATE TABLE Oyun (cid INT(1), zorluk INT(1), soid INT, okok INT(1));");
			db.execSQL("CREATE TABLE Scor_S (skor INT);");
			db.execSQL("CREATE TABLE Joker (id INT(1), okok INT(1));");
			db.execSQL("CREATE TABLE OyunBitti (kalan INT(2));");
			db.execSQL("CREATE TABLE Scor (scor INT, tarih Text);");

			for (int i = 0; i < satirlar.size(); i++) {
				// The bar is escaped because split takes a regex; a line with fewer than six
				// fields, or a cid that is not a number, throws and ends the task.
				String[] p = satirlar.get(i).split("\\|");
				ContentValues soru = new ContentValues();
				soru.put("cid", Integer.parseInt(p[0]));
				soru.put("soru", p[1]);
				soru.put("okok", 0);
				// soid is an integer primary key and so is the row id, so the value insert returns
				// is the new question's soid, which links its four options.
				long soid = db.insert("Sorular", null, soru);
				for (int s = 2; s < 6; s++) {
					ContentValues secenek = new ContentValues();
					secenek.put("soid", soid);
					// An option written as *Paris is stored as Paris with dogru 1, and an unmarked
					// option is stored with dogru 0.
					secenek.put("secenek", p[s].startsWith("*") ? p[s].substring(1) : p[s]);
					secenek.put("dogru", p[s].startsWith("*") ? 1 : 0);
					db.insert("Secenek", null, secenek);
				}
				// With 400 lines, the third question sends 3 and 400; onProgressUpdate sets the
				// maximum first, because ProgressBar clamps progress to its current maximum.
				publishProgress(i + 1, satirlar.size());
			}
			// Without this call, endTransaction rolls back every drop and insert.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... ilerleme) {
			p1.setMax(ilerleme[1]);
			p1.setProgress(ilerleme[0]);
		}

		@Override
		protected void onPostExecute(String msg) {
			startActivity(new Intent(DbCreate.this, Main.class));
			finish();
		}
	}
}
