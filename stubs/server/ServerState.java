/*
 * Stand-in for the app's backend server (not available here): everything the replacement server
 * remembers, in memory. It keeps the managers (by id, by phone, by auth token), the phone
 * verifications (a random 4-digit code per phone, valid 120 s, with an attempt count), the
 * sign-up tokens issued on confirmation (valid 30 min), the SMS outbox per phone and the last SMS
 * sent to each phone, the tracked app events, a clock offset for tests, and the data files read
 * from /server/data/*.json (addresses, banks, agreements, education clusters/places/sessions) with
 * the seats taken in each education session, the managers' schedules (Schedules) and the
 * customers' reviews of them (Reviews). One
 * instance per JVM; the server locks it for the
 * length of each request, and the public hooks on ReplacementServer lock it too.
 */
package server;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class ServerState {
    static final long VERIFICATION_SECONDS = 120;      // the app's timer (PhoneVerificationViewModel)
    static final long SIGNUP_TOKEN_SECONDS = 30 * 60;
    static final int VERIFICATION_MAX_ATTEMPTS = 5;
    /** SMS Retriever apps hash (11 characters, no digits so the code is the only digit run). */
    static final String SMS_APP_HASH = "PrnvMgrAppH";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- data file rows (field names are the JSON keys) ----

    static final class AddressRow {
        String oldaddress;
        String roadaddress;
        String bcode;
        String zipcode;
        String build_no;
        boolean available_yn;
    }

    static final class AddressData {
        List<AddressRow> addresses = new ArrayList<>();
    }

    static final class BankRow {
        String code;
        String name;
    }

    static final class BankData {
        List<BankRow> banks = new ArrayList<>();
    }

    static final class AgreementRow {
        int id;
        String title;
        boolean required;
        String path;
        boolean marketing;
    }

    static final class AgreementData {
        List<AgreementRow> signup = new ArrayList<>();
        List<AgreementRow> registration = new ArrayList<>();
    }

    static final class ClusterRow {
        String region;
        String name;
    }

    static final class PlaceRow {
        int id;
        String region;
        String name;
        String region_text;
        String landmark;
        String address;
        double latitude;
        double longitude;
        boolean parking_yn;
        String description_html;
    }

    static final class SessionRow {
        int id;
        int place_id;
        int day_offset;
        String start;
        String end;
        int seats;
    }

    static final class EducationData {
        String material;
        List<ClusterRow> clusters = new ArrayList<>();
        List<PlaceRow> places = new ArrayList<>();
        List<SessionRow> sessions = new ArrayList<>();
    }

    /** An education session with its dates (made from today + day_offset) and seats taken. */
    static final class Session {
        final SessionRow row;
        final PlaceRow place;
        final LocalDateTime start;
        final LocalDateTime end;
        final Set<Integer> takenBy = new LinkedHashSet<>();

        Session(SessionRow row, PlaceRow place, LocalDate today) {
            this.row = row;
            this.place = place;
            LocalDate day = today.plusDays(row.day_offset);
            this.start = LocalDateTime.of(day, LocalTime.parse(row.start));
            this.end = LocalDateTime.of(day, LocalTime.parse(row.end));
        }

        int remaining() {
            return Math.max(0, row.seats - takenBy.size());
        }

        boolean full() {
            return remaining() == 0;
        }
    }

    static final class Verification {
        final String code;
        final long expiresAt;
        int attempts;

        Verification(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class SignupToken {
        final String phone;
        final long expiresAt;

        SignupToken(String phone, long expiresAt) {
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    private static final ServerState INSTANCE = new ServerState();

    static ServerState get() {
        return INSTANCE;
    }

    final Random random = new SecureRandom();
    final Map<Integer, Manager> managers = new LinkedHashMap<>();
    final Map<String, Integer> authTokens = new LinkedHashMap<>();
    final Map<String, Verification> verifications = new LinkedHashMap<>();
    final Map<String, SignupToken> signupTokens = new LinkedHashMap<>();
    final Map<String, List<String>> smsOutbox = new LinkedHashMap<>();
    final Map<String, String> lastSms = new LinkedHashMap<>();
    final List<Map<String, Object>> trackedEvents = new ArrayList<>();
    /** /m/track requests answered, refused ones included; each tracked event keeps its number. */
    int trackRequests;
    final Map<Integer, BondsEndpoints.Transfer> transfers = new LinkedHashMap<>();
    int nextTransferId;
    int nextManagerId;
    long clockOffsetMillis;
    /** The setting's version_code_warning, and the lowest app version served (older ones get code 2). */
    int versionCodeWarning;
    int lowestAppVersion;

    List<AddressRow> addresses;
    List<BankRow> banks;
    AgreementData agreements;
    EducationData education;
    MenuEndpoints.NoticeBoard notices;
    final Map<Integer, Session> sessions = new LinkedHashMap<>();
    final Schedules schedules = new Schedules();
    final Reviews reviews = new Reviews();
    /** The customers' open requests (CallEndpoints). */
    CallEndpoints.Store calls;

    private ServerState() {
        reset();
    }

    /** Forgets every manager, code, token, SMS and event, resets the clock and reloads the data. */
    synchronized void reset() {
        managers.clear();
        authTokens.clear();
        verifications.clear();
        signupTokens.clear();
        smsOutbox.clear();
        lastSms.clear();
        trackedEvents.clear();
        trackRequests = 0;
        transfers.clear();
        nextTransferId = 501;
        nextManagerId = 1001;
        clockOffsetMillis = 0;
        versionCodeWarning = 0;
        lowestAppVersion = 0;
        Gson gson = new Gson();
        addresses = ServerState.<AddressData>load(gson, "addresses.json", AddressData.class).addresses;
        banks = ServerState.<BankData>load(gson, "banks.json", BankData.class).banks;
        agreements = load(gson, "agreements.json", AgreementData.class);
        education = load(gson, "education.json", EducationData.class);
        schedules.reset(load(gson, "schedules.json", Schedules.Data.class));
        reviews.reset(load(gson, "reviews.json", Reviews.Data.class));
        notices = new MenuEndpoints.NoticeBoard(load(gson, "notices.json", MenuEndpoints.Data.class), now());
        calls = new CallEndpoints.Store(load(gson, "calls.json", CallEndpoints.Data.class), now().toLocalDate());
        sessions.clear();
        LocalDate today = now().toLocalDate();
        for (SessionRow row : education.sessions) {
            PlaceRow place = place(row.place_id);
            if (place != null) {
                sessions.put(row.id, new Session(row, place, today));
            }
        }
    }

    /** Reads /server/data/<name> from the class path (or stubs/server/data/<name> from the disk). */
    private static <T> T load(Gson gson, String name, Class<T> type) {
        InputStream in = ServerState.class.getResourceAsStream("/server/data/" + name);
        try {
            if (in == null) {
                for (String dir : new String[]{"stubs/server/data/", "server/data/"}) {
                    File f = new File(dir + name);
                    if (f.isFile()) {
                        in = new FileInputStream(f);
                        break;
                    }
                }
            }
            if (in == null) {
                throw new IllegalStateException("data file /server/data/" + name + " not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, type);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data file " + name, e);
        }
    }

    // ---- clock ----

    long nowMillis() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    LocalDateTime now() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(nowMillis()), ZoneId.systemDefault());
    }

    String nowText() {
        return now().format(DATE_TIME);
    }

    // ---- phone numbers ----

    /** Digits only; a leading country code 82 becomes 0. */
    static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (d.startsWith("82") && (d.length() == 11 || d.length() == 12)) {
            d = "0" + d.substring(2);
        }
        return d;
    }

    static boolean isMobile(String digits) {
        return digits.matches("01[016789][0-9]{7,8}");
    }

    /** 01012345678 → 010-1234-5678, 0111234567 → 011-123-4567. */
    static String hyphenPhone(String digits) {
        if (digits.length() == 11) {
            return digits.substring(0, 3) + "-" + digits.substring(3, 7) + "-" + digits.substring(7);
        }
        if (digits.length() == 10) {
            return digits.substring(0, 3) + "-" + digits.substring(3, 6) + "-" + digits.substring(6);
        }
        return digits;
    }

    // ---- managers and tokens ----

    Manager managerByToken(String token) {
        Integer id = authTokens.get(token);
        return id == null ? null : managers.get(id);
    }

    Manager managerByPhone(String phone) {
        String d = digits(phone);
        for (Manager m : managers.values()) {
            if (m.phone.equals(d)) {
                return m;
            }
        }
        return null;
    }

    Manager createManager(String phone, String name, String birth, String idType, List<String> status) {
        String d = digits(phone);
        if (managerByPhone(d) != null) {
            throw new IllegalArgumentException("a manager with phone " + d + " already exists");
        }
        Manager m = new Manager(nextManagerId++, d, name, birth, idType, status, nowText());
        managers.put(m.id, m);
        return m;
    }

    String issueAuthToken(Manager m) {
        String token = "mgr" + m.id + "-" + randomHex(24);
        authTokens.put(token, m.id);
        m.authTokens.add(token);
        return token;
    }

    String issueSignupToken(String phone) {
        String token = "signup-" + randomHex(24);
        signupTokens.put(token, new SignupToken(phone, nowMillis() + SIGNUP_TOKEN_SECONDS * 1000));
        return token;
    }

    /** The phone a sign-up token was issued for, or null when unknown or expired. */
    String phoneOfSignupToken(String token) {
        SignupToken t = token == null ? null : signupTokens.get(token);
        if (t == null) {
            return null;
        }
        if (nowMillis() > t.expiresAt) {
            signupTokens.remove(token);
            return null;
        }
        return t.phone;
    }

    String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    /** The manager's unread notices. */
    int noticeUnreadCount(Manager m) {
        return notices.unreadCount(m);
    }

    // ---- verification SMS ----

    /** Makes a new code for the phone (replacing an earlier one) and sends it by SMS. */
    String startVerification(String phone, boolean smsRetriever) {
        String code = String.format("%04d", random.nextInt(10000));
        verifications.put(phone, new Verification(code, nowMillis() + VERIFICATION_SECONDS * 1000));
        String text = "[프리노보] 인증번호 [" + code + "]를 입력해 주세요.";
        if (smsRetriever) {
            text = "<#> " + text + "\n" + SMS_APP_HASH;
        }
        sendSms(phone, text);
        return code;
    }

    void sendSms(String phone, String text) {
        smsOutbox.computeIfAbsent(phone, k -> new ArrayList<>()).add(text);
        lastSms.put(phone, text);
    }

    /**
     * The SMS waiting for a phone, oldest first; that outbox is emptied. Without a phone (the device
     * asks for whatever was sent to it) every waiting SMS is handed out.
     */
    List<String> takeOutbox(String phone) {
        if (phone == null || phone.isEmpty()) {
            List<String> all = new ArrayList<>();
            smsOutbox.values().forEach(all::addAll);
            smsOutbox.clear();
            return all;
        }
        List<String> messages = smsOutbox.remove(phone);
        return messages == null ? new ArrayList<>() : messages;
    }

    // ---- reference data ----

    BankRow bank(String code) {
        for (BankRow b : banks) {
            if (b.code.equals(code)) {
                return b;
            }
        }
        return null;
    }

    Map<String, Object> bankJson(BankRow b, String baseUrl) {
        return Api.obj("code", b.code, "name", b.name, "img_url", baseUrl + "static/bank/" + b.code + ".png");
    }

    PlaceRow place(int id) {
        for (PlaceRow p : education.places) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    ClusterRow cluster(String region) {
        for (ClusterRow c : education.clusters) {
            if (c.region.equals(region)) {
                return c;
            }
        }
        return null;
    }

    AgreementRow agreement(List<AgreementRow> rows, int id) {
        for (AgreementRow a : rows) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The "setting" object of every envelope (ManagerSettingInResponse). */
    Map<String, Object> setting() {
        Set<String> sidos = new LinkedHashSet<>();
        for (AddressRow a : addresses) {
            if (a.available_yn) {
                sidos.add(a.roadaddress.split(" ")[0]);
            }
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("revision", 1);
        s.put("revision_notice", 0);
        s.put("version_code", 391);
        s.put("call_center_number", "15550000");
        s.put("ask_id", "@sample-helpdesk");
        s.put("available_sido_gugun", String.join(",", sidos));
        s.put("manager_extra", false);
        s.put("manager_extra_title", null);
        s.put("manager_extra_revision", 0);
        s.put("friend_recommendation_yn", false);
        s.put("ironing_minutes", 30);
        s.put("promotion", null);
        s.put("version_code_warning", versionCodeWarning);
        return s;
    }

    // ---- education seats ----

    Session session(int id) {
        return sessions.get(id);
    }

    /** Books a seat for the manager, giving back the seat of an earlier booking. */
    void bookSeat(Manager m, Session s) {
        releaseSeat(m);
        s.takenBy.add(m.id);
        m.educationId = s.row.id;
    }

    void releaseSeat(Manager m) {
        if (m.educationId != null) {
            Session old = sessions.get(m.educationId);
            if (old != null) {
                old.takenBy.remove(m.id);
            }
        }
        m.educationId = null;
    }

    List<Session> sessionsByStart() {
        List<Session> list = new ArrayList<>(sessions.values());
        list.sort(Comparator.comparing((Session s) -> s.start).thenComparing(s -> s.row.id));
        return list;
    }

    // ---- seeding ----

    /**
     * Adds a manager as if they had gone through the app up to the given status: past
     * REGISTER_ADDRESS they have an address, past REGISTER_DETAIL the resident-ID back part, a
     * bank account, the registration agreements and the GPS agreement, and at EDUCATION_RESERVED,
     * PASSED or HOLDED a seat in the earliest session with room; ACTIVE ones have the seeded work
     * of data/schedules.json (done last week, today's, and ahead).
     */
    Manager seedManager(String phone, String name, String birth, String idType, List<String> status) {
        Manager m = createManager(phone, name, birth, idType, status);
        for (AgreementRow a : agreements.signup) {
            if (a.required) {
                m.signupAgreementIds.add(a.id);
            }
        }
        Manager.Step step = m.step();
        int rank = step == null ? 0 : step.rank;
        if (rank >= Manager.Step.REGISTER_ADDRESS.rank) {
            for (AddressRow a : addresses) {
                if (a.available_yn) {
                    m.address = new LinkedHashMap<>();
                    m.address.put("bcode", a.bcode);
                    m.address.put("address", a.oldaddress);
                    m.address.put("road_address", a.roadaddress);
                    m.address.put("detail", "101동 1001호");
                    m.address.put("zipcode", a.zipcode);
                    m.address.put("build_no", a.build_no);
                    break;
                }
            }
        }
        if (rank >= Manager.Step.REGISTER_DETAIL.rank) {
            m.juminDetail = idType + "234567";
            m.bankCode = banks.get(0).code;
            m.bankAccount = "110" + m.phone.substring(3);
            m.bankHolder = name;
            for (AgreementRow a : agreements.registration) {
                m.registrationAgreementIds.add(a.id);
            }
            m.gpsAgreed = true;
            m.gpsAgreedAt = nowText();
        }
        if (step == Manager.Step.ACTIVE) {
            schedules.seed(m, now());
            reviews.seed(schedules.of(m.id));
            m.settlementAgreed = true;
        }
        if (step == Manager.Step.EDUCATION_RESERVED || step == Manager.Step.EDUCATION_ATTENDED
                || step == Manager.Step.EDUCATION_FAIL) {
            for (Session s : sessionsByStart()) {
                if (!s.full() && s.start.isAfter(now())) {
                    bookSeat(m, s);
                    break;
                }
            }
        }
        return m;
    }
}
