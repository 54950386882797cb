package i.y;

import androidx.work.Data;

import java.util.Map;

/** Data: built from a map into the real androidx.work.Data (field b). */
public final class e {
    public final Data b;

    public e(Map<String, Object> values) {
        this.b = new Data.Builder().putAll(values).build();
    }

    /** toByteArray: also refuses data over Data.MAX_DATA_BYTES. */
    public static byte[] a(e data) {
        return Data.toByteArrayInternal(data.b);
    }
}
