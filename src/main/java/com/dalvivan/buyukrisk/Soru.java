/*
 * Runs one quiz question. It loads the question text and four options for the id passed in the
 * intent from the local "BRisk" SQLite database, then waits for an answer, a joker, the timeout or
 * a back press. Every path that ends the question writes the outcome into the Oyun table (and, on
 * a correct answer or pass, into Scor_S and OyunBitti too), starts Cevap with the same soru,
 * zorluk and cid extras, and finishes this screen. The answer handlers, jokers and timer share db,
 * dogrusecenek and aCounter, which onCreate fills before any of them can fire. Jokers are rows 1
 * to 3 of Joker, where okok 1 means still available and 0 means used.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Soru extends Activity {

	/**
	 * t1 shows the question text and t2 the seconds left.
	 */
	public TextView t1,t2;
	/**
	 * b1 to b4 show the four options in the order their Secenek rows are read.
	 */
	public Button b1,b2,b3,b4;
	/**
	 * db is opened in onCreate and shared by every handler until the question ends; db2 is opened
	 * only when the timer runs out.
	 */
	public SQLiteDatabase db,db2;
	public int soruid,ccid;
	/**
	 * Holds "1" to "4" for the option whose dogru column is 1; every handler decides by comparing
	 * against this string.
	 */
	public String dogrusecenek;
	public int dogrumu1,dogrumu2,dogrumu3,dogrumu4;
	/**
	 * zzor is the difficulty passed in, seklem1 to seklem3 are bonuses for jokers still unused
	 * when the question opened, and ekle is the total that a correct answer or pass adds to the
	 * score.
	 */
	public int zzor,seklem1,seklem2,seklem3,ekle;
	/**
	 * Difficulty whose Oyun rows for the same cid are set to okok 1 after a correct answer or a
	 * pass.
	 */
	public int sonraki_zor =0;
	private AdView adView;
	public  CountDownTimer aCounter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soru);
		// Adds a banner ad to the layout's linear layout; the request marks the emulator as a test
		// device.
		adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adRequest);
		
		t1 = (TextView)findViewById(R.id.soruyazi);
		t2= (TextView)findViewById(R.id.sayac);
		b1=(Button)findViewById(R.id.sec1);
		b2=(Button)findViewById(R.id.sec2);
		b3=(Button)findViewById(R.id.sec3);
		b4=(Button)findViewById(R.id.sec4);
		
		// The caller must supply soru, cid and zorluk; all three are passed on to Cevap unchanged.
		Bundle extras = getIntent().getExtras();
		soruid = extras.getInt("soru");
		ccid = extras.getInt("cid");
		zzor=extras.getInt("zorluk");
		sonraki_zor=zzor+1;
		System.out.println(sonraki_zor);
		db= this.openOrCreateDatabase("BRisk", SQLiteDatabase.OPEN_READWRITE,null);
		// moveToFirst takes the first matching row, so the question row must exist for getString
		// to return its text.
		Cursor cb1 = db.rawQuery("select * from Sorular where soid='"+ soruid + "'", null);
		if(cb1!= null){
			cb1.moveToFirst();
			String ss = cb1.getString(cb1.getColumnIndex("soru"));
			t1.setText(ss);
		}
		// LIMIT offset,1 takes the offset-th Secenek row for this question, so b1 to b4 show rows
		// 0 to 3 in the order SQLite returns them, and each dogrumu flag stays paired with the
		// text on its own button.
		Cursor cs1=db.rawQuery("select * from Secenek where soid='"+ soruid + "' limit 0,1", null);
		if(cs1 != null){
			cs1.moveToFirst();
			String secenek1=cs1.getString(cs1.getColumnIndex("secenek"));
			dogrumu1=cs1.getInt(cs1.getColumnIndex("dogru"));
			b1.setText(secenek1);
		}
		Cursor cs2=db.rawQuery("select * from Secenek where soid='"+ soruid + "' limit 1,1", null);
		if(cs2 != null){
			cs2.moveToFirst();
			String secenek2=cs2.getString(cs2.getColumnIndex("secenek"));
			dogrumu2=cs2.getInt(cs2.getColumnIndex("dogru"));
			b2.setText(secenek2);
		}
		Cursor cs3=db.rawQuery("select * from Secenek where soid='"+ soruid + "' limit 2,1", null);
		if(cs3 != null){
			cs3.moveToFirst();
			String secenek3=cs3.getString(cs3.getColumnIndex("secenek"));
			dogrumu3=cs3.getInt(cs3.getColumnIndex("dogru"));
			b3.setText(secenek3);
		}
		Cursor cs4=db.rawQuery("select * from Secenek where soid='"+ soruid + "' limit 3,1", null);
		if(cs4 != null){
			cs4.moveToFirst();
			String secenek4=cs4.getString(cs4.getColumnIndex("secenek"));
			dogrumu4=cs4.getInt(cs4.getColumnIndex("dogru"));
			b4.setText(secenek4);
		}
		// The checks run in order 1 to 4, so if several rows are marked correct the
		// highest-numbered one wins; if none is, dogrusecenek stays null.
		if(dogrumu1 ==1){
			dogrusecenek="1";
		}
		if(dogrumu2 ==1){
			dogrusecenek="2";
		}
		if(dogrumu3 ==1){
			dogrusecenek="3";
		}
		
		if(dogrumu4 ==1){
			dogrusecenek="4";
		}
		
		final  ImageButton j1=(ImageButton)findViewById(R.id.j_zaman);
		final  ImageButton j2=(ImageButton)findViewById(R.id.j_pas);
		final  ImageButton j3=(ImageButton)findViewById(R.id.j_elli);
		
		// Each Joker row's okok flag decides whether that joker gets a click listener; a used
		// joker (0) gets a different background and no listener, so tapping it does nothing.
		Cursor j_deneme1=db.rawQuery("select * from Joker where id=1", null);
		j_deneme1.moveToFirst();
		int j_deneme1_s=j_deneme1.getInt(j_deneme1.getColumnIndex("okok"));
		Cursor j_deneme2=db.rawQuery("select * from Joker where id=2", null);
		j_deneme2.moveToFirst();
		int j_deneme2_s=j_deneme2.getInt(j_deneme2.getColumnIndex("okok"));
		Cursor j_deneme3=db.rawQuery("select * from Joker where id=3", null);
		j_deneme3.moveToFirst();
		int j_deneme3_s=j_deneme3.getInt(j_deneme3.getColumnIndex("okok"));
		
		
		
		if(j_deneme1_s == 0 ) {
			j1.setBackgroundResource(R.drawable.joker_05);
		}
		if(j_deneme2_s == 0 ) {
			j2.setBackgroundResource(R.drawable.joker_07);
		}
		if(j_deneme3_s == 0 ) {
			j3.setBackgroundResource(R.drawable.joker_09);
		}
		// Each unused joker adds a bonus scaled by difficulty. Example: zzor 3 with jokers 1 and 3
		// unused gives 15 and 27, so ekle = 300 + 15 + 27 = 342. Because ekle is fixed here, using
		// a joker during this question does not lower this question's points.
		if(j_deneme1_s==1){seklem1=zzor*5;}
		if(j_deneme2_s==1){seklem2=zzor*7;}
		if(j_deneme3_s==1){seklem3=zzor*9;}
		ekle=(zzor)*100+seklem1+seklem2+seklem3;
		
		if(j_deneme1_s==1)
			j1.setOnClickListener(new OnClickListener() {
	
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					// Once the question has ended (answer, pass or timeout) db is closed and the
					// screen is finishing, so a late tap on a joker or an option records nothing.
					if (isFinishing()) return;
					
					// With the countdown cancelled, onFinish never runs for this question, so it
					// ends only through an answer, the pass joker or a confirmed back press.
					aCounter.cancel();
					db.execSQL("UPDATE Joker set okok='0' where id=1;");
					
					j1.setBackgroundResource(R.drawable.b_kir_09);
					
								
				}
	 
			});
		
		if(j_deneme2_s==1)
			j2.setOnClickListener(new OnClickListener() {
	
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					if (isFinishing()) return;
					
					// The pass joker is recorded exactly like a correct answer: the question gets
					// okok 2, the next difficulty is unlocked, ekle is added and kalan drops by 1.
					db.execSQL("UPDATE Oyun set okok='2' where soid='" + soruid + "';");
					aCounter.cancel();
					db.execSQL("UPDATE Joker set okok='0' where id=2;");
					db.execSQL("UPDATE Oyun set okok='1' where cid=" + ccid + " and zorluk=" + sonraki_zor + ";");
					db.execSQL("UPDATE Scor_S set skor=skor+" + ekle + ";");
					db.execSQL("UPDATE OyunBitti set kalan=kalan-1;");
					
					j2.setBackgroundResource(R.drawable.b_kir_11);
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					db.close();
					
				
							
				}
	 
			});
		if(j_deneme3_s==1)
			j3.setOnClickListener(new OnClickListener() {
	
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					if (isFinishing()) return;
					// The fifty-fifty joker leaves the timer running and disables two wrong
					// options, keeping the correct one plus one other: correct 1 keeps 3, correct
					// 2 keeps 4, correct 3 keeps 4 and correct 4 keeps 1.
					j3.setBackgroundResource(R.drawable.b_kir_13);
					db.execSQL("UPDATE Joker set okok='0' where id=3;");
					if(dogrusecenek.equals("1")){
						b2.setBackgroundResource(R.drawable.gri_buton);
						b4.setBackgroundResource(R.drawable.gri_buton);
						b2.setEnabled(false);
						b4.setEnabled(false);
					}
					if(dogrusecenek.equals("2")){
						b1.setBackgroundResource(R.drawable.gri_buton);
						b3.setBackgroundResource(R.drawable.gri_buton);
						b1.setEnabled(false);
						b3.setEnabled(false);
					}
					if(dogrusecenek.equals("3")){
						b1.setBackgroundResource(R.drawable.gri_buton);
						b2.setBackgroundResource(R.drawable.gri_buton);
						b1.setEnabled(false);
						b2.setEnabled(false);
					}
					if(dogrusecenek.equals("4")){
						b2.setBackgroundResource(R.drawable.gri_buton);
						b3.setBackgroundResource(R.drawable.gri_buton);
						b2.setEnabled(false);
						b3.setEnabled(false);
					}
				
					
				}
	 
			});
		
				
		

				
		b1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isFinishing()) return;
				// Disabling the other three options keeps a second option from being chosen while
				// this one is handled.
				b2.setEnabled(false);
				b3.setEnabled(false);
				b4.setEnabled(false);
				// Correct answer: this question gets okok 2, the Oyun rows for this cid at the
				// next difficulty get okok 1, ekle is added to every Scor_S row and every
				// OyunBitti row's kalan drops by 1.
				if(dogrusecenek.equals("1")){
					b1.setBackgroundResource(R.drawable.yesil_buton);
					yanlisgoster();
					db.execSQL("UPDATE Oyun set okok='2' where soid='" + soruid + "';");
					db.execSQL("UPDATE Oyun set okok='1' where cid=" + ccid + " and zorluk=" + sonraki_zor + ";");
					db.execSQL("UPDATE Scor_S set skor=skor+" + ekle + ";");
					
					db.execSQL("UPDATE OyunBitti set kalan=kalan-1;");
					
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					db.close();
					// Cancelling stops onFinish from later writing okok 3 and lowering kalan again
					// for a question already recorded.
					aCounter.cancel();

	
					
				} 
		
					
				else{
					b1.setBackgroundResource(R.drawable.kirmizi_buton);
					// The chosen button turns red and dogrugoster turns the correct one green.
					dogrugoster();
					db.execSQL("UPDATE Oyun set okok='3' where soid='" + soruid + "';");
					// A wrong answer subtracts the count of difficulties from zzor through 5
					// inclusive. Example: zzor 2 gives 5 - 2 + 1 = 4, so kalan drops by 4; at zzor
					// 5 it drops by 1.
					int hepsil=5-zzor+1;
					db.execSQL("UPDATE OyunBitti set kalan=kalan-" + hepsil  + ";");
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					db.close();
					aCounter.cancel();
	
				}
			}
		});
		// Same flow as b1 for option 2; only the disabled buttons and the compared string differ,
		// and b3 and b4 below follow the same pattern.
		b2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isFinishing()) return;
				b1.setEnabled(false);
				b3.setEnabled(false);
				b4.setEnabled(false);
				if(dogrusecenek.equals("2")){
					b2.setBackgroundResource(R.drawable.yesil_buton);
					yanlisgoster();
					db.execSQL("UPDATE Oyun set okok='2' where soid='" + soruid + "';");
					db.execSQL("UPDATE Oyun set okok='1' where cid=" + ccid + " and zorluk=" + sonraki_zor + ";");
					db.execSQL("UPDATE Scor_S set skor=skor+" + ekle + ";");
					
					db.execSQL("UPDATE OyunBitti set kalan=kalan-1;");
					
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					aCounter.cancel();
					db.close();
					
				}
				else{
					b2.setBackgroundResource(R.drawable.kirmizi_buton);
					dogrugoster();
					db.execSQL("UPDATE Oyun set okok='3' where soid='" + soruid + "';");
					int hepsil=5-zzor+1;
					db.execSQL("UPDATE OyunBitti set kalan=kalan-" + hepsil  + ";");
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					aCounter.cancel();
					db.close();
					
				}
			}
		});
		
		
		b3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isFinishing()) return;
				b1.setEnabled(false);
				b2.setEnabled(false);
				b4.setEnabled(false);
				if(dogrusecenek.equals("3")){
					b3.setBackgroundResource(R.drawable.yesil_buton);
					yanlisgoster();
					db.execSQL("UPDATE Oyun set okok='2' where soid='" + soruid + "';");
					db.execSQL("UPDATE Oyun set okok='1' where cid=" + ccid + " and zorluk=" + sonraki_zor + ";");
					db.execSQL("UPDATE Scor_S set skor=skor+" + ekle + ";");
					
					db.execSQL("UPDATE OyunBitti set kalan=kalan-1;");
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					aCounter.cancel();
					db.close();
					
				}
				else{
					b3.setBackgroundResource(R.drawable.kirmizi_buton);
					dogrugoster();
					db.execSQL("UPDATE Oyun set okok='3' where soid='" + soruid + "';");
					int hepsil=5-zzor+1;
					db.execSQL("UPDATE OyunBitti set kalan=kalan-" + hepsil  + ";");
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					aCounter.cancel();
					db.close();
					
				}
			}
		});
		
		
		b4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isFinishing()) return;
				b2.setEnabled(false);
				b3.setEnabled(false);
				b1.setEnabled(false);
				if(dogrusecenek.equals("4")){
					b4.setBackgroundResource(R.drawable.yesil_buton);
					yanlisgoster();
					db.execSQL("UPDATE Oyun set okok='2' where soid='" + soruid + "';");
					db.execSQL("UPDATE Oyun set okok='1' where cid=" + ccid + " and zorluk=" + sonraki_zor + ";");
					db.execSQL("UPDATE Scor_S set skor=skor+" + ekle + ";");
					
					db.execSQL("UPDATE OyunBitti set kalan=kalan-1;");
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					aCounter.cancel();
					db.close();
					
				}
				else{
					b4.setBackgroundResource(R.drawable.kirmizi_buton);
					dogrugoster();
					db.execSQL("UPDATE Oyun set okok='3' where soid='" + soruid + "';");
					int hepsil=5-zzor+1;
					db.execSQL("UPDATE OyunBitti set kalan=kalan-" + hepsil  + ";");
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					aCounter.cancel();
					db.close();
				}
			}
		});
		counter();
		

		
	}

	/**
	 * Turns only the correct option's button green; called after a wrong pick, so the red choice
	 * and the green answer are both set.
	 */
	private void dogrugoster() {
		if(dogrusecenek.equals("1"))
			b1.setBackgroundResource(R.drawable.yesil_buton);
		if(dogrusecenek.equals("2"))
			b2.setBackgroundResource(R.drawable.yesil_buton);
		if(dogrusecenek.equals("3"))
			b3.setBackgroundResource(R.drawable.yesil_buton);
		if(dogrusecenek.equals("4"))
			b4.setBackgroundResource(R.drawable.yesil_buton);
		
	}
	/**
	 * Grays the three options other than the correct one; called after a correct pick, which has
	 * already turned green.
	 */
	private void yanlisgoster() {
		if(dogrusecenek.equals("1")){
			b2.setBackgroundResource(R.drawable.gri_buton);
			b3.setBackgroundResource(R.drawable.gri_buton);
			b4.setBackgroundResource(R.drawable.gri_buton);
		}
		if(dogrusecenek.equals("2")){
			b1.setBackgroundResource(R.drawable.gri_buton);
			b3.setBackgroundResource(R.drawable.gri_buton);
			b4.setBackgroundResource(R.drawable.gri_buton);
		}
		if(dogrusecenek.equals("3")){
			b2.setBackgroundResource(R.drawable.gri_buton);
			b1.setBackgroundResource(R.drawable.gri_buton);
			b4.setBackgroundResource(R.drawable.gri_buton);
		}
		if(dogrusecenek.equals("4")){
			b2.setBackgroundResource(R.drawable.gri_buton);
			b3.setBackgroundResource(R.drawable.gri_buton);
			b1.setBackgroundResource(R.drawable.gri_buton);
		}
	}

	private void counter() {

			// A 30-second countdown ticking every second, started at the end of onCreate after
			// every field and listener is set.
			aCounter = new CountDownTimer(30000, 1000) {
				
				public void onTick(long millisUntilFinished) {
					// Integer division drops the fraction, so 12400 ms left shows "12".
					t2.setText(millisUntilFinished / 1000 + "");
			
				}
				
				public void onFinish() {
					t2.setText("0");
					// onFinish has no isFinishing check; it is kept from running after the
					// question ends only by the cancel calls in the other paths. It opens its own
					// handle db2, records the timeout like a wrong answer (okok 3, kalan minus the
					// same count), then closes both handles.
					db2= Soru.this.openOrCreateDatabase("BRisk", SQLiteDatabase.OPEN_READWRITE,null);
					db2.execSQL("UPDATE Oyun set okok='3' where soid=" + soruid + ";"); 
					int hepsil=5-zzor+1;
					db2.execSQL("UPDATE OyunBitti set kalan=kalan-" + hepsil + ";"); 
					Intent newActivity = new Intent(Soru.this,Cevap.class);
					newActivity.putExtra("soru", soruid);
					newActivity.putExtra("zorluk", zzor);
					newActivity.putExtra("cid",ccid);
					startActivity(newActivity);
					Soru.this.finish();
					db.close();
					db2.close();
				}
			}.start();
		
		
	}
	@Override 
	public void onBackPressed() {
	  // The dialog can be left only through its buttons; "Hayır" has no listener, so it just
	  // closes it, and the countdown keeps running while the dialog is shown.
	  new AlertDialog.Builder(this) 
	      .setMessage("Oyundan çıkmak istediğinize emin misiniz?") 
	      .setCancelable(false) 
	      .setPositiveButton("Evet", new DialogInterface.OnClickListener() { 
	         public void onClick(DialogInterface dialog, int id) { 
	        	 // This local handle shadows the db field and is closed here. The countdown stops and
	        	 // the field's handle is closed too, so no timeout is recorded after the game is left.
	        	 aCounter.cancel();
	        	 SQLiteDatabase db= Soru.this.openOrCreateDatabase("BRisk", SQLiteDatabase.OPEN_READWRITE,null);
		 			// Clearing these four tables discards the game in progress, including its
		 			// score, joker state and remaining count, before returning to Main.
		 			db.execSQL("DELETE FROM Oyun");
		 			db.execSQL("DELETE FROM Scor_S");
		 			db.execSQL("DELETE FROM Joker");
		 			db.execSQL("DELETE FROM OyunBitti");
		 			db.close();
		 			Soru.this.db.close();
	        	 Intent goBack = new Intent(Soru.this, Main.class);
	        	 startActivity(goBack);
			 		finish();
	        	 
	           
	         } 
	      }) 
	      .setNegativeButton("Hayır", null) 
	      .show(); 
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy so its resources are released with the
		// screen.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	

}
