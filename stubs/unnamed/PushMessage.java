// Stand-in for the message that the push service hands over: its notification's title and body.
package unnamed;

public class PushMessage {
    public static class Notification {
        public String title, body;
    }

    private final Notification notification = new Notification();

    public PushMessage(String title, String body) {
        notification.title = title;
        notification.body = body;
    }

    public Notification getNotification() {
        return notification;
    }
}
