package q.l0;

import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Container access (the started container {@code global}; a component's container) and opening a
 * url outside the app.
 */
public final class a_2 {
    /** The container started by i.t.e.a(declaration). */
    public static s.c.b.a_2 global;

    private a_2() {
    }

    /** The started container. */
    public static s.c.b.a_2 a() {
        return global;
    }

    /** The container of a component: its own when it is a KoinComponent, else the started one. */
    public static s.c.b.a_2 a(ComponentCallbacks component) {
        return component instanceof s.c.b.c ? ((s.c.b.c) component).a() : a();
    }

    /** Opens the url in an app outside this one (ACTION_VIEW); false when none takes it. */
    public static boolean a(Context context, String url, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
