package i.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder: the fields the code sets (O small icon holder, f content intent,
 * u group, l priority, I channel) are handed to the real builder when a() builds.
 */
public class i_2 {
    private final NotificationCompat.Builder builder;
    public final Notification O = new Notification();
    public PendingIntent f;
    public String u;
    public int l;
    public String I;

    public i_2(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
        this.I = channelId;
    }

    /** setAutoCancel. */
    public i_2 a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** setContentTitle. */
    public i_2 b(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** setContentText. */
    public i_2 a(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** setLargeIcon. */
    public i_2 a(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** setStyle. */
    public i_2 a(g style) {
        style.bigPicture(style.e);
        if (style.g) {
            style.bigLargeIcon(style.f);
        }
        builder.setStyle(style);
        return this;
    }

    /** build. */
    public Notification a() {
        return builder.setSmallIcon(O.icon).setContentIntent(f).setGroup(u).setPriority(l).setChannelId(I).build();
    }
}
