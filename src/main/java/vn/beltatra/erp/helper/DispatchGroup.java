package vn.beltatra.erp.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Waits for a group of requests: enter() once per request, leave() when each finishes;
 * notify(r) posts r to the main looper once every entered request has left (at once if none is
 * pending), so a callback that calls leave() first still fills its fields before r runs.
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
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
