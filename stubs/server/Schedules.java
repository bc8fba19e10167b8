/*
 * Stand-in for the app's backend server (not available here): the managers' schedules, one per
 * visit to a customer's home. It keeps each schedule's customer (home address with coordinates,
 * door and cleaning guides, pets), call type, service type, start, work minutes, price, status
 * (ScheduleV2.Status: MATCHED → MOVING → STARTED → COMPLETED, or CANCELED) with the times each
 * step was taken, the messages left on completion and the tracked location. It gives the rules of
 * the day's work (the alimi status from the server's clock, when work may be completed), the
 * safe numbers, and the JSON of the app's schedule models (ScheduleDetailV2, ScheduleV2).
 * Seed data: data/schedules.json (customers, and the work an ACTIVE manager starts with).
 * Other endpoint groups add a schedule with add(...) (an accepted call) and read it with mine(...).
 */
package server;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Schedules {
    /** From this long before the start the manager is asked to set off (alimi NEED_MOVING). */
    static final int MOVING_LEAD_MINUTES = 60;
    /** Work may be completed from this long before the booked minutes since the start are over. */
    static final int COMPLETE_EARLY_MINUTES = 10;
    /** A safe number works until this long after the end of the work. */
    static final int SAFE_NUMBER_HOURS = 24;
    /** Work starting within this many hours is in the alimi even when it is tomorrow's. */
    static final int ALIMI_LOOKAHEAD_HOURS = 6;
    /** A schedule can be changed until this long before its start (schedule_box). */
    static final int CHANGE_LIMIT_HOURS = 24;

    static final DateTimeFormatter DATE_TIME = ServerState.DATE_TIME;
    static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("H:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M월 d일 (E)", Locale.KOREAN);

    static final String MATCHED = "MATCHED";
    static final String MOVING = "MOVING";
    static final String STARTED = "STARTED";
    static final String COMPLETED = "COMPLETED";
    static final String CANCELED = "CANCELED";

    /** A customer's home (data/schedules.json "customers"; field names are the JSON keys). */
    static final class Customer {
        String name;
        String phone;
        String address;
        String road_address;
        String address_detail;
        String bcode;
        double latitude;
        double longitude;
        int square;
        String door_guide;
        String public_door_guide;
        String entrance_guide;
        String cleaning_guide;
        String msg_to_manager;
        boolean cctv_yn;
        boolean baby_yn;
        boolean dog_yn;
        boolean cat_yn;
        boolean freeparking_yn;
        String freeparking_guide;
    }

    /** A seeded piece of work (data/schedules.json "work"). */
    static final class WorkRow {
        int customer;
        int day_offset;
        String start;
        Integer in_minutes;
        int worktime;
        String call_type;
        String service_type;
        Integer service_count;
        boolean partialcleaning_yn;
        int price;
        String status;
        String period;
    }

    static final class Data {
        List<Customer> customers = new ArrayList<>();
        List<WorkRow> work = new ArrayList<>();
    }

    static final class Schedule {
        final int id;
        final int managerId;
        final Customer customer;
        Integer callId;
        String callType = "ONETIME";
        String serviceType = "FULL";
        Integer serviceCount;
        boolean partialCleaning;
        String period;
        String daysOfWeek;
        LocalDateTime startAt;
        int worktime;
        int worktimeExtra;
        int price;
        int premiumFee;
        String status = MATCHED;
        LocalDateTime movingAt;
        LocalDateTime startedAt;
        LocalDateTime completedAt;
        LocalDateTime lateNoticedAt;
        LocalDateTime userContentsUpdatedAt;
        String msgToUser;
        String msgToCompany;
        String cancelReason;
        boolean blockUser;
        Double trackedLatitude;
        Double trackedLongitude;

        Schedule(int id, int managerId, Customer customer) {
            this.id = id;
            this.managerId = managerId;
            this.customer = customer;
        }

        LocalDateTime endAt() {
            return startAt.plusMinutes(worktime + worktimeExtra);
        }

        boolean open() {
            return MATCHED.equals(status) || MOVING.equals(status) || STARTED.equals(status);
        }

        /** When the booked minutes are over, counted from the real start. */
        LocalDateTime workDoneAt() {
            return (startedAt == null ? startAt : startedAt).plusMinutes(worktime + worktimeExtra);
        }
    }

    Data data;
    final Map<Integer, Schedule> byId = new LinkedHashMap<>();
    int nextId;

    void reset(Data data) {
        this.data = data;
        byId.clear();
        nextId = 5001;
    }

    Customer customer(int index) {
        return data.customers.get(index);
    }

    /** Adds a MATCHED schedule (an accepted call, or the office's booking). */
    Schedule add(int managerId, Customer customer, LocalDateTime startAt, int worktime, String callType,
                 String serviceType, int price) {
        Schedule s = new Schedule(nextId++, managerId, customer);
        s.startAt = startAt.truncatedTo(ChronoUnit.MINUTES);
        s.worktime = worktime;
        s.callType = callType;
        s.serviceType = serviceType;
        s.price = price;
        if ("REGULAR".equals(callType)) {
            s.period = "EVERY_WEEK";
            s.daysOfWeek = startAt.getDayOfWeek().getValue() + "|";
        }
        byId.put(s.id, s);
        return s;
    }

    /** Gives an ACTIVE manager the seeded work (data/schedules.json "work"). */
    void seed(Manager m, LocalDateTime now) {
        for (WorkRow w : data.work) {
            LocalDateTime start;
            if (w.in_minutes != null) {
                start = now.plusMinutes(w.in_minutes).truncatedTo(ChronoUnit.MINUTES);
                start = start.plusMinutes((10 - start.getMinute() % 10) % 10);
            } else {
                start = LocalDateTime.of(now.toLocalDate().plusDays(w.day_offset), LocalTime.parse(w.start));
            }
            Schedule s = add(m.id, customer(w.customer), start, w.worktime, w.call_type, w.service_type, w.price);
            s.serviceCount = w.service_count;
            s.partialCleaning = w.partialcleaning_yn;
            if (w.period != null) {
                s.period = w.period;
            }
            if (COMPLETED.equals(w.status)) {
                s.movingAt = start.minusMinutes(40);
                s.startedAt = start;
                s.completedAt = s.endAt();
                s.msgToUser = "꼼꼼히 진행하였습니다.";
            } else if (CANCELED.equals(w.status)) {
                s.cancelReason = "고객님 사정으로 취소되었습니다.";
            }
            s.status = w.status;
        }
    }

    /** The manager's schedules by start. */
    List<Schedule> of(int managerId) {
        List<Schedule> list = new ArrayList<>();
        for (Schedule s : byId.values()) {
            if (s.managerId == managerId) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparing((Schedule s) -> s.startAt).thenComparing(s -> s.id));
        return list;
    }

    /** The manager's schedule; another manager's or an unknown id answers NOT_FOUND. */
    Schedule mine(Manager m, int id) throws Api.ApiError {
        Schedule s = byId.get(id);
        if (s == null || s.managerId != m.id) {
            throw new Api.ApiError(Api.NOT_FOUND, "업무 정보를 찾을 수 없습니다.");
        }
        return s;
    }

    // ---- the day's work (alimi) ----

    /** Open work of today (or starting within the look-ahead), plus work already under way. */
    List<Schedule> todays(int managerId, LocalDateTime now) {
        List<Schedule> list = new ArrayList<>();
        for (Schedule s : of(managerId)) {
            if (s.open() && (!MATCHED.equals(s.status) || !s.startAt.toLocalDate().isAfter(now.toLocalDate())
                    || s.startAt.isBefore(now.plusHours(ALIMI_LOOKAHEAD_HOURS)))) {
                list.add(s);
            }
        }
        // work under way comes first
        list.sort(Comparator.comparing((Schedule s) -> MATCHED.equals(s.status)).thenComparing(s -> s.startAt));
        return list;
    }

    /** Alimi.Status of the current work. */
    static String alimiStatus(Schedule current, LocalDateTime now) {
        if (current == null) {
            return "BEFORE";
        }
        switch (current.status) {
            case MOVING:
                return now.isBefore(current.startAt) ? "MOVING" : "NEED_START";
            case STARTED:
                return now.isBefore(current.workDoneAt()) ? "CLEANING" : "NEED_COMPLETE";
            default:
                return now.isBefore(current.startAt.minusMinutes(MOVING_LEAD_MINUTES)) ? "BEFORE_NEED_MOVING" : "NEED_MOVING";
        }
    }

    static String alimiMessage(String status, Schedule current, LocalDateTime now) {
        switch (status) {
            case "BEFORE":
                return "오늘 예정된 업무가 없습니다.";
            case "BEFORE_NEED_MOVING":
                return "오늘 " + current.startAt.format(HOUR_MINUTE) + " 업무가 있습니다.";
            case "NEED_MOVING":
                return "업무 시작 " + Math.max(0, ChronoUnit.MINUTES.between(now, current.startAt))
                        + "분 전입니다. 이동을 시작해 주세요.";
            case "MOVING":
                return current.customer.name + " 고객님 댁으로 이동 중입니다.";
            case "NEED_START":
                return "업무 시작 시간입니다. 도착하셨다면 업무를 시작해 주세요.";
            case "CLEANING":
                return "업무 중입니다. " + current.workDoneAt().format(HOUR_MINUTE) + "에 끝납니다.";
            default:
                return "업무 종료 시간입니다. 업무를 완료해 주세요.";
        }
    }

    // ---- steps of the work ----

    void moving(Schedule s, LocalDateTime now) throws Api.ApiError {
        if (!MATCHED.equals(s.status)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "이미 이동을 시작한 업무입니다.");
        }
        s.status = MOVING;
        s.movingAt = now;
    }

    void started(Schedule s, LocalDateTime now) throws Api.ApiError {
        if (!MATCHED.equals(s.status) && !MOVING.equals(s.status)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "이미 시작했거나 끝난 업무입니다.");
        }
        if (now.isBefore(s.startAt.minusMinutes(MOVING_LEAD_MINUTES))) {
            throw new Api.ApiError(Api.BAD_REQUEST, "업무 시작 " + MOVING_LEAD_MINUTES + "분 전부터 시작할 수 있습니다.");
        }
        s.status = STARTED;
        s.startedAt = now;
    }

    /** Completing is allowed once the booked minutes are (nearly) over; else the server's "more time needed". */
    void checkRemainTime(Schedule s, LocalDateTime now) throws Api.ApiError {
        if (!STARTED.equals(s.status)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "진행 중인 업무가 아닙니다.");
        }
        long remain = ChronoUnit.MINUTES.between(now, s.workDoneAt());
        if (remain > COMPLETE_EARLY_MINUTES) {
            throw new Api.ApiError(Api.BAD_REQUEST, "예약된 업무 시간이 " + remain + "분 남았습니다.\n"
                    + "업무 종료 " + COMPLETE_EARLY_MINUTES + "분 전부터 완료할 수 있습니다.");
        }
    }

    void complete(Schedule s, LocalDateTime now, String msgToUser, String msgToCompany) throws Api.ApiError {
        if (!STARTED.equals(s.status)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "이미 완료했거나 진행 중이 아닌 업무입니다.", Api.obj(
                    "title", "업무를 완료할 수 없습니다.", "description", "업무 상태를 다시 확인해 주세요."));
        }
        long remain = ChronoUnit.MINUTES.between(now, s.workDoneAt());
        if (remain > COMPLETE_EARLY_MINUTES) {
            throw new Api.ApiError(Api.BAD_REQUEST, "아직 업무를 완료할 수 없습니다.", Api.obj(
                    "title", "아직 업무를 완료할 수 없습니다.",
                    "description", "예약된 업무 시간이 " + remain + "분 남았습니다."));
        }
        s.status = COMPLETED;
        s.completedAt = now;
        s.msgToUser = msgToUser;
        s.msgToCompany = msgToCompany;
    }

    void late(Schedule s, LocalDateTime now) throws Api.ApiError {
        if (!MATCHED.equals(s.status) && !MOVING.equals(s.status)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "이미 시작했거나 끝난 업무입니다.");
        }
        s.lateNoticedAt = now;
    }

    /** SafeNumberV2: a 0504 number tied to the schedule, while the work is open or just over. */
    Map<String, Object> safeNumber(Schedule s, LocalDateTime now) throws Api.ApiError {
        LocalDateTime until = (s.completedAt == null ? s.endAt() : s.completedAt).plusHours(SAFE_NUMBER_HOURS);
        if (CANCELED.equals(s.status) || now.isAfter(until)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "안심번호 사용 기간이 지났습니다.");
        }
        String digits = String.format("%08d", (s.id * 7919L + 1234567L) % 100000000L);
        return Api.obj("phone", "0504-" + digits.substring(0, 4) + "-" + digits.substring(4),
                "message", "안심번호는 업무 종료 " + SAFE_NUMBER_HOURS + "시간 후까지 사용할 수 있습니다.");
    }

    // ---- changing the work ----

    /** Why the work can't be changed or cancelled now (the schedule box's error), or null. */
    static String changeError(Schedule s, LocalDateTime now) {
        if (!MATCHED.equals(s.status)) {
            return s.open() ? "이미 시작한 업무는 변경할 수 없습니다." : "이미 끝났거나 취소된 업무입니다.";
        }
        return changeError(s.startAt, now);
    }

    /** Null when work starting at `start` is far enough ahead to be changed, or moved there. */
    static String changeError(LocalDateTime start, LocalDateTime now) {
        return now.plusHours(CHANGE_LIMIT_HOURS).isBefore(start) ? null
                : "업무 시작 " + CHANGE_LIMIT_HOURS + "시간 전부터는 일정을 변경할 수 없습니다. 고객센터로 문의해 주세요.";
    }

    // ---- JSON of the app's models ----

    /** ScheduleV2 (m/schedules.v2). */
    Map<String, Object> listJson(Schedule s, LocalDateTime now) {
        Map<String, Object> j = base(s);
        j.put("alimi_available_yn", todays(s.managerId, now).contains(s));
        return j;
    }

    private static Map<String, Object> base(Schedule s) {
        Customer c = s.customer;
        return Api.obj("id", s.id, "address", c.address, "address_detail", c.address_detail,
                "road_address", c.road_address, "call_type", s.callType, "start_at", s.startAt.format(DATE_TIME),
                "worktime", s.worktime, "end_at", s.endAt().format(DATE_TIME), "status", s.status);
    }

    /** ScheduleDetailV2 (alimi schedule_list, m/schedule/{id}/detail.v2); baseUrl is the server's own address. */
    Map<String, Object> detailJson(Schedule s, LocalDateTime now, String baseUrl) {
        Customer c = s.customer;
        Map<String, Object> j = base(s);
        j.put("worktime_extra", s.worktimeExtra);
        j.put("square", c.square);
        j.put("user_name", c.name);
        j.put("user_thumbnail_url", null);
        j.put("latitude", c.latitude);
        j.put("longitude", c.longitude);
        j.put("first_task_id", null);
        j.put("laundry_yn", false);
        j.put("garbage_normal_yn", true);
        j.put("garbage_food_yn", false);
        j.put("garbage_recycle_yn", true);
        j.put("ironing_type", "NO");
        j.put("ironing_guide", "");
        j.put("msg_to_manager", c.msg_to_manager);
        j.put("msg_to_user", s.msgToUser);
        boolean showDoor = s.open() && !s.startAt.toLocalDate().isAfter(now.toLocalDate());
        j.put("public_door_guide", showDoor ? c.public_door_guide : "");
        j.put("door_guide", showDoor ? c.door_guide : "");
        j.put("password_show_yn", showDoor);
        j.put("address_guide", c.road_address + " " + c.address_detail);
        j.put("entrance_guide", c.entrance_guide);
        j.put("cleaning_guide", c.cleaning_guide);
        j.put("garbage_guide", "일반 쓰레기는 종량제 봉투에, 재활용은 분리해 현관 앞에 놓아 주세요.");
        j.put("laundry_guide", null);
        j.put("recent_visited_at", recentVisit(s));
        j.put("cctv_yn", c.cctv_yn);
        j.put("baby_yn", c.baby_yn);
        j.put("dog_yn", c.dog_yn);
        j.put("cat_yn", c.cat_yn);
        j.put("etc_animal_yn", false);
        j.put("pet_count", Api.obj("cat_count", c.cat_yn ? 1 : 0, "dog_count", c.dog_yn ? 1 : 0, "etc_animal_count", 0));
        boolean regular = "REGULAR".equals(s.callType);
        j.put("issue", Api.obj("text", regular ? "다음 방문" : "1회 방문", "date_at",
                regular ? s.startAt.plusWeeks(1).format(DATE_TIME) : "", "is_next", regular, "is_bold", false));
        j.put("block_yn", s.blockUser);
        j.put("badges", new ArrayList<>());
        j.put("review_to_manager", null);
        j.put("premium_fee", s.premiumFee);
        j.put("user_contents_updated_at", s.userContentsUpdatedAt == null ? null : s.userContentsUpdatedAt.format(DATE_TIME));
        j.put("cancel_reason_to_manager", s.cancelReason);
        j.put("price", s.price);
        j.put("freeparking_yn", c.freeparking_yn);
        j.put("freeparking_guide", c.freeparking_guide);
        j.put("msg_to_manager_from_company", null);
        j.put("paid_works", new ArrayList<>());
        j.put("free_works", new ArrayList<>());
        j.put("pet_guide", c.dog_yn || c.cat_yn ? "반려동물이 있습니다. 현관문을 열 때 주의해 주세요." : null);
        j.put("complete_box", completeBox(s));
        j.put("regular_once_cancel_yn", false);
        j.put("period", s.period);
        j.put("days_of_week", s.daysOfWeek);
        j.put("call_different_yn", false);
        boolean entranceNote = c.entrance_guide != null && !c.entrance_guide.isEmpty();
        j.put("noshow_guide_url", entranceNote ? baseUrl + "web/noshow_guide.html?schedule=" + s.id : null);
        j.put("partialcleaning_yn", s.partialCleaning);
        j.put("service_type", s.serviceType);
        j.put("service_count", s.serviceCount);
        // the first line (the day) is what the app calls the work in its change and cancel texts
        j.put("schedule_box", Api.obj("message", s.startAt.format(DAY) + "\n" + s.startAt.format(HOUR_MINUTE)
                        + " ~ " + s.endAt().format(HOUR_MINUTE), "special_text", null,
                "error_message", s.open() ? changeError(s, now) : null,
                "modify_button_visible_yn", MATCHED.equals(s.status)));
        return j;
    }

    private static Map<String, Object> completeBox(Schedule s) {
        if (COMPLETED.equals(s.status)) {
            return Api.obj("type", s.status, "title", "업무 완료", "description",
                    s.completedAt.format(DAY) + " " + s.completedAt.format(HOUR_MINUTE) + "에 완료했습니다.", "special", null);
        }
        if (CANCELED.equals(s.status)) {
            return Api.obj("type", s.status, "title", "업무 취소", "description", s.cancelReason, "special", null);
        }
        return null;
    }

    /** When this manager last completed work for the same customer, or null (a first visit). */
    private String recentVisit(Schedule s) {
        LocalDateTime last = null;
        for (Schedule o : of(s.managerId)) {
            if (o != s && o.customer == s.customer && COMPLETED.equals(o.status) && o.completedAt != null) {
                last = o.completedAt;
            }
        }
        return last == null ? null : last.format(DATE_TIME);
    }
}
