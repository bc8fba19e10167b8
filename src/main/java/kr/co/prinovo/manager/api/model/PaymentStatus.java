/*
 * Enumerates payment states, each bound to a fixed Korean label that getDesc returns.
 */
package kr.co.prinovo.manager.api.model;

public enum PaymentStatus {
    READY("입금대기"), FAIL("입금실패"), DONE("입금완료"), CANCEL("입금취소");

    String desc;

    PaymentStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
