/*
 * Completion callback for Firebase Cloud Messaging topic subscribe and unsubscribe tasks. The
 * constructor's int selects the operation, and the Object holds the topic name, which is cast to
 * String when the task finishes. Each completion is logged under the job-intent registration
 * service's tag, with the success flag and any exception. After that, the shared subscribed-topic
 * collection in FCMState is updated.
 */
package app.push.service;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import gameplay.casinomobile.pushlibrary.push.data.local.FCMState;
import gameplay.casinomobile.pushlibrary.push.services.RegistrationJobIntentService;

public final class FcmTopicJobCallback implements OnCompleteListener<Void> {
    public final int kind;
    public final Object topic;

    public FcmTopicJobCallback(int i, Object obj) {
        this.kind = i;
        this.topic = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Void> task) {
        // kind 0 reports an unsubscribe, kind 1 a subscribe
        switch (this.kind) {
            case 0:
                Log.d(RegistrationJobIntentService.LOG_TAG, "fcm unsubscribe to \"" + (String) this.topic + "\": success " + task.isSuccessful() + " exception: " + task.getException());
                // Only a change that went through is recorded; a failed one shows in the log.
                if (task.isSuccessful()) {
                    FCMState.INSTANCE.getSubscribedTopics().remove((String) this.topic);
                }
                return;
            // The subscribe branch adds the topic only on success, matching the removal rule of
            // the unsubscribe branch.
            case 1:
                Log.d(RegistrationJobIntentService.LOG_TAG, "fcm subscribe to \"" + (String) this.topic + "\": success " + task.isSuccessful() + " exception: " + task.getException());
                if (task.isSuccessful()) {
                    FCMState.INSTANCE.getSubscribedTopics().add((String) this.topic);
                }
                return;
            // An unknown kind throws a NullPointerException, so only 0 and 1 are valid.
            default:
                throw null;
        }
    }
}
