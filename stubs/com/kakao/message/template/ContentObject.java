// Stand-in for the Kakao Link v1 SDK's ContentObject (not served here): the title, image, link,
// description and image size of a feed message, built with newBuilder(title, imageUrl, link).
// setDescrption keeps the spelling the caller (TextSpanUtils.kt) uses.
package com.kakao.message.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentObject {
    @NonNull private final String title;
    @NonNull private final String imageUrl;
    @NonNull private final LinkObject link;
    @Nullable private final String description;
    private final int imageWidth;
    private final int imageHeight;

    private ContentObject(Builder builder) {
        this.title = builder.title;
        this.imageUrl = builder.imageUrl;
        this.link = builder.link;
        this.description = builder.description;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
    }

    @NonNull
    public static Builder newBuilder(@NonNull String title, @NonNull String imageUrl, @NonNull LinkObject link) {
        return new Builder(title, imageUrl, link);
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public LinkObject getLink() {
        return link;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public static final class Builder {
        private final String title;
        private final String imageUrl;
        private final LinkObject link;
        private String description;
        private int imageWidth;
        private int imageHeight;

        private Builder(String title, String imageUrl, LinkObject link) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        @NonNull
        public Builder setDescrption(@Nullable String description) {
            this.description = description;
            return this;
        }

        @NonNull
        public Builder setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        @NonNull
        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        @NonNull
        public ContentObject build() {
            return new ContentObject(this);
        }
    }
}
