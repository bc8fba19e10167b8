/*
 * Stand-in for the app's backend server (not available here): the state the replacement server
 * keeps for one manager. It keeps the id, phone, name, birth (resident-ID front 6 digits), id_type
 * (first back digit), the registration status list, the agreements agreed to (sign-up and
 * registration) and the marketing flag, the home address, the resident-ID back part and bank
 * account, the education session booked, the push token, ADID and device, the GPS agreement, and
 * the auth tokens issued to the manager. Step mirrors ui/splash/RegistrationStep.kt.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Manager {
    /** The status lists of ui/splash/RegistrationStep.kt, with their order on the way to ACTIVE. */
    enum Step {
        // In the app's order: education after sign-up, the address and bank account after it.
        SIGN_UP_DONE(1, "REGISTRATION", "SIGNUP", "TOKEN_CREATED"),
        EDUCATION_RESERVED(2, "REGISTRATION", "EDUCATION", "RESERVED"),
        EDUCATION_FAIL(2, "REGISTRATION", "EDUCATION", "HOLDED"),
        EDUCATION_ATTENDED(3, "REGISTRATION", "EDUCATION", "PASSED"),
        REGISTER_ADDRESS(4, "REGISTRATION", "REGISTER", "ADDRESS"),
        REGISTER_DETAIL(5, "REGISTRATION", "REGISTER", "DETAIL"),
        ACTIVE(6, "ACTIVE"),
        NONE(0, "NONE");

        final int rank;
        final List<String> list;

        Step(int rank, String... parts) {
            this.rank = rank;
            this.list = Arrays.asList(parts);
        }

        /** The step of a status list; a list of one "A/B/C" string is read as its parts. */
        static Step of(List<String> status) {
            List<String> parts = split(status);
            for (Step s : values()) {
                if (s.list.equals(parts)) {
                    return s;
                }
            }
            return null;
        }
    }

    final int id;
    final String phone;
    String name;
    String birth;
    String idType;
    /** The status list m/status answers with (normally one Step's list). */
    List<String> status;

    final Set<Integer> signupAgreementIds = new LinkedHashSet<>();
    final Set<Integer> registrationAgreementIds = new LinkedHashSet<>();
    boolean marketingAgree;
    String marketingChangedAt;

    /** Keys bcode, address, road_address, detail, zipcode, build_no; null until registered. */
    Map<String, String> address;
    String juminDetail;
    String bankCode;
    String bankAccount;
    String bankHolder;

    /** Id of the education session booked (kept after PASSED/HOLDED), or null. */
    Integer educationId;

    String pushToken;
    String adid;
    String device;
    boolean gpsAgreed;
    String gpsAgreedAt;
    /** The office's request for this manager's position (DeviceEndpoints): fixes, last status report. */
    boolean gpsTracking;
    final List<Map<String, Object>> gpsFixes = new ArrayList<>();
    Map<String, Object> gpsReport;
    /** Agreed to the settlement terms (asked for before the settlements are first shown). */
    boolean settlementAgreed;

    final List<String> authTokens = new ArrayList<>();
    final String createdAt;

    Manager(int id, String phone, String name, String birth, String idType, List<String> status, String createdAt) {
        this.id = id;
        this.phone = phone;
        this.name = name;
        this.birth = birth;
        this.idType = idType;
        this.status = new ArrayList<>(split(status));
        this.createdAt = createdAt;
    }

    /** The current Step, or null when the status list is not one of RegistrationStep's. */
    Step step() {
        return Step.of(status);
    }

    void setStep(Step step) {
        status = new ArrayList<>(step.list);
    }

    /** Moves to the step only when it is further on; the status never goes back here. */
    void moveForward(Step step) {
        Step now = step();
        if (now == null || now.rank < step.rank) {
            setStep(step);
        }
    }

    /** Splits a list given as one "A/B/C" string into its parts. */
    static List<String> split(List<String> status) {
        if (status == null || status.isEmpty()) {
            return new ArrayList<>(Step.NONE.list);
        }
        if (status.size() == 1 && status.get(0).contains("/")) {
            List<String> out = new ArrayList<>();
            for (String part : status.get(0).split("/")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
            return out;
        }
        return new ArrayList<>(status);
    }

    /** ManagerStatus JSON (m/status, m/registration/address). */
    Map<String, Object> statusJson(int noticeUnreadCount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", new ArrayList<>(status));
        m.put("notice_unread_count", noticeUnreadCount);
        m.put("need_push_token_yn", pushToken == null || pushToken.isEmpty());
        m.put("call_schedule_review_read_yn", true);
        m.put("manager_visit_read_yn", false);
        m.put("request_viewer_count_yn", step() == Step.ACTIVE);
        return m;
    }

    /** SignInResultV2 JSON (m/signup, m/registration.v2, PUT m/profile/bank_account). */
    Map<String, Object> signInJson(String authToken) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("auth_token", authToken);
        m.put("status", new ArrayList<>(status));
        m.put("manager_id", id);
        m.put("marketing_agree", marketingAgree);
        m.put("register_notice_html", registerNoticeHtml());
        return m;
    }

    /** A short notice for where the manager stands. */
    String registerNoticeHtml() {
        Step s = step();
        if (s == null) {
            return "<p>" + name + " 매니저님, 환영합니다.</p>";
        }
        switch (s) {
            case SIGN_UP_DONE:
                return "<p>" + name + " 매니저님, 가입이 완료되었습니다.<br>매니저 교육을 예약해 주세요.</p>";
            case REGISTER_ADDRESS:
                return "<p>주소가 등록되었습니다.<br>주민등록번호와 정산 받을 계좌를 입력해 주세요.</p>";
            case REGISTER_DETAIL:
                return "<p>매니저 등록 정보가 접수되었습니다.</p>";
            case EDUCATION_RESERVED:
                return "<p>교육이 예약되었습니다.<br>교육 당일 신분증을 꼭 지참해 주세요.</p>";
            case EDUCATION_ATTENDED:
                return "<p>교육을 수료했습니다.<br>매니저 등록을 마무리해 주세요.</p>";
            case EDUCATION_FAIL:
                return "<p>교육에 참석하지 않아 매니저 등록이 완료되지 않았습니다.<br>교육을 다시 예약해 주세요.</p>";
            case ACTIVE:
                return "<p>" + name + " 매니저님, 매니저 등록이 완료되었습니다.</p>";
            default:
                return "<p>이용이 중지된 계정입니다. 고객센터로 문의해 주세요.</p>";
        }
    }
}
