/*
 * Stand-in for Google Play services' SmsRetrieverClient. The device has no phone network here, so
 * the SMS gateway is a setting: the system property {@code device.sms.gateway} holds the base URL of
 * the server that sends the app's SMS (the replacement server in stubs/server). After
 * startSmsRetriever() it asks {@code <gateway>_sms/outbox} every half second for up to five minutes,
 * and hands the first message to the app as the library does: an SMS_RETRIEVED_ACTION broadcast to
 * the app's package with the message and a SUCCESS status, or TIMEOUT when none came. Without the
 * setting no SMS arrives and the code is typed by hand.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public class SmsRetrieverClient {

    private static final long POLL_MS = 500;
    private static final long WAIT_MS = 5 * 60 * 1000;

    private final Context context;

    public SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> startSmsRetriever() {
        final String gateway = System.getProperty("device.sms.gateway");
        if (gateway != null && !gateway.isEmpty()) {
            Thread poller = new Thread(() -> deliver(poll(gateway)), "sms-retriever");
            poller.setDaemon(true);
            poller.start();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }

    private String poll(String gateway) {
        long until = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < until) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(gateway + (gateway.endsWith("/") ? "" : "/") + "_sms/outbox").openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    JSONArray messages = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).optJSONArray("messages");
                    if (messages != null && messages.length() > 0) {
                        return messages.getString(0);
                    }
                } finally {
                    connection.disconnect();
                }
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                return null;
            } catch (Exception e) {
                try {
                    Thread.sleep(POLL_MS);
                } catch (InterruptedException interrupted) {
                    return null;
                }
            }
        }
        return null;
    }

    private void deliver(String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.getPackageName());
        if (message != null) {
            intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
            intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        } else {
            intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT));
        }
        new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(intent));
    }
}
