package app.scope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;

public abstract class AbstractScope extends CoroutineDispatcher implements Delay {

    /**
     * This is the only constructor, so every subclass must pass a DefaultConstructorMarker argument.
     */
    public AbstractScope(DefaultConstructorMarker scopeName) {
    }

}
