/*
 * Declares a support-library fragment with only a public no-argument constructor.
 */
package vn.beltatra.erp.activities.vpp_thietbi.dangki_denghi_vpp_thietbi;

import android.support.v4.app.Fragment;

public class Fragment_ChiTiet extends Fragment {

    public Fragment_ChiTiet() {
        // Required empty public constructor
    }


}
