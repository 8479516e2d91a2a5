package vn.beltatra.erp.helper;

/**
 * Waits for a group of requests: enter() once per request, leave() when each finishes;
 * notify(r) runs r once every entered request has left (at once if none is pending).
 */
public class DispatchGroup {

    private int count = 0;
    private Runnable runnable;

    public synchronized void enter() {
        count++;
    }

    public synchronized void leave() {
        count--;
        notifyGroup();
    }

    public synchronized void notify(Runnable r) {
        runnable = r;
        notifyGroup();
    }

    private void notifyGroup() {
        if (count <= 0 && runnable != null) {
            Runnable r = runnable;
            runnable = null;
            r.run();
        }
    }
}
