/*
 * Entry menu: puts a banner ad on screen, makes sure the Sorular question table exists, and sends
 * the user to DbCreate when it holds 300 or fewer rows. Otherwise it stays and wires four buttons:
 * one starts a game through OyunHazirla and closes the menu, while the other three open Skorlar,
 * Gelisme and Gelismeler on top of it so back returns here.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Main extends Activity {
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adRequest);

		SQLiteDatabase db = openOrCreateDatabase("BRisk", MODE_PRIVATE, null);
		// IF NOT EXISTS lets this run on every launch without error; on a first run the table is
		// created empty, which the count below then treats as needing data.
		db.execSQL("CREATE TABLE IF NOT EXISTS Sorular (soid integer primary key, soru Text, cid INT(1),zorluk INT(1),kimden VARCHAR(30),"
				+ "okok INT(2));");
		Cursor ct;
		ct = db.rawQuery("select * from Sorular", null);

		// sorular eksikse database i yeniden oluştur
		if (ct != null) {
			// Loads every row just to count them. Example: 0 or 250 rows send the user to
			// DbCreate, while 301 rows keep the menu.
			int sayi = ct.getCount();
			if (sayi == 0) {
				Intent newActivity;
				newActivity = new Intent(Main.this, DbCreate.class);
				startActivity(newActivity);
				// finish() does not end onCreate; execution continues and the buttons below are
				// still set up on the closing activity.
				finish();
				db.close();
				ct.close();
			} else if (sayi <= 300) {
				Intent newActivity;
				newActivity = new Intent(Main.this, DbCreate.class);
				startActivity(newActivity);
				finish();
				db.close();
				ct.close();
			}
		} else {
			Intent newActivity;
			newActivity = new Intent(Main.this, DbCreate.class);
			startActivity(newActivity);
			finish();
			db.close();
			ct.close();
		}
		db.close();
		ct.close();


		ImageButton b1 = (ImageButton) findViewById(R.id.imageButton1);

		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent newActivity;
				newActivity = new Intent(Main.this, OyunHazirla.class);
				startActivity(newActivity);
				// Only this button finishes the menu, so the game chain that starts at OyunHazirla
				// replaces it on the back stack.
				finish();
			}
		});

		Button b2 = (Button) findViewById(R.id.tumskor);
		Button b4 = (Button) findViewById(R.id.baska);
		Button b5 = (Button) findViewById(R.id.gelisme);
		
		// Skorlara git
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent newActivity;
				newActivity = new Intent(Main.this, Skorlar.class);
				startActivity(newActivity);

			}
		});
		
		// baska verion
		b4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent newActivity;
				newActivity = new Intent(Main.this, Gelisme.class);
				startActivity(newActivity);

			}
		});
		// baska onerileri
		b5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent newActivity;
				newActivity = new Intent(Main.this, Gelismeler.class);
				startActivity(newActivity);

			}
		});

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
