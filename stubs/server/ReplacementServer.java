/*
 * Stand-in for the app's backend server (not available here): a small HTTP server on 127.0.0.1
 * (com.sun.net.httpserver) that answers the app's Retrofit calls from the request and the state
 * it keeps (ServerState). It keeps the route table (method + path pattern → handler, filled by
 * AccountEndpoints and RegistrationEndpoints), writes every /m/... reply in the app's envelope
 * {"code","result","msg","data","setting"} (errors as HTTP 200 with a non-zero code and a Korean
 * msg), and offers the hooks tests and the start command use: addManager, setStatus,
 * lastSms/lastCode, advanceClock, addSchedule/scheduleStatus/scheduleIds/trackedLocation,
 * trackedEvents, setGpsTracking/gpsFixes/gpsReport, setGpsAgreed/isGpsAgreed, pushToken,
 * postScheduleNotice, addTransfer/transfer, cancelCall/requestChange/callStatus,
 * setVersionCodeWarning/setLowestAppVersion, reset. Its own paths for tests:
 * GET /_sms/outbox?phone= (the "phone network" the app's SMS Retriever stand-in reads).
 *
 * Run alone: java -cp <classes>:<gson.jar>:stubs server.ReplacementServer [port]   (port defaults to 8089)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReplacementServer {
    /** What addManager gives back. */
    public static final class SeededManager {
        public final int id;
        public final String authToken;

        SeededManager(int id, String authToken) {
            this.id = id;
            this.authToken = authToken;
        }

        @Override
        public String toString() {
            return "SeededManager{id=" + id + ", authToken=" + authToken + "}";
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final ServerState state = ServerState.get();
    private final List<Api.Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private boolean verbose;

    public ReplacementServer() {
        AccountEndpoints.register(this, state);
        RegistrationEndpoints.register(this, state);
        ScheduleEndpoints.register(this, state);
        DeviceEndpoints.register(this, state);
        ProfileEndpoints.register(this, state);
        WorkDetailEndpoints.register(this, state);
        MenuEndpoints.register(this, state);
        BondsEndpoints.register(this, state);
        CallEndpoints.register(this, state);
        registerTestPaths();
    }

    // ---- route table ----

    void get(String pattern, Api.Handler handler) {
        route("GET", pattern, Api.Shape.ENVELOPE, handler);
    }

    void post(String pattern, Api.Handler handler) {
        route("POST", pattern, Api.Shape.ENVELOPE, handler);
    }

    void put(String pattern, Api.Handler handler) {
        route("PUT", pattern, Api.Shape.ENVELOPE, handler);
    }

    void delete(String pattern, Api.Handler handler) {
        route("DELETE", pattern, Api.Shape.ENVELOPE, handler);
    }

    void route(String method, String pattern, Api.Shape shape, Api.Handler handler) {
        routes.add(new Api.Route(method, pattern, shape, handler));
    }

    // ---- lifecycle ----

    /** Starts on 127.0.0.1; port 0 takes any free port. The state is kept (see reset()). */
    public synchronized ReplacementServer start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started on " + getBaseUrl());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        http = server;
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public ReplacementServer setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    // ---- hooks for tests and the start command ----

    /**
     * Adds a manager with this phone (digits, dashes allowed), name, birth (yyMMdd), id type (first
     * back digit) and status (a RegistrationStep list such as ["ACTIVE"] or
     * ["REGISTRATION","SIGNUP","TOKEN_CREATED"]; one "A/B/C" string works too), issues an auth
     * token, and fills what that status implies (see ServerState.seedManager).
     */
    public static SeededManager addManager(String phone, String name, String birth, String idType, List<String> status) {
        ServerState s = ServerState.get();
        synchronized (s) {
            Manager m = s.seedManager(phone, name, birth, idType, status);
            return new SeededManager(m.id, s.issueAuthToken(m));
        }
    }

    /** Sets a manager's status list as the office would (e.g. after education: PASSED, HOLDED, ACTIVE). */
    public static void setStatus(int managerId, List<String> status) {
        ServerState s = ServerState.get();
        synchronized (s) {
            managerOrThrow(s, managerId).status = Manager.split(status);
        }
    }

    /** A manager's status list. */
    public static List<String> statusOf(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return new ArrayList<>(managerOrThrow(s, managerId).status);
        }
    }

    /** The id of the education session a manager has booked, or null. */
    public static Integer educationOf(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return managerOrThrow(s, managerId).educationId;
        }
    }

    /** Posts a notice to one manager about one of their schedules, as the office would; gives its id. */
    public static int postScheduleNotice(int managerId, int scheduleId, String title, String summary) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return s.notices.postScheduleNotice(managerOrThrow(s, managerId), scheduleId, title, summary, s.now()).id;
        }
    }

    /** The last SMS sent to a phone (read or not), or null. */
    public static String lastSms(String phone) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return s.lastSms.get(ServerState.digits(phone));
        }
    }

    /** The verification code waiting for a phone, or null. */
    public static String lastCode(String phone) {
        ServerState s = ServerState.get();
        synchronized (s) {
            ServerState.Verification v = s.verifications.get(ServerState.digits(phone));
            return v == null ? null : v.code;
        }
    }

    /** Moves the server's clock on (verification codes expire after 120 s, sign-up tokens after 30 min). */
    public static void advanceClock(long seconds) {
        ServerState s = ServerState.get();
        synchronized (s) {
            s.clockOffsetMillis += seconds * 1000;
        }
    }

    /**
     * Books work for a manager as the office would: a MATCHED schedule at seeded customer
     * `customer` (data/schedules.json), starting in `startsInMinutes` on the server's clock. Its id.
     */
    public static int addSchedule(int managerId, int customer, long startsInMinutes, int worktime) {
        ServerState s = ServerState.get();
        synchronized (s) {
            Schedules.Customer c = s.schedules.customer(customer);
            return s.schedules.add(managerOrThrow(s, managerId).id, c, s.now().plusMinutes(startsInMinutes), worktime,
                    "ONETIME", "FULL", 56000).id;
        }
    }

    /** A schedule's status (ScheduleV2.Status name, e.g. MATCHED, MOVING, STARTED, COMPLETED). */
    public static String scheduleStatus(int scheduleId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return s.schedules.byId.get(scheduleId).status;
        }
    }

    /** The location sent for a schedule on completion (POST /m/gps_tracking) as {lat, lon}, or null. */
    public static double[] trackedLocation(int scheduleId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            Schedules.Schedule x = s.schedules.byId.get(scheduleId);
            return x.trackedLatitude == null ? null : new double[]{x.trackedLatitude, x.trackedLongitude};
        }
    }

    /** The manager's schedule ids by start. */
    public static List<Integer> scheduleIds(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            List<Integer> ids = new ArrayList<>();
            s.schedules.of(managerId).forEach(x -> ids.add(x.id));
            return ids;
        }
    }

    /** Opens a receivables transfer (status NEW) for a manager, as the office would; gives its id. */
    public static int addTransfer(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return BondsEndpoints.open(s, managerOrThrow(s, managerId)).id;
        }
    }

    /** A transfer as the office sees it: status, holder, holder_birth, holder_phone, signature_width, signed_at. */
    public static Map<String, Object> transfer(int id) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return s.transfers.get(id).json();
        }
    }

    /**
     * The customer asks to move a manager's schedule to `startsInMinutes` from now on the server's
     * clock; a refusal does `action` (ModifyAction name). The change request's call id.
     */
    public static int requestChange(int scheduleId, long startsInMinutes, String action) {
        ServerState s = ServerState.get();
        synchronized (s) {
            Schedules.Schedule schedule = s.schedules.byId.get(scheduleId);
            return CallEndpoints.requestChange(s, schedule, s.now().plusMinutes(startsInMinutes), action);
        }
    }

    /** The customer withdraws a call (data/calls.json id). */
    public static void cancelCall(int callId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            CallEndpoints.cancel(s, callId);
        }
    }

    /** A call as the office sees it for a manager: OPEN, REJECTED, ADJUST:reason, MODIFY:start, MATCHED:id, CANCELLED. */
    public static String callStatus(int callId, int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return CallEndpoints.status(s, callId, managerId);
        }
    }

    /** The events POSTed to /m/track, oldest first. */
    public static List<Map<String, Object>> trackedEvents() {
        ServerState s = ServerState.get();
        synchronized (s) {
            return new ArrayList<>(s.trackedEvents);
        }
    }

    /** How many /m/track requests the server answered, refused ones included. */
    public static int trackRequests() {
        ServerState s = ServerState.get();
        synchronized (s) {
            return s.trackRequests;
        }
    }

    /** Switches the office's tracking of a manager's position on or off (DeviceEndpoints). */
    public static void setGpsTracking(int managerId, boolean on) {
        ServerState s = ServerState.get();
        synchronized (s) {
            managerOrThrow(s, managerId).gpsTracking = on;
        }
    }

    /** Whether the manager has agreed to the location terms (the office resets it when the terms change). */
    public static void setGpsAgreed(int managerId, boolean agreed) {
        ServerState s = ServerState.get();
        synchronized (s) {
            managerOrThrow(s, managerId).gpsAgreed = agreed;
        }
    }

    /** Whether the manager has agreed to the location terms. */
    public static boolean isGpsAgreed(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return managerOrThrow(s, managerId).gpsAgreed;
        }
    }

    /** Whether the office is tracking a manager's position. */
    public static boolean isGpsTracking(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return managerOrThrow(s, managerId).gpsTracking;
        }
    }

    /** The GPS fixes a manager's phone sent (POST /m/gps), oldest first. */
    public static List<Map<String, Object>> gpsFixes(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return new ArrayList<>(managerOrThrow(s, managerId).gpsFixes);
        }
    }

    /** The last GPS status a manager's phone reported (POST /m/gps/status), or null. */
    public static Map<String, Object> gpsReport(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return managerOrThrow(s, managerId).gpsReport;
        }
    }

    /** The push token a manager's phone registered (m/push/register), or null. */
    public static String pushToken(int managerId) {
        ServerState s = ServerState.get();
        synchronized (s) {
            return managerOrThrow(s, managerId).pushToken;
        }
    }

    /** The app version from which the setting asks the app to update (version_code_warning; 0 asks none). */
    public static void setVersionCodeWarning(int version) {
        ServerState s = ServerState.get();
        synchronized (s) {
            s.versionCodeWarning = version;
        }
    }

    /** The lowest app version served: a request with an older app-version header gets code 2 (0 serves all). */
    public static void setLowestAppVersion(int version) {
        ServerState s = ServerState.get();
        synchronized (s) {
            s.lowestAppVersion = version;
        }
    }

    /** Forgets all managers, codes, tokens, SMS and events; frees all seats; resets the clock. */
    public static void reset() {
        ServerState.get().reset();
    }

    private static Manager managerOrThrow(ServerState s, int managerId) {
        Manager m = s.managers.get(managerId);
        if (m == null) {
            throw new IllegalArgumentException("no manager " + managerId);
        }
        return m;
    }

    private void registerTestPaths() {
        route("GET", "_sms/outbox", Api.Shape.RAW, r -> {
            String phone = ServerState.digits(r.param("phone"));
            return Api.obj("messages", state.takeOutbox(phone));
        });
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) {
        try {
            Request request = new Request(exchange, state, http == null ? "http://127.0.0.1/" : getBaseUrl());
            Api.Route route = null;
            boolean pathKnown = false;
            for (Api.Route r : routes) {
                Map<String, String> params = r.match(request.path);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (r.method.equals(request.method)) {
                    route = r;
                    request.pathParams.putAll(params);
                    break;
                }
            }
            if (route == null) {
                int code = pathKnown ? Api.METHOD_NOT_ALLOWED : Api.NOT_FOUND;
                String msg = pathKnown ? "지원하지 않는 요청입니다." : "요청한 주소를 찾을 수 없습니다.";
                write(exchange, code, envelope(code, null, msg, null, null));
                log(request, code);
                return;
            }
            int code = Api.OK;
            String msg = null;
            Object data = null;
            Object result;
            Map<String, Object> setting;
            synchronized (state) {
                try {
                    String appVersion = request.header("app-version");
                    if (appVersion != null && Integer.parseInt(appVersion) < state.lowestAppVersion) {
                        throw new Api.ApiError(Api.APP_UPDATE_REQUIRED, "앱을 업데이트해 주세요.");
                    }
                    result = route.handler.handle(request);
                } catch (Api.ApiError e) {
                    code = e.code;
                    msg = e.getMessage();
                    data = e.data;
                    result = null;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = Api.SERVER_ERROR;
                    msg = "일시적인 오류가 발생했습니다. 잠시 후 다시 시도해 주세요. (" + e + ")";
                    result = null;
                }
                setting = state.setting();
            }
            if (code == Api.OK && result == null) {
                result = new LinkedHashMap<String, Object>();  // the app's Empty
            }
            Object reply;
            switch (route.shape) {
                case RAW:
                    reply = code == Api.OK ? result : Api.obj("code", code, "msg", msg);
                    break;
                case PLAIN:
                    reply = envelope(code, result, msg, data, null);
                    break;
                default:
                    reply = envelope(code, result, msg, data, setting);
            }
            write(exchange, 200, reply);
            log(request, code);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                write(exchange, 500, envelope(Api.SERVER_ERROR, null, "서버 오류: " + t, null, null));
            } catch (IOException ignored) {
                exchange.close();
            }
        }
    }

    private static Map<String, Object> envelope(int code, Object result, String msg, Object data, Map<String, Object> setting) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("result", code == Api.OK ? result : null);
        m.put("msg", msg);
        m.put("data", data);
        if (setting != null) {
            m.put("setting", setting);
        }
        return m;
    }

    private static void write(HttpExchange exchange, int httpStatus, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void log(Request request, int code) {
        if (verbose) {
            System.out.println(request.method + " /" + request.path + " -> code " + code);
        }
    }

    // ---- start command ----

    public static void main(String[] args) throws Exception {
        int port = 8089;
        for (String arg : args) {
            if (arg.matches("\\d+")) {
                port = Integer.parseInt(arg);
            } else {
                System.err.println("usage: ReplacementServer [port]");
                System.exit(2);
            }
        }
        ReplacementServer server = new ReplacementServer().setVerbose(true).start(port);
        System.out.println("ReplacementServer listening on " + server.getBaseUrl());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        done.await();
    }
}
