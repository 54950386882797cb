package s.b.a.h;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

import n.g;

/** Stand-in for Anko's intentFor (obfuscated name): an intent for the class with the pairs as extras. */
public final class a_2 {
    public static Intent a(Context context, Class<?> target, g<String, ?>... params) {
        Intent intent = new Intent(context, target);
        for (g<String, ?> param : params) {
            Object value = param.b;
            if (value == null) {
                intent.putExtra(param.a, (Serializable) null);
            } else if (value instanceof Integer) {
                intent.putExtra(param.a, (int) (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(param.a, (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(param.a, (boolean) (Boolean) value);
            } else if (value instanceof String) {
                intent.putExtra(param.a, (String) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(param.a, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(param.a, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Intent extra " + param.a + " has wrong type " + value.getClass().getName());
            }
        }
        return intent;
    }
}
