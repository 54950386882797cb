package a.g.c.l;

import a.g.a.a.k.h_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Firebase Messaging's topic calls: subscriptions are kept in {@link #topics} and every
 * task completes at once.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    public static a_2 a() {
        return INSTANCE;
    }

    public h_2<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return h_2.result(null);
    }

    public h_2<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return h_2.result(null);
    }

    public h_2<Void> a(String topic) {
        return subscribeToTopic(topic);
    }

    public h_2<Void> b(String topic) {
        return unsubscribeFromTopic(topic);
    }
}
