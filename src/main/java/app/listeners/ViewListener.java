package app.listeners;

/**
 * Hears of a view's events; only named as a listener's type.
 */
public interface ViewListener {
}
