/*
 * Shows a paged, pull-to-refresh list of tickets that the user can filter with a two-way toggle
 * and a start date, and from which per-ticket dialogs open. Each filter change, refresh or scroll
 * to the end goes through reloadData. It sends page, checkview and tuNgay to
 * TicketServiceManager.readTicket, then appends or replaces rows in the shared items list behind
 * TicketAdapter. A generation counter drops replies from superseded requests, so a late answer
 * cannot mix old rows into a new filter. Results with request code 1 go to the attachment or
 * approval dialog opened last, while code 1001 updates one row or reloads the list.
 */
package vn.beltatra.erp.activities.ticket;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.ticket.TicketAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.ticket.CommentTicketDialogFragment;
import vn.beltatra.erp.fragments.ticket.DuyetTicketDialogFragment;
import vn.beltatra.erp.fragments.ticket.QuiTrinhTicketDialogFragment;
import vn.beltatra.erp.fragments.ticket.TapTinDinhKemTicketDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.ticket.TicketServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.Utils;

/**
 * Also receives DuyetTicketDialogFragment's success callback through onSuccessDuyetTicket, which
 * drops the handled row.
 */
public class TicketListActivity extends BaseToolbarActivity implements DuyetTicketDialogFragment.OnRequestListener {

  private String TAG = TicketListActivity.class.getSimpleName();

  @BindView(R.id.fabAdd) FloatingActionButton fabAdd;
  @BindView(R.id.pullToLoadView) PullToLoadView pullToLoadView;

  @BindView(R.id.tvNgay) TextView tvNgay;
  @BindView(R.id.btnNgay) TextView btnNgay;
  @BindView(R.id.btnThang) TextView btnThang;

  private TicketAdapter adapter;
  /**
   * The same list instance is handed to the adapter, so changing it here and then calling a notify
   * method updates the screen; it must not be reassigned after initView.
   */
  private List<CongViecDto> items;

  TapTinDinhKemTicketDialogFragment dialogTapTinDinhKem;
  DuyetTicketDialogFragment dialogHoanThanh;
  HuyDialogFragment dialogHuy;
  /**
   * Holds DIALOG_TAP_TIN_DINH_KEM or DIALOG_DUYET_TICKET, set when that dialog is shown; it stays
   * 0 until one is opened, so onActivityResult forwards nothing before then.
   */
  private int currentDialog;

  private int DIALOG_TAP_TIN_DINH_KEM = 1;
  private int DIALOG_DUYET_TICKET = 2;

  private boolean isLoading = false;
  /**
   * Set once a page comes back empty, which stops PullToLoadView from asking for more; it is
   * cleared on every reset to page 1.
   */
  private boolean isHasLoadedAll = false;
  private int page = 0;
  /**
   * Bumped by each reloadData call; a callback acts only if its captured value still equals this.
   */
  private int requestGen = 0;

  /**
   * True after btnNgay is tapped and false after btnThang, which is also its starting value; it is
   * sent to readTicket as a filter flag.
   */
  boolean checkview= false;
  /**
   * Empty until a date is picked in onClickTvNgay; after that it holds the server-format date sent
   * with every read.
   */
  private String tuNgay = "";


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getString(R.string.ticket));
  }

  @Override
  public int getView() {
    return R.layout.activity_ticket_list;
  }

  @Override
  public void initView() {
    ButterKnife.bind(this);
    items = new ArrayList<>();
    adapter = new TicketAdapter(this, items, recyclerViewListener);

    // Empty text makes the first parse in onClickTvNgay fail, so the picker opens on today.
    tvNgay.setText("");

    // The initial styling shows btnThang as selected, matching checkview starting false.
    btnNgay.setBackground(getResources().getDrawable(R.drawable.bg_button_left_border_white));
    btnNgay.setTextColor(getResources().getColor(R.color.gray_dark));
    btnThang.setBackground(getResources().getDrawable(R.drawable.bg_button_right_border));
    btnThang.setTextColor(getResources().getColor(R.color.white));

    RecyclerView recyclerView = pullToLoadView.getRecyclerView();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setAdapter(adapter);
    pullToLoadView.isLoadMoreEnabled(true);
    // isLoading and hasLoadedAllItems let the widget skip load-more while a request is pending or
    // after the last page.
    pullToLoadView.setPullCallback(new PullCallback() {
      @Override
      public void onLoadMore() {
        reloadData();
      }

      @Override
      public void onRefresh() {
        // A refresh restarts at page 1, so the next successful response clears items before adding
        // to it.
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
    pullToLoadView.initLoad();
  }

  @Override
  public void initAction() {

  }

  @Override
  public void initValue() {

  }

  @OnClick({R.id.btnNgay, R.id.btnThang})
  void onClickBtnNgay(View v) {
    // Both buttons are first drawn unselected; the id switch then restyles the tapped one as
    // selected and sets checkview.
    btnNgay.setBackground(getResources().getDrawable(R.drawable.bg_button_left_border_white));
    btnThang.setBackground(getResources().getDrawable(R.drawable.bg_button_right_border_white));
    btnNgay.setTextColor(getResources().getColor(R.color.gray_dark));
    btnThang.setTextColor(getResources().getColor(R.color.gray_dark));
    switch (v.getId()) {
      case R.id.btnNgay:
        checkview = true;
        btnNgay.setTextColor(getResources().getColor(R.color.white));
        btnNgay.setBackground(getResources().getDrawable(R.drawable.bg_button_left_border));

        break;
      case R.id.btnThang:
        checkview = false;
        btnThang.setTextColor(getResources().getColor(R.color.white));
        btnThang.setBackground(getResources().getDrawable(R.drawable.bg_button_right_border));

        break;
    }

    // Any toggle restarts paging from page 1 with the new flag.
    isHasLoadedAll = false;
    page = 1;
    reloadData();

  }

  /**
   * On a non-null list, clears items when page is 1, appends the rows, refreshes the adapter and
   * advances page. Example: page 1 returns 10 rows, so the list holds 10 and page becomes 2; a
   * load-more then fetches page 2 and appends. An empty page sets isHasLoadedAll, leaves the list
   * as it was and still increments page.
   */
  private void reloadData() {
    isLoading = true;
    // Bumping the counter before the call means any earlier in-flight callback sees a mismatch and
    // returns.
    final int gen = ++requestGen;
    TicketServiceManager.readTicket(this, "read", page,checkview,tuNgay, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
      @Override
      public void onResponseOk(BaseResponseDto<List<CongViecDto>> dto) {
        // A response from a superseded filter, refresh or page is ignored entirely.
        if (gen != requestGen) return;
        if (dto.getData() != null) {
          if (dto.getData().isEmpty()) {
            isHasLoadedAll = true;
          }
          if (page == 1) {
            items.clear();
          }
          items.addAll(dto.getData());
          adapter.notifyDataSetChanged();
          page++;
        }
      }

      @Override
      public void onComplete() {
        // Stale completions are ignored too, so isLoading stays true until the newest request
        // finishes.
        if (gen != requestGen) return;
        pullToLoadView.setComplete();
        isLoading = false;
      }

      @Override
      public boolean onResponseError(int statusCode, String message) {
        return false;
      }
    });
  }

  /**
   * Each adapter callback opens a dialog fragment with the ticket id and adapter position in its
   * arguments.
   */
  TicketAdapter.Listener recyclerViewListener = new TicketAdapter.Listener() {
    @Override
    public void showDialogCommentTicket(CongViecDto item, int position) {
      CommentTicketDialogFragment dialog = new CommentTicketDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("KEY_ITEM_ID", item.getId());
      bundle.putInt("KEY_ITEM_POSITION", position);
      dialog.setArguments(bundle);
      dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showDialogTapTinDinhKemTicket(CongViecDto item, int position) {
      // Recorded so that a request code 1 result reaches this dialog.
      currentDialog = DIALOG_TAP_TIN_DINH_KEM;
      dialogTapTinDinhKem = new TapTinDinhKemTicketDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("KEY_ITEM_ID", item.getId());
      bundle.putInt("KEY_ITEM_POSITION", position);
      dialogTapTinDinhKem.setArguments(bundle);
      dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showDialogQuiTrinhTicket(CongViecDto item, int position) {
      QuiTrinhTicketDialogFragment dialog = new QuiTrinhTicketDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("KEY_ITEM_ID", item.getId());
      bundle.putInt("KEY_ITEM_POSITION", position);
      dialog.setArguments(bundle);
      dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showDialogHoanThanhTicket(CongViecDto item, int position,boolean isDuyet) {
      // For approval, the server is first asked whether the user may approve, behind a progress
      // dialog that onComplete closes. Only a success flag opens the approval dialog; otherwise
      // the server message is shown in an alert. Without approval the dialog opens directly.
      if(isDuyet){
        EProgressDialog.show(TicketListActivity.this, getString(R.string.cap_loading));
        TicketServiceManager.checkQuyenDuyet(TicketListActivity.this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
          @Override
          public void onResponseOk(BaseResponseDto dto) {
            if(dto.isSuccess()){
              showDialogDuyet(item,position,isDuyet);
            }else{
              EAlertDialog.show(TicketListActivity.this,
                  getString(R.string.thong_bao),
                  dto.getMsg(),
                  getString(R.string.up_ok),null,
                  new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                      EAlertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeExecute() {
                      EAlertDialog.dismiss();
                    }
                  });
            }

          }

          @Override
          public void onComplete() {
            EProgressDialog.dismiss();
          }

          @Override
          public boolean onResponseError(int statusCode, String message) {
            return false;
          }
        });

      }else {
        showDialogDuyet(item,position,isDuyet);
      }
    }
  };
  /**
   * Passes the whole ticket as a Serializable along with the isDuyet flag, and marks approval as
   * the current dialog for forwarded results.
   */
  private void showDialogDuyet(CongViecDto item, int position,boolean isDuyet){
    currentDialog = DIALOG_DUYET_TICKET;
    dialogHoanThanh = new DuyetTicketDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("KEY_ITEM_ID", item.getId());
    bundle.putInt("KEY_ITEM_POSITION", position);
    bundle.putBoolean("KEY_ITEM_IS_DUYET",isDuyet);
    bundle.putSerializable("KEY_ITEM", item);
    dialogHoanThanh.setArguments(bundle);
    dialogHoanThanh.show(getSupportFragmentManager(), "");
  }

  @Override
  protected void onResume() {
    super.onResume();
    Utils.hideSoftKeyboard(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Code 1 results go to whichever of the two dialogs was opened last; currentDialog is not
    // reset afterwards.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
        dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
      } else if (currentDialog == DIALOG_DUYET_TICKET) {
        dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
      }
    } else if (1001 == requestCode && resultCode == RESULT_OK) {
      int dirtyRow = -1;
      CongViecDto item = null;

      dirtyRow = data.getIntExtra("KEY_DIRTY_ROW", -1);
      item = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");

      if (dirtyRow != -1) {
        if (item != null) {
          adapter.getItems().remove(dirtyRow);
          adapter.getItems().add(dirtyRow, item);
        }
        // Runs even when no replacement object came back, redrawing the row from its existing
        // data.
        adapter.notifyItemChanged(dirtyRow);
      } else {
        isHasLoadedAll = false;
        page = 1;
        reloadData();
      }
    }
  }

  @OnClick(R.id.tvNgay)
  void onClickTvNgay() {
    // Starts from today and moves to the date in tvNgay if it parses; Date.getYear counts from
    // 1900, so 124 becomes 2024.
    final Calendar c = Calendar.getInstance();
    try {
      Date date = Constants.dateFormatterLocal.parse(tvNgay.getText().toString());
      c.set(1900 + date.getYear(), date.getMonth(), date.getDate());
    } catch (ParseException e) {
      e.printStackTrace();
    }

    // A picked date updates both the shown local format and the server format in tuNgay, then
    // restarts paging.
    DatePickerDialog.OnDateSetListener datePickerListener = (datePicker, selectedYear, selectedMonth, selectedDay) -> {
      c.set(selectedYear, selectedMonth, selectedDay);
      tvNgay.setText(Utils.getDateLocal(c.getTime()));
      tuNgay = Utils.getDateServer(c.getTime());
      isHasLoadedAll = false;
      page = 1;
      reloadData();

    };

    DatePickerDialog datePickerDialog;
    datePickerDialog = new DatePickerDialog(this, datePickerListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    // Days before the current moment cannot be picked.
    datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
    datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.show();
  }

  /**
   * Asks for storage write permission on each call and, once it is granted, downloads the item's
   * link under its doc name; on denial nothing is downloaded.
   */
  public void downloadFile(DanhMucDto item) {
    Dexter.withActivity(this)
        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(new PermissionListener() {
          @Override
          public void onPermissionGranted(PermissionGrantedResponse response) {
            Utils.downloadFile(TicketListActivity.this, item.getLink(), item.getDoc_name());
          }

          @Override
          public void onPermissionDenied(PermissionDeniedResponse response) {
            if (response.isPermanentlyDenied()) {

            }
          }

          @Override
          public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            // Continues the request so the system prompt appears without a custom rationale.
            token.continuePermissionRequest();
          }
        }).check();
  }

  @Override
  public void onSuccessDuyetTicket(int itemId, int position, boolean isDuyet) {
    adapter.getItems().remove(position);
    adapter.notifyDataSetChanged();
  }
}
