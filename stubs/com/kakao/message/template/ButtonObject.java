// Stand-in for the Kakao Link v1 SDK's ButtonObject (not served here): a button title and the link
// it opens.
package com.kakao.message.template;

import androidx.annotation.NonNull;

public final class ButtonObject {
    @NonNull private final String title;
    @NonNull private final LinkObject link;

    public ButtonObject(@NonNull String title, @NonNull LinkObject link) {
        this.title = title;
        this.link = link;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public LinkObject getLink() {
        return link;
    }
}
