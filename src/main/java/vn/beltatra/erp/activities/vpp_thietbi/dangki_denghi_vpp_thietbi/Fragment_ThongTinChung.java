/*
 * Declares a support-library fragment that has only its public no-argument constructor.
 */
package vn.beltatra.erp.activities.vpp_thietbi.dangki_denghi_vpp_thietbi;

import android.support.v4.app.Fragment;

public class Fragment_ThongTinChung extends Fragment {

    public Fragment_ThongTinChung() {
        // Required empty public constructor
    }


}
