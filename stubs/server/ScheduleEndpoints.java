/*
 * Stand-in for the app's backend server (not available here): the endpoints of a manager's day of
 * work and calendar, on the schedule store (Schedules). GET m/alimi.v2 (today's work and its
 * status from the server's clock), POST m/schedule/{id}/moving, started, late,
 * check_remain_time, completed, read_user_contents_updated, POST /m/gps_tracking, GET
 * m/schedule_safenumber/{id}, GET m/schedules.v2 (a date window with the month's counts), and
 * GET kakaomap/open and kakaomap/route (Kakao Map app schemes and web links built from the
 * coordinates given).
 */
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ScheduleEndpoints {
    /** Completed minutes in a month that earn the cheer-up bonus, and the bonus. */
    static final int CHEERUP_MINUTES = 60 * 60;
    static final int CHEERUP_BONUS = 50000;

    private ScheduleEndpoints() {
    }

    static void register(ReplacementServer server, ServerState state) {
        Schedules store = state.schedules;
        server.get("m/alimi.v2", r -> {
            Manager m = r.requireManager();
            LocalDateTime now = state.now();
            List<Schedules.Schedule> todays = store.todays(m.id, now);
            Schedules.Schedule current = todays.isEmpty() ? null : todays.get(0);
            String status = Schedules.alimiStatus(current, now);
            List<Object> list = new ArrayList<>();
            for (Schedules.Schedule s : todays) {
                list.add(store.detailJson(s, now, r.baseUrl));
            }
            boolean late = current != null && !Schedules.STARTED.equals(current.status) && now.isAfter(current.startAt);
            return Api.obj("status", status, "msg", Schedules.alimiMessage(status, current, now),
                    "real_gps_active_yn", m.gpsAgreed, "gps_agreed_yn", m.gpsAgreed, "schedule_list", list,
                    "description", todays.isEmpty() ? "새로운 콜을 확인해 보세요." : "오늘의 업무 " + todays.size() + "건",
                    "critical_yn", late, "now", state.nowText(), "banner", null);
        });
        server.post("m/schedule/{id}/moving", r -> {
            store.moving(store.mine(r.requireManager(), r.pathInt("id")), state.now());
            return null;
        });
        server.post("m/schedule/{id}/started", r -> {
            store.started(store.mine(r.requireManager(), r.pathInt("id")), state.now());
            return null;
        });
        server.post("m/schedule/{id}/late", r -> {
            store.late(store.mine(r.requireManager(), r.pathInt("id")), state.now());
            return null;
        });
        server.post("m/schedule/{id}/check_remain_time", r -> {
            store.checkRemainTime(store.mine(r.requireManager(), r.pathInt("id")), state.now());
            return null;
        });
        server.post("m/schedule/{id}/completed", r -> {
            Schedules.Schedule s = store.mine(r.requireManager(), r.pathInt("id"));
            store.complete(s, state.now(), r.param("msg_to_user"), r.param("msg_to_company"));
            return null;
        });
        server.post("m/schedule/{id}/read_user_contents_updated", r -> {
            store.mine(r.requireManager(), r.pathInt("id")).userContentsUpdatedAt = null;
            return null;
        });
        server.get("m/schedule_safenumber/{id}", r ->
                store.safeNumber(store.mine(r.requireManager(), r.pathInt("id")), state.now()));
        server.post("m/gps_tracking", r -> {
            Schedules.Schedule s = store.mine(r.requireManager(), r.requiredInt("call_schedule_id"));
            s.trackedLatitude = number(r, "latitude");
            s.trackedLongitude = number(r, "longitude");
            return null;
        });
        server.get("m/schedules.v2", r -> schedulesV2(r, state, store));
        server.get("kakaomap/open", r -> {
            double lat = number(r, "lat");
            double lon = number(r, "lon");
            String name = r.param("name") == null ? "" : r.param("name");
            return Api.obj("scheme", "kakaomap://look?p=" + lat + "," + lon,
                    "failure_scheme", "https://map.kakao.com/link/map/" + encode(name) + "," + lat + "," + lon);
        });
        server.get("kakaomap/route", r -> {
            double lat = number(r, "lat");
            double lon = number(r, "lon");
            String name = r.param("name") == null ? "" : r.param("name");
            String by = r.param("by") == null ? "CAR" : r.param("by");
            String start = r.param("start_lat") != null && r.param("start_lon") != null
                    ? "sp=" + number(r, "start_lat") + "," + number(r, "start_lon") + "&" : "";
            return Api.obj("scheme", "kakaomap://route?" + start + "ep=" + lat + "," + lon + "&by=" + by,
                    "failure_scheme", "https://map.kakao.com/link/to/" + encode(name) + "," + lat + "," + lon);
        });
    }

    /** SchedulesV2: the schedules starting in [start_date, end_date], with year_month's counts. */
    private static Map<String, Object> schedulesV2(Request r, ServerState state, Schedules store) throws Api.ApiError {
        Manager m = r.requireManager();
        LocalDateTime now = state.now();
        LocalDate from;
        LocalDate to;
        YearMonth month;
        try {
            from = LocalDate.parse(r.required("start_date"));
            to = LocalDate.parse(r.required("end_date"));
            month = YearMonth.parse(r.required("year_month"));
        } catch (DateTimeParseException e) {
            throw new Api.ApiError(Api.BAD_REQUEST, "날짜 형식이 올바르지 않습니다.");
        }
        List<Object> list = new ArrayList<>();
        int matched = 0;
        int completed = 0;
        int minutes = 0;
        int doneMinutes = 0;
        for (Schedules.Schedule s : store.of(m.id)) {
            LocalDate day = s.startAt.toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to)) {
                list.add(store.listJson(s, now));
            }
            if (YearMonth.from(day).equals(month)) {
                if (s.open()) {
                    matched++;
                    minutes += s.worktime;
                } else if (Schedules.COMPLETED.equals(s.status)) {
                    completed++;
                    doneMinutes += s.worktime + s.worktimeExtra;
                }
            }
        }
        minutes += doneMinutes;
        Object cheerup = doneMinutes < CHEERUP_MINUTES
                ? Api.obj("bonus_remain_minutes", CHEERUP_MINUTES - doneMinutes, "bonus_amount", CHEERUP_BONUS) : null;
        return Api.obj("list", list, "title", month.getMonthValue() + "월 업무",
                "description", "완료 " + completed + "건, 예정 " + matched + "건",
                "total_minutes", minutes, "matched_count", matched, "completed_count", completed, "cheerup_box", cheerup);
    }

    private static double number(Request r, String name) throws Api.ApiError {
        try {
            return Double.parseDouble(r.required(name));
        } catch (NumberFormatException e) {
            throw new Api.ApiError(Api.BAD_REQUEST, "숫자가 아닙니다. (" + name + ")");
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
