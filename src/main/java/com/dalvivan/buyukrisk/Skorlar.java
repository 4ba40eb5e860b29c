/*
 * Loads the online score list into a WebView with JavaScript on. Back opens Main and finishes this
 * screen.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class Skorlar extends Activity{
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skorlar);
		WebView skorlistesi=(WebView)findViewById(R.id.webView1);
		skorlistesi.getSettings().setJavaScriptEnabled(true);
		skorlistesi.loadUrl("http://scores.example/risk/liste.php");
	}
	
	@Override
	public void onBackPressed(){
		Intent main=new Intent(Skorlar.this,Main.class);
		startActivity(main);
		this.finish();
	}

}
