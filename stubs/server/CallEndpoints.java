/*
 * Stand-in for the app's backend server (not available here): the customers' open requests
 * (calls) and what a manager does with them. It keeps the calls of data/calls.json with their
 * state (open, matched to a manager, cancelled by the customer), who rejected each, the
 * adjustments managers asked customers for (a comment, or another start time for a one-time
 * call) and who is looking at each call. It answers the recommended list (calls in the manager's
 * own district and the ones asked for them by name) and the all-calls list (filtered by district
 * codes), both by type filter and paged by sort key, the cards, details and groups, the viewer
 * count, the area filters, the times a one-time call may be moved to, and accept, reject and
 * adjust. An accepted call becomes the manager's schedule (Schedules); a regular call clashing
 * with a weekly slot the manager already works answers 704 unless the clashing work is handed
 * back for rematching. A customer's request to move a manager's schedule is a call only that
 * manager sees: accepting moves the schedule, refusing gives it up unless the office keeps it
 * (modify action AFTER_REMAIN_REGULAR_ALL).
 */
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CallEndpoints {
    static final int CALL_CLOSED = 701;
    static final int WAITING_FOR_CUSTOMER = 702;
    static final int TIME_TAKEN = 703;
    static final int REGULAR_DUPLICATE = 704;   // the app re-checks the duplicates (CallDetailContentFragment)
    static final int RECOMMEND_PAGE = 5;
    /** A viewer counts while they asked for the call within this many seconds. */
    static final int VIEWER_SECONDS = 30;

    static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("H:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M.d(E)", Locale.KOREAN);
    static final DateTimeFormatter SORT = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    // ---- data file rows (field names are the JSON keys) ----

    static final class UserRow {
        int id;
        String name;
        String visited_at;
    }

    static final class CallRow {
        int id;
        String group;
        boolean targeted;
        boolean once_visited;
        String call_type;
        String service_type;
        Integer service_count;
        int day_offset;
        String start;
        int worktime;
        int price;
        int premium_fee;
        int regular_bonus;
        String ironing_type;
        UserRow user;
        Map<String, Object> address;
        List<Map<String, Object>> paid_works = new ArrayList<>();
        List<Map<String, Object>> near_subway = new ArrayList<>();
    }

    static final class AreaRow {
        String symbol;
        String text;
        String description;
        List<String> codes;
    }

    static final class Data {
        List<CallRow> calls = new ArrayList<>();
        List<AreaRow> areas = new ArrayList<>();
    }

    /** What a manager asked the customer instead of accepting: a comment, or another start. */
    static final class Adjustment {
        String reason = "";
        LocalDateTime startAt;
    }

    static final class Call {
        final CallRow row;
        final LocalDateTime startAt;
        boolean cancelled;
        Integer managerId;
        final Set<Integer> rejectedBy = new LinkedHashSet<>();
        final Map<Integer, Adjustment> adjustments = new LinkedHashMap<>();
        final Map<Integer, Long> viewers = new LinkedHashMap<>();
        /** A customer's request to move this manager's schedule to startAt (else null), and the office's action on a refusal (ModifyAction). */
        Schedules.Schedule changes;
        String modifyAction;

        Call(CallRow row, LocalDate today) {
            this(row, LocalDateTime.of(today.plusDays(row.day_offset), LocalTime.parse(row.start)));
        }

        Call(CallRow row, LocalDateTime startAt) {
            this.row = row;
            this.startAt = startAt;
        }

        boolean regular() {
            return "REGULAR".equals(row.call_type);
        }

        boolean open() {
            return !cancelled && managerId == null;
        }

        LocalDateTime endAt() {
            return startAt.plusMinutes(row.worktime);
        }

        String bcode() {
            return (String) row.address.get("bcode");
        }
    }

    /** The calls, reloaded by ServerState.reset(). */
    static final class Store {
        final Data data;
        final Map<Integer, Call> byId = new LinkedHashMap<>();

        Store(Data data, LocalDate today) {
            this.data = data;
            for (CallRow row : data.calls) {
                byId.put(row.id, new Call(row, today));
            }
        }
    }

    private final ServerState state;

    private CallEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(ReplacementServer server, ServerState state) {
        CallEndpoints c = new CallEndpoints(state);
        server.get("m/calls/recommend", r -> c.page(r, false, true));
        server.get("m/calls/recommend/more", r -> c.page(r, false, false));
        server.post("m/calls/all", r -> c.page(r, true, true));
        server.post("m/calls/all/more", r -> c.page(r, true, false));
        server.get("m/calls/user_response_need.v2", r -> c.userResponseNeed(r.requireManager()));
        server.get("m/area/filters", r -> c.areaFilters(r.requireManager()));
        server.get("m/work_badge", r -> {   // the calls tab's badge: how many calls the manager can take
            Manager m = r.requireManager();
            return (int) state.calls.byId.values().stream().filter(x -> listedFor(x, m)).count();
        });
        server.get("m/call/detail_all.v3", r -> c.groupDetail(r.requireManager(), r.intList("ids")));
        server.get("m/call/regular_priority_duplicate_list", r -> c.duplicates(r.requireManager(), r.intList("ids")));
        server.get("m/call/{id}", r -> c.detail(r));
        server.get("m/call/{id}/list_detail.v3", r -> {
            Manager m = r.requireManager();
            return c.card(m, c.listed(m, r.pathInt("id")), List.of());
        });
        server.get("m/call/{id}/watching", r -> c.watching(r));
        server.get("m/call/{id}/modify_times_onetime.v2", r -> c.modifyTimes(r.requireManager(), r.pathInt("id")));
        server.post("m/call/accept_all", r -> c.accept(r.requireManager(), r.intList("ids"),
                r.intList("regular_priority_force_rematch_call_ids")));
        server.post("m/call/{id}/accept", r -> c.accept(r.requireManager(), List.of(r.pathInt("id")),
                r.intList("regular_priority_force_rematch_call_ids")));
        server.post("m/call/{id}/reject", r -> c.reject(r));
        server.post("m/call/{id}/separate_regular_call_reject", r -> c.separateReject(r.requireManager(), r.pathInt("id")));
        server.post("m/call/{id}/modify", r -> c.modify(r.requireManager(), r.pathInt("id"), r.required("start_at")));
    }

    // ---- which calls a manager sees ----

    private Store store() {
        return state.calls;
    }

    private Call call(int id) throws Api.ApiError {
        Call c = store().byId.get(id);
        if (c == null) {
            throw new Api.ApiError(Api.NOT_FOUND, "요청한 업무를 찾을 수 없습니다.");
        }
        return c;
    }

    /** Open, not rejected by the manager, not waiting for the customer's answer to them, and a change request only for the schedule's manager. */
    private static boolean listedFor(Call c, Manager m) {
        return c.open() && !c.rejectedBy.contains(m.id) && !c.adjustments.containsKey(m.id)
                && (c.changes == null || c.changes.managerId == m.id);
    }

    /** A call the manager may still act on; else CALL_CLOSED. */
    private Call listed(Manager m, int id) throws Api.ApiError {
        Call c = call(id);
        if (!c.open() || c.rejectedBy.contains(m.id)) {
            throw new Api.ApiError(CALL_CLOSED, "이미 마감되었거나 취소된 업무입니다.");
        }
        return c;
    }

    private static String gu(String bcode) {
        return bcode == null || bcode.length() < 5 ? "" : bcode.substring(0, 5);
    }

    private static String homeBcode(Manager m) {
        return m.address == null ? null : m.address.get("bcode");
    }

    private boolean nearHome(Call c, Manager m) {
        return gu(c.bcode()).equals(gu(homeBcode(m)));
    }

    /** The members of a call's group still listed for the manager, by start (the call alone without a group). */
    private List<Call> groupOf(Call c, Manager m) {
        List<Call> members = new ArrayList<>();
        for (Call o : store().byId.values()) {
            if (o == c || (c.row.group != null && c.row.group.equals(o.row.group) && listedFor(o, m))) {
                members.add(o);
            }
        }
        members.sort(Comparator.comparing((Call o) -> o.startAt).thenComparing(o -> o.row.id));
        return members;
    }

    /** The app's CallCard.filterType. */
    private static String filterType(Call c, boolean group) {
        if (group) {
            return "NEAR_GROUP";
        }
        if (!c.regular() && "FULL".equals(c.row.service_type)) {
            return "ONETIME";
        }
        if ("REFRIGERATOR".equals(c.row.service_type) || "RESTROOM".equals(c.row.service_type)) {
            return c.row.service_type;
        }
        return "REGULAR";
    }

    private static String sortKey(Call c) {
        return (c.row.targeted ? "0" : "1") + c.startAt.format(SORT) + "-" + c.row.id;
    }

    private Object page(Request r, boolean all, boolean first) throws Api.ApiError {
        Manager m = r.requireManager();
        String filter = r.param("filter") == null ? "ALL" : r.param("filter");
        List<String> codes = r.list("bcode_filter_list");
        String after = first ? "" : (r.param("sort_key") == null ? "" : r.param("sort_key"));
        int limit = all ? (first ? 10 : r.requiredInt("limit")) : RECOMMEND_PAGE;

        List<List<Call>> cards = new ArrayList<>();
        Set<Call> seen = new LinkedHashSet<>();
        for (Call c : store().byId.values()) {
            if (!listedFor(c, m) || seen.contains(c)) {
                continue;
            }
            List<Call> members = groupOf(c, m);
            seen.addAll(members);
            Call lead = members.get(0);
            boolean wanted = all ? codes.isEmpty() || codes.stream().anyMatch(code -> lead.bcode().startsWith(code))
                    : lead.row.targeted || homeBcode(m) == null || nearHome(lead, m);
            if (wanted && ("ALL".equals(filter) || filter.equals(filterType(lead, members.size() > 1)))) {
                cards.add(members);
            }
        }
        cards.sort(Comparator.comparing(g -> sortKey(g.get(0))));
        List<Object> list = new ArrayList<>();
        String last = "";
        for (List<Call> g : cards) {
            if (sortKey(g.get(0)).compareTo(after) > 0 && list.size() < limit) {
                list.add(card(m, g.get(0), g.subList(1, g.size())));
                last = sortKey(g.get(0));
            }
        }
        boolean more = !cards.isEmpty() && !last.isEmpty() && sortKey(cards.get(cards.size() - 1).get(0)).compareTo(last) > 0;
        return Api.obj("user_response_need_count", userResponseNeed(m).size(), "list", list, "sort_key", more ? last : "");
    }

    private List<Object> userResponseNeed(Manager m) {
        List<Object> list = new ArrayList<>();
        for (Call c : store().byId.values()) {
            if (c.open() && c.adjustments.containsKey(m.id)) {
                list.add(card(m, c, List.of()));
            }
        }
        return list;
    }

    // ---- JSON of the app's models ----

    private static String hours(int minutes) {
        return minutes % 60 == 0 ? minutes / 60 + "시간" : minutes / 60 + "시간 " + minutes % 60 + "분";
    }

    /** A card's "M.d(E) H:mm~H:mm". */
    private static String timeRange(LocalDateTime start, LocalDateTime end) {
        return start.format(DAY) + " " + start.format(HOUR_MINUTE) + "~" + end.format(HOUR_MINUTE);
    }

    private static String weekday(LocalDateTime t) {
        return t.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.KOREAN);
    }

    private static String title(Call c) {
        switch (c.row.service_type) {
            case "RESTROOM":
                return "화장실 청소 " + c.row.service_count + "곳";
            case "REFRIGERATOR":
                return "냉장고 청소 " + c.row.service_count + "대";
            default:
                return (c.regular() ? "정기 청소 매주 " + weekday(c.startAt) : "1회 청소") + " " + hours(c.row.worktime);
        }
    }

    private String orderGroup(Call c, boolean group) {
        long days = state.now().toLocalDate().until(c.startAt.toLocalDate(), java.time.temporal.ChronoUnit.DAYS);
        if (c.row.targeted) {
            return "MANAGER_RESPONSE_NEED";
        }
        if (group) {
            return "NEAR_GROUP";
        }
        return days <= 0 ? "TODAY" : days == 1 ? "TOMORROW" : days < 7 ? "THIS_WEEK" : "NEXT_WEEK";
    }

    /** The offer of a call starting tomorrow closes today. */
    private boolean todayExpiring(Call c) {
        return !c.startAt.toLocalDate().isAfter(state.now().toLocalDate().plusDays(1));
    }

    private boolean closingSoon(Call c) {
        return !c.startAt.toLocalDate().isAfter(state.now().toLocalDate().plusDays(2));
    }

    private Map<String, Object> card(Manager m, Call c, List<Call> others) {
        List<Object> members = null;
        StringBuilder ids = new StringBuilder().append(c.row.id);
        if (!others.isEmpty()) {
            members = new ArrayList<>();
            for (Call o : others) {
                members.add(card(m, o, List.of()));
                ids.append(',').append(o.row.id);
            }
        }
        Adjustment adjustment = c.adjustments.get(m.id);
        Map<String, Object> a = c.row.address;
        return Api.obj("order_group", orderGroup(c, !others.isEmpty()), "call_ids", ids.toString(), "list", members,
                "call_id", c.row.id, "onetime_yn", !c.regular(), "title", title(c), "regular_want_yn", false,
                "time", timeRange(c.startAt, c.endAt()),
                "address", a.get("sigungu_name") + " " + String.valueOf(a.get("address")).split(" ")[2],
                "price", c.row.price, "premium_fee", c.row.premium_fee,
                "regular_bonus_fee", c.row.regular_bonus == 0 ? null : c.row.regular_bonus,
                "regular_every_week_yn", c.regular(), "targeted_yn", c.row.targeted, "modify_yn", c.changes != null,
                "targeted_adjustment_yn", adjustment != null, "near_home_yn", nearHome(c, m),
                "soon_close_yn", closingSoon(c), "today_expired_soon_yn", todayExpiring(c),
                "modify_target", c.changes == null ? "" : timeRange(c.startAt, c.endAt()),
                "modify_before", c.changes == null ? "" : timeRange(c.changes.startAt, c.changes.endAt()),
                "first_start_at", c.startAt.format(ServerState.DATE_TIME),
                "partialcleaning_yn", !"FULL".equals(c.row.service_type), "service_type", c.row.service_type,
                "bcode", c.bcode(), "user", Api.obj("name", c.row.user.name, "thumbnail_url", ""));
    }

    private AreaRow area(String bcode) {
        for (AreaRow a : store().data.areas) {
            if (a.codes.contains(gu(bcode))) {
                return a;
            }
        }
        return null;
    }

    private Map<String, Object> detailJson(Manager m, Call c) {
        Adjustment adjustment = c.adjustments.get(m.id);
        int paidMinutes = 0;
        for (Map<String, Object> w : c.row.paid_works) {
            paidMinutes += ((Number) w.get("minutes")).intValue();
        }
        Map<String, Object> call = Api.obj("id", c.row.id, "user_id", c.row.user.id,
                "user_address_id", c.row.address.get("id"), "call_type", c.row.call_type,
                "status", c.open() ? "READY" : "MATCHED", "first_start_at", c.startAt.format(ServerState.DATE_TIME),
                "last_start_at", c.regular() ? null : c.startAt.format(ServerState.DATE_TIME),
                "manager_id", c.managerId == null ? 0 : c.managerId, "targeted_yn", c.row.targeted,
                "period", c.regular() ? "EVERY_WEEK" : null,
                "days_of_week", c.regular() ? c.startAt.getDayOfWeek().getValue() + "|" : null,
                "worktime", c.row.worktime, "worktime_extra", paidMinutes, "worktime_user", c.row.worktime,
                "regular_want_yn", false, "modify_reason", c.changes == null ? "" : "고객님 사정으로 일정 변경을 요청했습니다.",
                "modify_action", c.modifyAction,
                "modify_before_start_at", c.changes == null ? null : c.changes.startAt.format(ServerState.DATE_TIME),
                "targeted_adjustment_yn", adjustment != null,
                "targeted_adjustment_reason", adjustment == null ? "" : adjustment.reason,
                "targeted_adjustment_start_at", adjustment == null || adjustment.startAt == null ? null
                        : adjustment.startAt.format(ServerState.DATE_TIME),
                "premium_fee", c.row.premium_fee, "ironing_type", c.row.ironing_type);
        AreaRow home = m.address == null ? null : area(homeBcode(m));
        List<Object> prices = new ArrayList<>();
        prices.add(Api.obj("title", "업무 금액", "content", won(c.row.price), "type", "NORMAL", "sub", null));
        if (c.row.premium_fee > 0) {
            prices.add(Api.obj("title", "프리미엄 추가금", "content", won(c.row.premium_fee), "type", "PREMIUM", "sub", null));
        }
        if (c.row.regular_bonus > 0) {
            prices.add(Api.obj("title", "정기 보너스", "content", won(c.row.regular_bonus), "type", "BONUS", "sub", null));
        }
        boolean near = nearHome(c, m);
        boolean acting = adjustment == null && c.open();
        return Api.obj("accept_text", "수락하시면 고객님께 매니저님의 방문이 안내됩니다.",
                "sigungu_name", c.row.address.get("sigungu_name"), "near_home_yn", near,
                "near_am_yn", near && c.startAt.getHour() < 12, "near_pm_yn", near && c.startAt.getHour() >= 12,
                "user", Api.obj("name", c.row.user.name, "thumbnail_url", "", "visited_at", c.row.user.visited_at),
                "call", call, "regular_want", null,
                "call_schedule", Api.obj("id", c.row.id, "price_per_hour", c.row.price * 60 / c.row.worktime,
                        "ironing_type", c.row.ironing_type),
                "user_address", c.row.address, "regular_bonus", c.row.regular_bonus,
                "regular_bonus_text", c.row.regular_bonus > 0 ? "정기 업무 보너스 " + won(c.row.regular_bonus) : null,
                "paid_worktime", paidMinutes, "paid_works", c.row.paid_works, "free_works", List.of(),
                "expired_soon_yn", closingSoon(c), "today_expired_soon_yn", todayExpiring(c),
                "button_accept_yn", acting, "button_adjustment_yn", acting && c.row.targeted && !c.row.once_visited,
                "before_user_address", null, "button_reject_yn", acting && c.row.targeted,
                "manager_address", Api.obj("latitude", home == null ? 37.5665 : homeLatitude(home),
                        "longitude", home == null ? 126.978 : homeLongitude(home),
                        "sigungu_name", home == null ? "" : home.text),
                "near_subway", c.row.near_subway, "regular_priority_duplicate_list", List.of(),
                "partialcleaning_yn", !"FULL".equals(c.row.service_type),
                "price_with_regular_bonus", c.row.price + c.row.regular_bonus, "service_type", c.row.service_type,
                "service_count", c.row.service_count == null ? 0 : c.row.service_count,
                "once_visited_yn", c.row.once_visited, "far_home_yn", !near,
                "price_table", prices, "total_price", totalPrice(List.of(c)));
    }

    /** The district's own first call's coordinates stand for the manager's neighbourhood. */
    private double homeLatitude(AreaRow home) {
        return coordinate(home, "latitude");
    }

    private double homeLongitude(AreaRow home) {
        return coordinate(home, "longitude");
    }

    private double coordinate(AreaRow home, String key) {
        for (Call c : store().byId.values()) {
            if (home.codes.contains(gu(c.bcode()))) {
                return ((Number) c.row.address.get(key)).doubleValue();
            }
        }
        return 0;
    }

    private static String won(int amount) {
        return String.format("%,d원", amount);
    }

    private static Map<String, Object> totalPrice(List<Call> calls) {
        int total = 0;
        int bonus = 0;
        for (Call c : calls) {
            total += c.row.price + c.row.premium_fee + c.row.regular_bonus;
            bonus += c.row.regular_bonus;
        }
        return Api.obj("total_price", total, "bonus", bonus,
                "total_price_below_text", bonus > 0 ? "정기 보너스 " + won(bonus) + " 포함" : null,
                "total_price_below_text_highlight", bonus > 0 ? won(bonus) : null);
    }

    // ---- endpoints ----

    /** m/call/{id}.v6: the detail; the manager is counted as a viewer. */
    private Object detail(Request r) throws Api.ApiError {
        Manager m = r.requireManager();
        String file = r.pathParams.get("id");
        if (!file.endsWith(".v6")) {
            throw new Api.ApiError(Api.NOT_FOUND, "요청한 주소를 찾을 수 없습니다.");
        }
        r.pathParams.put("id", file.substring(0, file.length() - 3));
        Call c = call(r.pathInt("id"));
        if (!c.open() && !Integer.valueOf(m.id).equals(c.managerId) || c.rejectedBy.contains(m.id)) {
            throw new Api.ApiError(CALL_CLOSED, "이미 마감되었거나 취소된 업무입니다.");
        }
        c.viewers.put(m.id, state.nowMillis());
        return detailJson(m, c);
    }

    private Object groupDetail(Manager m, List<Integer> ids) throws Api.ApiError {
        List<Call> calls = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        StringBuilder joined = new StringBuilder();
        for (int id : ids) {
            Call c = listed(m, id);
            calls.add(c);
            list.add(detailJson(m, c));
            joined.append(joined.length() == 0 ? "" : ",").append(id);
        }
        if (calls.isEmpty()) {
            throw new Api.ApiError(Api.BAD_REQUEST, "필수 항목이 누락되었습니다. (ids)");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> home = (Map<String, Object>) detailJson(m, calls.get(0)).get("manager_address");
        return Api.obj("manager_latitude", home.get("latitude"), "manager_longitude", home.get("longitude"),
                "call_ids", joined.toString(), "list", list, "total_price", totalPrice(calls));
    }

    /** /m/call/{id}/watching: managers looking at the call now. */
    private Object watching(Request r) throws Api.ApiError {
        r.requireManager();
        Call c = call(r.pathInt("id"));
        long since = state.nowMillis() - VIEWER_SECONDS * 1000L;
        c.viewers.values().removeIf(t -> t < since);
        return Api.obj("view_count", c.viewers.size());
    }

    private Object areaFilters(Manager m) {
        List<Object> list = new ArrayList<>();
        AreaRow home = m.address == null ? null : area(homeBcode(m));
        list.add(Api.obj("codes", home == null ? List.of() : home.codes, "text", "내 동네",
                "symbol", "MTWN", "type", "LOCATION",
                "description", home == null ? "등록한 주소 주변" : home.text + " 주변"));
        for (AreaRow a : store().data.areas) {
            list.add(Api.obj("codes", a.codes, "text", a.text, "symbol", a.symbol, "type", "AREA",
                    "description", a.description));
        }
        return Api.obj("list", list);
    }

    /** The manager's open schedules a call's time clashes with (a regular call repeats weekly). */
    private List<Schedules.Schedule> clashes(Manager m, Call c) {
        List<Schedules.Schedule> out = new ArrayList<>();
        for (Schedules.Schedule s : state.schedules.of(m.id)) {
            if (!s.open() || s.startAt.isBefore(state.now()) || s == c.changes) {
                continue;
            }
            boolean weekly = c.regular() && ("REGULAR".equals(s.callType) || !s.startAt.isBefore(c.startAt));
            boolean sameDay = weekly ? s.startAt.getDayOfWeek() == c.startAt.getDayOfWeek()
                    : s.startAt.toLocalDate().equals(c.startAt.toLocalDate());
            LocalTime start = c.startAt.toLocalTime();
            LocalTime end = c.endAt().toLocalTime();
            if (sameDay && s.startAt.toLocalTime().isBefore(end) && start.isBefore(s.endAt().toLocalTime())) {
                out.add(s);
            }
        }
        return out;
    }

    private static int callIdOf(Schedules.Schedule s) {
        return s.callId == null ? s.id : s.callId;
    }

    private Object duplicates(Manager m, List<Integer> ids) throws Api.ApiError {
        List<Object> list = new ArrayList<>();
        for (int id : ids) {
            Call c = call(id);
            if (!c.regular()) {
                continue;
            }
            for (Schedules.Schedule s : clashes(m, c)) {
                list.add(Api.obj("id", callIdOf(s), "first_start_at", s.startAt.format(ServerState.DATE_TIME),
                        "worktime", s.worktime));
            }
        }
        return list;
    }

    private Object accept(Manager m, List<Integer> ids, List<Integer> forceRematch) throws Api.ApiError {
        List<Call> calls = new ArrayList<>();
        List<Schedules.Schedule> handBack = new ArrayList<>();
        for (int id : ids) {
            Call c = listed(m, id);
            if (c.adjustments.containsKey(m.id)) {
                throw new Api.ApiError(WAITING_FOR_CUSTOMER, "고객님의 응답을 기다리고 있는 업무입니다.");
            }
            for (Schedules.Schedule s : clashes(m, c)) {
                if (!c.regular()) {
                    throw new Api.ApiError(TIME_TAKEN, "같은 시간에 예약된 업무가 있어 수락할 수 없습니다.");
                }
                if (!forceRematch.contains(callIdOf(s))) {
                    throw new Api.ApiError(REGULAR_DUPLICATE, "겹치는 일정이 있습니다. 겹치는 업무를 확인해 주세요.");
                }
                handBack.add(s);
            }
            calls.add(c);
        }
        if (calls.isEmpty()) {
            throw new Api.ApiError(Api.BAD_REQUEST, "필수 항목이 누락되었습니다. (ids)");
        }
        for (Schedules.Schedule s : handBack) {
            s.status = Schedules.CANCELED;
            s.cancelReason = "정기 업무 우선 배정으로 다른 매니저님께 재매칭됩니다.";
            Call from = s.callId == null ? null : store().byId.get(s.callId);
            if (from != null) {
                from.managerId = null;
                from.rejectedBy.add(m.id);
            }
        }
        for (Call c : calls) {
            c.managerId = m.id;
            if (c.changes != null) {   // the customer's change request: the schedule moves
                c.changes.startAt = c.startAt;
                continue;
            }
            Schedules.Schedule s = state.schedules.add(m.id, customer(c), c.startAt, c.row.worktime,
                    c.row.call_type, c.row.service_type, c.row.price);
            s.callId = c.row.id;
            s.serviceCount = c.row.service_count;
            s.partialCleaning = !"FULL".equals(c.row.service_type);
            s.premiumFee = c.row.premium_fee;
        }
        return null;
    }

    /** The schedule store's customer for a call's home. */
    private static Schedules.Customer customer(Call c) {
        Map<String, Object> a = c.row.address;
        Schedules.Customer k = new Schedules.Customer();
        k.name = c.row.user.name;
        k.phone = "";
        k.address = (String) a.get("address");
        k.road_address = (String) a.get("road_address");
        k.address_detail = (String) a.get("detail");
        k.bcode = c.bcode();
        k.latitude = ((Number) a.get("latitude")).doubleValue();
        k.longitude = ((Number) a.get("longitude")).doubleValue();
        k.square = a.get("square") == null ? 0 : ((Number) a.get("square")).intValue();
        k.door_guide = (String) a.get("door_desc");
        k.cleaning_guide = (String) a.get("cleaning_guide");
        k.baby_yn = Boolean.TRUE.equals(a.get("baby_yn"));
        k.dog_yn = Boolean.TRUE.equals(a.get("dog_yn"));
        k.cat_yn = Boolean.TRUE.equals(a.get("cat_yn"));
        k.freeparking_yn = Boolean.TRUE.equals(a.get("freeparking_yn"));
        return k;
    }

    /** force_yn=true: the manager turns the call down; false: they send the customer a comment to adjust it. */
    private Object reject(Request r) throws Api.ApiError {
        Manager m = r.requireManager();
        Call c = listed(m, r.pathInt("id"));
        String reason = r.required("cancel_reason");
        if (r.bool("force_yn", true)) {
            c.rejectedBy.add(m.id);
            c.adjustments.remove(m.id);
            if (c.changes != null && !"AFTER_REMAIN_REGULAR_ALL".equals(c.modifyAction)) {
                // refusing the change gives up the schedule: the customer's request goes to other managers
                c.changes.status = Schedules.CANCELED;
                c.changes.cancelReason = "변경요청 거절로 예약이 취소되었습니다.";
                c.changes = null;
                c.cancelled = "AFTER_CANCEL".equals(c.modifyAction);
            }
            return null;
        }
        if (!c.row.targeted || c.adjustments.containsKey(m.id)) {
            throw new Api.ApiError(WAITING_FOR_CUSTOMER, "일정 조정을 요청할 수 없는 업무입니다.");
        }
        Adjustment a = new Adjustment();
        a.reason = reason;
        c.adjustments.put(m.id, a);
        return null;
    }

    private Object separateReject(Manager m, int id) throws Api.ApiError {
        Call c = listed(m, id);
        if (!c.regular() || !c.row.once_visited) {
            throw new Api.ApiError(Api.BAD_REQUEST, "한 번 방문한 정기 업무만 따로 거절할 수 있습니다.");
        }
        c.rejectedBy.add(m.id);
        return null;
    }

    /** Start times offered for a one-time call: 9, 10, 13 and 14 o'clock over five days around it. */
    private Map<String, Object> modifyTimes(Manager m, int id) throws Api.ApiError {
        Call c = listed(m, id);
        LocalDate tomorrow = state.now().toLocalDate().plusDays(1);
        LocalDate from = c.startAt.toLocalDate().minusDays(2);
        if (from.isBefore(tomorrow)) {
            from = tomorrow;
        }
        Map<String, Object> days = new LinkedHashMap<>();
        for (int d = 0; d < 5; d++) {
            LocalDate day = from.plusDays(d);
            List<Object> slots = new ArrayList<>();
            for (int hour : new int[]{9, 10, 13, 14}) {
                LocalDateTime start = LocalDateTime.of(day, LocalTime.of(hour, 0));
                slots.add(Api.obj("start_at", start.format(ServerState.DATE_TIME),
                        "worktime_range_text", start.format(HOUR_MINUTE) + " ~ " + start.plusMinutes(c.row.worktime).format(HOUR_MINUTE),
                        "available_yn", available(m, c, start), "am_yn", hour < 12));
            }
            days.put(day.toString(), slots);
        }
        return days;
    }

    private boolean available(Manager m, Call c, LocalDateTime start) {
        if (start.equals(c.startAt)) {
            return false;
        }
        LocalDateTime end = start.plusMinutes(c.row.worktime);
        for (Schedules.Schedule s : state.schedules.of(m.id)) {
            if (s.open() && s.startAt.isBefore(end) && start.isBefore(s.endAt())) {
                return false;
            }
        }
        return true;
    }

    /** Asks the customer to move a one-time call the manager was asked for to another offered start. */
    private Object modify(Manager m, int id, String startAt) throws Api.ApiError {
        Call c = listed(m, id);
        if (c.regular() || !c.row.targeted || c.adjustments.containsKey(m.id)) {
            throw new Api.ApiError(WAITING_FOR_CUSTOMER, "일정 조정을 요청할 수 없는 업무입니다.");
        }
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(startAt, ServerState.DATE_TIME);
        } catch (RuntimeException e) {
            throw new Api.ApiError(Api.BAD_REQUEST, "입력값이 올바르지 않습니다. (start_at)");
        }
        if (!available(m, c, start) || !start.toLocalDate().isAfter(state.now().toLocalDate())) {
            throw new Api.ApiError(TIME_TAKEN, "선택할 수 없는 시간입니다.");
        }
        Adjustment a = new Adjustment();
        a.startAt = start;
        c.adjustments.put(m.id, a);
        return null;
    }

    /**
     * The customer asks to move a manager's schedule to another start (test hook:
     * ReplacementServer.requestChange); `action` is what a refusal does (ModifyAction). The request's call id.
     */
    static int requestChange(ServerState state, Schedules.Schedule s, LocalDateTime start, String action) {
        Schedules.Customer k = s.customer;
        CallRow row = new CallRow();
        row.id = 7100 + state.calls.byId.size();
        row.targeted = true;
        row.call_type = s.callType;
        row.service_type = s.serviceType;
        row.service_count = s.serviceCount;
        row.worktime = s.worktime;
        row.price = s.price;
        row.premium_fee = s.premiumFee;
        row.ironing_type = "NO";
        row.user = new UserRow();
        row.user.id = 300 + s.id;
        row.user.name = k.name;
        row.user.visited_at = s.startAt.minusDays(7).format(ServerState.DATE_TIME);
        row.address = Api.obj("id", 400 + s.id, "alias", "집", "address", k.address, "road_address", k.road_address,
                "detail", k.address_detail, "bcode", k.bcode, "sigungu_name", k.address.split(" ")[1],
                "square", k.square, "latitude", k.latitude, "longitude", k.longitude, "cleaning_guide", k.cleaning_guide);
        Call c = new Call(row, start);
        c.changes = s;
        c.modifyAction = action;
        state.calls.byId.put(row.id, c);
        return row.id;
    }

    /** The customer withdraws a call (test hook: ReplacementServer.cancelCall). */
    static void cancel(ServerState state, int id) {
        Call c = state.calls.byId.get(id);
        if (c == null) {
            throw new IllegalArgumentException("no call " + id);
        }
        c.cancelled = true;
    }

    /** What the office sees of a call: open, cancelled, or the id of the manager it went to. */
    static String status(ServerState state, int id, int managerId) {
        Call c = state.calls.byId.get(id);
        if (c.cancelled) {
            return "CANCELLED";
        }
        if (c.managerId != null) {
            return "MATCHED:" + c.managerId;
        }
        if (c.rejectedBy.contains(managerId)) {
            return "REJECTED";
        }
        Adjustment a = c.adjustments.get(managerId);
        return a == null ? "OPEN" : a.startAt != null ? "MODIFY:" + a.startAt.format(ServerState.DATE_TIME) : "ADJUST:" + a.reason;
    }
}
