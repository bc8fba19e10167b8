// Stand-in for the Kakao SDK's ErrorResult (not served here): carries the message of a failed
// KakaoLinkService.sendDefault.
package com.kakao.network;

import androidx.annotation.NonNull;

public class ErrorResult {
    @NonNull private final String errorMessage;

    public ErrorResult(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NonNull
    public String getErrorMessage() {
        return errorMessage;
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorResult{errorMessage=" + errorMessage + "}";
    }
}
