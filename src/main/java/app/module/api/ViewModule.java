/*
 * Abstract base for modules whose content is an Android View of type T; it adds nothing to Module
 * and leaves getKey to subclasses.
 */
package app.module.api;

import android.view.View;

public abstract class ViewModule<T extends View> implements Module {

}
