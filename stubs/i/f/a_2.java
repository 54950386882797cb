package i.f;

/** ArrayMap. */
public class a_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
