/*
 * Shows the last score stored in the local BRisk database and, as soon as the screen opens, adds
 * it with today's date to the Scor table. One button returns to Main. The other sends the device
 * id, the typed name and the score to the remote score service on a background thread. When the
 * reply has been read it opens Skorlar; if the request throws, it shows a toast instead.
 * readStream reads the reply line by line and prints it to standard output.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class Skor_kaydet extends Activity {
	public HttpURLConnection conn;
	public String query;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skorkaydet);

		// The id is captured as final so the request thread can put it in the request.
		final String deviceId = Settings.System.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		TextView sonskort=(TextView)findViewById(R.id.sonskort);
		Button buttonkaydet=(Button)findViewById(R.id.kaydet);
		Button buttonbaska=(Button)findViewById(R.id.kaydetme);
		final EditText adsoyad=(EditText)findViewById(R.id.adsoyad);
		
		//Dbye bağlandı
		SQLiteDatabase mydatabase = openOrCreateDatabase("BRisk",MODE_PRIVATE,null);
		// Scor_S needs at least one row: only the first row's skor is used, and on an empty table
		// getInt fails.
		Cursor yaz = mydatabase.rawQuery("select * from Scor_S",null);
		yaz.moveToFirst();
		final int scoru=yaz.getInt(yaz.getColumnIndex("skor"));
		String skortext=String.valueOf(scoru);
		sonskort.setText(skortext);
		
		//TARİH
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();
		int day=today.monthDay;
		// Time.month counts from zero, hence the +1. Nothing is zero-padded, so day 7 of month
		// index 2 gives "7.3." followed by the year.
		int month=today.month+1;
		int year=today.year;
		String someDate = new StringBuilder().append(day).append(".").append(month).append(".").append(year).toString();
		
		//Db Kayıt İşliyor
		mydatabase.execSQL("INSERT INTO Scor (scor,tarih) VALUES ("+scoru+",'"+someDate+"');");
		// The cursor can be closed here because scoru already holds a copy of the value.
		yaz.close();
		mydatabase.close();
		
		//Kaydetme ve Başka butonları
		buttonbaska.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent mainint=new Intent(Skor_kaydet.this,Main.class);
				startActivity(mainint);
				finish();	
			}
		});
		
		
		buttonkaydet.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				final String sadsoy = adsoyad.getText().toString();
				try {
					
					// The name is encoded so that spaces and non-ASCII letters survive as a query
					// parameter. The result goes into the field query, which the request thread
					// reads.
					query = URLEncoder.encode(sadsoy, "utf-8");
					
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				
				// Android allows no network call on the main thread, so the score goes out on its own
				// thread. The score list opens only once the server has taken it.
				new Thread(new Runnable() {
				public void run() {
				URL url2;
				
				try {
					url2 = new URL("http://scores.example/risk/kaydet.php?device="+deviceId+"&kim="+query+"&skor="+scoru);
					HttpURLConnection con= (HttpURLConnection) url2.openConnection();
					// getInputStream performs the request, and any failure on the way lands in the
					// catch below.
					InputStream is=con.getInputStream();
					readStream(is); 
				} catch (Exception e) {
					e.printStackTrace();
					// A toast has to be shown on the UI thread, and the return keeps the score
					// list from opening.
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(Skor_kaydet.this, "Skor gönderilemedi", Toast.LENGTH_LONG).show();
						}
					});
					return;
				}
				// Starting the next activity is handed back to the main looper with a 50 ms delay.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					
					public void run() {
						Intent main2int=new Intent(Skor_kaydet.this,Skorlar.class);
						startActivity(main2int);
						finish();
						
					}
				}, 50);
				}
				}).start();
				
			}
		});
	}

	/**
	 * Reads until end of stream, then closes the reader in finally even when reading fails; I/O
	 * errors are only printed.
	 */
	private void readStream(InputStream is) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(is));
			String satir;
			while ((satir = in.readLine()) != null) {
				System.out.println(satir);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}
}
