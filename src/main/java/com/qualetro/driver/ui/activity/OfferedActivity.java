/*
 * Shows the offers for one bidding document as a paged, pull-to-refresh list, with a live
 * countdown to the bidding deadline. Setup reads the document id and deadline from the launch
 * bundle, asks the presenter for page 1 and starts a one-second timer, whose end triggers a
 * refresh. The presenter answers through the ReView callbacks: success builds a new adapter and
 * wires its click and paging listeners, loadMore appends rows, and failed stops the spinner.
 * Tapping an item's bid button either opens a price popup that posts an offer, or posts a request
 * to apply for bidding, depending on a flag on the user's own record.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OfferedListBean;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.myInterface.BidClickListener;
import com.qualetro.driver.presenter.OfferedListPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.OfferedListAdapter;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.widget.BidPop;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OfferedActivity extends ToolBarActivity<OfferedListPresenter> implements ReView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging restarts at 1, so a later load-more continues from page 2; the other
                // arguments match the first load.
                page = 1;
                presenter.getData(page, 10, bidingDocumentId, 1);
            }
        });
    }

    /**
     * Taken from the launch bundle and sent with every page request; offers use the id stored on
     * the tapped row instead.
     */
    String bidingDocumentId = "";
    LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page index, reset on refresh and advanced before each load-more request.
     */
    int page = 1;
    LssUserUtil userUtil;
    /**
     * Supplies the token sent in the X-Access-Token header of both bid requests.
     */
    LSSLogin loginInfo;
    Date date;
    SimpleDateFormat simpleDateFormat;
    CountDownTimer countDownTimer;

    @Override
    public OfferedListPresenter createPresenter() {
        return new OfferedListPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Both extras come from a bundle stored under the key data; the deadline must have the
        // form yyyy-MM-dd HH:mm:ss for the timer to start.
        bidingDocumentId = getIntent().getBundleExtra("data").getString("bidingDocumentId");
        deadlineForBidding = getIntent().getBundleExtra("data").getString("deadlineForBidding");
        userUtil = new LssUserUtil(this);
        loginInfo = userUtil.getUser();
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first page is requested before the deadline is parsed, so a bad deadline does not
        // stop the list loading.
        presenter.getData(page, 10, bidingDocumentId, 1);
        tvName.setText("竞价截止时间");
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = simpleDateFormat.parse(deadlineForBidding);
            // Total time is the deadline minus now in milliseconds, ticking once a second; a
            // deadline 90 seconds away gives a timer of 90000 ms.
            countDownTimer = new CountDownTimer(date.getTime() - new Date().getTime(), 1000) {
                //构造方法的第一个参数表示总时间，第二个参数表示间隔时间。 意思就是 每隔一秒会回调一次方法onTick
                @Override
                public void onTick(long millisUntilFinished) {
                    // A negative remainder is flipped to its absolute value, so the text shows the
                    // size of the gap rather than minus signs.
                    if (millisUntilFinished <= 0) {
                        millisUntilFinished = -millisUntilFinished;
                    }
                    // Example: 93784000 ms gives 93784 s, so 1 day (93784 / 86400), remainder 7384
                    // gives 2 hours, 93784 % 3600 = 184 gives 3 minutes, and 93784 % 60 gives 4
                    // seconds.
                    long second = millisUntilFinished / 1000;
                    long days = second / (60 * 60 * 24);//天
                    long modulo = second % (60 * 60 * 24);
                    long hours = modulo / (60 * 60);//小时
                    // Minutes are taken from the remainder after whole hours, not after whole
                    // days, so they stay between 0 and 59.
                    modulo = second % (60 * 60);
                    long minutes = modulo / 60;//分
                    long seconds = second % 60;
                    tvTime.setText(days + "天" + hours + "小时" + minutes + "分" + seconds + "秒");
                }

                @Override
                public void onFinish() {
                    // Reaching the deadline pulls a refresh, reloading the list from page 1.
                    refreshLayout.autoRefresh();
                }
            };
            countDownTimer.start();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    String deadlineForBidding = "";
    /**
     * bean and adapter are replaced on each success call, so the paging listener and loadMore work
     * on the newest adapter.
     */
    OfferedListBean bean;
    OfferedListAdapter adapter;

    @Override
    public void success(String data) {
        // Stops the spinner whether this answer follows the first load or a pull.
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(data, OfferedListBean.class);
        // A new adapter is bound each time, replacing whatever rows the list showed before,
        // including appended pages.
        adapter = new OfferedListAdapter(bean.result.records, OfferedActivity.this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The rows are reread from the adapter on each click so position indexes the
                // current data, including pages added by loadMore.
                list = (ArrayList<OfferedListBean.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_bid:
                        // Cleared first so a unit from an earlier tap is not reused.
                        unit = "";
                        // Only a user whose own record has isDriverBidding equal to 1 gets the
                        // price popup; anyone else gets the apply request below.
                        if (userUtil.getOwn().getResult().getIsDriverBidding() == 1) {
                            // Example: contractLogistics 0 with radioValue 1 prices per vehicle,
                            // contractLogistics 0 with any other radioValue uses the row's
                            // goodsUntis, and a nonzero contractLogistics prices per ton.
                            if (list.get(position).contractLogistics == 0) {
                                if (list.get(position).radioValue == 1) {
                                    unit = "元/车";
                                } else {
                                    unit = "元/" + list.get(position).goodsUntis;
                                }
                            } else {
                                unit = "元/吨";
                            }
                            new XPopup.Builder(OfferedActivity.this)
                                    .setPopupCallback(new com.lxj.xpopup.interfaces.XPopupCallback() {
                                        @Override
                                        public void onShow(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            // Hides the soft keyboard when the popup closes, so it
                                            // does not stay up over the list.
                                            KeyboardUtils.hideSoftInput(popupView);
                                        }

                                        @Override
                                        public boolean onBackPressed(BasePopupView popupView) {
                                            // Returns false, leaving the back key to the popup
                                            // library's own handling.
                                            return false;
                                        }

                                        @Override
                                        public void onCreated(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void beforeShow(BasePopupView popupView) {
                                        }

                                        @Override
                                        public void beforeDismiss(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                        }

                                        @Override
                                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                                        }
                                    })
                                    .asCustom(new BidPop(OfferedActivity.this, new BidClickListener() {
                                        @Override
                                        public void onConfirm(String price) {
                                            // mMap is a shared field, cleared before each offer so
                                            // only this offer's three keys go into the JSON body.
                                            OfferedActivity.this.showDialog();
                                            mMap.clear();
                                            // position is the one captured at tap time, so the
                                            // offer goes to the row the popup was opened for.
                                            mMap.put("bidingDocumentId", list.get(position).bidingDocumentId);
                                            mMap.put("bidingDocumentLineId", list.get(position).id);
                                            mMap.put("biddingPrice", price);
                                            OkGo.<String>post("https://api.example/jeecg-boot/ntocc/tmsBidding/driverOffer")
                                                    .headers("X-Access-Token", loginInfo.getResult().getToken())
                                                    .upJson(GsonUtils.toJson(mMap))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            dismissDialog();
                                                            // The same toast shows the server's message whether
                                                            // code is 200 or not, and the list is not reloaded.
                                                            Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                            if (res.code == 200) {
                                                                OfferedActivity.this.toast(res.message);
                                                            } else {
                                                                OfferedActivity.this.toast(res.message);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<String> response) {
                                                            // Any failed request closes the loading dialog and
                                                            // shows a fixed busy-server message.
                                                            dismissDialog();
                                                            OfferedActivity.this.toast("服务器繁忙,请稍后再试");
                                                        }
                                                    });
                                        }
                                    }, unit))
                                    .show();
                        } else {
                            OfferedActivity.this.showDialog();
                            // The apply request sends only the token header, with no body.
                            OkGo.<String>post("https://api.example/jeecg-boot/ntocc/tmsDriver/applyBidding")
                                    .headers("X-Access-Token", loginInfo.getResult().getToken())
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            dismissDialog();
                                            Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                            if (res.code == 200) {
                                                OfferedActivity.this.toast(res.message);
                                            } else {
                                                OfferedActivity.this.toast(res.message);
                                            }
                                        }

                                        @Override
                                        public void onError(Response<String> response) {
                                            dismissDialog();
                                            OfferedActivity.this.toast("服务器繁忙,请稍后再试");
                                        }
                                    });
                        }
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before asking, and passes 3 where the first load and refresh
                // pass 1.
                page++;
                presenter.getData(page, 10, bidingDocumentId, 3);
            }
        }, recyclerView);
        // A first page with fewer than 10 rows means no more data, so paging stops at once; with
        // exactly 10 rows a further page is still requested.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * unit, list and mMap are fields, reused across taps and offers rather than built per call.
     */
    String unit = "";
    ArrayList<OfferedListBean.ResultBean.RecordsBean> list = new ArrayList<>();
    Map<String, Object> mMap = new HashMap<>();

    @Override
    public void loadMore(String data) {
        // Parsed into a local bean, leaving the field holding the page that success last received.
        OfferedListBean bean = GsonUtils.fromJson(data, OfferedListBean.class);
        adapter.addData(bean.result.records);
        // Ends the load-more spinner; a short page, say 4 rows, then also calls loadMoreEnd so no
        // page after it is requested.
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Ignores its data; the list only changes through success and loadMore.
     */
    @Override
    public void refresh(String data) {

    }

    @Override
    public void failed(String message) {
        // Also stops a running pull-to-refresh so the spinner does not hang after an error.
        refreshLayout.finishRefresh();
        toast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer only exists if the deadline parsed; cancelling stops further ticks and the
        // final autoRefresh once the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * These toolbar views must exist in activity_offered, since the binding looks each one up as
     * required.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;

    @Override
    protected int provideContentViewId() {
        // The layout must contain every id bound in this class, or the required view lookups
        // throw.
        return R.layout.activity_offered;
    }

    @Override
    protected CharSequence provideTitle() {
        return "竞价";
    }
}
