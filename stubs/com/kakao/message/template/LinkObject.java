// Stand-in for the Kakao Link v1 SDK's LinkObject (not served here): holds a web URL and a mobile
// web URL, built with newBuilder().
package com.kakao.message.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Kakao's LinkObject also carries Android and iOS execution parameters; this one holds only the
 * two web URLs.
 */
public final class LinkObject {
    @Nullable private final String webUrl;
    @Nullable private final String mobileWebUrl;

    private LinkObject(Builder builder) {
        this.webUrl = builder.webUrl;
        this.mobileWebUrl = builder.mobileWebUrl;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @Nullable
    public String getWebUrl() {
        return webUrl;
    }

    @Nullable
    public String getMobileWebUrl() {
        return mobileWebUrl;
    }

    public static final class Builder {
        private String webUrl;
        private String mobileWebUrl;

        private Builder() {
        }

        @NonNull
        public Builder setWebUrl(@Nullable String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        @NonNull
        public Builder setMobileWebUrl(@Nullable String mobileWebUrl) {
            this.mobileWebUrl = mobileWebUrl;
            return this;
        }

        @NonNull
        public LinkObject build() {
            return new LinkObject(this);
        }
    }
}
