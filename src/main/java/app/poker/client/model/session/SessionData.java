package app.poker.client.model.session;

import com.google.gson.annotations.Expose;

/** The player's session as the register response keeps it; the popup reads it before opening a link. */
public final class SessionData {
    /** The player's session token, put in place of a link's {TOKEN}. */
    @Expose public String token;
}
