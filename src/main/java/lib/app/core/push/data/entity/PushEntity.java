package lib.app.core.push.data.entity;

/** A row of ReceivedPush: a push id, the channel it came through, and whether it was received. */
public final class PushEntity {
    public final String id;
    public final String source;
    public final boolean received;

    public PushEntity(String id, String source, boolean received) {
        this.id = id;
        this.source = source;
        this.received = received;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "PushEntity(id=" + id + ", source=" + source + ", received=" + received + ")";
    }
}
