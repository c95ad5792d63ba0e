/*
 * Lets callers fill a plain Notification's icon, defaults and flags, then copies them onto the
 * NotificationCompat result in build().
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    // carries over what was set on notification
    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setDefaults(notification.defaults);
        Notification built = super.build();
        // The flags are OR-ed in, so flags that the compat builder already set are kept.
        built.flags |= notification.flags;
        return built;
    }
}
