/*
 * Shows a remote PHP page in a JavaScript-enabled WebView, reusing the skorlar layout, and turns
 * back presses into a fresh Main screen.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class Gelismeler extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skorlar);
		final WebView v1 = (WebView) findViewById(R.id.webView1);
		v1.getSettings().setJavaScriptEnabled(true);
		v1.loadUrl("http://www.quizmaker.example/gelismeler.php");

	}

	@Override
	public void onBackPressed() {
		Intent newActivity;
		newActivity = new Intent(Gelismeler.this, Main.class);

		startActivity(newActivity);
		finish();
	}

}
