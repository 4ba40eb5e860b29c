// Stand-in for the ad service's banner view: a plain, empty View that shows no ad and makes no
// network call. It lets Main, Soru and Cevap add their banner to linearLayout as they do.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
