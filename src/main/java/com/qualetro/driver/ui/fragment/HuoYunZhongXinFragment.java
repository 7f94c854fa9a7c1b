/*
 * Shows a paged list of freight orders with origin, destination, long-run area and filter choices,
 * and gates order details and calls behind the driver's certification state. Each time the
 * fragment resumes or is unhidden, refreshOwnData reloads page 1 with the current filters and asks
 * the presenter for the driver profile; the presenter answers through gethyzxSuccess or
 * successown. successown caches the certification fields that onItemClick and the overlay buttons
 * read, so item clicks made before the first profile reply use the defaults of 0. Picker screens
 * return through onActivityResult, which only stores values; the reload in the following onResume
 * applies them.
 */
package com.qualetro.driver.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.HuoYunZhongXin;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.HuoYunZhongXinPresenter;
import com.qualetro.driver.ui.activity.BidPoolActivity;
import com.qualetro.driver.ui.activity.JiaShiZhengActivity;
import com.qualetro.driver.ui.activity.LssCitySelectActivity;
import com.qualetro.driver.ui.activity.LssHuoYuanXiangQingActivity;
import com.qualetro.driver.ui.activity.LssMyChangFaZhuanQuActivity;
import com.qualetro.driver.ui.activity.LssMyGeRenRenZhengActivity;
import com.qualetro.driver.ui.activity.LssShaiXuanActivity;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.ui.adapter.HuoYunZhongXinItemAdapter;
import com.qualetro.driver.ui.fragment.base.RecyclerViewFragment;
import com.qualetro.driver.ui.view.HuoYunZhongXinView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HuoYunZhongXinFragment extends RecyclerViewFragment<HuoYunZhongXinPresenter, HuoYunZhongXinItemAdapter, HuoYunZhongXin.ResultBean.RecordsBean>
        implements HuoYunZhongXinView {
    @BindView(R.id.ll_shifadi)
    LinearLayout ll_shifadi;
    @BindView(R.id.ll_mudidi)
    LinearLayout ll_mudidi;
    @BindView(R.id.ll_changpaozhuanqu)
    LinearLayout ll_changpaozhuanqu;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_quedingn)
    TextView tv_quedingn;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rl_zhifu;
    @BindView(R.id.tv_bid)
    TextView tvBid;
    /**
     * Current filter values sent with every list request; all start empty, so the first load is
     * unfiltered. shifadi and mudidi hold address codes from the city picker, or area names from
     * the long-run screen.
     */
    String shifadi = "";
    String mudidi = "";
    String hdlx = "";
    String zhsj = "";
    String chexingchechang = "";
    String zuixiao = "";
    String zuida = "";
    LSSOwn lssown;
    /**
     * Order from the latest onItemClick; tv_closeclick opens it when skipping the overlay is
     * allowed.
     */
    HuoYunZhongXin.ResultBean.RecordsBean itmbean;
    /**
     * Certification status from the last profile reply: below 2 leads to personal certification, 2
     * to 6 to the licence screen, and 7 or more opens order details without the overlay.
     */
    int renzhengzhuantai = 0;
    /**
     * Non-zero lets a driver who is not yet certified skip the overlay and still open the order.
     */
    int isUncertifiedOrders = 0;
    int isMultOrders = 0;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    public HuoYunZhongXinPresenter createPresenter() {
        return new HuoYunZhongXinPresenter();
    }

    @Override
    protected String provideTitle() {
        return "wdyd";
    }

    @Override
    protected HuoYunZhongXinItemAdapter provideAdapter() {
        return new HuoYunZhongXinItemAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    HuoYunZhongXin huoyundata;

    /**
     * Closes the loading dialog opened by refreshOwnData or czclick, keeps the whole reply and
     * hands this page's records to bd.
     */
    @Override
    public void gethyzxSuccess(HuoYunZhongXin data) {
        dismissDialog();
        huoyundata = data;
        bd(data.getResult().getRecords());
    }

    @Override
    public void gethyzxerror(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Requires the host to be MainActivity, since the cast fails otherwise. Updates the notice
     * badge, stores the profile through LssUserUtil so callPhone can read it later, and caches the
     * certification fields.
     */
    @Override
    public void successown(LSSOwn own) {
        dismissDialog();
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.jianchabanben();

        // A missing result or unread count only skips the badge update; the rest of the method
        // still runs.
        try {
            if (own.getResult().getUnreadNumber() > 0) {
                mainActivity.isvisiblenotice(own.getResult().getUnreadNumber());
            } else {
                mainActivity.isvisiblenotice(0);
            }
        } catch (Exception e) {
        }

        lssown = own;
        new LssUserUtil(getContext()).putOwn(own);

        // Only a value of 0 hides the bid pool entry; any other value shows it.
        if (own.getResult().getIsDriverBidding() == 0) {
            tvBid.setVisibility(View.GONE);
        } else {
            tvBid.setVisibility(View.VISIBLE);
        }
        // If a getter throws, fields assigned before it keep their new values and the rest keep
        // their previous ones.
        try {
            renzhengzhuantai = own.getResult().getAttestationStatus();
            isUncertifiedOrders = own.getResult().getIsUncertifiedOrders();
            isMultOrders = own.getResult().getIsMultOrders();

        } catch (Exception e) {

        }


    }


    @Override
    public void errorown(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void initListeners() {
        // Only the label shows the stored city; shifadi stays empty, so requests are not filtered
        // by it until a city is picked.
        if (!StringUtils.isEmpty((String) Hawk.get("city"))) {
            tv_shifadi.setText((String) Hawk.get("city"));
        }

        refreshLayout.setDragRate(0.8f);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setHeaderMaxDragRate(2.0f);
        refreshLayout.setHeaderTriggerRate(1.0f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the pull header after 2000 ms whether or not the reply has arrived. The
                // reload below matches refreshOwnData but shows no dialog and skips the profile
                // query.
                refreshLayout.finishRefresh(2000);
                page = 1;
                a = shifadi;
                b = mudidi;
                c = hdlx;
                d = zhsj;
                e = chexingchechang;
                f = zuixiao;
                g = zuida;
                presenter.getData(page, count, shifadi, mudidi, hdlx, zhsj, chexingchechang, zuixiao, zuida);
            }
        });
    }

    @Override
    protected void initThings(View view) {
        super.initThings(view);
    }

    @OnClick(R.id.tv_chongzhi)
    public void czclick() {
        // Clears every filter, restores the placeholder labels and reloads page 1 with empty
        // values, so the list becomes unfiltered again.
        page = 1;
        shifadi = "";
        mudidi = "";
        hdlx = zhsj = chexingchechang = zuixiao = zuida = "";
        c = d = e = f = g = "";
        tv_shifadi.setText("始发地");
        tv_mudidi.setText("目的地");
        showDialog();
        a = shifadi;
        b = mudidi;
        presenter.getData(page, count, shifadi, mudidi, "", "", "", "", "");
    }

    @OnClick(R.id.tv_bid)
    public void bidclick() {
        startActivity(BidPoolActivity.class);
    }

    @OnClick(R.id.tv_close)
    public void tv_closeclick() {
        // with uncertified orders allowed, closing the prompt still opens the selected order
        if (isUncertifiedOrders == 0) {
            rl_zhifu.setVisibility(View.GONE);

        } else {
            // itmbean is whichever row was clicked last; when callPhone raised the overlay
            // instead, that is still the last clicked row.
            rl_zhifu.setVisibility(View.GONE);
            xiangqinginfo(itmbean);
        }


    }

    /**
     * Routes by the cached status, for example status 4 opens JiaShiZhengActivity and status 1
     * opens LssMyGeRenRenZhengActivity. At 7 or above neither branch runs and the overlay stays
     * visible.
     */
    @OnClick(R.id.tv_quedingn)
    public void tv_quedingnclick() {
        if (renzhengzhuantai < 2) {
            rl_zhifu.setVisibility(View.GONE);
            startActivity(LssMyGeRenRenZhengActivity.class);
        } else if (renzhengzhuantai > 1 && renzhengzhuantai < 7) {
            rl_zhifu.setVisibility(View.GONE);
            startActivity(JiaShiZhengActivity.class);
        }
    }

    /**
     * Request codes 30001, 30002, 10209 and 30003 pick the branch in onActivityResult; the jsonStr
     * entry in the data bundle is passed along to the opened screen.
     */
    @OnClick(R.id.ll_shifadi)
    public void fahuodiclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "fahuodi");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 30001);
    }

    @OnClick(R.id.ll_mudidi)
    public void mudidi() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 30002);
    }

    @OnClick(R.id.ll_changpaozhuanqu)
    public void cpzqclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        startActivityForResult(new Intent(getContext(), LssMyChangFaZhuanQuActivity.class).putExtra("data", bundle), 10209);
    }

    @OnClick(R.id.ll_shaixuan)
    public void shaixuanclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "shaixuan");
        startActivityForResult(new Intent(getContext(), LssShaiXuanActivity.class).putExtra("data", bundle), 30003);
    }

    /**
     * Show and hide switches between tabs do not call onResume, so becoming visible reloads the
     * list and profile here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            refreshOwnData();
        }
    }

    /**
     * When returning from a picker this runs after onActivityResult, so the reload uses the newly
     * chosen filters.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshOwnData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning early on cancel keeps the filters unchanged and avoids reading a result Intent
        // that may be null.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == 10209) {//常跑专区
            // Only result code 30301 from the long-run screen is applied; the area names act as
            // both labels and filter values.
            if (resultCode == 30301) {
                tv_shifadi.setText(data.getStringExtra("zhuanghuodiqu1"));
                tv_mudidi.setText(data.getStringExtra("xiehuodiqu1"));
                shifadi = data.getStringExtra("zhuanghuodiqu1");
                mudidi = data.getStringExtra("xiehuodiqu1");
            }
        } else if (requestCode == 30001) {//发货地
            // The label shows the area name while the filter keeps the address code.
            tv_shifadi.setText(data.getStringExtra("addressNameQu"));
            shifadi = data.getStringExtra("addressCode");
        } else if (requestCode == 30002) {//目的地
            tv_mudidi.setText(data.getStringExtra("addressNameQu"));
            mudidi = data.getStringExtra("addressCode");
        } else if (requestCode == 30003) {
            // Any extra the filter screen leaves out becomes null here and is sent as null in the
            // next request.
            hdlx = data.getStringExtra("hdlx");
            zhsj = data.getStringExtra("zhsj");
            chexingchechang = data.getStringExtra("chexingchechang");
            zuixiao = data.getStringExtra("zuixiao");
            zuida = data.getStringExtra("zuida");
        }
    }

    /**
     * Reads the status from the profile stored by successown rather than from the cached field;
     * below 2 it shows the certification overlay instead of dialing. ACTION_DIAL only opens the
     * dialer with the number filled in, so no call permission is needed. Any exception leaves the
     * tap without effect.
     */
    public void callPhone(String number) {
        try {
            if (new LssUserUtil(getContext()).getOwn().getResult().getAttestationStatus() < 2) {
                rl_zhifu.setVisibility(View.VISIBLE);
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + number);
                intent.setData(data);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClick(View view, final int position, final HuoYunZhongXin.ResultBean.RecordsBean item) {

        // The phone icon's listener is attached when the row is clicked and captures that row's
        // shipper phone.
        ImageView im_dianhua = view.findViewById(R.id.im_dianhua);
        im_dianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(item.getShipperPhone());
            }
        });
        itmbean = item;
        // Status 7 or above opens details directly. Below that, with skipping not allowed, only a
        // type 2 waybill with a status of at least 2 opens details; for example, status 3 with
        // type 1 shows the overlay with a cancel label. With skipping allowed, the overlay always
        // shows with a skip label, and tv_closeclick then opens the order.
        if (renzhengzhuantai < 7) {
            if (isUncertifiedOrders == 0) {

                    // Exceptions from the record getters are swallowed and leave the overlay as it
                    // was.
                    try {
                        tv_close.setText("取消");
                        if (item.getWaybillType() == 2) {
                            if (renzhengzhuantai >= 2) {
                                xiangqinginfo(item);
                            } else {
                                rl_zhifu.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rl_zhifu.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }


            } else {

                rl_zhifu.setVisibility(View.VISIBLE);
                tv_close.setText("跳过");
            }

        } else {
            xiangqinginfo(item);
        }

    }


    /**
     * Builds the detail bundle and opens LssHuoYuanXiangQingActivity; dismissing first clears any
     * dialog left over from a load.
     */
    public void xiangqinginfo(HuoYunZhongXin.ResultBean.RecordsBean item1) {
        dismissDialog();

        String kong = "  ";
        String dfj = "";
        String goodsType = StringUtils.isEmpty(item1.getGoodsType()) ? "" : item1.getGoodsType();
        try {
            // With unit t, bounds 5 and 5 give "  5t", 0 and 5 give "  5t", and 2 and 5 give "  2
            // - 5t". If a getter throws, only the two leading spaces remain.
            if (item1.getWeightMin() == item1.getWeightMax()) {
                kong = ("  " + item1.getWeightMin() + item1.getGoodsUntis());
            } else {
                kong = (item1.getWeightMin() == 0 ? "  " + item1.getWeightMax() + item1.getGoodsUntis() : "  " + item1.getWeightMin() + " - " + item1.getWeightMax() + item1.getGoodsUntis());
            }
        } catch (Exception e) {
        }
        // With an empty goods type, name steel and the range above, this gives "  steel  2 - 5t".
        dfj = goodsType + "  " + item1.getGoodsName() + kong;

        Bundle bundle = new Bundle();
        bundle.putString("loadingName", item1.getLineTitleLeft());
        bundle.putString("unloadName", item1.getLineTitleRight());
        bundle.putString("shipperName", item1.getShipperName());
        bundle.putString("companyName", item1.getCompanyName());
        bundle.putString("loadingAddress", item1.getLoadingAddress());
        bundle.putString("unloadAddress", item1.getUnloadAddress());
        bundle.putString("jiaoyiliang", "交易量" + item1.getTransportCount() + "单    好评率  " + item1.getPraiseNumber());
        bundle.putString("loadingDate", item1.getLoadingDate() + "  " + item1.getLoadingTime());
        bundle.putString("unloadingData", item1.getUnloadingData() + "  " + item1.getUnloadingTime());
        bundle.putString("goodsName", item1.getGoodsType() + "  " + item1.getGoodsName());
        bundle.putString("freightHope", item1.getFreightHope() + "");
        bundle.putString("deliveryFreight", item1.getDeliveryFreight() + "");
        bundle.putString("carTypeName", item1.getCarTypeName());
        bundle.putString("remarks", item1.getRemarks());
        bundle.putString("serviceRequire", item1.getServiceRequire());
        bundle.putString("phone", item1.getShipperPhone());
        bundle.putString("dingdanid", item1.getId());
        bundle.putString("avatar", item1.getCreaterAvatar());
        bundle.putString("shif", item1.getLoadingName());
        bundle.putString("mud", item1.getUnloadName());
        bundle.putInt("waybillType", item1.getWaybillType());
        bundle.putInt("isLongOrder", item1.getIsLongOrder());
        bundle.putString("dfj", dfj);
        startActivity(new Intent(getContext(), LssHuoYuanXiangQingActivity.class).putExtra("data", bundle));
    }

    /**
     * Shows the loading dialog, resets to page 1, copies the current filters into a through g and
     * requests the list. The profile query needs the saved login token; if reading it throws, the
     * exception is caught and only the list loads.
     */
    public void refreshOwnData() {
        showDialog();
        page = 1;
        a = shifadi;
        b = mudidi;
        c = hdlx;
        d = zhsj;
        e = chexingchechang;
        f = zuixiao;
        g = zuida;
        presenter.getData(page, count, shifadi, mudidi, hdlx, zhsj, chexingchechang, zuixiao, zuida);
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        try {
            presenter.QueryShipperInfo(user.getResult().getToken());
        } catch (Exception e) {
            e.toString();
        }


    }
}
