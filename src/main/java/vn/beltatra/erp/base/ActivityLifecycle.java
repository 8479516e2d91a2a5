/*
 * Groups an empty View contract with a ViewModel that must implement onCreate.
 */
package vn.beltatra.erp.base;

public interface ActivityLifecycle {

    interface View {

    }

    interface ViewModel {

        void onCreate();
    }

}
