/*
 * Stand-in for the app's backend server (not available here): the start and account endpoints of
 * the replacement server — m/status, m/push/register, m/adid, /m/track, debug_address_list, phone
 * verification and sign-up (m/signup/phone/verification, .../verification_confirm, m/signup,
 * m/signup/agreements), m/phone/check_identity, and GPS agreement (GET /m/gps, POST /m/gps/agree).
 * It keeps nothing itself; every reply is computed from the request and ServerState.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(ReplacementServer server, ServerState state) {
        server.get("m/status", r -> {
            Manager m = r.requireManager();
            return m.statusJson(state.noticeUnreadCount(m));
        });

        server.post("m/push/register", r -> {
            Manager m = r.requireManager();
            m.pushToken = r.required("token");
            return null;
        });

        server.put("m/adid", r -> {
            Manager m = r.requireManager();
            String adid = r.param("adid");
            m.adid = adid == null ? "" : adid.trim();   // empty when ad tracking is limited
            return null;
        });

        server.route("POST", "m/track", Api.Shape.PLAIN, r -> track(state, r));

        server.route("GET", "debug_address_list", Api.Shape.PLAIN, r -> {
            List<Object> list = new ArrayList<>();
            String self = r.baseUrl.endsWith("/") ? r.baseUrl.substring(0, r.baseUrl.length() - 1) : r.baseUrl;
            list.add(Api.obj("name", "replacement (" + self + ")", "host", self));
            list.add(Api.obj("name", "alpha", "host", "https://api-alpha.backend.example"));
            list.add(Api.obj("name", "prod", "host", "https://api-prod.backend.example"));
            return list;
        });

        server.post("m/signup/phone/verification", r -> {
            String phone = ServerState.digits(r.required("phone"));
            if (!ServerState.isMobile(phone)) {
                throw new Api.ApiError(Api.BAD_REQUEST, "휴대폰 번호를 정확히 입력해 주세요.");
            }
            state.startVerification(phone, r.bool("use_android_sms_retriever_api_yn", false));
            return null;
        });

        server.post("m/signup/phone/verification_confirm", r -> confirm(state, r));

        server.get("m/signup/agreements", r -> agreementsJson(state.agreements.signup, r.baseUrl));

        server.post("m/signup", r -> signUp(state, r));

        server.post("m/phone/check_identity", r -> {
            Manager m = r.requireManager();
            checkIdentity(state, r, m, r.required("name"), r.required("birth"), r.required("id_type"));
            return null;
        });

        server.get("m/gps", r -> {
            Manager m = r.requireManager();
            return Api.obj(
                    "gps_agreed_yn", m.gpsAgreed,
                    "real_gps_active_yn", m.gpsTracking,
                    "gps_once_yn", false,
                    "gps_alarm_active_yn", m.gpsAgreed);
        });

        server.post("m/gps/agree", r -> {
            Manager m = r.requireManager();
            if (!m.gpsAgreed) {
                m.gpsAgreed = true;
                m.gpsAgreedAt = state.nowText();
            }
            return null;
        });
    }

    /** Agreements JSON: {"agreements":[{"id","title","required","url"}]}. */
    static Map<String, Object> agreementsJson(List<ServerState.AgreementRow> rows, String baseUrl) {
        List<Object> list = new ArrayList<>();
        for (ServerState.AgreementRow a : rows) {
            list.add(Api.obj("id", a.id, "title", a.title, "required", a.required, "url", baseUrl + a.path));
        }
        return Api.obj("agreements", list);
    }

    private static Object track(ServerState state, Request r) throws Api.ApiError {
        int request = ++state.trackRequests;
        JsonElement body = r.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("event_list")
                || !body.getAsJsonObject().get("event_list").isJsonArray()) {
            throw new Api.ApiError(Api.BAD_REQUEST, "요청 형식이 올바르지 않습니다.");
        }
        JsonObject obj = body.getAsJsonObject();
        String sessionKey = text(obj, "session_key");
        Manager m = r.requireManager();
        JsonArray events = obj.getAsJsonArray("event_list");
        for (JsonElement e : events) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject ev = e.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("manager_id", m.id);
            row.put("session_key", sessionKey);
            row.put("request", request);
            row.put("event", text(ev, "event"));
            row.put("catched_time", text(ev, "catched_time"));
            row.put("event_param", text(ev, "event_param"));
            row.put("value", text(ev, "value"));
            row.put("received_at", state.nowText());
            state.trackedEvents.add(row);
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private static Object confirm(ServerState state, Request r) throws Api.ApiError {
        String phone = ServerState.digits(r.required("phone"));
        String code = r.required("code");
        ServerState.Verification v = state.verifications.get(phone);
        if (v == null) {
            throw new Api.ApiError(Api.VERIFICATION_EXPIRED, "인증번호를 먼저 요청해 주세요.");
        }
        if (state.nowMillis() > v.expiresAt) {
            state.verifications.remove(phone);
            throw new Api.ApiError(Api.VERIFICATION_EXPIRED, "인증 시간이 초과되었습니다.\n인증번호를 다시 요청해 주세요.");
        }
        if (!v.code.equals(code)) {
            v.attempts++;
            if (v.attempts >= ServerState.VERIFICATION_MAX_ATTEMPTS) {
                state.verifications.remove(phone);
                throw new Api.ApiError(Api.VERIFICATION_MISMATCH,
                        "인증번호를 " + v.attempts + "회 잘못 입력했습니다.\n인증번호를 다시 요청해 주세요.");
            }
            throw new Api.ApiError(Api.VERIFICATION_MISMATCH, "인증번호가 일치하지 않습니다.\n다시 확인해 주세요.");
        }
        state.verifications.remove(phone);
        String token = state.issueSignupToken(phone);
        Manager m = state.managerByPhone(phone);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("signup_token", token);
        info.put("signup_phone_number_with_hypen", ServerState.hyphenPhone(phone));
        info.put("birthday", m == null ? null : m.birth);
        info.put("id_type", m == null ? null : m.idType);
        info.put("name", m == null ? null : m.name);
        info.put("term_agree_ids", m == null ? new ArrayList<Integer>() : new ArrayList<>(m.signupAgreementIds));
        info.put("force_new", m == null);
        return info;
    }

    /** The phone of a valid sign-up token; unknown or expired answers SIGNUP_TOKEN_INVALID. */
    static String requireSignupPhone(ServerState state, Request r) throws Api.ApiError {
        String phone = state.phoneOfSignupToken(r.required("signup_token"));
        if (phone == null) {
            throw new Api.ApiError(Api.SIGNUP_TOKEN_INVALID, "휴대폰 인증이 만료되었습니다.\n휴대폰 인증을 다시 해 주세요.");
        }
        return phone;
    }

    private static Object signUp(ServerState state, Request r) throws Api.ApiError {
        String phone = requireSignupPhone(state, r);
        String name = r.required("name");
        String birth = r.required("birth");
        String idType = r.required("id_type");
        List<Integer> agreed = r.intList("agreement_agree_ids");
        Manager m = state.managerByPhone(phone);

        if (m != null) {
            // An account already holds this phone: log in when the identity matches it.
            if (m.step() == Manager.Step.NONE) {
                throw new Api.ApiError(Api.INACTIVE_ACCOUNT, "이용이 중지된 계정입니다.\n고객센터로 문의해 주세요.");
            }
            matchIdentity(m, name, birth, idType);
            m.signupAgreementIds.addAll(knownAgreements(state, state.agreements.signup, agreed));
            rememberDevice(r, m);
            return m.signInJson(state.issueAuthToken(m));
        }

        validateIdentity(name, birth, idType);
        if (agreed.isEmpty()) {
            throw new Api.ApiError(Api.ACCOUNT_NOT_FOUND, "가입된 계정이 없습니다.\n약관에 동의하고 가입을 진행해 주세요.");
        }
        List<Integer> ids = knownAgreements(state, state.agreements.signup, agreed);
        requireAgreements(state.agreements.signup, ids);
        m = state.createManager(phone, name, birth, idType, Manager.Step.SIGN_UP_DONE.list);
        m.signupAgreementIds.addAll(ids);
        for (ServerState.AgreementRow a : state.agreements.signup) {
            if (a.marketing && ids.contains(a.id)) {
                m.marketingAgree = true;
            }
        }
        rememberDevice(r, m);
        return m.signInJson(state.issueAuthToken(m));
    }

    private static void rememberDevice(Request r, Manager m) {
        String push = r.param("push_token");
        if (push != null && !push.trim().isEmpty()) {
            m.pushToken = push.trim();
        }
        String adid = r.param("adid");
        if (adid != null) {
            m.adid = adid.trim();
        }
        String device = r.param("device");
        if (device != null) {
            m.device = device.trim();
        }
    }

    /** Name 2–10 Hangul, birth yyMMdd, id type 1–8; else BAD_REQUEST. */
    static void validateIdentity(String name, String birth, String idType) throws Api.ApiError {
        if (!name.matches("[가-힣]{2,10}")) {
            throw new Api.ApiError(Api.BAD_REQUEST, "이름을 한글 2~10자로 정확히 입력해 주세요.");
        }
        if (!birth.matches("\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])")) {
            throw new Api.ApiError(Api.BAD_REQUEST, "주민등록번호 앞 6자리를 정확히 입력해 주세요.");
        }
        if (!idType.matches("[1-8]")) {
            throw new Api.ApiError(Api.BAD_REQUEST, "주민등록번호 뒷자리 첫 번째 숫자를 정확히 입력해 주세요.");
        }
    }

    /** Name differs → 311 (registeredUserMismatch); birth or id type differs → 312 (verifiedUserMismatch). */
    static void matchIdentity(Manager m, String name, String birth, String idType) throws Api.ApiError {
        if (!m.name.equals(name.trim())) {
            throw new Api.ApiError(Api.REGISTERED_USER_MISMATCH, "입력하신 이름이 가입된 정보와 일치하지 않습니다.");
        }
        if (!m.birth.equals(birth.trim()) || !m.idType.equals(idType.trim())) {
            throw new Api.ApiError(Api.VERIFIED_USER_MISMATCH, "입력하신 주민등록번호가 가입된 정보와 일치하지 않습니다.");
        }
    }

    /**
     * The logged-in manager proves it is them again: the sign-up token's phone must be theirs
     * (else 312) and name/birth/id type must match (311/312).
     */
    static void checkIdentity(ServerState state, Request r, Manager m, String name, String birth, String idType)
            throws Api.ApiError {
        String phone = requireSignupPhone(state, r);
        if (!phone.equals(m.phone)) {
            throw new Api.ApiError(Api.VERIFIED_USER_MISMATCH, "인증한 휴대폰 번호가 매니저님의 번호와 일치하지 않습니다.");
        }
        matchIdentity(m, name, birth, idType);
    }

    /** The agreed ids, each one checked against the list; an unknown id answers BAD_REQUEST. */
    static List<Integer> knownAgreements(ServerState state, List<ServerState.AgreementRow> rows, List<Integer> ids)
            throws Api.ApiError {
        List<Integer> out = new ArrayList<>();
        for (Integer id : ids) {
            if (state.agreement(rows, id) == null) {
                throw new Api.ApiError(Api.BAD_REQUEST, "알 수 없는 약관입니다. (" + id + ")");
            }
            if (!out.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    /** Every required agreement of the list must be among the ids; else AGREEMENT_REQUIRED. */
    static void requireAgreements(List<ServerState.AgreementRow> rows, List<Integer> ids) throws Api.ApiError {
        for (ServerState.AgreementRow a : rows) {
            if (a.required && !ids.contains(a.id)) {
                throw new Api.ApiError(Api.AGREEMENT_REQUIRED, "필수 약관에 모두 동의해 주세요.");
            }
        }
    }
}
