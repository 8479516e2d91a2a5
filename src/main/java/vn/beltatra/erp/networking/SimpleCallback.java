package vn.beltatra.erp.networking;

/**
 * General interface that must be extended to provide a basic parent to any Callback interface
 */
public interface SimpleCallback {
    /**
     * Must be called in any callback
     */
    void onComplete();
}
