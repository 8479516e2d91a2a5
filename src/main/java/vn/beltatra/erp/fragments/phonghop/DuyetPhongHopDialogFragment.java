/*
 * Shows a dialog where the user types an opinion and then approves or rejects a meeting-room item
 * through PhongHopServiceManager. onCreate reads the mode flag and the item from the arguments,
 * and onCreateView picks the title from that flag. onClickOk builds a BaseRequestDto whose type,
 * flag and payload depend on the mode, and shows a progress dialog that onComplete closes. A
 * response shows the server message in an alert; confirming that alert for a successful result
 * dismisses this dialog and notifies the host activity through OnRequestListener.
 */
package vn.beltatra.erp.fragments.phonghop;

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
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

public class DuyetPhongHopDialogFragment extends BaseDialogFragment {

    @BindView(R.id.edtTieuDe)
    EditText edtTieuDe;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    private final String TAG = DuyetPhongHopDialogFragment.class.getSimpleName();
    /**
     * True selects approve and false selects reject; it stays false when no arguments are set, so
     * the dialog then rejects.
     */
    private boolean isDuyet = false;
    /**
     * Read from "KEY_ITEM" as a Serializable; it is sent as request data only in the approve
     * branch.
     */
    private CongViecDto item;
    /**
     * Replaced with a new request on every OK tap, so nothing carries over between taps.
     */
    private BaseRequestDto<CongViecDto> dataRequest;

    /**
     * Implemented by the host activity and called after a successful, confirmed request with the
     * item id, its list position and the mode flag, so the caller can update that row for either
     * outcome.
     */
    public interface OnRequestListener {
        void onSuccessDuyetGiaHan(int itemId, int itemPosition, boolean isDuyet);
    }

    /**
     * Assigned in onAttach from the host activity; it stays null if the activity does not
     * implement the interface.
     */
    public OnRequestListener onRequestListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_duyet_gia_han, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        // isDuyet is already set here because onCreate runs before onCreateView.
        tvDialogTitle.setText(getString(isDuyet ? R.string.ykien_duyet : R.string.ykien_tu_choi));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both the mode and the item keep their defaults: reject mode and a
        // null item.
        if (getArguments() != null) {
            isDuyet = getArguments().getBoolean("KEY_ITEM_IS_DUYET");
            item = (CongViecDto) getArguments().getSerializable("KEY_ITEM");
        }
    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        hideKeyboard(edtTieuDe);
        // Approve sends the item as data with type "duyet" and check_duyet true. Reject sends no
        // data, with type "tuchoi" and check_reject true. Both send the same target id, the typed
        // opinion and the session token.
        if (isDuyet) {
            dataRequest = new BaseRequestDto<>();
            dataRequest.setData(item);
            dataRequest.setTargetID(itemId);
            dataRequest.setType("duyet");
            dataRequest.setYkien(edtTieuDe.getText().toString());
            // The token is read from a new Session_Main on each tap, so a refreshed session token
            // is picked up.
            dataRequest.setToken(new Session_Main(getActivity()).get_Token());
            dataRequest.setCheck_duyet(true);
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            PhongHopServiceManager.duyetPhongHop(getActivity(), dataRequest, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    // The response can arrive after the fragment has detached; getActivity() is
                    // then null, so the result is dropped instead of being used to build an alert.
                    if (getActivity() == null) return;
                    // The server message is shown whether the result succeeded or failed; the
                    // negative label is null.
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                            // Only a successful result closes this dialog and notifies the
                            // listener; after a failure the dialog stays open with the typed
                            // opinion, so the user can try again.
                            if (result.isSuccess()) {
                                dismiss();
                                // isDuyet is passed back so that one listener method serves both
                                // approve and reject.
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
                public boolean onResponseError(int code, String message) {
                    return false;
                }

                @Override
                public void onComplete() {
                    // Closes the progress dialog that was opened just before the request.
                    EProgressDialog.dismiss();
                }
            });
        } else {
            // Reject request: unlike the approve branch it carries no item data, only the target
            // id, the opinion, the token and the reject flag.
            dataRequest = new BaseRequestDto<>();
            dataRequest.setTargetID(itemId);
            dataRequest.setType("tuchoi");
            dataRequest.setYkien(edtTieuDe.getText().toString());
            dataRequest.setToken(new Session_Main(getActivity()).get_Token());
            dataRequest.setCheck_reject(true);
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            PhongHopServiceManager.tuChoiPhongHop(getActivity(), dataRequest, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    // Same detached-fragment guard as in the approve branch.
                    if (getActivity() == null) return;
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                            // As in approve, only success closes the dialog and notifies the
                            // listener.
                            if (result.isSuccess()) {
                                dismiss();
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
                public boolean onResponseError(int code, String message) {
                    return false;
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }
            });
        }
    }

    @OnClick({
            R.id.btnClose})
    void onClickBtnClose() {
        // The activity can be null after detach, and the keyboard helper needs it.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the dialog stops, including when the app goes to the
        // background, not only on close.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails when the activity does not implement OnRequestListener; the exception is
        // only logged, and the listener is left null.
        try {
            onRequestListener = (OnRequestListener) getActivity();
        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hides the keyboard tied to the opinion field before the dismissal goes on.
        hideKeyboard(edtTieuDe);
        super.onDismiss(dialog);
    }
}
