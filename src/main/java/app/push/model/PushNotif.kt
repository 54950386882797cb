package app.push.model

/**
 * A push as the server sends it (the "push" JSON of a data message). The one class behind the
 * names app.push.model, app.push.client.core.network.model and lib.app.core.push.data.entity.
 * Its fields follow the StoredPush columns; target is the package it is meant for, display whether
 * to show it, endAt (epoch ms, 0 = none) when its notification is dismissed.
 */
class PushNotif {
    @JvmField var operatorId: String? = null
    @JvmField var currency: String? = null
    @JvmField var language: String? = null
    @JvmField var title: String? = null
    @JvmField var subject: String? = null
    @JvmField var message: String? = null
    @JvmField var endAt: Long = 0
    @JvmField var deepLink: String? = null
    @JvmField var rGroup: String? = null
    @JvmField var notifType: String? = null
    @JvmField var startAt: Long = 0
    @JvmField var imageUrl: String? = null
    @JvmField var target: String? = null
    @JvmField var display: Boolean? = null
    @JvmField var source: String? = null

    companion object {
        val fcmSource = "FCM"
    }
}
