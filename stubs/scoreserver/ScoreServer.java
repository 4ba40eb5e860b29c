// Stand-in for the game's score server, which can't be had here: a small HTTP server on this
// machine. /risk/kaydet.php?device=&kim=&skor= stores an entry; /risk/liste.php answers an HTML
// list of the stored names and scores, highest first. Entries live in memory only.
// Start: java stubs/scoreserver/ScoreServer.java PORT
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	private final List<String[]> entries = new ArrayList<>();

	public static HttpServer start(int port) throws IOException {
		ScoreServer scores = new ScoreServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/risk/kaydet.php", scores::kaydet);
		server.createContext("/risk/liste.php", scores::liste);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Score server on 127.0.0.1:" + server.getAddress().getPort());
	}

	private void kaydet(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		int skor;
		try {
			skor = Integer.parseInt(q.get("skor"));
		} catch (NumberFormatException e) {
			answer(ex, 400, "skor eksik");
			return;
		}
		synchronized (entries) {
			entries.add(new String[] { q.getOrDefault("device", ""), q.getOrDefault("kim", ""), String.valueOf(skor) });
		}
		answer(ex, 200, "OK");
	}

	private void liste(HttpExchange ex) throws IOException {
		List<String[]> sorted;
		synchronized (entries) {
			sorted = new ArrayList<>(entries);
		}
		sorted.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));
		StringBuilder html = new StringBuilder("<html><body><ol>\n");
		for (String[] e : sorted)
			html.append("<li>").append(e[1].replace("&", "&amp;").replace("<", "&lt;")).append(" ").append(e[2]).append("</li>\n");
		answer(ex, 200, html.append("</ol></body></html>\n").toString());
	}

	private static void answer(HttpExchange ex, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
