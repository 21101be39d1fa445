/*
 * Stand-in for the media server behind content.dataserver, which can't be had here. It reads a
 * catalogue file, one song a line: type, rid, name, path, MP3 link and AAC link (- for none),
 * separated by tabs. GET .../list/TYPE answers that type's songs as [{"rid":..,"name":..}],
 * GET .../song/RID that song's {"path":..,"mp3path":..,"aacpath":..}, 404 what it does not know.
 * Run: java stubs/server/mediaserver/MediaServer.java PORT stubs/server/catalogue.txt
 */
package mediaserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class MediaServer {

	public static HttpServer start(int port, Path catalogue) throws IOException {
		List<String[]> songs = new ArrayList<>();
		for (String line : Files.readAllLines(catalogue, StandardCharsets.UTF_8)) {
			if (!line.isBlank() && !line.startsWith("#")) {
				songs.add(line.split("\t"));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String[] parts = exchange.getRequestURI().getPath().split("/");
			String kind = parts.length > 1 ? parts[parts.length - 2] : "";
			String key = parts.length > 0 ? parts[parts.length - 1] : "";
			StringBuilder body = new StringBuilder();
			for (String[] song : songs) {
				if (kind.equals("list") && song[0].equals(key)) {
					body.append(body.length() == 0 ? "[" : ",");
					body.append("{\"rid\":").append(quote(song[1]));
					body.append(",\"name\":").append(quote(song[2])).append('}');
				} else if (kind.equals("song") && song[1].equals(key)) {
					body.append("{\"path\":").append(quote(song[3]));
					body.append(",\"mp3path\":").append(quote(song[4]));
					if (!song[5].equals("-")) {
						body.append(",\"aacpath\":").append(quote(song[5]));
					}
					body.append('}');
					break;
				}
			}
			if (kind.equals("list") && body.length() > 0) {
				body.append(']');
			}
			byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(bytes.length == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("media server: http://127.0.0.1:" + server.getAddress().getPort() + "/aa/");
	}
}
