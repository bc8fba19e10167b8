/*
 * Stand-in for the app's backend server (not available here): one parsed HTTP request of the
 * replacement server. It keeps the method, the normalized path ("m/x" and "/m/x" alike), the
 * query string, the form body (application/x-www-form-urlencoded, repeated "key[]" fields),
 * multipart parts (text parts as fields, file parts as bytes), the raw body for JSON, the headers,
 * the path parameters of the matched route and the base URL the client used. It resolves the
 * "auth-token" header to a manager of the server state.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Request {
    /** A file part of a multipart body. */
    static final class FilePart {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        FilePart(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    final String baseUrl;
    final byte[] body;
    final Map<String, List<String>> query;
    final Map<String, List<String>> form;
    final Map<String, FilePart> files;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final ServerState state;

    Request(HttpExchange exchange, ServerState state, String fallbackBaseUrl) throws IOException {
        this.exchange = exchange;
        this.state = state;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = normalizePath(rawPath(exchange.getRequestURI().toString()));
        String host = exchange.getRequestHeaders().getFirst("Host");
        this.baseUrl = host == null || host.isEmpty() ? fallbackBaseUrl : "http://" + host + "/";
        this.body = readAll(exchange.getRequestBody());
        this.query = parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        this.form = new LinkedHashMap<>();
        this.files = new LinkedHashMap<>();
        String contentType = header("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        } else if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            parseMultipart(contentType);
        }
    }

    /** "/m//x/" and "m/x" both become "m/x". */
    static String normalizePath(String raw) {
        if (raw == null) {
            return "";
        }
        String p = raw.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /**
     * The decoded path of a request target. URI.getPath() would read "//m/x" as host "m", so the
     * target is cut by hand: scheme and host dropped, query and fragment dropped, %XX decoded.
     */
    private static String rawPath(String target) {
        String t = target;
        int scheme = t.indexOf("://");
        if (scheme > 0 && scheme < 8) {
            int slash = t.indexOf('/', scheme + 3);
            t = slash < 0 ? "/" : t.substring(slash);
        }
        int cut = t.length();
        for (char c : new char[]{'?', '#'}) {
            int i = t.indexOf(c);
            if (i >= 0 && i < cut) {
                cut = i;
            }
        }
        t = t.substring(0, cut);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            if (c == '%' && i + 2 < t.length()) {
                try {
                    out.write(Integer.parseInt(t.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the '%'
                }
            }
            byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
            out.write(bytes, 0, bytes.length);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A form field, else a multipart text field, else a query parameter; null when absent. */
    String param(String name) {
        List<String> values = form.get(name);
        if (values == null || values.isEmpty()) {
            values = query.get(name);
        }
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Like param, but absent or blank answers BAD_REQUEST naming the field. */
    String required(String name) throws Api.ApiError {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Api.ApiError(Api.BAD_REQUEST, "필수 항목이 누락되었습니다. (" + name + ")");
        }
        return value.trim();
    }

    /** All values of a repeated field, sent as "name[]" (or "name"); empty when absent. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        for (String key : new String[]{name + "[]", name}) {
            List<String> f = form.get(key);
            if (f != null) {
                out.addAll(f);
            }
            List<String> q = query.get(key);
            if (q != null) {
                out.addAll(q);
            }
        }
        return out;
    }

    /** Repeated integer field; a value that is not a number answers BAD_REQUEST. */
    List<Integer> intList(String name) throws Api.ApiError {
        List<Integer> out = new ArrayList<>();
        for (String v : list(name)) {
            out.add(parseInt(name, v));
        }
        return out;
    }

    int requiredInt(String name) throws Api.ApiError {
        return parseInt(name, required(name));
    }

    /** Path parameter {name} as a number; not a number answers NOT_FOUND. */
    int pathInt(String name) throws Api.ApiError {
        try {
            return Integer.parseInt(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw new Api.ApiError(Api.NOT_FOUND, "요청한 정보를 찾을 수 없습니다.");
        }
    }

    /** "true"/"false" (also "1"/"0", "Y"/"N"); absent gives the default. */
    boolean bool(String name, boolean defaultValue) {
        String v = param(name);
        if (v == null || v.isEmpty()) {
            return defaultValue;
        }
        return v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("y");
    }

    /** The body parsed as JSON; BAD_REQUEST when it is not JSON. */
    JsonElement json() throws Api.ApiError {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Api.ApiError(Api.BAD_REQUEST, "요청 형식이 올바르지 않습니다.");
        }
    }

    /** The auth-token header, or null. */
    String authToken() {
        String token = header("auth-token");
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }

    /** The manager of the auth-token header, or null when there is none or it is unknown. */
    Manager manager() {
        String token = authToken();
        return token == null ? null : state.managerByToken(token);
    }

    /** The manager of the auth-token header; unknown or missing answers AUTHTOKEN_INVALID (100). */
    Manager requireManager() throws Api.ApiError {
        Manager m = manager();
        if (m == null) {
            throw new Api.ApiError(Api.AUTHTOKEN_INVALID, "로그인 정보가 만료되었습니다. 다시 로그인해 주세요.");
        }
        return m;
    }

    private static int parseInt(String name, String value) throws Api.ApiError {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Api.ApiError(Api.BAD_REQUEST, "입력값이 올바르지 않습니다. (" + name + ")");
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

    static Map<String, List<String>> parseUrlEncoded(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Minimal multipart/form-data: text parts become form fields, parts with a filename files. */
    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int partStart = pos + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break; // closing delimiter
            }
            partStart = skipLineBreak(partStart);
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next;
            if (partEnd >= 2 && body[partEnd - 2] == '\r' && body[partEnd - 1] == '\n') {
                partEnd -= 2;
            } else if (partEnd >= 1 && body[partEnd - 1] == '\n') {
                partEnd -= 1;
            }
            readPart(partStart, partEnd);
            pos = next;
        }
    }

    private int skipLineBreak(int i) {
        if (i < body.length && body[i] == '\r') {
            i++;
        }
        if (i < body.length && body[i] == '\n') {
            i++;
        }
        return i;
    }

    private void readPart(int start, int end) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headerEnd = indexOf(body, sep, start);
        int dataStart;
        if (headerEnd < 0 || headerEnd > end) {
            sep = "\n\n".getBytes(StandardCharsets.ISO_8859_1);
            headerEnd = indexOf(body, sep, start);
            if (headerEnd < 0 || headerEnd > end) {
                return;
            }
        }
        dataStart = headerEnd + sep.length;
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String filename = null;
        String partType = null;
        for (String line : headers.split("\r?\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                filename = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                partType = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) {
            return;
        }
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (filename != null) {
            files.put(name, new FilePart(name, filename, partType, data));
        } else {
            form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(attr + "=")) {
                String v = p.substring(attr.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
