package gameplay.casinomobile.pushlibrary.push.data.local

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The FCM topics this device is subscribed to: one set, read as topics, unsubscribedTopics (the
 * ones a topic reset unsubscribes from) and subscribedTopics.
 */
object FCMState {
    val subscribedTopics: MutableSet<String> = CopyOnWriteArraySet()
    val topics: MutableSet<String> get() = subscribedTopics
    val unsubscribedTopics: MutableSet<String> get() = subscribedTopics
}
