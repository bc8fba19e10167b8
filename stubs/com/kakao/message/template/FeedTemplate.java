// Stand-in for the Kakao Link v1 SDK's FeedTemplate (not served here): a content object plus its
// buttons, built with newBuilder(content).addButton(...).build().
package com.kakao.message.template;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedTemplate {
    @NonNull private final ContentObject content;
    @NonNull private final List<ButtonObject> buttons;

    private FeedTemplate(Builder builder) {
        this.content = builder.content;
        this.buttons = Collections.unmodifiableList(new ArrayList<>(builder.buttons));
    }

    @NonNull
    public static Builder newBuilder(@NonNull ContentObject content) {
        return new Builder(content);
    }

    @NonNull
    public ContentObject getContent() {
        return content;
    }

    @NonNull
    public List<ButtonObject> getButtons() {
        return buttons;
    }

    public static final class Builder {
        private final ContentObject content;
        private final List<ButtonObject> buttons = new ArrayList<>();

        private Builder(ContentObject content) {
            this.content = content;
        }

        @NonNull
        public Builder addButton(@NonNull ButtonObject button) {
            buttons.add(button);
            return this;
        }

        @NonNull
        public FeedTemplate build() {
            return new FeedTemplate(this);
        }
    }
}
