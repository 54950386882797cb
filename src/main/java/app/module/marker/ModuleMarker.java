/*
 * Declares no members, so implementing it only adds this type to a class.
 */
package app.module.marker;

public interface ModuleMarker {
}
