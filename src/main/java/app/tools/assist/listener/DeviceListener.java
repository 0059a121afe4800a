package app.tools.assist.listener;

/**
 * Listener that a ScaleView holds for its screen.
 */
public interface DeviceListener {
}
