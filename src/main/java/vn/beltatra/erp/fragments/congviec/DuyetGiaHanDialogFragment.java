/*
 * Collects a remark and sends an approve-or-reject decision ("duyet" or "tuchoi") for the
 * inherited itemId, then reports the outcome to the host activity. onCreate reads the choice from
 * the KEY_ITEM_IS_DUYET argument before onCreateView runs, so the title already matches it. On OK,
 * the remark and the decision go to CongViecServiceManager.duyetGiaHan, and the server's message
 * is shown in an alert. Only when the response succeeds does confirming that alert close this
 * dialog and call the activity's OnRequestListener.
 */
package vn.beltatra.erp.fragments.congviec;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.utils.Utils;

public class DuyetGiaHanDialogFragment extends BaseDialogFragment {
  private final String TAG = DuyetGiaHanDialogFragment.class.getSimpleName();

  @BindView(R.id.tvDialogTitle) TextView tvDialogTitle;
  @BindView(R.id.edtTieuDe) EditText edtTieuDe;

  /**
   * Defaults to false, so without arguments the dialog sends "tuchoi" and shows the reject title.
   */
  private boolean isDuyet = false;

  /**
   * Set in onAttach from the host activity; called after a successful decision with itemId,
   * itemPosition and isDuyet.
   */
  public OnRequestListener onRequestListener;


  public interface OnRequestListener {
    void onSuccessDuyetGiaHan(int itemId, int position, boolean isDuyet);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_duyet_gia_han, container, false);
    ButterKnife.bind(this, view);

    Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
    tvDialogTitle.setText(getString(isDuyet ? R.string.ykien_duyet : R.string.ykien_tu_choi));

    return view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      isDuyet = getArguments().getBoolean("KEY_ITEM_IS_DUYET");
    }
  }

  @OnClick(R.id.btnOk)
  void onClickOk() {
    // The keyboard is hidden before the progress dialog appears.
    hideKeyboard(edtTieuDe);

    EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
    // The remark is sent as typed, without trimming, and may be empty.
    CongViecServiceManager.duyetGiaHan(getActivity(), itemId, isDuyet ? "duyet" : "tuchoi", edtTieuDe.getText().toString(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
      @Override
      public void onResponseOk(BaseResponseDto result) {
        // Skips the alert if the fragment was detached before the response arrived, since
        // getActivity() would then be null.
        if (getActivity() == null) return;
        EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
          @Override
          public void onPositiveExecute() {
            EAlertDialog.dismiss();
            // A failed response only closes the alert, leaving this dialog open so the user can
            // try again.
            if (result.isSuccess()) {
              DuyetGiaHanDialogFragment.this.dismiss();
              onRequestListener.onSuccessDuyetGiaHan(itemId, itemPosition, isDuyet);
            }
          }

          @Override
          public void onNegativeExecute() {
            EAlertDialog.dismiss();
          }
        });
      }

      @Override
      public void onComplete() {
        EProgressDialog.dismiss();
      }

      @Override
      public boolean onResponseError(int statusCode, String msg) {
        return false;
      }
    });
  }

  @OnClick(R.id.btnClose)
  void onClickBtnClose() {
    if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
    dismiss();
  }

  @Override
  public void onStop() {
    if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
    super.onStop();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity is cast to the listener; if it does not implement OnRequestListener, the
    // exception is only logged and the field is not set.
    try {
      onRequestListener = (OnRequestListener)getActivity();
    } catch (ClassCastException e) {
      Log.d(TAG, "onAttach: " + e.getMessage());
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    hideKeyboard(edtTieuDe);
    super.onDismiss(dialog);
  }
}
