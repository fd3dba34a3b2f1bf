/*
 * Stand-in for the app's back end, which cannot be had. It keeps its state in memory (State), computes
 * every answer from the request and that state, and prints the SMS codes it would send.
 *
 * The app's hosts are fixed, so the run points the JVM's proxy settings (http.proxyHost/Port,
 * https.proxyHost/Port) at port(). Plain requests arrive in absolute form (GET http://host/path?..)
 * and are routed by path, whatever the host. A CONNECT is answered and tunnelled to an in-process TLS
 * server whose certificate (generated once with the JDK's keytool) covers the app's hosts; the run
 * trusts it through javax.net.ssl.trustStore = trustStorePath(). Both go to the same routes.
 *
 * Areas add their endpoints in a register(StandInServer) method and are listed in areas():
 *   route("/app/login/checkLogin", r -> ...)       a path (or "/prefix/*"); the reply is the JSON answer
 *   framework("userinfoCtr", "update", r -> ...)   GET /api3.2/framework?c=..&a=.., wrapped as callback(json)
 * Answers are {code,msg,data} with HTTP 200: ok(data), ok(data, msg), fail(code, msg[, data]), and
 * sessionInvalid() (101) when session(r) or session(r, "userId") finds no user for the token. A Raw
 * answer is sent as bytes; null means "no such endpoint" (404, logged).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

	/** Answers one request: a Map/List/bean for JSON, or a Raw for bytes as they are. */
	public interface Handler {
		Object handle(Request r) throws Exception;
	}

	public static class Request {
		public String method;
		public String host;
		/** Normalised: "//" collapsed, trailing blanks and %20 stripped. */
		public String path;
		/** Query parameters, %-decoded as UTF-8 ("+" stays "+"). */
		public Map<String, String> query = new LinkedHashMap<String, String>();
		/** JSON object body (strings, numbers, maps, lists); empty when there is none. */
		public Map<String, Object> body = new LinkedHashMap<String, Object>();
		/** Multipart or url-encoded text fields. */
		public Map<String, String> form = new LinkedHashMap<String, String>();
		/** Multipart file parts by field name. */
		public Map<String, List<byte[]>> files = new LinkedHashMap<String, List<byte[]>>();
		/** Header names in lower case. */
		public Map<String, String> headers = new LinkedHashMap<String, String>();

		/** A parameter from the query, the JSON body (as text) or the form; null when absent. */
		public String param(String name) {
			if (query.containsKey(name)) {
				return query.get(name);
			}
			Object v = body.get(name);
			if (v != null) {
				return v instanceof String ? (String) v : v instanceof Number ? v.toString() : GSON.toJson(v);
			}
			return form.get(name);
		}

		/** param(name), or "" when absent. */
		public String p(String name) {
			String v = param(name);
			return v == null ? "" : v;
		}
	}

	/** Bytes sent as they are (images, pages, files). */
	public static class Raw {
		public final String contentType;
		public final byte[] bytes;

		public Raw(String contentType, byte[] bytes) {
			this.contentType = contentType;
			this.bytes = bytes;
		}
	}

	public static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
			.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

	public static final String FRAMEWORK = "/api3.2/framework";

	/** Second-level names whose hosts the certificate covers (as *.name), from the app's URLs. */
	static final String[] DOMAINS = {"example", "lender.example", "lending.example", "loanapp.example",
			"service.example", "company.example", "msgcenter.example", "payapp.example", "app.example",
			"portal.example", "assets.example", "finance-app.example", "finance.example", "h5app.example",
			"lendapp.example", "lendhub.example", "lending-app.example", "lending-site.example",
			"loans.example", "provider.example", "update.example", "sample.example", "share-site.example",
			"shareapp.example"};
	static final String STORE_PASSWORD = "standin";

	public final State state;
	/** "METHOD path" (framework calls: "GET /api3.2/framework?c=..&a=..") of every request, in order. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	private final Map<String, Handler> routes = new LinkedHashMap<String, Handler>();
	private final Map<String, Handler> frameworks = new LinkedHashMap<String, Handler>();
	private final Set<Socket> sockets = Collections.synchronizedSet(new HashSet<Socket>());
	private HttpServer http;
	private HttpsServer https;
	private ExecutorService executor;
	private ServerSocket front;
	private File trustStore;

	public StandInServer() {
		this(new State());
	}

	public StandInServer(State state) {
		this.state = state;
		route(FRAMEWORK, new Handler() {
			@Override
			public Object handle(Request r) throws Exception {
				Handler h = frameworks.get(r.p("c") + "/" + r.p("a"));
				return h == null ? null : h.handle(r);
			}
		});
		route("/img/*", new Handler() {
			@Override
			public Object handle(Request r) throws Exception {
				return image(r.path.substring("/img/".length()));
			}
		});
		areas();
	}

	/** The areas' endpoints; one line an area. */
	private void areas() {
		new AccountApi().register(this);
		new InvestApi().register(this);
		new AssetApi().register(this);
		new MiscApi().register(this);
		new BHomeApi().register(this);
		new TrustApi().register(this);
		new SideMenuApi().register(this);
		new PersonalApi().register(this);
	}

	public void route(String path, Handler h) {
		if (routes.put(path, h) != null) {
			throw new IllegalStateException("route registered twice: " + path);
		}
	}

	public void framework(String c, String a, Handler h) {
		if (frameworks.put(c + "/" + a, h) != null) {
			throw new IllegalStateException("framework call registered twice: " + c + "/" + a);
		}
	}

	public static Map<String, Object> ok(Object data) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("code", 0);
		m.put("msg", "成功");
		m.put("data", data == null ? new LinkedHashMap<String, Object>() : data);
		return m;
	}

	public static Map<String, Object> ok(Object data, String msg) {
		Map<String, Object> m = ok(data);
		m.put("msg", msg);
		return m;
	}

	public static Map<String, Object> fail(int code, String msg) {
		return fail(code, msg, new LinkedHashMap<String, Object>());
	}

	public static Map<String, Object> fail(int code, String msg, Object data) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("code", code);
		m.put("msg", msg);
		m.put("data", data);
		return m;
	}

	public static Map<String, Object> sessionInvalid() {
		return fail(101, "登录已失效，请重新登录");
	}

	/** The user whose token the request carries (param "token"), or null: answer sessionInvalid(). */
	public State.User session(Request r) {
		return state.userByToken(r.param("token"));
	}

	/** As session(r), and the parameter idParam (userId, id, user_tid...) must name that user. */
	public State.User session(Request r, String idParam) {
		State.User u = session(r);
		return u != null && u.id.equals(r.param(idParam)) ? u : null;
	}

	/** A PNG picture for the name (colour from the name), for image URLs handed out as /img/<name>. */
	public static Raw image(String name) throws IOException {
		BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
		g.fillRect(0, 0, 320, 160);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return new Raw("image/png", out.toByteArray());
	}

	// ---------------------------------------------------------------- life cycle

	public synchronized StandInServer start(int port) throws Exception {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		executor = Executors.newSingleThreadExecutor(daemon("stand-in"));
		http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
		for (HttpServer s : new HttpServer[] {http, https}) {
			s.createContext("/", new com.sun.net.httpserver.HttpHandler() {
				@Override
				public void handle(HttpExchange ex) throws IOException {
					exchange(ex);
				}
			});
			s.setExecutor(executor);
			s.start();
		}
		front = new ServerSocket(port, 50, loopback);
		daemon("stand-in-proxy").newThread(new Runnable() {
			@Override
			public void run() {
				accept();
			}
		}).start();
		System.out.println("[stand-in] back end on 127.0.0.1:" + port());
		return this;
	}

	public synchronized void stop() {
		try {
			front.close();
		} catch (IOException e) {
			// closing anyway
		}
		List<Socket> open;
		synchronized (sockets) {
			open = new ArrayList<Socket>(sockets);
		}
		for (Socket s : open) {
			close(s);
		}
		http.stop(0);
		https.stop(0);
		executor.shutdownNow();
	}

	/** Points this JVM's http and https proxies at the stand-in and trusts its certificate. */
	public StandInServer useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port()));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(port()));
		System.setProperty("javax.net.ssl.trustStore", trustStorePath());
		System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
		// the properties are read once, by the first https client of the JVM, which may come earlier
		try {
			KeyStore ts = KeyStore.getInstance("PKCS12");
			FileInputStream in = new FileInputStream(trustStore);
			try {
				ts.load(in, STORE_PASSWORD.toCharArray());
			} finally {
				in.close();
			}
			javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory
					.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ts);
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, tmf.getTrustManagers(), null);
			javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	public int port() {
		return front.getLocalPort();
	}

	public String trustStorePath() {
		return trustStore.getAbsolutePath();
	}

	public String trustStorePassword() {
		return STORE_PASSWORD;
	}

	// ---------------------------------------------------------------- proxy front

	private void accept() {
		while (!front.isClosed()) {
			try {
				final Socket client = front.accept();
				sockets.add(client);
				daemon("stand-in-conn").newThread(new Runnable() {
					@Override
					public void run() {
						tunnel(client);
					}
				}).start();
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	/** Reads the request head; CONNECT goes to the TLS server, anything else to the plain one. */
	private void tunnel(Socket client) {
		Socket target = null;
		try {
			InputStream in = client.getInputStream();
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			int b;
			int last = 0;
			while ((b = in.read()) != -1) {
				head.write(b);
				last = (last << 8) | b;
				if (last == 0x0d0a0d0a) {
					break;
				}
			}
			if (b == -1) {
				return;
			}
			boolean connect = new String(head.toByteArray(), "ISO-8859-1").startsWith("CONNECT ");
			target = new Socket(InetAddress.getLoopbackAddress(),
					(connect ? https : http).getAddress().getPort());
			sockets.add(target);
			if (connect) {
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("ISO-8859-1"));
			} else {
				target.getOutputStream().write(head.toByteArray());
			}
			final Socket from = client;
			final Socket to = target;
			daemon("stand-in-pipe").newThread(new Runnable() {
				@Override
				public void run() {
					pipe(from, to);
				}
			}).start();
			pipe(target, client);
		} catch (IOException e) {
			// connection dropped
		} finally {
			close(client);
			close(target);
		}
	}

	private void pipe(Socket from, Socket to) {
		byte[] buf = new byte[8192];
		try {
			InputStream in = from.getInputStream();
			OutputStream out = to.getOutputStream();
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				out.flush();
			}
			to.shutdownOutput();
		} catch (IOException e) {
			close(from);
			close(to);
		}
	}

	private void close(Socket s) {
		if (s != null) {
			sockets.remove(s);
			try {
				s.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	// ---------------------------------------------------------------- requests

	private void exchange(HttpExchange ex) throws IOException {
		Request r = new Request();
		int status = 200;
		String type = "application/json;charset=UTF-8";
		byte[] bytes;
		try {
			read(ex, r);
			String line = r.method + " " + r.path + (FRAMEWORK.equals(r.path) ? "?c=" + r.p("c") + "&a=" + r.p("a") : "");
			requests.add(line);
			if (Boolean.getBoolean("standin.verbose")) {
				System.out.println("[stand-in] " + line);
			}
			Handler h = find(r.path);
			Object answer = h == null ? null : h.handle(r);
			if (answer instanceof Raw) {
				type = ((Raw) answer).contentType;
				bytes = ((Raw) answer).bytes;
			} else if (answer == null) {
				System.out.println("[stand-in] no route for " + r.method + " " + r.host + r.path
						+ (FRAMEWORK.equals(r.path) ? " c=" + r.p("c") + " a=" + r.p("a") : ""));
				status = 404;
				bytes = GSON.toJson(fail(404, "stand-in has no route for " + r.path)).getBytes("UTF-8");
			} else if (FRAMEWORK.equals(r.path)) {
				type = "text/javascript;charset=UTF-8";
				bytes = (r.p("callback") + "(" + GSON.toJson(answer) + ")").getBytes("UTF-8");
			} else {
				bytes = GSON.toJson(answer).getBytes("UTF-8");
			}
		} catch (Exception e) {
			System.out.println("[stand-in] " + r.method + " " + r.path + " failed:");
			e.printStackTrace(System.out);
			status = 500;
			bytes = GSON.toJson(fail(500, String.valueOf(e))).getBytes("UTF-8");
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private Handler find(String path) {
		Handler h = routes.get(path);
		String best = null;
		for (String p : routes.keySet()) {
			if (h == null && p.endsWith("*") && path.startsWith(p.substring(0, p.length() - 1))
					&& (best == null || p.length() > best.length())) {
				best = p;
			}
		}
		return h != null ? h : best == null ? null : routes.get(best);
	}

	@SuppressWarnings("unchecked")
	private static void read(HttpExchange ex, Request r) throws IOException {
		URI uri = ex.getRequestURI();
		r.method = ex.getRequestMethod();
		for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
			r.headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
		}
		String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
		if (uri.getScheme() == null && uri.getRawAuthority() != null) {
			// origin form "//app/x" read as an authority
			raw = "//" + uri.getRawAuthority() + raw;
		}
		r.host = uri.getHost() != null && uri.getScheme() != null ? uri.getHost()
				: String.valueOf(r.headers.get("host")).replaceAll(":\\d+$", "");
		r.path = decode(raw).replaceAll("/{2,}", "/").replaceAll("[\\s]+$", "");
		parseForm(uri.getRawQuery(), r.query);
		byte[] body = readAll(ex.getRequestBody());
		String contentType = String.valueOf(r.headers.get("content-type"));
		if (contentType.startsWith("multipart/form-data")) {
			multipart(body, contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
		} else if (contentType.startsWith("application/x-www-form-urlencoded")) {
			parseForm(new String(body, "UTF-8"), r.form);
		} else {
			String text = new String(body, "UTF-8").trim();
			if (text.startsWith("{")) {
				r.body = GSON.fromJson(text, LinkedHashMap.class);
			}
		}
	}

	private static void parseForm(String raw, Map<String, String> into) {
		if (raw == null || raw.length() == 0) {
			return;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.length() > 0) {
				into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
	}

	/** %XX as UTF-8 bytes; "+" is left as it is (the app never encodes its values). */
	static String decode(String s) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0
					&& Character.digit(s.charAt(i + 2), 16) >= 0) {
				out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
				i += 2;
			} else {
				int end = Character.isHighSurrogate(c) && i + 1 < s.length() ? i + 2 : i + 1;
				byte[] b = s.substring(i, end).getBytes(StandardCharsets.UTF_8);
				out.write(b, 0, b.length);
				i = end - 1;
			}
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void multipart(byte[] body, String boundary, Request r) throws IOException {
		String all = new String(body, "ISO-8859-1");
		for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) {
				continue;
			}
			String head = part.substring(0, split);
			String content = part.substring(split + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
			byte[] bytes = content.getBytes("ISO-8859-1");
			if (head.contains("filename=")) {
				if (!r.files.containsKey(name)) {
					r.files.put(name, new ArrayList<byte[]>());
				}
				r.files.get(name).add(bytes);
			} else {
				r.form.put(name, new String(bytes, "UTF-8"));
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	// ---------------------------------------------------------------- TLS

	private SSLContext serverContext() throws Exception {
		File keyStore = tlsFiles();
		trustStore = new File(keyStore.getParentFile(), keyStore.getName().replace("server-", "trust-"));
		KeyStore ks = KeyStore.getInstance("PKCS12");
		FileInputStream in = new FileInputStream(keyStore);
		try {
			ks.load(in, STORE_PASSWORD.toCharArray());
		} finally {
			in.close();
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, STORE_PASSWORD.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	/**
	 * The key store (made by keytool at the first start, kept in target/stand-in or the temp dir)
	 * and, beside it, the trust store holding its certificate.
	 */
	private static synchronized File tlsFiles() throws Exception {
		StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
		for (String d : DOMAINS) {
			san.append(",dns:*.").append(d);
		}
		File dir = new File("target").isDirectory() ? new File("target", "stand-in")
				: new File(System.getProperty("java.io.tmpdir"), "qed-stand-in");
		String tag = Integer.toHexString(san.toString().hashCode());
		File keyStore = new File(dir, "server-" + tag + ".p12");
		File trust = new File(dir, "trust-" + tag + ".p12");
		if (keyStore.isFile() && trust.isFile()) {
			return keyStore;
		}
		dir.mkdirs();
		File tmp = new File(dir, "server-" + tag + "." + System.nanoTime() + ".tmp");
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
				+ "keytool", "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048",
				"-validity", "3650", "-dname", "CN=stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
				"-keystore", tmp.getPath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
				.redirectErrorStream(true).start();
		String out = new String(readAll(p.getInputStream()), "UTF-8");
		if (p.waitFor() != 0) {
			throw new IOException("keytool failed: " + out);
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		FileInputStream in = new FileInputStream(tmp);
		try {
			ks.load(in, STORE_PASSWORD.toCharArray());
		} finally {
			in.close();
		}
		KeyStore ts = KeyStore.getInstance("PKCS12");
		ts.load(null, null);
		ts.setCertificateEntry("stand-in", ks.getCertificate("stand-in"));
		File tmpTrust = new File(dir, "trust-" + tag + "." + System.nanoTime() + ".tmp");
		FileOutputStream fo = new FileOutputStream(tmpTrust);
		try {
			ts.store(fo, STORE_PASSWORD.toCharArray());
		} finally {
			fo.close();
		}
		tmpTrust.renameTo(trust);
		tmp.renameTo(keyStore);
		return keyStore;
	}

	private static java.util.concurrent.ThreadFactory daemon(final String name) {
		return new java.util.concurrent.ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, name);
				t.setDaemon(true);
				return t;
			}
		};
	}
}
