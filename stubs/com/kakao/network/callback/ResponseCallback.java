// Stand-in for the Kakao SDK's ResponseCallback (not served here): the failure/success callback
// KakaoLinkService.sendDefault reports to.
package com.kakao.network.callback;

import com.kakao.network.ErrorResult;

public abstract class ResponseCallback<T> {
    public ResponseCallback() {
    }

    public abstract void onFailure(ErrorResult errorResult);

    public abstract void onSuccess(T result);
}
