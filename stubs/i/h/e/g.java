package i.h.e;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.BigPictureStyle: e picture, f big large icon, g whether f is set. */
public class g extends NotificationCompat.BigPictureStyle {
    public Bitmap e;
    public Bitmap f;
    public boolean g;
}
