/*
 * Two-method callback: onSelect receives an integer index and onBack takes no arguments.
 */
package app.device.listener;

public interface DeviceListener {
    void onSelect(int pos);
    void onBack();
}
