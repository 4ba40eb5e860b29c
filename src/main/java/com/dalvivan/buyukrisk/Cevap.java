/*
 * Shows one question together with its correct answer text, both read from the local BRisk SQLite
 * database, under a banner ad. The question id arrives as an intent extra. The database is opened,
 * queried and closed inside onCreate, so nothing stays open afterwards. The continue button hands
 * control back to Oyun and closes this screen.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Cevap extends Activity {
	public SQLiteDatabase db;
	public TextView t1;
	public TextView t2;
	public int zzor, soruid, ccid;
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cevap);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adRequest);

		// öncelli olarak önceki sayfadan yollanan verileri alıyoruz
		Bundle extras = getIntent().getExtras();
		// getExtras() returns null when the launching intent carries no extras, so this screen
		// must be started with the soru, cid and zorluk keys; a missing int key reads as 0.
		soruid = extras.getInt("soru"); // sorunun id si bu değişkende tutuluyor
		ccid = extras.getInt("cid"); // cid
		zzor = extras.getInt("zorluk"); // seviye

		t1 = (TextView) findViewById(R.id.sorsor); // soruyu textviewe
													// yükleyicez
		t2 = (TextView) findViewById(R.id.cevcev); // cevabı textviewe
													// yükleyicez
		Button b2 = (Button) findViewById(R.id.ilil); // ilerle diyicez

		db = openOrCreateDatabase("BRisk", MODE_PRIVATE, null); // database açıyoruz

		Cursor cb1; // soruyu id sine göre database den çekicez
		cb1 = db.rawQuery("select * from Sorular where soid='" + soruid + "'",
				null);
		// If no Sorular row has this soid, moveToFirst returns false and getString below throws,
		// so soruid must name an existing question.
		cb1.moveToFirst();
		String ss = cb1.getString(cb1.getColumnIndex("soru"));
		t1.setText(ss);

		Cursor cs1;

		// limit 0,1 keeps only the first matching option when several rows for this question are
		// flagged dogru='1'.
		cs1 = db.rawQuery("select * from Secenek where soid='" + soruid
				+ "' and dogru='1' limit 0,1", null);
		cs1.moveToFirst();
		String secenek1 = cs1.getString(cs1.getColumnIndex("secenek"));
		t2.setText(secenek1);
		cb1.close();
		cs1.close();
		db.close();

		b2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent newActivity = new Intent(Cevap.this, Oyun.class);
				startActivity(newActivity);
				// Finishing here takes this screen off the back stack, so back from Oyun does not
				// return to the answer.
				finish();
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
