/*
 * Stand-in for the app's backend (net/ApiService.java), which can't be had: a small HTTP server on
 * this machine's loopback port that BuildConfig.SERVER_URL names. It keeps its state in memory,
 * seeded from stubs/server/seed.json, answers the API in the HttpResult shape the app reads, stores
 * OSS uploads (PUT/GET /bucket/key) and draws the placeholder images its data names (/img/NAME.png).
 */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.evlavik.luckpets.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class StubServer {

    /** What an endpoint does with one call; it returns the data of a successful answer. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer other than success: code and message go into the HttpResult body. */
    public static class Fail extends RuntimeException {
        final String code;
        final int status;

        public Fail(String code, String message) {
            this(200, code, message);
        }

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static StubServer instance;
    public static PrintStream log = System.out;

    public final String base;
    public final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> objects = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    private final AtomicInteger inFlight = new AtomicInteger();
    private final HttpServer http;

    /**
     * Starts the server once per class loader and returns it; a later call only resets nothing and
     * returns the running one.
     */
    public static synchronized StubServer start() {
        if (instance == null) {
            instance = new StubServer(BuildConfig.SERVER_URL);
        }
        return instance;
    }

    public static StubServer get() {
        return instance;
    }

    private StubServer(String serverUrl) {
        URI uri = URI.create(serverUrl);
        base = "http://" + uri.getHost() + ":" + uri.getPort();
        store = new Store(base);
        Apis.registerAll(this);
        try {
            http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (BindException e) {
            throw new IllegalStateException("port " + uri.getPort() + " is in use", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        log("listening on " + base);
    }

    /** Puts the state back to the seed data. */
    public void reset() {
        store.reset();
        objects.clear();
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Requests still being answered; the driver waits for 0 before it reads the next command. */
    public int inFlight() {
        return inFlight.get();
    }

    public static void log(String line) {
        log.println("[server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else {
                object(ex, path);
            }
        } catch (Exception e) {
            log("error " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        Call call = new Call(this, path, text.isEmpty() ? new JSONObject() : parse(text), ex.getRequestHeaders().getFirst("token"));
        JSONObject result = new JSONObject(true);
        int status = 200;
        Handler handler = handlers.get(path);
        if (handler == null) {
            status = 404;
            result.put("code", "404");
            result.put("message", "接口不存在");
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = handler.handle(call);
                }
                result.put("code", "200");
                result.put("message", "成功");
                result.put("data", data);
            } catch (Fail f) {
                status = f.status;
                result.put("code", f.code);
                result.put("message", f.getMessage());
            } catch (Exception e) {
                result.put("code", "500");
                result.put("message", "服务器错误：" + e);
                log("error in " + path + ": " + e);
            }
        }
        call.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        String json = JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect);
        log("POST /api/" + path + " " + text + " -> " + status + " " + abbreviate(json));
        send(ex, status, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject parse(String text) {
        Object o = JSON.parse(text);
        return o instanceof JSONObject ? (JSONObject) o : new JSONObject();
    }

    private void object(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            byte[] data = readAll(ex.getRequestBody());
            objects.put(path, data);
            log("PUT " + path + " (" + data.length + " bytes)");
            // Unlike OSS, whose ETag for a simple upload is the MD5 of the content, this stub's
            // ETag is the hex of Arrays.hashCode over the bytes, so it can't be matched against a
            // locally computed MD5.
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", "stub-" + System.nanoTime());
            send(ex, 200, "text/plain", new byte[0]);
        } else {
            byte[] data = objects.get(path);
            if (data == null) {
                // A missing key gives a bare 404 with no body here, while OSS answers with an XML
                // error body whose code is NoSuchKey.
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                // Every stored object is served as image/jpeg, whatever was uploaded, while OSS
                // returns the Content-Type that was stored with the object.
                send(ex, 200, "image/jpeg", data);
            }
        }
    }

    /** Uploaded object bytes by path (/bucket/key), or null. */
    public byte[] object(String path) {
        return objects.get(path);
    }

    /** The paths (/bucket/key) of the uploaded objects, in the order they came. */
    public java.util.List<String> objectPaths() {
        synchronized (objects) {
            return new java.util.ArrayList<>(objects.keySet());
        }
    }

    private void image(HttpExchange ex, String name) throws IOException {
        // A solid picture whose colour follows the name, so different images look different.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "…" : s;
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }
}
