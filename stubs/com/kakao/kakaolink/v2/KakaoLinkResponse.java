// Stand-in for the Kakao Link v1 SDK's KakaoLinkResponse (not served here): the success result of
// KakaoLinkService.sendDefault, here only naming the share chooser that was started.
package com.kakao.kakaolink.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class KakaoLinkResponse {
    @Nullable private final String title;

    KakaoLinkResponse(@Nullable String title) {
        this.title = title;
    }

    /** Title of the shared template. */
    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String toString() {
        return "KakaoLinkResponse{shared via system chooser, title=" + title + "}";
    }
}
