/*
 * Stand-in for the app's backend server (not available here): the menu endpoints of the
 * replacement server — notices (GET m/notice paged by sort_key, GET m/notice/{id}, POST
 * m/notice/{id}/read), the menu header (GET m/profile/hint.v2), the business card
 * (GET /m/business_card_qualify, GET m/business_card), the marketing flag
 * (PUT m/profile/toggle_marketing_agree) and leaving (POST m/leave: refused while the manager has
 * work that is not done or cancelled; else the account, its tokens and its education seat go).
 * NoticeBoard keeps the notices
 * (the office's notices to everyone from data/notices.json, and notices posted to one manager about
 * one of their schedules) and which manager has read which.
 */
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class MenuEndpoints {
    static final int NOTICE_NEW_DAYS = 3;
    static final int CARD_NOT_QUALIFIED = 360;
    static final int LEAVE_REFUSED = 361;
    private static final DateTimeFormatter NOTICE_DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd (E)", Locale.KOREAN);

    private MenuEndpoints() {
    }

    // ---- notice board ----

    /** data/notices.json. */
    static final class Data {
        List<Row> notices = new ArrayList<>();
        List<BannerRow> banners = new ArrayList<>();
    }

    static final class Row {
        int day_offset;
        String type;
        String label;
        String title;
        String subtitle;
        String summary_html;
        String contents_html;
    }

    static final class BannerRow {
        int banner_id;
        String image;
        String url;
        int delay;
    }

    /** A notice as posted: to everyone (managerId null) or to one manager about a schedule. */
    static final class Notice {
        int id;
        Integer managerId;
        Integer scheduleId;
        LocalDateTime postedAt;
        Row row;
    }

    static final class NoticeBoard {
        final List<Notice> notices = new ArrayList<>();
        final Map<Integer, Set<Integer>> readBy = new LinkedHashMap<>();
        final List<BannerRow> banners;

        /** The data file's notices, posted day_offset days before now, oldest first. */
        NoticeBoard(Data data, LocalDateTime now) {
            banners = data.banners;
            List<Row> rows = new ArrayList<>(data.notices);
            rows.sort((a, b) -> b.day_offset - a.day_offset);
            for (Row row : rows) {
                post(null, null, now.minusDays(row.day_offset), row);
            }
        }

        Notice post(Integer managerId, Integer scheduleId, LocalDateTime at, Row row) {
            Notice n = new Notice();
            n.id = notices.size() + 1;
            n.managerId = managerId;
            n.scheduleId = scheduleId;
            n.postedAt = at;
            n.row = row;
            notices.add(n);
            return n;
        }

        /** A notice to one manager about one of their schedules; the app opens that schedule. */
        Notice postScheduleNotice(Manager m, int scheduleId, String title, String summary, LocalDateTime now) {
            Row row = new Row();
            row.type = "DATE_CHANGE";
            row.label = "일정";
            row.title = title;
            row.subtitle = summary;
            row.summary_html = summary;
            row.contents_html = "<p>" + summary + "</p>";
            return post(m.id, scheduleId, now, row);
        }

        /** The manager's notices, newest first. */
        List<Notice> of(Manager m) {
            List<Notice> list = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) {
                Notice n = notices.get(i);
                if (n.managerId == null || n.managerId == m.id) {
                    list.add(n);
                }
            }
            return list;
        }

        Notice find(Manager m, int id) throws Api.ApiError {
            for (Notice n : of(m)) {
                if (n.id == id) {
                    return n;
                }
            }
            throw new Api.ApiError(Api.NOT_FOUND, "공지를 찾을 수 없습니다.");
        }

        boolean isRead(Manager m, Notice n) {
            Set<Integer> read = readBy.get(m.id);
            return read != null && read.contains(n.id);
        }

        int unreadCount(Manager m) {
            int count = 0;
            for (Notice n : of(m)) {
                if (!isRead(m, n)) {
                    count++;
                }
            }
            return count;
        }

        /** The app's Notice card: colours tell unread from read, a schedule notice opens the schedule. */
        Map<String, Object> card(Manager m, Notice n, LocalDateTime now) {
            boolean read = isRead(m, n);
            boolean schedule = n.scheduleId != null;
            String buttonText = read ? "확인 완료" : schedule ? "일정 보기" : "확인하기";
            return Api.obj("id", n.id,
                    "date", n.postedAt.format(NOTICE_DATE),
                    "title", Api.obj("text", n.row.label, "color", schedule ? "#FF6B00" : "#1E6FFF"),
                    "summary_html", n.row.summary_html,
                    "button", Api.obj("text", buttonText, "color", read ? "#8A8A8A" : "#FFFFFF",
                            "action", schedule ? "SCHEDULE" : "NORMAL",
                            "background_color", schedule ? "#FF6B00" : "#1E6FFF",
                            "id", schedule ? n.scheduleId : 0),
                    "read_yn", read,
                    "background_color", read ? "#FFFFFF" : "#F2F7FF",
                    "new_yn", !read && n.postedAt.isAfter(now.minusDays(NOTICE_NEW_DAYS)));
        }
    }

    // ---- endpoints ----

    static void register(ReplacementServer server, ServerState state) {
        server.get("m/notice", r -> {
            Manager m = r.requireManager();
            String sortKey = r.param("sort_key");
            int limit = r.param("limit") == null ? 10 : Math.max(1, Math.min(50, r.requiredInt("limit")));
            int before = sortKey == null || sortKey.isEmpty() ? Integer.MAX_VALUE : r.requiredInt("sort_key");
            List<Object> list = new ArrayList<>();
            String next = null;
            int last = 0;
            for (Notice n : state.notices.of(m)) {
                if (n.id >= before) {
                    continue;
                }
                if (list.size() == limit) {
                    next = String.valueOf(last);   // more remain: the next page starts below the last id
                    break;
                }
                list.add(state.notices.card(m, n, state.now()));
                last = n.id;
            }
            return Api.obj("sort_key", next, "list", list, "unread_count", state.notices.unreadCount(m));
        });

        server.get("m/notice/{id}", r -> {
            Manager m = r.requireManager();
            Notice n = state.notices.find(m, r.pathInt("id"));
            return Api.obj("id", n.id, "type", n.row.type, "title", n.row.title, "subtitle", n.row.subtitle,
                    "contents_html", n.row.contents_html, "contents_url", null,
                    "read_yn", state.notices.isRead(m, n));
        });

        server.post("m/notice/{id}/read", r -> {
            Manager m = r.requireManager();
            Notice n = state.notices.find(m, r.pathInt("id"));
            state.notices.readBy.computeIfAbsent(m.id, k -> new HashSet<>()).add(n.id);
            return Api.obj("unread_count", state.notices.unreadCount(m), "card", state.notices.card(m, n, state.now()));
        });

        server.get("m/profile/hint.v2", r -> profileHint(state, r, r.requireManager()));

        server.get("m/business_card_qualify", r -> Api.obj("qualified", qualified(r.requireManager())));

        server.get("m/business_card", r -> {
            Manager m = r.requireManager();
            if (!qualified(m)) {
                throw new Api.ApiError(CARD_NOT_QUALIFIED, "명함은 활동 중인 매니저만 만들 수 있습니다.");
            }
            String code = cardCode(m);
            return Api.obj("code", code, "name", m.name + " 매니저",
                    "message", "프리노보 " + m.name + " 매니저입니다. 추천 코드 " + code + "를 입력하고 첫 청소 할인을 받으세요.",
                    "banner", Api.obj("image_url", r.baseUrl + "static/banner/namecard.png",
                            "push_data", Api.obj("url", recommendationUrl(r, m), "type", "WEB")));
        });

        server.put("m/profile/toggle_marketing_agree", r -> {
            Manager m = r.requireManager();
            m.marketingAgree = !m.marketingAgree;
            m.marketingChangedAt = state.nowText();
            return Api.obj("value", m.marketingAgree);
        });

        server.post("m/leave", r -> {
            Manager m = r.requireManager();
            r.required("reason");
            int open = 0;
            for (Schedules.Schedule s : state.schedules.of(m.id)) {
                if (s.open()) {
                    open++;
                }
            }
            if (open > 0) {
                throw new Api.ApiError(LEAVE_REFUSED, "예정된 업무가 " + open + "건 있어 탈퇴할 수 없습니다.\n"
                        + "업무를 모두 마치거나 취소한 뒤 다시 신청해 주세요.");
            }
            state.releaseSeat(m);
            for (String token : m.authTokens) {
                state.authTokens.remove(token);
            }
            state.managers.remove(m.id);
            return null;
        });
    }

    /** Active managers get a business card. */
    static boolean qualified(Manager m) {
        return m.step() == Manager.Step.ACTIVE;
    }

    static String cardCode(Manager m) {
        return "PV" + m.id;
    }

    static String recommendationUrl(Request r, Manager m) {
        return r.baseUrl + "web/recommend.html?code=" + cardCode(m);
    }

    static Map<String, Object> profileHint(ServerState state, Request r, Manager m) {
        List<Object> banners = new ArrayList<>();
        for (BannerRow b : state.notices.banners) {
            banners.add(Api.obj("banner_id", b.banner_id, "url", r.baseUrl + b.image,
                    "push_data", Api.obj("url", r.baseUrl + b.url, "type", "WEB"), "delay", b.delay));
        }
        return Api.obj("name", m.name,
                "profile_img_url", null,
                "membership_text", null,
                "membership_img_url", null,
                "membership_click_url", null,
                "manager_menu_banners", banners,
                "manager_direct_trade_vow", Api.obj("url", r.baseUrl + "web/direct_trade_vow.html", "agreed_at", null),
                "manager_resident_validation", Api.obj("validation_yn", m.juminDetail != null,
                        "webview_url", r.baseUrl + "web/resident_validation.html"),
                "manager_recommendation_url", qualified(m) ? recommendationUrl(r, m) : null);
    }
}
