package lib.app.core.push.data.entity;

/** A row of StoredPush, its fields in the table's column order. */
public final class PushNotifEntity {
    public final String id;
    public final String operatorId;
    public final String currency;
    public final String language;
    public final String title;
    public final String subject;
    public final String message;
    public final long endAt;
    public final String deepLink;
    public final String rGroup;
    public final String notifType;
    public final long startAt;
    public final String imageUrl;

    public PushNotifEntity(String id, String operatorId, String currency, String language, String title, String subject,
            String message, long endAt, String deepLink, String rGroup, String notifType, long startAt, String imageUrl) {
        this.id = id;
        this.operatorId = operatorId;
        this.currency = currency;
        this.language = language;
        this.title = title;
        this.subject = subject;
        this.message = message;
        this.endAt = endAt;
        this.deepLink = deepLink;
        this.rGroup = rGroup;
        this.notifType = notifType;
        this.startAt = startAt;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getRGroup() {
        return rGroup;
    }

    public String getNotifType() {
        return notifType;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
