/*
 * Collects an approval or rejection opinion for one vehicle registration and sends it to the
 * server. onCreate reads the mode flag and the CongViecDto from the arguments, and onCreateView
 * then uses the flag to pick the title. When OK is pressed, the dialog builds a BaseRequestDto
 * from itemId, the typed opinion and the session token, and sends it through duyetXe or tuChoiXe
 * depending on the mode. The server's message appears in an alert. Only when the user confirms
 * that alert and the result succeeded does the dialog close and notify the host activity, which
 * onAttach takes as the OnRequestListener.
 */
package vn.beltatra.erp.fragments.xe;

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
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseRequestDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

public class DuyetDangKyXeDialogFragment extends BaseDialogFragment {

    private final String TAG = DuyetDangKyXeDialogFragment.class.getSimpleName();
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.edtTieuDe)
    EditText edtTieuDe;
    /**
     * Defaults to false, so a dialog created without arguments opens in reject mode.
     */
    private boolean isDuyet = false;
    /**
     * Rebuilt on every OK press, and both branches assign it.
     */
    private BaseRequestDto<CongViecDto> dataRequest;
    private CongViecDto item;
    /**
     * Assigned from the host activity in onAttach, and left unset there when the activity does not
     * implement the interface.
     */
    public OnRequestListener onRequestListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_duyet_gia_han, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        // isDuyet is already read at this point because Android calls onCreate before
        // onCreateView.
        tvDialogTitle.setText(getString(isDuyet ? R.string.ykien_duyet : R.string.ykien_tu_choi));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isDuyet = getArguments().getBoolean("KEY_ITEM_IS_DUYET");
            // The item is read here, but only the approve branch puts it in the request.
            item = (CongViecDto) getArguments().getSerializable("KEY_ITEM");
        }
    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        // The keyboard is hidden before the request so it does not stay open behind the progress
        // and alert dialogs.
        hideKeyboard(edtTieuDe);
        // The two branches differ in the type string, the flag they set, whether the item is
        // attached and the service call, and they share the same result handling.
        if (isDuyet) {
            dataRequest = new BaseRequestDto<>();
            dataRequest.setData(item);
            dataRequest.setTargetID(itemId);
            dataRequest.setType("duyet");
            // The opinion is sent exactly as typed, without trimming, and there is no check for an
            // empty value here.
            dataRequest.setYkien(edtTieuDe.getText().toString());
            // The token is read from the session on every send, not stored in the dialog.
            Session_Main session = new Session_Main(getActivity());
            dataRequest.setToken(session.get_Token());
            dataRequest.setCheck_duyet(true);
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            DangKyXeServiceManager.duyetXe(getActivity(), dataRequest, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    // A response can arrive after the dialog has been detached, and with no
                    // activity there is nothing to show an alert on, so the result is dropped.
                    if (getActivity() == null) return;
                    // The server's message is shown whether or not the call succeeded, and the
                    // outcome is acted on only once the user confirms.
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                            // On failure only the alert closes, so the dialog stays open with the
                            // opinion still entered for another attempt.
                            if (result.isSuccess()) {
                                dismiss();
                                // The listener gets itemId, itemPosition and the mode, so the host
                                // can update the affected row and tell an approval from a
                                // rejection.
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
                public boolean onResponseError(int responseCode, String responseMsg) {
                    return false;
                }
            });
        } else {
            // The reject request carries the target id, opinion and token, but no item data.
            dataRequest = new BaseRequestDto<>();
            dataRequest.setTargetID(itemId);
            dataRequest.setType("tuchoi");
            dataRequest.setYkien(edtTieuDe.getText().toString());
            Session_Main session = new Session_Main(getActivity());
            dataRequest.setToken(session.get_Token());
            // Rejection sets check_reject where the approve branch sets check_duyet.
            dataRequest.setCheck_reject(true);
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            DangKyXeServiceManager.tuChoiXe(getActivity(), dataRequest, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    if (getActivity() == null) return;
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                            if (result.isSuccess()) {
                                dismiss();
                                // Rejection reports through the same listener method, and isDuyet
                                // is false here.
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
                public boolean onResponseError(int responseCode, String responseMsg) {
                    return false;
                }
            });
        }
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is cast from getActivity() rather than the context parameter, and a
            // failed cast is only logged, so attaching still completes.
            onRequestListener = (OnRequestListener) getActivity();
        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hiding the keyboard here covers every way the dialog can close, not only the close
        // button.
        hideKeyboard(edtTieuDe);
        super.onDismiss(dialog);
    }

    /**
     * The contract the host activity implements to hear about a successful approval or rejection.
     */
    public interface OnRequestListener {
        void onSuccessDuyetGiaHan(int itemId, int itemPosition, boolean isDuyet);
    }
}
