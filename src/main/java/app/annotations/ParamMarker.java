/*
 * Marks a method parameter with no value; only its presence matters, and it can be read at runtime
 * through reflection.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value= RetentionPolicy.RUNTIME)
@Target(value={ElementType.PARAMETER})
public @interface ParamMarker {
}
