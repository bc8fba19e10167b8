// Stand-in for the Kakao Link v1 SDK's KakaoLinkService (not served here): sendDefault shares the
// feed template without Kakao, through the system ACTION_SEND chooser (text/plain; subject = title,
// text = description + newline + web url), then reports success, or failure when no activity can
// take the intent.
package com.kakao.kakaolink.v2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

public final class KakaoLinkService {
    private static final KakaoLinkService INSTANCE = new KakaoLinkService();

    private KakaoLinkService() {
    }

    @NonNull
    public static KakaoLinkService getInstance() {
        return INSTANCE;
    }

    /**
     * Only the title, description and one URL reach the shared text; the image URL, image size and
     * buttons are never read here, while Kakao's service sends all of them in a KakaoTalk message.
     */
    public void sendDefault(@NonNull Context context, @NonNull FeedTemplate template,
                            @Nullable ResponseCallback<KakaoLinkResponse> callback) {
        ContentObject content = template.getContent();
        String title = content.getTitle();
        LinkObject link = content.getLink();
        String url = link.getWebUrl() != null ? link.getWebUrl() : link.getMobileWebUrl();

        StringBuilder text = new StringBuilder();
        if (content.getDescription() != null) text.append(content.getDescription());
        if (url != null) {
            if (text.length() > 0) text.append('\n');
            text.append(url);
        }

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());

        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                String message = e.getMessage() != null ? e.getMessage() : "No activity can share the template";
                callback.onFailure(new ErrorResult(message));
            }
            return;
        }
        if (callback != null) callback.onSuccess(new KakaoLinkResponse(title));
    }
}
