package app.fonts;

/**
 * How text is drawn; only named as a renderer's type.
 */
public interface FontSpec {
}
