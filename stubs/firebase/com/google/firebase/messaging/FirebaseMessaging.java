/*
 * Stands in for firebase-messaging's com.google.firebase.messaging.FirebaseMessaging (not served), with the
 * push server on this side of it: the instance of the default app keeps the topics it subscribes to and
 * its token. getToken issues a token when there is none and hands it to the app's push service
 * (onNewToken); sendToTopic is the server's topic send, which reaches the app's push service
 * (onMessageReceived) only while the topic is subscribed. The push service is the one the manifest
 * declares for the messaging-event action; each event starts an instance of it in this process.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class FirebaseMessaging {
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static FirebaseMessaging instance;
    private final Context context;
    private final Set<String> topics = new HashSet<>();
    private String token;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The default app's instance; a new one fetches its token at once, as auto-init does. */
    public static FirebaseMessaging getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        FirebaseMessaging made;
        synchronized (FirebaseMessaging.class) {
            if (instance != null && instance.context == context) {
                return instance;
            }
            made = instance = new FirebaseMessaging(context);
        }
        made.getToken();
        return made;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return topicOperation(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return topicOperation(topic, false);
    }

    public Task<String> getToken() {
        String issued = null;
        synchronized (this) {
            if (token == null) {
                byte[] bytes = new byte[96];
                new SecureRandom().nextBytes(bytes);
                token = issued = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            }
        }
        if (issued != null) {
            deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", issued));
        }
        return done(token, null);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return done(null, null);
    }

    /** The server's send to a topic: data plus "from" = /topics/<topic>, to the subscribed app. */
    public static void sendToTopic(String topic, Map<String, String> data) {
        FirebaseMessaging target;
        synchronized (FirebaseMessaging.class) {
            target = instance;
        }
        if (target == null || !target.isSubscribed(topic)) {
            return;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.putExtra("from", "/topics/" + topic).putExtra("google.message_id", "0:" + System.nanoTime());
        target.deliver(intent);
    }

    private synchronized boolean isSubscribed(String topic) {
        return topics.contains(topic);
    }

    private Task<Void> topicOperation(String topic, boolean subscribe) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            return done(null, new IllegalArgumentException("Invalid topic name: " + topic + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}."));
        }
        synchronized (this) {
            if (subscribe) {
                topics.add(topic);
            } else {
                topics.remove(topic);
            }
        }
        return done(null, null);
    }

    private void deliver(Intent intent) {
        Intent lookup = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(lookup, 0);
        if (services.isEmpty()) {
            return;
        }
        try {
            Class<?> type = context.getClassLoader().loadClass(services.get(0).serviceInfo.name);
            ((FirebaseMessagingService) type.getDeclaredConstructor().newInstance()).deliver(context, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start " + services.get(0).serviceInfo.name, e);
        }
    }

    private static <T> Task<T> done(T result, Exception failure) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        if (failure == null) {
            source.setResult(result);
        } else {
            source.setException(failure);
        }
        return source.getTask();
    }
}
