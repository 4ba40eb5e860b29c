/*
 * Lets the player propose a question. When the send button is tapped, it reads the question,
 * answer, three options and a nickname, joins them into one labelled text, and opens an email app
 * through a mailto URI with a fixed subject. If no app can handle the intent, a toast says no
 * email app was found.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SoruGonder extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sorugonder);
		Button b1 = (Button) findViewById(R.id.gonder);
		b1.setOnClickListener(new OnClickListener() {
			// These views are found once, when the listener is built in onCreate after
			// setContentView, so each tap reads the current text of the same fields.
			final EditText e1=(EditText)findViewById(R.id.soru);
			final EditText e2=(EditText)findViewById(R.id.cevap);
			final EditText e3=(EditText)findViewById(R.id.seco1);
			final EditText e4=(EditText)findViewById(R.id.seco2);
			final EditText e5=(EditText)findViewById(R.id.seco3);
			final EditText e6=(EditText)findViewById(R.id.ad);
			@Override
			public void onClick(View v) {
				String soru = e1.getText().toString();
				String cevap = e2.getText().toString();
				String sec1 = e3.getText().toString();
				String sec2 = e4.getText().toString();
				String sec3 = e5.getText().toString();
				String ad = e6.getText().toString();
				// Each value follows its label, so question "A" and answer "B" give "SORU:A CEVAP:
				// B SEÇENEK1: …", and a blank field leaves its label with nothing after it.
				String Sonuc = "SORU:"+soru+" CEVAP: "+cevap+" SEÇENEK1: "+sec1+" SEÇENEK2: "+sec2 +" SEÇENEK3: "+sec3+" RUMUZ: "+ad;
				Intent intent = new Intent(Intent.ACTION_SENDTO); 
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "BuyukRisk Soru");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, Sonuc);
				// setData clears the type set just before, so the intent is matched by
				// ACTION_SENDTO and its mailto URI alone.
				intent.setData(Uri.parse("mailto:contact@mail.example"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// startActivity throws ActivityNotFoundException if no installed app handles the
				// mailto intent; the user is told so instead.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(SoruGonder.this, "E-posta uygulaması bulunamadı", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
