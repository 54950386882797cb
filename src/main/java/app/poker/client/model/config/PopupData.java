package app.poker.client.model.config;

import com.google.gson.annotations.Expose;

/** The remote-config value popupConfig. */
public final class PopupData {
    @Expose public String backgroundColor;
    @Expose public String imageUrl;
    @Expose public boolean showCloseButton;
    @Expose public String link;
    /** "int" (in-app web screen) or "ext" (outside the app). */
    @Expose public String linkType;
    @Expose public boolean dismissOnClick;
}
