/*
 * Lets the user send a draft document back to an earlier step. When initAction runs, the steps the
 * server returns for the current step become radio buttons whose view ids are the step ids. The
 * Save menu item reads the checked id and refuses the action when nothing is checked. Otherwise it
 * sends the draft id, the current step, the chosen step and the typed opinion.
 */
package vn.beltatra.erp.activities.vanban;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.utils.Utils;

/**
 * Returns a draft to an earlier step of its process (trả lại): the user picks the step from the
 * ones the server offers and writes why.
 */
public class Vanbanduthao_TralaiActivity extends VanbanduthaoBuocActivity {

    private RadioGroup radioGroupBuoc;
    private EditText edtYkien;

    @Override
    public int getView() {
        return R.layout.activity_vanbanduthao_tralai;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.docs_tra_lai));
        radioGroupBuoc = (RadioGroup) findViewById(R.id.radioGroupBuoc);
        edtYkien = (EditText) findViewById(R.id.edtYkien);
        Utils.setupKeyboard(this, findViewById(R.id.rootView));
        readExtras();
    }

    @Override
    public void initValue() {
    }

    @Override
    public void initAction() {
        showProgress();
        VanbanServiceManager.readBuoctralai_Vanbanduthao(this, idquitrinhhientai, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                if (result == null || result.getData() == null) return;
                // Old buttons are removed first, so a second load replaces the list instead of
                // adding to it. A null result or null data returns before this point and leaves
                // the group unchanged.
                radioGroupBuoc.removeAllViews();
                for (DanhMucDto buoc : result.getData()) {
                    RadioButton radioButton = new RadioButton(Vanbanduthao_TralaiActivity.this);
                    // the step's id is the button's id, so the checked id is the chosen step
                    radioButton.setId(buoc.getId());
                    radioButton.setText(buoc.getTen());
                    radioGroupBuoc.addView(radioButton);
                }
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                // Closes the app-wide progress dialog opened before the request.
                EProgressDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_congviec_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionSave) {
            // RadioGroup gives -1 when no button is checked. Otherwise this is the id of a loaded
            // step, so picking the step with id 12 gives 12.
            int idquitrinhchuyenden = radioGroupBuoc.getCheckedRadioButtonId();
            if (idquitrinhchuyenden == -1) {
                Toast.makeText(this, getString(R.string.docs_chua_chon_buoc), Toast.LENGTH_SHORT).show();
                // True is returned here too, so the menu event counts as handled and no request is
                // sent.
                return true;
            }
            showProgress();
            // The opinion is sent as typed, and an empty field gives an empty string, not null.
            VanbanServiceManager.Tralai_Vanbanduthao(this, idVanban, idquitrinhhientai, idquitrinhchuyenden,
                    edtYkien.getText().toString(), resultCallback());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
