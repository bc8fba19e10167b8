package kr.co.prinovo.common.api

import callback.ClickCallback

/**
 * call 에서 할 일이 없는 경우 사용하는 빈 콜백 클래스
 */
class EmptyAction : ClickCallback<Empty> {
    /**
     * Does nothing with data; fits wherever a ClickCallback<Empty> is required.
     */
    override fun call(data: Empty) {}
}
