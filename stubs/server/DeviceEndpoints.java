/*
 * Stand-in for the app's backend server (not available here): the device endpoints of the
 * replacement server — the manager's GPS fixes (POST /m/gps) and GPS status reports
 * (POST /m/gps/status). The office asks for a manager's position by switching tracking on
 * (ReplacementServer.setGpsTracking, as its REQUEST_START_GPS push does); each fix is kept and
 * answered with stop_yn once tracking is off again; a status report with stop_yn (the phone gave
 * up: no permission or no fix) switches it off.
 */
package server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class DeviceEndpoints {
    private DeviceEndpoints() {
    }

    static void register(ReplacementServer server, ServerState state) {
        server.post("m/gps", r -> {
            Manager m = r.requireManager();
            Map<String, Object> fix = new LinkedHashMap<>();
            fix.put("success_yn", r.bool("success_yn", false));
            fix.put("latitude", coordinate(r, "latitude", 90));
            fix.put("longitude", coordinate(r, "longitude", 180));
            fix.put("optained_at", r.required("optained_at"));
            fix.put("received_at", state.nowText());
            m.gpsFixes.add(fix);
            return Api.obj("stop_yn", !m.gpsTracking);
        });

        server.post("m/gps/status", r -> {
            Manager m = r.requireManager();
            String status = r.required("status");
            if (!Arrays.asList("NONE", "FOREGROUND", "BACKGROUND").contains(status)) {
                throw new Api.ApiError(Api.BAD_REQUEST, "위치 권한 상태가 올바르지 않습니다.");
            }
            boolean stop = r.bool("stop_yn", false);
            m.gpsReport = Api.obj("status", status, "stop_yn", stop,
                    "gps_off_yn", r.bool("gps_off_yn", false), "power_save_yn", r.bool("power_save_yn", false),
                    "received_at", state.nowText());
            if (stop) {
                m.gpsTracking = false;
            }
            return null;
        });
    }

    private static double coordinate(Request r, String name, double limit) throws Api.ApiError {
        try {
            double value = Double.parseDouble(r.required(name));
            if (Math.abs(value) <= limit) {
                return value;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Api.ApiError(Api.BAD_REQUEST, "위치 값이 올바르지 않습니다.");
    }
}
