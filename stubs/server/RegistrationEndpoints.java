/*
 * Stand-in for the app's backend server (not available here): the registration and education
 * endpoints of the replacement server — m/registration/agreements, m/address/find.v4,
 * m/registration/address, m/banks, m/registration.v2, m/education/clusters, m/education/centers,
 * m/registration/education/place/{id}, m/registration/education (GET/POST),
 * /m/registration/education/cancel, and m/profile/bank_account (GET/PUT). It keeps nothing
 * itself; replies are computed from the request, ServerState and the data files.
 *
 * Status moves (Manager.Step, RegistrationStep.kt), in the app's order: booking an education →
 * EDUCATION_RESERVED (also from HOLDED), cancelling it → SIGN_UP_DONE (the app then opens
 * EducationInfoActivity); the office marks PASSED or HOLDED; after PASSED the address →
 * REGISTER_ADDRESS (only forward) and registration.v2 makes the manager ACTIVE.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RegistrationEndpoints {
    private RegistrationEndpoints() {
    }

    static void register(ReplacementServer server, ServerState state) {
        server.get("m/registration/agreements", r -> {
            r.requireManager();
            return AccountEndpoints.agreementsJson(state.agreements.registration, r.baseUrl);
        });

        server.get("m/address/find.v4", r -> findAddress(state, r));

        server.post("m/registration/address", r -> {
            Manager m = r.requireManager();
            requireRegistering(m);
            m.address = addressFromForm(state, r);
            m.moveForward(Manager.Step.REGISTER_ADDRESS);
            return m.statusJson(state.noticeUnreadCount(m));
        });

        server.get("m/banks", r -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.BankRow b : state.banks) {
                list.add(state.bankJson(b, r.baseUrl));
            }
            return Api.obj("banks", list);
        });

        server.post("m/registration.v2", r -> registerDetail(state, r));

        server.get("m/education/clusters", r -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.ClusterRow c : state.education.clusters) {
                list.add(Api.obj("region", c.region, "name", c.name));
            }
            return Api.obj("clusters", list);
        });

        server.get("m/education/centers", r -> centers(state, r));

        server.get("m/registration/education/place/{id}", r -> {
            ServerState.PlaceRow p = state.place(r.pathInt("id"));
            if (p == null) {
                throw new Api.ApiError(Api.PLACE_NOT_FOUND, "교육 장소를 찾을 수 없습니다.");
            }
            return placeJson(p);
        });

        server.post("m/registration/education", r -> reserve(state, r));

        server.get("m/registration/education", r -> {
            Manager m = r.requireManager();
            return reservedInfo(state, requireReservation(state, m));
        });

        server.post("m/registration/education/cancel", r -> {
            Manager m = r.requireManager();
            requireReservation(state, m);
            Manager.Step step = m.step();
            if (educationPassed(step)) {
                throw new Api.ApiError(Api.EDUCATION_NOT_ALLOWED, "이미 수료한 교육은 취소할 수 없습니다.");
            }
            state.releaseSeat(m);
            m.setStep(Manager.Step.SIGN_UP_DONE);
            return Api.obj("status", new ArrayList<>(m.status));
        });

        server.get("m/profile/bank_account", r -> {
            Manager m = r.requireManager();
            ServerState.BankRow bank = m.bankCode == null ? null : state.bank(m.bankCode);
            if (bank == null) {
                throw new Api.ApiError(Api.BANK_ACCOUNT_NOT_FOUND, "등록된 계좌 정보가 없습니다.");
            }
            return Api.obj("account", m.bankAccount, "holder", m.bankHolder, "bank", state.bankJson(bank, r.baseUrl));
        });

        server.put("m/profile/bank_account", r -> {
            Manager m = r.requireManager();
            AccountEndpoints.checkIdentity(state, r, m, r.required("name"), r.required("birth"), r.required("id_type"));
            ServerState.BankRow bank = requireBank(state, r.required("code"));
            String account = accountNumber(r.required("account"));
            String holder = accountHolder(r.required("holder"));
            m.bankCode = bank.code;
            m.bankAccount = account;
            m.bankHolder = holder;
            return m.signInJson(r.authToken());
        });
    }

    /** NONE → INACTIVE_ACCOUNT; ACTIVE, or education not passed yet → REGISTRATION_NOT_ALLOWED. */
    private static void requireRegistering(Manager m) throws Api.ApiError {
        Manager.Step step = m.step();
        if (step == Manager.Step.NONE) {
            throw new Api.ApiError(Api.INACTIVE_ACCOUNT, "이용이 중지된 계정입니다.\n고객센터로 문의해 주세요.");
        }
        if (step == Manager.Step.ACTIVE) {
            throw new Api.ApiError(Api.REGISTRATION_NOT_ALLOWED, "이미 매니저 등록이 완료되었습니다.");
        }
        if (step == null || step.rank < Manager.Step.EDUCATION_ATTENDED.rank) {
            throw new Api.ApiError(Api.REGISTRATION_NOT_ALLOWED, "교육을 수료한 뒤 매니저 등록을 할 수 있습니다.");
        }
    }

    /** Education is booked or cancelled only before it is passed. */
    private static boolean educationPassed(Manager.Step step) {
        return step != null && step.rank >= Manager.Step.EDUCATION_ATTENDED.rank;
    }

    // ---- address ----

    private static Object findAddress(ServerState state, Request r) throws Api.ApiError {
        String query = r.param("query");
        if (query == null || query.trim().isEmpty()) {
            throw new Api.ApiError(Api.BAD_REQUEST, "검색어를 입력해 주세요.");
        }
        int page = Math.max(1, intOr(r.param("page"), 1));
        int limit = Math.min(100, Math.max(1, intOr(r.param("limit"), 20)));
        String[] words = query.trim().split("\\s+");
        List<Object> matches = new ArrayList<>();
        for (ServerState.AddressRow a : state.addresses) {
            String text = a.oldaddress + " " + a.roadaddress + " " + a.zipcode;
            String compact = text.replace(" ", "");
            boolean all = true;
            for (String w : words) {
                if (!text.contains(w) && !compact.contains(w)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                matches.add(Api.obj("oldaddress", a.oldaddress, "roadaddress", a.roadaddress, "bcode", a.bcode,
                        "zipcode", a.zipcode, "build_no", a.build_no, "available_yn", a.available_yn));
            }
        }
        int from = (page - 1) * limit;
        if (from >= matches.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(matches.subList(from, Math.min(matches.size(), from + limit)));
    }

    /** The address form of m/registration/address (and later PUT m/profile/address). */
    static Map<String, String> addressFromForm(ServerState state, Request r) throws Api.ApiError {
        String bcode = r.required("bcode");
        if (!bcode.matches("\\d{10}")) {
            throw new Api.ApiError(Api.BAD_REQUEST, "주소를 다시 검색해 주세요.");
        }
        String old = trimOrEmpty(r.param("address"));
        String road = trimOrEmpty(r.param("road_address"));
        if (old.isEmpty() && road.isEmpty()) {
            throw new Api.ApiError(Api.BAD_REQUEST, "주소를 다시 검색해 주세요.");
        }
        String zipcode = r.required("zipcode");
        if (!zipcode.matches("\\d{5}")) {
            throw new Api.ApiError(Api.BAD_REQUEST, "우편번호가 올바르지 않습니다. 주소를 다시 검색해 주세요.");
        }
        String buildNo = trimOrEmpty(r.param("build_no"));
        if (buildNo.isEmpty()) {
            for (ServerState.AddressRow a : state.addresses) {
                if (a.bcode.equals(bcode) && (a.roadaddress.equals(road) || a.oldaddress.equals(old))) {
                    buildNo = a.build_no;
                    break;
                }
            }
        }
        Map<String, String> address = new LinkedHashMap<>();
        address.put("bcode", bcode);
        address.put("address", old);
        address.put("road_address", road);
        address.put("detail", trimOrEmpty(r.param("detail")));
        address.put("zipcode", zipcode);
        address.put("build_no", buildNo);
        return address;
    }

    // ---- registration.v2 ----

    private static Object registerDetail(ServerState state, Request r) throws Api.ApiError {
        Manager m = r.requireManager();
        requireRegistering(m);
        if (m.address == null) {
            throw new Api.ApiError(Api.ADDRESS_REQUIRED, "주소를 먼저 등록해 주세요.");
        }
        String jumin = r.required("jumin_detail");
        if (!jumin.matches("\\d{7}")) {
            throw new Api.ApiError(Api.BAD_REQUEST, "주민등록번호 뒷자리 7자리를 정확히 입력해 주세요.");
        }
        if (m.idType != null && !jumin.startsWith(m.idType)) {
            throw new Api.ApiError(Api.VERIFIED_USER_MISMATCH, "입력하신 주민등록번호가 가입된 정보와 일치하지 않습니다.");
        }
        ServerState.BankRow bank = requireBank(state, r.required("bank_code"));
        String account = accountNumber(r.required("bank_account"));
        String holder = accountHolder(r.required("bank_account_holder"));
        List<Integer> ids = AccountEndpoints.knownAgreements(state, state.agreements.registration,
                r.intList("agreement_agree_ids"));
        AccountEndpoints.requireAgreements(state.agreements.registration, ids);
        m.juminDetail = jumin;
        m.bankCode = bank.code;
        m.bankAccount = account;
        m.bankHolder = holder;
        m.registrationAgreementIds.addAll(ids);
        m.setStep(Manager.Step.ACTIVE);
        return m.signInJson(r.authToken());
    }

    private static ServerState.BankRow requireBank(ServerState state, String code) throws Api.ApiError {
        ServerState.BankRow bank = state.bank(code.trim());
        if (bank == null) {
            throw new Api.ApiError(Api.BAD_REQUEST, "은행을 다시 선택해 주세요.");
        }
        return bank;
    }

    /** Digits (dashes and spaces dropped), 5–20 of them. */
    private static String accountNumber(String raw) throws Api.ApiError {
        String digits = raw.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{5,20}")) {
            throw new Api.ApiError(Api.BAD_REQUEST, "계좌번호를 확인해 주세요.");
        }
        return digits;
    }

    /** 2–20 characters. */
    private static String accountHolder(String raw) throws Api.ApiError {
        String holder = raw.trim();
        if (holder.length() < 2 || holder.length() > 20) {
            throw new Api.ApiError(Api.BAD_REQUEST, "예금주를 확인해 주세요.");
        }
        return holder;
    }

    // ---- education ----

    private static Object centers(ServerState state, Request r) throws Api.ApiError {
        String region = r.required("region");
        boolean all = r.bool("all_yn", false);
        ServerState.ClusterRow cluster = state.cluster(region);
        List<Object> list = new ArrayList<>();
        if (cluster != null) {
            for (ServerState.Session s : state.sessionsByStart()) {
                if (!s.place.region.equals(region) || !s.start.isAfter(state.now()) || (!all && s.full())) {
                    continue;
                }
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", s.row.id);
                v.put("place_id", s.place.id);
                v.put("name", s.place.name);
                v.put("landmark", s.place.landmark);
                v.put("start_at", s.start.format(ServerState.DATE_TIME));
                v.put("end_at", s.end.format(ServerState.DATE_TIME));
                v.put("region_text", s.place.region_text);
                v.put("region_name", cluster.name);
                v.put("soon_close_yn", !s.full() && s.remaining() <= 3);
                list.add(v);
            }
        }
        return Api.obj("educations", list);
    }

    /** PlaceV3 JSON. */
    static Map<String, Object> placeJson(ServerState.PlaceRow p) {
        return Api.obj("id", p.id, "name", p.name, "longitude", p.longitude, "latitude", p.latitude,
                "description_html", p.description_html, "parking_yn", p.parking_yn, "address", p.address);
    }

    private static ServerState.Session requireReservation(ServerState state, Manager m) throws Api.ApiError {
        ServerState.Session s = m.educationId == null ? null : state.session(m.educationId);
        if (s == null) {
            throw new Api.ApiError(Api.NO_RESERVATION, "예약된 교육이 없습니다.");
        }
        return s;
    }

    /** EducationReservedInfoV2 JSON. */
    static Map<String, Object> reservedInfo(ServerState state, ServerState.Session s) {
        Map<String, Object> education = Api.obj(
                "id", s.row.id,
                "start_at", s.start.format(ServerState.DATE_TIME),
                "end_at", s.end.format(ServerState.DATE_TIME),
                "full", s.full());
        return Api.obj("education", education, "place", placeJson(s.place), "material", state.education.material);
    }

    private static Object reserve(ServerState state, Request r) throws Api.ApiError {
        Manager m = r.requireManager();
        Manager.Step step = m.step();
        if (step == Manager.Step.NONE) {
            throw new Api.ApiError(Api.INACTIVE_ACCOUNT, "이용이 중지된 계정입니다.\n고객센터로 문의해 주세요.");
        }
        if (educationPassed(step)) {
            throw new Api.ApiError(Api.EDUCATION_NOT_ALLOWED, "이미 교육을 수료했습니다.");
        }
        int id = r.requiredInt("education_id");
        ServerState.Session s = state.session(id);
        if (s == null) {
            throw new Api.ApiError(Api.EDUCATION_NOT_FOUND, "선택하신 교육을 찾을 수 없습니다.");
        }
        if (m.educationId == null || m.educationId != id) {
            if (!s.start.isAfter(state.now())) {
                throw new Api.ApiError(Api.EDUCATION_NOT_ALLOWED, "이미 시작했거나 지난 교육은 예약할 수 없습니다.");
            }
            if (s.full()) {
                throw new Api.ApiError(Api.EDUCATION_FULL, "선택하신 교육은 정원이 마감되었습니다.\n다른 교육을 선택해 주세요.");
            }
            state.bookSeat(m, s);
        }
        if (step == Manager.Step.EDUCATION_FAIL) {
            m.setStep(Manager.Step.EDUCATION_RESERVED);
        } else {
            m.moveForward(Manager.Step.EDUCATION_RESERVED);
        }
        return reservedInfo(state, s);
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String trimOrEmpty(String s) {
        return s == null ? "" : s.trim();
    }
}
