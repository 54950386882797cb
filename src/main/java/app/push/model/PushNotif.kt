package app.push.model

import com.google.gson.annotations.Expose

/**
 * A push as the server sends it (the "push" JSON of a data message). The one class behind the
 * names app.push.model, app.push.client.core.network.model and lib.app.core.push.data.entity.
 * Its fields follow the StoredPush columns; target is the package it is meant for, display whether
 * to show it, endAt (epoch ms, 0 = none) when its notification is dismissed.
 */
class PushNotif {
    @Expose @JvmField var operatorId: String? = null
    @Expose @JvmField var currency: String? = null
    @Expose @JvmField var language: String? = null
    @Expose @JvmField var title: String? = null
    @Expose @JvmField var subject: String? = null
    @Expose @JvmField var message: String? = null
    @Expose @JvmField var endAt: Long = 0
    @Expose @JvmField var deepLink: String? = null
    @Expose @JvmField var rGroup: String? = null
    @Expose @JvmField var notifType: String? = null
    @Expose @JvmField var startAt: Long = 0
    @Expose @JvmField var imageUrl: String? = null
    @Expose @JvmField var target: String? = null
    @Expose @JvmField var display: Boolean? = null
    @Expose @JvmField var source: String? = null

    companion object {
        val fcmSource = "FCM"
    }
}
