/*
 * Hooks a screen supplies: a layout id, then view, value and action setup.
 */
package vn.beltatra.erp.base;

public interface Init {

    int getView();
    void initView();
    void initValue();
    void initAction();
}
