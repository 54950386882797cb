package app.poker.client.model.session;

/** The player's session as the register response keeps it; the popup reads it before opening a link. */
public final class SessionData {
}
