package i.y;

import androidx.work.Data;

import java.util.Map;

/** Data: built from a map into the real androidx.work.Data (b); a is its key-value map. */
public final class e {
    public final Map<String, Object> a;
    public final Data b;

    public e(Map<String, Object> values) {
        this.b = new Data.Builder().putAll(values).build();
        this.a = b.getKeyValueMap();
    }

    /** getString. */
    public String a(String key) {
        return b.getString(key);
    }

    /** toByteArray: also refuses data over Data.MAX_DATA_BYTES. */
    public static byte[] a(e data) {
        return Data.toByteArrayInternal(data.b);
    }
}
