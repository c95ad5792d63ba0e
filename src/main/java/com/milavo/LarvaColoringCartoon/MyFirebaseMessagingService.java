/*
 * Turns each incoming push message into a system notification and writes each newly issued
 * registration token to the log. onMessageReceived reads the title and body from the message's
 * notification payload, creates a notification channel on Android 8.0 and later, then builds the
 * notification for that channel and posts it.
 */
package com.milavo.LarvaColoringCartoon;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import unnamed.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();

        final String CHANNEL_ID = "com.milavo.LarvaColoringCartoon";
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        final String NAME = "NOTIFICATION";
        String description = "Coloring Book";
        final int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Channels exist only from API 26, so older devices skip creating one and use the defaults
        // and flags set on the notification below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel;

            channel = new NotificationChannel(CHANNEL_ID, NAME, importance);
            channel.setDescription(description);

            channel.enableLights(true);
            channel.setLightColor(Color.BLACK);
            // The pattern alternates off and on times in milliseconds: start at once, vibrate
            // 1000, pause 500, vibrate 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableLights(true);
            manager.createNotificationChannel(channel);
        }

        NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);
        builder.setAutoCancel(true);
        // DEFAULT_ALL asks for the default sound, vibration and lights, and the lights flag is
        // OR-ed in so that flag bits already set on the notification are kept.
        builder.notification.defaults = Notification.DEFAULT_ALL;
        builder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.setWhen(System.currentTimeMillis());
        builder.notification.icon = R.mipmap.ic_launcher_foreground;
        builder.setContentTitle(title);
        builder.setContentText(message);

        String group = "info";
        builder.setGroup(group);
        // Each message gets a random ID, so a new notification normally appears beside earlier
        // ones instead of replacing one that has the same ID.
        manager.notify(new Random().nextInt(), builder.build());
    }

    @Override
    public void onNewToken(String token) {
        // The token is only written to the log and is not passed on anywhere here.
        Log.d("TOKENFIRBASE", token);
    }
}
