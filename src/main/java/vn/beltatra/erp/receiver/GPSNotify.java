/*
 * Callback with no arguments, invoked when the GPS state changes.
 */
package vn.beltatra.erp.receiver;

public interface GPSNotify {
	public void onGPSStateChanged();
}
