/*
 * Stand-in for the app's backend server (not available here): the manager's profile, customer
 * reviews and settlements ("issues") of the replacement server — m/profile.v2, PUT
 * m/profile/address, /m/call_schedule_review (paged by sort_key), /m/call_schedule_review/
 * toggle_visible, m/issues.v2 and m/issue/{id}.v2. The profile is read from the Manager (address,
 * bank account, education) and the shown reviews (count, badges). Settlements are made from the
 * manager's completed work in the schedule store: each day's work is paid the day after
 * (PAY_AFTER_DAYS), in one payment per day whose id is its date (yyyyMMdd); a payment is READY
 * until its day and DONE from it. Before the first look at the settlements the manager must agree
 * to the settlement terms (code 3 with the terms page's URL in data).
 */
package server;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ProfileEndpoints {
    static final int PAY_AFTER_DAYS = 1;
    /** The code IssueMainViewModel hands to the screen: its data is a web page to open. */
    static final int SETTLEMENT_AGREEMENT_REQUIRED = 3;
    static final int GRAPH_MONTHS = 5;
    static final DateTimeFormatter YEAR_MONTH = DateTimeFormatter.ofPattern("yyyyMM");
    static final DateTimeFormatter ISSUE_ID = DateTimeFormatter.BASIC_ISO_DATE;

    private ProfileEndpoints() {
    }

    /** One payment: the completed work paid on one day. */
    static final class Payment {
        final LocalDate date;
        final List<Schedules.Schedule> work = new ArrayList<>();
        int total;

        Payment(LocalDate date) {
            this.date = date;
        }

        String status(LocalDate today) {
            return date.isAfter(today) ? "READY" : "DONE";
        }
    }

    static void register(ReplacementServer server, ServerState state) {
        server.get("m/profile.v2", r -> profile(state, r.requireManager(), r));

        server.put("m/profile/address", r -> {
            Manager m = r.requireManager();
            m.address = RegistrationEndpoints.addressFromForm(state, r);
            return null;
        });

        server.get("m/call_schedule_review", r -> {
            Manager m = r.requireManager();
            int limit = Math.max(1, r.param("limit") == null ? 10 : r.requiredInt("limit"));
            String sortKey = r.param("sort_key");
            List<Reviews.Review> all = state.reviews.visibleOf(m.id);
            int from = 0;
            if (sortKey != null && !sortKey.isEmpty()) {
                while (from < all.size() && !String.valueOf(all.get(from).schedule.id).equals(sortKey)) {
                    from++;
                }
                from++;
            }
            List<Object> list = new ArrayList<>();
            int to = Math.min(all.size(), from + limit);
            for (int i = from; i < to; i++) {
                list.add(reviewJson(state, all.get(i), r.baseUrl));
            }
            return Api.obj("list", list, "sort_key", to < all.size() ? String.valueOf(all.get(to - 1).schedule.id) : "");
        });

        server.post("m/call_schedule_review/toggle_visible", r -> {
            Reviews.Review review = state.reviews.mine(r.requireManager(), r.requiredInt("call_schedule_id"));
            review.visible = !review.visible;
            return Api.obj("call_schedule_review_visible", review.visible);
        });

        server.get("m/issues.v2", r -> {
            Manager m = r.requireManager();
            requireSettlementAgreement(m, r);
            YearMonth month;
            try {
                month = YearMonth.parse(r.required("year_month"), YEAR_MONTH);
            } catch (DateTimeParseException e) {
                throw new Api.ApiError(Api.BAD_REQUEST, "조회할 달을 다시 선택해 주세요.");
            }
            return monthJson(state, m, month);
        });

        server.get("m/issue/{id}", r -> {
            Manager m = r.requireManager();
            requireSettlementAgreement(m, r);
            String id = r.pathParams.get("id");
            Payment p = null;
            if (id.endsWith(".v2")) {
                try {
                    p = payments(state, m).get(LocalDate.parse(id.substring(0, id.length() - 3), ISSUE_ID));
                } catch (DateTimeParseException ignored) {
                    // not a payment id
                }
            }
            if (p == null) {
                throw new Api.ApiError(Api.NOT_FOUND, "정산 내역을 찾을 수 없습니다.");
            }
            List<Object> lines = new ArrayList<>();
            for (Schedules.Schedule s : p.work) {
                lines.add(line("WORK_FEE", s.price, s, customerName(s) + " 고객님 " + ("REGULAR".equals(s.callType) ? "정기" : "1회") + " 방문"));
                if (s.premiumFee > 0) {
                    lines.add(line("EXTRA_FEE", s.premiumFee, s, "추가 업무보수"));
                }
            }
            return Api.obj("date", p.date.format(ISSUE_ID), "total_amount", p.total,
                    "status", p.status(state.now().toLocalDate()), "settlement_list", lines);
        });
    }

    private static Map<String, Object> line(String feeType, int amount, Schedules.Schedule s, String description) {
        return Api.obj("fee_type", feeType, "manager_amount", amount, "call_schedule_id", s.id,
                "start_at", s.startAt.format(ServerState.DATE_TIME), "end_at", s.endAt().format(ServerState.DATE_TIME),
                "description", description);
    }

    private static void requireSettlementAgreement(Manager m, Request r) throws Api.ApiError {
        if (!m.settlementAgreed) {
            throw new Api.ApiError(SETTLEMENT_AGREEMENT_REQUIRED, "정산 내역을 보려면 정산 약관에 동의해 주세요.",
                    r.baseUrl + "m/settlement_agreement.html");
        }
    }

    /** The manager's payments by day, made from the completed work. */
    static TreeMap<LocalDate, Payment> payments(ServerState state, Manager m) {
        TreeMap<LocalDate, Payment> map = new TreeMap<>();
        for (Schedules.Schedule s : state.schedules.of(m.id)) {
            if (Schedules.COMPLETED.equals(s.status) && s.completedAt != null) {
                Payment p = map.computeIfAbsent(s.completedAt.toLocalDate().plusDays(PAY_AFTER_DAYS), Payment::new);
                p.work.add(s);
                p.total += s.price + s.premiumFee;
            }
        }
        return map;
    }

    /**
     * MonthlyIssue: the month's payments, the totals of the GRAPH_MONTHS months up to it (y axis in
     * 10,000 won, a multiple of 10 and never 0), and whether a later month can be shown.
     */
    private static Map<String, Object> monthJson(ServerState state, Manager m, YearMonth month) {
        LocalDate today = state.now().toLocalDate();
        TreeMap<LocalDate, Payment> payments = payments(state, m);
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (int i = GRAPH_MONTHS - 1; i >= 0; i--) {
            totals.put(month.minusMonths(i).toString(), 0);
        }
        List<Object> list = new ArrayList<>();
        for (Payment p : payments.values()) {
            String key = YearMonth.from(p.date).toString();
            if (totals.containsKey(key)) {
                totals.put(key, totals.get(key) + p.total);
            }
            if (YearMonth.from(p.date).equals(month)) {
                list.add(Api.obj("id", Integer.parseInt(p.date.format(ISSUE_ID)), "issue_date", p.date.toString(),
                        "total_amount", p.total, "status", p.status(today)));
            }
        }
        int max = 0;
        for (int t : totals.values()) {
            max = Math.max(max, t);
        }
        YearMonth last = YearMonth.from(today);
        if (!payments.isEmpty() && YearMonth.from(payments.lastKey()).isAfter(last)) {
            last = YearMonth.from(payments.lastKey());
        }
        return Api.obj("year_month", month.toString(), "graph_y_max", Math.max(10, (max + 99_999) / 100_000 * 10),
                "graph_data", totals, "next_yn", month.isBefore(last), "list", list);
    }

    /** ProfileV2. */
    private static Map<String, Object> profile(ServerState state, Manager m, Request r) {
        Map<String, Object> address = null;
        String hopeArea = "";
        if (m.address != null) {
            address = Api.obj("bcode", m.address.get("bcode"), "address", m.address.get("address"),
                    "road_address", m.address.get("road_address"), "detail", m.address.get("detail"),
                    "zipcode", m.address.get("zipcode"), "buildNo", m.address.get("build_no"));
            String[] words = m.address.get("road_address").split(" ");
            hopeArea = words.length > 1 ? words[0] + " " + words[1] : words[0];
        }
        ServerState.BankRow bank = m.bankCode == null ? null : state.bank(m.bankCode);
        String account = bank == null ? "" : bank.name + " " + m.bankAccount.substring(0, Math.max(0, m.bankAccount.length() - 4)) + "****";
        List<Reviews.Review> reviews = state.reviews.visibleOf(m.id);
        boolean born2000s = "3478".contains(m.idType);
        String birth = (born2000s ? "20" : "19") + m.birth.substring(0, 2) + "." + m.birth.substring(2, 4) + "." + m.birth.substring(4, 6);
        return Api.obj("hope_address_text", hopeArea, "education_text", educationText(state, m),
                "account_text", account, "review_count", reviews.size(), "name", m.name, "phone", m.phone,
                "profile_img_url", null, "birth_date", birth, "address", address, "marketing_agree", m.marketingAgree,
                "badges", state.reviews.badgesJson(reviews, true, r.baseUrl));
    }

    private static String educationText(ServerState state, Manager m) {
        Manager.Step step = m.step();
        ServerState.Session s = m.educationId == null ? null : state.session(m.educationId);
        if (step == Manager.Step.ACTIVE || step == Manager.Step.EDUCATION_ATTENDED) {
            return s == null ? "교육 수료" : s.start.toLocalDate().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " 교육 수료";
        }
        if (step == Manager.Step.EDUCATION_RESERVED && s != null) {
            return s.start.toLocalDate().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " 교육 예약";
        }
        return "";
    }

    /** "김*현": the name alone, as the app's strings add "고객님". */
    private static String customerName(Schedules.Schedule s) {
        String name = s.customer.name;
        return name.charAt(0) + "*" + name.substring(Math.min(2, name.length()));
    }

    /** CustomerReviewList row. */
    private static Map<String, Object> reviewJson(ServerState state, Reviews.Review review, String baseUrl) {
        Schedules.Schedule s = review.schedule;
        List<Reviews.Review> one = new ArrayList<>();
        one.add(review);
        return Api.obj("id", s.id, "review_to_manager", review.text, "date", s.startAt.format(ServerState.DATE_TIME),
                "name", customerName(s),
                "badges", state.reviews.badgesJson(one, false, baseUrl),
                "review_at", review.writtenAt.format(ServerState.DATE_TIME), "thumbnail_url", null);
    }
}
