package app.poker.client.model.config;

/** The remote-config value popupConfig. */
public final class PopupData {
    public String backgroundColor;
    public String imageUrl;
    public boolean showCloseButton;
    public String link;
    /** "int" (in-app web screen) or "ext" (outside the app). */
    public String linkType;
    public boolean dismissOnClick;
}
