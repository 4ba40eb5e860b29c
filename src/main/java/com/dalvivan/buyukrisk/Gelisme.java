package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The other version's screen, opened by Main's baska button. ap_geri starts a new Main and
 * finishes this screen, as Gelismeler's back does.
 */
public class Gelisme extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gelisme);
		Button geri = (Button) findViewById(R.id.ap_geri);
		geri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Gelisme.this, Main.class));
				finish();
			}
		});
	}
}
