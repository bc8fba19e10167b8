/*
 * Stand-in for the app's backend server (not available here): the reviews customers write on a
 * manager's completed work, one per schedule and keyed by its id (the app's review id is the call
 * schedule id), with the badges the customer gave and whether the manager still shows the review,
 * and the badge catalogue. Seed data: data/reviews.json (the badges, and the reviews written on an
 * ACTIVE manager's seeded completed work, in the order of that work).
 */
package server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reviews {
    /** A badge of the catalogue (field names are the JSON keys). */
    static final class BadgeRow {
        int id;
        String name;
    }

    /** A seeded review: its text, the badge ids given and how long after the work it was written. */
    static final class ReviewRow {
        String text;
        List<Integer> badges = new ArrayList<>();
        int hours_after;
    }

    static final class Data {
        List<BadgeRow> badges = new ArrayList<>();
        List<ReviewRow> reviews = new ArrayList<>();
    }

    static final class Review {
        final Schedules.Schedule schedule;
        final String text;
        final List<Integer> badgeIds;
        final LocalDateTime writtenAt;
        boolean visible = true;

        Review(Schedules.Schedule schedule, String text, List<Integer> badgeIds, LocalDateTime writtenAt) {
            this.schedule = schedule;
            this.text = text;
            this.badgeIds = badgeIds;
            this.writtenAt = writtenAt;
        }
    }

    Data data;
    final Map<Integer, Review> bySchedule = new LinkedHashMap<>();

    void reset(Data data) {
        this.data = data;
        bySchedule.clear();
    }

    /** The customers' reviews on the manager's seeded completed work, one seeded review each. */
    void seed(List<Schedules.Schedule> schedules) {
        int next = 0;
        for (Schedules.Schedule s : schedules) {
            if (next < data.reviews.size() && Schedules.COMPLETED.equals(s.status) && s.completedAt != null) {
                ReviewRow row = data.reviews.get(next++);
                bySchedule.put(s.id, new Review(s, row.text, new ArrayList<>(row.badges),
                        s.completedAt.plusHours(row.hours_after)));
            }
        }
    }

    /** The manager's shown reviews, newest first. */
    List<Review> visibleOf(int managerId) {
        List<Review> list = new ArrayList<>();
        for (Review r : bySchedule.values()) {
            if (r.visible && r.schedule.managerId == managerId) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing((Review r) -> r.writtenAt).thenComparingInt(r -> r.schedule.id).reversed());
        return list;
    }

    /** The manager's review of a schedule; another manager's or a missing one answers NOT_FOUND. */
    Review mine(Manager m, int scheduleId) throws Api.ApiError {
        Review r = bySchedule.get(scheduleId);
        if (r == null || r.schedule.managerId != m.id) {
            throw new Api.ApiError(Api.NOT_FOUND, "후기를 찾을 수 없습니다.");
        }
        return r;
    }

    /** Badge JSON (commonmodel Badge) of the catalogue badges among the ids, with their counts. */
    List<Object> badgesJson(List<Review> reviews, boolean all, String baseUrl) {
        List<Object> list = new ArrayList<>();
        for (BadgeRow b : data.badges) {
            int count = 0;
            for (Review r : reviews) {
                if (r.badgeIds.contains(b.id)) {
                    count++;
                }
            }
            if (all || count > 0) {
                list.add(Api.obj("id", b.id, "name", b.name, "icon_url", baseUrl + "static/badge/" + b.id + ".png",
                        "icon_selected_url", baseUrl + "static/badge/" + b.id + "_on.png", "count", count));
            }
        }
        return list;
    }
}
