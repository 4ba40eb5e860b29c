package com.dalvivan.buyukrisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import scoreserver.ScoreServer;

public class SkorKaydetTest extends RiskBase {
	private HttpServer server;

	@Before
	public void scoreServerOnThisMachine() throws Exception {
		server = ScoreServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopScoreServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/** The board at the end of a game opens Skor_kaydet, which shows and stores the score. */
	private static Skor_kaydet gameOver() {
		db().execSQL("UPDATE OyunBitti set kalan=0");
		start(Oyun.class);
		return follow(Skor_kaydet.class);
	}

	@Test
	public void saveTheScoreStoresItWithTheDateAndSendsIt() throws Exception {
		newGame();
		db().execSQL("UPDATE Scor_S set skor=1234");
		SystemClock.setCurrentTimeMillis(LocalDateTime.of(2026, 12, 17, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
		Skor_kaydet kaydet = gameOver();
		assertEquals("1234", ((TextView) kaydet.findViewById(R.id.sonskort)).getText().toString());
		Cursor scor = db().rawQuery("select scor, tarih from Scor", null);
		scor.moveToFirst();
		assertEquals(1, scor.getCount());
		assertEquals(1234, scor.getInt(0));
		assertEquals("17.12.2026", scor.getString(1));

		((EditText) kaydet.findViewById(R.id.adsoyad)).setText("Ayşe Yılmaz");
		kaydet.findViewById(R.id.kaydet).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertTrue(kaydet.isFinishing());
		assertOpens(Skorlar.class);
		try (InputStream page = new URL("http://scores.example/risk/liste.php").openStream()) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<li>Ayşe Yılmaz 1234</li>"));
		}

		kaydet = gameOver();
		kaydet.findViewById(R.id.kaydetme).performClick();
		assertTrue(kaydet.isFinishing());
		assertOpens(Main.class);
	}
}
