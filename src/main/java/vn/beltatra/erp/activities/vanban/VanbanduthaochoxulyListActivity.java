/*
 * Shows a paged, pull-to-refresh list of draft documents (CongViecDto) of the kind named by the
 * "type" extra, and turns each row action into a dialog, a follow-up screen or a confirm-then-call
 * server request. initView binds the views, sets the title, wires the adapter and the
 * PullToLoadView callbacks, then starts loading. reloadData fetches pages of 20 and appends them.
 * The fields page, isLoading, isHasLoadedAll and requestSeq are shared by the pull callbacks,
 * reloadData, the confirm actions and onActivityResult. Server-side changes either reset to page 1
 * and reload, or, for results from the follow-up screens, remove or redraw one row.
 */
package vn.beltatra.erp.activities.vanban;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.vanban.VanbanduthaoAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.CommentDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;
import vn.beltatra.erp.fragments.vanban.QuytrinhVanbanduthaoDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.Utils;

public class VanbanduthaochoxulyListActivity extends BaseToolbarActivity implements
		ChuyenXuLyDialogFragment.OnRequestListener{


	@BindView(R.id.pullToLoadView)
	PullToLoadView pullToLoadView;

	private List<CongViecDto> items;
	private VanbanduthaoAdapter adapter;
	private String TAG = VanbanduthaochoxulyListActivity.class.getSimpleName();

	HoanThanhDialogFragment dialogHoanThanh;
	HuyDialogFragment dialogHuy;
	TapTinDinhKemDialogFragment dialogTapTinDinhKem;

	/**
	 * currentDialog records which attachment, complete or cancel dialog was opened last, so
	 * onActivityResult can pass a request code 1 result on to that fragment.
	 */
	private int DIALOG_TAP_TIN_DINH_KEM = 1, DIALOG_HOAN_THANH = 2, DIALOG_HUY = 3, currentDialog;
	private String intentType = "";

	/**
	 * Reported to PullToLoadView through isLoading(). It is set when a request starts and cleared
	 * only by the onComplete of the latest request.
	 */
	private boolean isLoading = false;
	/**
	 * Incremented by each reloadData call. Only the reply to the latest request changes the list.
	 */
	private int requestSeq = 0;
	/**
	 * Becomes true once a page comes back empty, which stops further load-more calls until a
	 * refresh or reload resets it.
	 */
	private boolean isHasLoadedAll = false;
	/**
	 * Next page number to request, starting at 1. It advances only after a response whose data is
	 * non-null.
	 */
	private int page = 1;

	/**
	 * Handles the buttons on each row. Dialogs get the item id and position as Bundle arguments.
	 * Activities get ids as extras and are started with request code 1001, so onActivityResult can
	 * update the list afterwards.
	 */
	VanbanduthaoAdapter.Listener recyclerViewListener = new VanbanduthaoAdapter.Listener() {
		@Override
		public void showDialogComment(CongViecDto item, int position) {
			CommentDialogFragment dialog = new CommentDialogFragment();
			Bundle bundles = new Bundle();
			bundles.putInt("DIALOG_TYPE", 4);
			bundles.putInt("KEY_ITEM_ID", item.getId());
			bundles.putInt("KEY_ITEM_POSITION", position);
			dialog.setArguments(bundles);
			dialog.show(getSupportFragmentManager(), "");
		}

		@Override
		public void showDialogTapTinDinhKem(CongViecDto item, int position) {
			// Set before showing the dialog so that a later request code 1 result is routed back
			// to this fragment.
			currentDialog = DIALOG_TAP_TIN_DINH_KEM;
			dialogTapTinDinhKem = new TapTinDinhKemDialogFragment();
			Bundle bundles = new Bundle();
			bundles.putInt("DIALOG_TYPE", 4);
			bundles.putInt("KEY_ITEM_ID", item.getId());
			bundles.putInt("KEY_ITEM_POSITION", position);
			dialogTapTinDinhKem.setArguments(bundles);
			dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
		}

		@Override
		public void showDialogQuytrinh(CongViecDto item, int position) {
			QuytrinhVanbanduthaoDialogFragment dialog = new QuytrinhVanbanduthaoDialogFragment();
			Bundle bundles = new Bundle();
			bundles.putInt("KEY_ITEM_ID", item.getId());
			bundles.putInt("KEY_ITEM_POSITION", position);
			dialog.setArguments(bundles);
			dialog.show(getSupportFragmentManager(), "");
		}

		@Override
		public void LayykienVanbanduthao(CongViecDto item, int position) {
			Intent intent = new Intent(VanbanduthaochoxulyListActivity.this, Vanbanduthao_LayykienActivity.class);
			intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
			intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
			intent.putExtra("INTENT_KEY_OBJECT_IDQUITIRNHHIENTAI", item.getIdquitrinhhientai());
			startActivityForResult(intent, 1001);
		}

		@Override
		public void TralaiVanbanduthao(CongViecDto item, int position) {
			Intent intent = new Intent(VanbanduthaochoxulyListActivity.this, Vanbanduthao_TralaiActivity.class);
			intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
			intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
			intent.putExtra("INTENT_KEY_OBJECT_IDQUITIRNHHIENTAI", item.getIdquitrinhhientai());
			startActivityForResult(intent, 1001);
		}

		@Override
		public void DuyetVanbanduthao(CongViecDto item, int position) {
			// The approve screen depends on two flags. If neither "choose next handler" nor "skip
			// next step" is set, the plain approve screen opens with type "duyet". Otherwise the
			// next-step screen opens and also receives the skip flag. The else-if is the exact
			// negation of the if, so one branch always runs.
			if (!item.isChonuserxulytieptheo() && !item.isCheck_boquabuoctieptheo()) {
				Intent intent = new Intent(VanbanduthaochoxulyListActivity.this, Vanbanduthao_DuyetActivity.class);
				intent.putExtra("INTENT_KEY_TYPE", "duyet");
				intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
				intent.putExtra("INTENT_KEY_OBJECT_IDQUITIRNHHIENTAI", item.getIdquitrinhhientai());
				intent.putExtra("INTENT_KEY_OBJECT_IDQUITRINHTIEPTHEO", item.getIdquitrinhtieptheo());
				startActivityForResult(intent, 1001);
			} else if(item.isChonuserxulytieptheo() || item.isCheck_boquabuoctieptheo()) {
				Intent intent = new Intent(VanbanduthaochoxulyListActivity.this, Vanbanduthao_DuyetChonBuocTiepTheoActivity.class);
				intent.putExtra("INTENT_KEY_TYPE", "taobuoccon");
				intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
				intent.putExtra("INTENT_KEY_OBJECT_IDQUITIRNHHIENTAI", item.getIdquitrinhhientai());
				intent.putExtra("INTENT_KEY_OBJECT_IDQUITRINHTIEPTHEO", item.getIdquitrinhtieptheo());
				intent.putExtra("INTENT_KEY_OBJECT_BOQUABUOCTIEPTHEO", item.isCheck_boquabuoctieptheo());
				startActivityForResult(intent, 1001);
			}
		}

		@Override
		public void TuchoiVanbanduthao(CongViecDto item, int position) {
			// Rejecting reuses the approve activity; only the INTENT_KEY_TYPE value "tuchoi" tells
			// the two apart.
			Intent intent = new Intent(VanbanduthaochoxulyListActivity.this, Vanbanduthao_DuyetActivity.class);
			intent.putExtra("INTENT_KEY_TYPE", "tuchoi");
			intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
			intent.putExtra("INTENT_KEY_OBJECT_IDQUITIRNHHIENTAI", item.getIdquitrinhhientai());
			intent.putExtra("INTENT_KEY_OBJECT_IDQUITRINHTIEPTHEO", item.getIdquitrinhtieptheo());
			startActivityForResult(intent, 1001);
		}

		@Override
		public void BoTuchoiVanbanduthao(final CongViecDto item, final int position) {
			// Asks for confirmation first. Both buttons dismiss the alert, and only the positive
			// one calls doBoTuChoi.
			EAlertDialog.show(VanbanduthaochoxulyListActivity.this, getString(R.string.title_xac_nhan),
					getString(R.string.msg_confirm_bo_tu_choi), getString(R.string.yes), getString(R.string.no), new EAlertDialog.OnAlertDialogShowing() {
						@Override
						public void onPositiveExecute() {
							EAlertDialog.dismiss();
							doBoTuChoi(item, position);
						}

						@Override
						public void onNegativeExecute() {
							EAlertDialog.dismiss();
						}
					});
		}

		@Override
		public void BoDuyetVanbanduthao(final CongViecDto item, final int position) {
			// Same confirm pattern as above, but the positive button calls doBoDuyet.
			EAlertDialog.show(VanbanduthaochoxulyListActivity.this, getString(R.string.title_xac_nhan),
					getString(R.string.msg_confirm_bo_duyet), getString(R.string.yes), getString(R.string.no), new EAlertDialog.OnAlertDialogShowing() {
						@Override
						public void onPositiveExecute() {
							EAlertDialog.dismiss();
							doBoDuyet(item, position);
						}

						@Override
						public void onNegativeExecute() {
							EAlertDialog.dismiss();
						}
					});
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getView() {
		return R.layout.activity_vanbanduthaochoxuly_list;
	}

	@Override
	public void initView() {
		// Must run before pullToLoadView is used below, because binding is what fills that field.
		ButterKnife.bind(this);

		//set menu header
		Bundle extras = getIntent().getExtras();
		// Without extras, intentType stays "". This value is both the key for the title switch and
		// the list kind sent to the server; an unmatched value leaves the title unchanged.
		if(extras != null) {
			intentType = getIntent().getExtras().getString("type");
			switch (intentType) {
				case "read_choxuly":
					setTitle(getString(R.string.vanbanduthaochoxuly));
					break;
				case "read_daxuly":
					setTitle(getString(R.string.vanbanduthaodaxuly));
					break;
				case "read_chogopy":
					setTitle(getString(R.string.vanbanduthaochogopy));
					break;
				case "read_dagopy":
					setTitle(getString(R.string.vanbanduthaodagopy));
					break;
			}
		}


		// The adapter receives this same list instance, so reloadData changes it in place and
		// notifies the adapter instead of replacing it.
		items = new ArrayList<>();
		adapter = new VanbanduthaoAdapter(this, items, recyclerViewListener);

		RecyclerView view = pullToLoadView.getRecyclerView();
		view.setLayoutManager(new LinearLayoutManager(this));
		view.setItemAnimator(new DefaultItemAnimator());
		view.setAdapter(adapter);

		pullToLoadView.isLoadMoreEnabled(true);
		pullToLoadView.setPullCallback(new PullCallback() {
			@Override
			public void onLoadMore() {
				reloadData();
			}

			@Override
			public void onRefresh() {
				// Resets paging so that the coming reply, being page 1, clears the old rows before
				// adding new ones.
				isHasLoadedAll = false;
				page = 1;
				reloadData();
			}

			@Override
			public boolean isLoading() {
				Log.e(TAG, "main isLoading:" + isLoading);
				return isLoading;
			}

			@Override
			public boolean hasLoadedAllItems() {
				return isHasLoadedAll;
			}
		});

		// Starts the initial load now that the callbacks are in place.
		pullToLoadView.initLoad();
	}

	/**
	 * Requests page `page` with a page size of 20. For example, the first call fetches page 1,
	 * clears the list, adds 20 rows and sets page to 2. The next load-more fetches page 2 and
	 * appends. A page that returns an empty list sets isHasLoadedAll, and page still increments.
	 */
	private void reloadData() {
		isLoading = true;
		final int seq = ++requestSeq;
		VanbanServiceManager.readVanbanduthao_Choxuly(this, intentType, page, 20, 0, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
			@Override
			public void onResponseOk(BaseResponseDto<List<CongViecDto>> dto) {
				// Drops out-of-date replies. For example, if a load-more for page 3 is in flight
				// (seq 3) when a refresh starts (requestSeq 4), its rows are discarded instead of
				// being appended to the fresh page-1 list.
				if (seq != requestSeq) {
					return;
				}
				if(null != dto.getData()) {
					if(dto.getData().isEmpty()) {
						isHasLoadedAll = true;
					}

					// Old rows are cleared only when the page-1 reply arrives, so they stay
					// visible while the request runs.
					if(page == 1) {
						items.clear();
					}

					// Stamps each incoming item with the list kind before it enters the shared
					// list.
					for(CongViecDto item: dto.getData()) {
						item.setVanbanden_type(intentType);
					}
					items.addAll(dto.getData());

					adapter.notifyDataSetChanged();
					page++;
				}
			}

			@Override
			public void onComplete() {
				// A stale completion returns early so it cannot stop the spinner or clear
				// isLoading while a newer request is still running.
				if (seq != requestSeq) {
					return;
				}
				pullToLoadView.setComplete();
				isLoading = false;
			}

			@Override
			public boolean onResponseError(int statusError, String error) {
				return false;
			}
		});
	}

	@Override
	public void initAction() {

	}

	@Override
	public void initValue() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.hideSoftKeyboard(VanbanduthaochoxulyListActivity.this);
	}

	@Override
	public void onSuccessChuyenXuLy(int type, int position, int IDthanhcong, String xulychinh) {
		// The main handler is updated only when the row already has a non-null value that differs
		// from the new one; the row is then redrawn.
		if(adapter.getItems().get(position).getXulychinh() != null && !adapter.getItems().get(position).getXulychinh().equals(xulychinh)) {
			adapter.getItems().get(position).setXulychinh(xulychinh);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 results go to whichever dialog currentDialog names. Code 1001 results
		// come from the row action screens started above.
		if (requestCode == 1 && resultCode == RESULT_OK){
			if(currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
				dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
			} else if(currentDialog == DIALOG_HOAN_THANH) {
				dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
			} else if(currentDialog == DIALOG_HUY) {
				dialogHuy.onActivityResult(requestCode, resultCode, data);
			}
		} else if(1001 == requestCode && resultCode == RESULT_OK) {
			// The index is -1 when the screen returned no row. With a row and a returned object,
			// that row is removed; for example, dirtyRow 2 removes the third item and animates it
			// out. With a row but no object, the row is only redrawn. With no row, the whole list
			// reloads from page 1.
			int dirtyRow = data.getIntExtra("KEY_DIRTY_ROW", -1);
			CongViecDto item = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
			if(dirtyRow != -1) {
				if(item != null) {
					adapter.getItems().remove(dirtyRow);
					adapter.notifyItemRemoved(dirtyRow);
				} else {
					adapter.notifyItemChanged(dirtyRow);
				}
			} else {
				isHasLoadedAll = false;
				page = 1;
				reloadData();
			}
		}
	}


	/**
	 * Shows a progress dialog, sends the item id with an empty string to the server, and hides the
	 * progress dialog in onComplete. The server's message is always shown. Only after OK on a
	 * successful result does the list reload from page 1.
	 */
	private void doBoTuChoi(final CongViecDto item, final int position) {
		EProgressDialog.show(this, getString(R.string.cap_loading));
		VanbanServiceManager.Botuchoi_Vanbanduthao(this, item.getId(), "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
			@Override
			public void onResponseOk(final BaseResponseDto result) {
				// The message alert has only an OK button, because the negative label is null.
				EAlertDialog.show(VanbanduthaochoxulyListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
					@Override
					public void onPositiveExecute() {
						EAlertDialog.dismiss();
						if(result.isSuccess()) {
							isHasLoadedAll = false;
							page = 1;
							reloadData();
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
			public boolean onResponseError(int statusError, String error) {
				return false;
			}
		});
	}

	/**
	 * Works like doBoTuChoi, but calls the BoDuyet endpoint for the item id.
	 */
	private void doBoDuyet(final CongViecDto item, final int position) {
		EProgressDialog.show(this, getString(R.string.cap_loading));
		VanbanServiceManager.BoDuyet_Vanbanduthao(this, item.getId(), "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
			@Override
			public void onResponseOk(final BaseResponseDto result) {
				EAlertDialog.show(VanbanduthaochoxulyListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
					@Override
					public void onPositiveExecute() {
						EAlertDialog.dismiss();
						if(result.isSuccess()) {
							isHasLoadedAll = false;
							page = 1;
							reloadData();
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
			public boolean onResponseError(int statusError, String error) {
				return false;
			}
		});
	}

	/**
	 * Asks for WRITE_EXTERNAL_STORAGE through Dexter. The file at the item's link is downloaded
	 * under doc_name only once the permission is granted.
	 */
	public void downloadFile(final DanhMucDto item) {
		Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.withListener(new PermissionListener() {
					@Override
					public void onPermissionGranted(PermissionGrantedResponse response) {
						Utils.downloadFile(VanbanduthaochoxulyListActivity.this, item.getLink(), item.getDoc_name());
					}

					@Override
					public void onPermissionDenied(PermissionDeniedResponse response) {
						response.isPermanentlyDenied();
					}

					@Override
					public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
						// Lets the request go on without showing any custom rationale first.
						token.continuePermissionRequest();
					}
				}).check();
	}
}
