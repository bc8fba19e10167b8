/*
 * Enumerates fee kinds, each constant storing a fixed Korean label that getDesc returns unchanged.
 */
package kr.co.prinovo.manager.api.model;

public enum FeeType {
    WORK_FEE("업무보수"), CANCEL_FEE("취소수수료"), EXTRA_FEE("추가 업무보수"), EXTRA_MORE_FEE("2차 추가 업무보수"), PROMOTION("프로모션"), NONE("타이틀");

    String desc;

    FeeType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
