/*
 * Stand-in for the app's backend server (not available here): the work detail and the change or
 * cancellation of one's work, on the schedule store (Schedules). The detail (ScheduleDetailV2),
 * "never go again" (block the customer of a completed one-time work), and, while the work may
 * still be changed (Schedules.changeError), cancelling it with the customer's agreement, handing
 * it to another manager (the visit goes back to the customer's call; this manager keeps a
 * cancelled copy under a new id), and moving it to a free start within CHANGE_DAYS of its day.
 */
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkDetailEndpoints {
    /** A change may move the work this many days before or after its booked day. */
    static final int CHANGE_DAYS = 3;
    /** Starts offered for a change: on the hour, from FIRST_HOUR, with the work over by LAST_END_HOUR. */
    static final int FIRST_HOUR = 8;
    static final int LAST_END_HOUR = 20;

    private WorkDetailEndpoints() {
    }

    static void register(ReplacementServer server, ServerState state) {
        Schedules store = state.schedules;
        server.get("m/schedule/{id}/detail.v2", r -> store.detailJson(mine(r, state), state.now(), r.baseUrl));
        server.post("m/schedule/{id}/toggle_block_user", r -> {
            Schedules.Schedule s = mine(r, state);
            if (!Schedules.COMPLETED.equals(s.status) || !"ONETIME".equals(s.callType)) {
                throw new Api.ApiError(Api.BAD_REQUEST, "완료된 1회 업무의 고객님만 설정할 수 있습니다.");
            }
            s.blockUser = !s.blockUser;
            return Api.obj("blockYn", s.blockUser);
        });
        server.post("m/schedule/{id}/agreement_cancel", r -> {
            Schedules.Schedule s = changeable(r, state);
            s.status = Schedules.CANCELED;
            s.cancelReason = "고객님과 협의하여 취소한 업무입니다.";
            return null;
        });
        server.post("m/schedule/{id}/agreement_rollback_onetime", r -> {
            Schedules.Schedule s = changeable(r, state);
            Schedules.Schedule copy = store.add(s.managerId, s.customer, s.startAt, s.worktime, s.callType,
                    s.serviceType, s.price);
            copy.callId = s.callId;
            copy.serviceCount = s.serviceCount;
            copy.partialCleaning = s.partialCleaning;
            copy.period = s.period;
            copy.daysOfWeek = s.daysOfWeek;
            copy.status = Schedules.CANCELED;
            copy.cancelReason = "다른 매니저님으로 변경된 업무입니다.";
            store.byId.remove(s.id);
            return Api.obj("cancel_schedule_id", copy.id, "cancel_call_id", s.callId == null ? 0 : s.callId);
        });
        server.get("m/schedule/{id}/agreement_modify_start_times", r ->
                startTimes(store, changeable(r, state), state.now()));
        server.post("m/schedule/{id}/agreement_modify", r -> {
            Schedules.Schedule s = changeable(r, state);
            String startAt = r.required("start_at");
            for (List<Map<String, Object>> day : startTimes(store, s, state.now()).values()) {
                for (Map<String, Object> slot : day) {
                    if (slot.get("start_at").equals(startAt) && (Boolean) slot.get("available_yn")) {
                        s.startAt = LocalDateTime.parse(startAt, Schedules.DATE_TIME);
                        return null;
                    }
                }
            }
            throw new Api.ApiError(Api.BAD_REQUEST, "선택하신 시간으로는 변경할 수 없습니다. 다른 시간을 선택해 주세요.");
        });
    }

    private static Schedules.Schedule mine(Request r, ServerState state) throws Api.ApiError {
        return state.schedules.mine(r.requireManager(), r.pathInt("id"));
    }

    /** The manager's schedule, if it may still be changed; else the schedule box's error. */
    private static Schedules.Schedule changeable(Request r, ServerState state) throws Api.ApiError {
        Schedules.Schedule s = mine(r, state);
        String error = Schedules.changeError(s, state.now());
        if (error != null) {
            throw new Api.ApiError(Api.BAD_REQUEST, error);
        }
        return s;
    }

    /**
     * ModifyTime lists by day (yyyy-MM-dd): the starts a change may pick, later than the change
     * limit from now; one is free when the work there overlaps no other open work of the manager.
     */
    static Map<String, List<Map<String, Object>>> startTimes(Schedules store, Schedules.Schedule s, LocalDateTime now) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        int minutes = s.worktime + s.worktimeExtra;
        LocalDate booked = s.startAt.toLocalDate();
        for (LocalDate day = booked.minusDays(CHANGE_DAYS); !day.isAfter(booked.plusDays(CHANGE_DAYS)); day = day.plusDays(1)) {
            List<Map<String, Object>> slots = new ArrayList<>();
            for (LocalDateTime start = day.atTime(FIRST_HOUR, 0);
                 !start.plusMinutes(minutes).isAfter(day.atTime(LAST_END_HOUR, 0)); start = start.plusHours(1)) {
                if (Schedules.changeError(start, now) != null) {
                    continue;
                }
                LocalDateTime end = start.plusMinutes(minutes);
                boolean free = true;
                for (Schedules.Schedule o : store.of(s.managerId)) {
                    if (o == s ? start.equals(s.startAt)  // its own start is no change
                            : o.open() && start.isBefore(o.endAt()) && o.startAt.isBefore(end)) {
                        free = false;
                    }
                }
                slots.add(Api.obj("start_at", start.format(Schedules.DATE_TIME),
                        "worktime_range_text", start.format(Schedules.HOUR_MINUTE) + " ~ " + end.format(Schedules.HOUR_MINUTE),
                        "available_yn", free, "am_yn", start.getHour() < 12));
            }
            if (!slots.isEmpty()) {
                days.put(day.toString(), slots);
            }
        }
        return days;
    }
}
