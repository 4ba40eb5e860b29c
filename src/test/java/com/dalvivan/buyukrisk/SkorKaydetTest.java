/*
 * Checks the end of a game: the score screen stores the score and its date in Scor, and the save
 * button sends the score to a local ScoreServer. Requests reach that server through the HTTP proxy
 * system properties. Each test starts the server on a free port and restores the proxy settings
 * afterwards, and a wrapping ProxySelector records which threads open HTTP connections.
 */
package com.dalvivan.buyukrisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import scoreserver.ScoreServer;

public class SkorKaydetTest extends RiskBase {
	private HttpServer server;
	/**
	 * The default selector is kept so the wrapper can delegate to it and so it can be restored
	 * after the test.
	 */
	private final ProxySelector proxies = ProxySelector.getDefault();
	/** The threads that opened a connection to the score server. */
	private final Set<Thread> senders = ConcurrentHashMap.newKeySet();

	@Before
	public void scoreServerOnThisMachine() throws Exception {
		// Port 0 lets the system pick a free port.
		server = ScoreServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// The default selector reads the proxy properties; the wrapper records the calling thread
		// and then delegates to it.
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				senders.add(Thread.currentThread());
				return proxies.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
				proxies.connectFailed(uri, address, e);
			}
		});
	}

	@After
	public void stopScoreServer() {
		ProxySelector.setDefault(proxies);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/** The board at the end of a game opens Skor_kaydet, which shows and stores the score. */
	private static Skor_kaydet gameOver() {
		// With no cells left, the board opens Skor_kaydet at once.
		db().execSQL("UPDATE OyunBitti set kalan=0");
		start(Oyun.class);
		return follow(Skor_kaydet.class);
	}

	@Test
	public void saveTheScoreStoresItWithTheDateAndSendsIt() throws Exception {
		newGame();
		db().execSQL("UPDATE Scor_S set skor=1234");
		// A fixed clock fixes the stored tarih, which is written as day.month.year with two digits
		// each for day and month.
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
		// The score is sent on another thread, so the loop waits in real time and advances the
		// looper until the screen finishes, giving up after 500 rounds.
		for (int i = 0; i < 500 && !kaydet.isFinishing(); i++) {
			Thread.sleep(10);
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(kaydet.isFinishing());
		assertOpens(Skorlar.class);
		// The score goes out off the main thread, where Android allows no network call.
		assertEquals(1, senders.size());
		assertFalse(senders.contains(Looper.getMainLooper().getThread()));
		// This read goes through the same proxy and adds the test thread to senders, which is why
		// the size was checked first; the list shows that the name arrived intact.
		try (InputStream page = new URL("http://scores.example/risk/liste.php").openStream()) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<li>Ayşe Yılmaz 1234</li>"));
		}

		kaydet = gameOver();
		// kaydetme leaves without sending anything and returns to Main.
		kaydet.findViewById(R.id.kaydetme).performClick();
		assertTrue(kaydet.isFinishing());
		assertOpens(Main.class);
	}
}
