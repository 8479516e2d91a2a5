/*
 * Exposes one permission name, scoped to this package, as a constant.
 */
package vn.beltatra.erp;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "vn.beltatra.erp.permission.C2D_MESSAGE";
    }
}
