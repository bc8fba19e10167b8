/*
 * Stand-in for the app's backend server (not available here): receivables transfers (채권양도).
 * The office opens a transfer for a manager (ReplacementServer.addTransfer); the manager, after
 * proving it is them again by phone (the sign-up token), gives the account holder the settlements
 * go to (PUT m/transfer_bonds/account_info) and signs the transfer document (PUT
 * m/transfer_bonds/submit, the signature PNG kept). Status NEW → ACCOUNT_INFO → SIGNED.
 * Also POST m/transfer_bonds/check (may the manager go on with it) and GET
 * m/transfer_bonds/now_info (the manager's name and current account holder).
 */
package server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.Map;

final class BondsEndpoints {
    /** The app offers "ask" (call centre) for this code (BondsViewModel.toErrorState). */
    static final int NOT_YOUR_TRANSFER = 401;
    static final byte[] PNG_MAGIC = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
    static final DateTimeFormatter BIRTH = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

    static final class Transfer {
        final int id;
        final int managerId;
        final String createdAt;
        String status = "NEW";
        String holder;
        String holderBirth;
        String holderPhone;
        byte[] signature;
        int signatureWidth;
        String signedAt;

        Transfer(int id, int managerId, String createdAt) {
            this.id = id;
            this.managerId = managerId;
            this.createdAt = createdAt;
        }

        Map<String, Object> json() {
            return Api.obj("id", id, "manager_id", managerId, "status", status, "holder", holder,
                    "holder_birth", holderBirth, "holder_phone", holderPhone,
                    "signature_width", signatureWidth, "signed_at", signedAt, "created_at", createdAt);
        }
    }

    private BondsEndpoints() {
    }

    static void register(ReplacementServer server, ServerState state) {
        server.post("m/transfer_bonds/check", r -> {
            Transfer t = transferOf(state, r, r.requireManager());
            requireNotSigned(t);
            return null;
        });

        server.get("m/transfer_bonds/now_info", r -> {
            Manager m = r.requireManager();
            return Api.obj("name", m.name, "holder", m.bankHolder);
        });

        server.put("m/transfer_bonds/account_info", r -> {
            Manager m = r.requireManager();
            requireReauthenticated(state, r, m);
            Transfer t = transferOf(state, r, m);
            requireNotSigned(t);
            String holder = r.required("holder").trim();
            String birth = r.required("birth");
            String phone = ServerState.digits(r.required("phone"));
            if (holder.isEmpty()) {
                throw new Api.ApiError(Api.BAD_REQUEST, "통장 주인 이름을 입력해 주세요.");
            }
            try {
                LocalDate.parse(birth, BIRTH);
            } catch (DateTimeParseException e) {
                throw new Api.ApiError(Api.BAD_REQUEST, "통장 주인 생년월일 8자리를 다시 확인 후 입력해 주세요.");
            }
            if (!ServerState.isMobile(phone)) {
                throw new Api.ApiError(Api.BAD_REQUEST, "통장 주인 연락처를 다시 한 번 확인해주세요.");
            }
            t.holder = holder;
            t.holderBirth = birth;
            t.holderPhone = phone;
            t.status = "ACCOUNT_INFO";
            return null;
        });

        server.put("m/transfer_bonds/submit", r -> {
            Manager m = r.requireManager();
            requireReauthenticated(state, r, m);
            Transfer t = transferOf(state, r, m);
            requireNotSigned(t);
            if (!"ACCOUNT_INFO".equals(t.status)) {
                throw new Api.ApiError(Api.BAD_REQUEST, "통장 주인 정보를 먼저 입력해 주세요.");
            }
            Request.FilePart file = r.files.get("file");
            if (file == null || file.bytes.length < 24
                    || !Arrays.equals(Arrays.copyOf(file.bytes, 8), PNG_MAGIC)) {
                throw new Api.ApiError(Api.BAD_REQUEST, "서명 이미지를 다시 보내 주세요.");
            }
            t.signature = file.bytes;
            // IHDR: the width is the big-endian int at bytes 16..19.
            t.signatureWidth = ((file.bytes[16] & 0xff) << 24) | ((file.bytes[17] & 0xff) << 16)
                    | ((file.bytes[18] & 0xff) << 8) | (file.bytes[19] & 0xff);
            t.signedAt = state.nowText();
            t.status = "SIGNED";
            return null;
        });
    }

    /** The transfer of transfer_bonds_id; one of another manager (or none) answers NOT_YOUR_TRANSFER. */
    private static Transfer transferOf(ServerState state, Request r, Manager m) throws Api.ApiError {
        Transfer t = state.transfers.get(r.requiredInt("transfer_bonds_id"));
        if (t == null || t.managerId != m.id) {
            throw new Api.ApiError(NOT_YOUR_TRANSFER, "채권양도 요청을 확인할 수 없습니다.",
                    Api.obj("description", "매니저님의 채권양도 요청이 아닙니다. 고객센터로 문의해 주세요."));
        }
        return t;
    }

    private static void requireNotSigned(Transfer t) throws Api.ApiError {
        if ("SIGNED".equals(t.status)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "이미 서명한 채권양도입니다.",
                    Api.obj("description", "서명이 " + t.signedAt + "에 완료되었습니다."));
        }
    }

    /** The phone verified for the sign-up token must be the manager's own. */
    private static void requireReauthenticated(ServerState state, Request r, Manager m) throws Api.ApiError {
        if (!AccountEndpoints.requireSignupPhone(state, r).equals(m.phone)) {
            throw new Api.ApiError(Api.VERIFIED_USER_MISMATCH, "인증한 휴대폰 번호가 매니저님의 번호와 일치하지 않습니다.");
        }
    }

    /** Opens a NEW transfer for the manager, as the office would. */
    static Transfer open(ServerState state, Manager m) {
        Transfer t = new Transfer(state.nextTransferId++, m.id, state.nowText());
        state.transfers.put(t.id, t);
        return t;
    }
}
