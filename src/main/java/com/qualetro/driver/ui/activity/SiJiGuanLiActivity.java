/*
 * Lists drivers from a paged server query and lets the user pick one row to unbind its vehicle, go
 * to a bind screen, dial the driver or search. The presenter's getData results come back through
 * the ReView callbacks: success rebuilds the adapter from a fresh first page, and loadMore appends
 * the next page. The fields id, vehicleLicenseNumber and vehicleTypeId describe the row picked
 * last, and the bind and unbind buttons read them. Page and keyword are reset together before
 * every first-page reload and reused by load-more.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.model.CheLiangBiao;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.LssCheLiangGuanLiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.SiJiGuanLiAdapter;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.Bun;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SiJiGuanLiActivity extends ToolBarActivity<LssCheLiangGuanLiPresenter> implements ReView {


    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.im_sousuo)
    ImageView imSousuo;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    LinearLayoutManager linearLayoutManager;
    SiJiGuanLiAdapter adapter;
    CheLiangBiao cheLiangBiao;
    /**
     * One-based page index sent to getData; set back to 1 before each fresh query and raised by
     * the load-more listener.
     */
    int page = 1;
    ArrayList<CheLiangBiao.ResultBean.RecordsBean> list;
    String id = "";//司机ID
    String vehicleLicenseNumber = "";//绑定车辆信息 为空就是没绑定
    String vehicleTypeId = "";//绑定车辆信息 种类
    String keyword = "";//当前列表的搜索内容
    /**
     * Reusable request body for the unbind call; it is cleared before each fill so keys from an
     * earlier request are not sent again.
     */
    Map<String, Object> mMap = new HashMap<>();

    @Override
    public void initListeners() {
        // Tunes how far the refresh header drags relative to the finger and at what pull height a
        // refresh triggers.
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setHeaderMaxDragRate(2);
        refreshLayout.setHeaderTriggerRate(1);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh drops any active search and reloads page 1 with ten rows; the
                // last argument is 1 here and in every fresh load, and 3 for appended pages.
                page = 1;
                keyword = "";
                presenter.getData(page, 10, "", 1);

            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("新增司机");
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        // Runs on each return to the screen, including after the add-driver and bind screens
        // started from here, so the list is fetched again from page 1 with no keyword.
        super.onResume();
        page = 1;
        keyword = "";
        presenter.getData(page, 10, "", 1);

    }

    @Override
    public LssCheLiangGuanLiPresenter createPresenter() {
        return new LssCheLiangGuanLiPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_sijiguanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "司机管理";
    }

    @Override
    public void refresh(String data) {

    }

    /**
     * Handles a fresh page: a new adapter replaces the old one together with its listeners. id is
     * cleared so bind and unbind need a new pick after any reload, while the plate and vehicle
     * type keep their earlier values until the next pick.
     */
    @Override
    public void success(String data) {

        id = "";
        refreshLayout.finishRefresh();
        cheLiangBiao = GsonUtils.fromJson(data, CheLiangBiao.class);
        adapter = new SiJiGuanLiAdapter(cheLiangBiao.result.records, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A plain row tap only captures the adapter's list; selection happens through the
                // select icon.
                list = (ArrayList<CheLiangBiao.ResultBean.RecordsBean>) adapter.getData();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<CheLiangBiao.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_select:
                        // Copies the tapped record's fields for the bind and unbind buttons, then
                        // clears every isSelect flag before setting this row's, so at most one row
                        // shows as selected.
                        id = list.get(position).id;
                        vehicleLicenseNumber = list.get(position).vehicleLicenseNumber;
                        vehicleTypeId = list.get(position).vehicleTypeId;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isSelect = false;
                        }
                        list.get(position).isSelect = true;
                        adapter.notifyDataSetChanged();

                        break;
                    case R.id.iv_phone:
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + list.get(position).phone));
                        startActivity(intent);

                        break;
                }


            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Keeps the current keyword so paging continues the same search; after a search
                // has loaded page 1, the next scroll to the end asks for page 2 of that keyword.
                page++;
                presenter.getData(page, 10, keyword, 3);
            }
        }, recyclerView);

        // Ten is the page size passed to getData, so a shorter page means nothing follows; 7
        // records turns load-more off, while exactly 10 leaves it on and the next request settles
        // it.
        if (cheLiangBiao.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void loadMore(String data) {
        CheLiangBiao cheLiangBiaoLoadMore = GsonUtils.fromJson(data, CheLiangBiao.class);
        // Appends the new rows and ends the loading state, then turns load-more off when this page
        // came back short of ten.
        adapter.addData(cheLiangBiaoLoadMore.result.records);
        adapter.loadMoreComplete();
        if (cheLiangBiaoLoadMore.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override//新增司机
    protected void action() {
        super.action();
        startActivity(XinZengSijiActivity.class);
    }

    @Override
    public void failed(String msg) {

    }

    @Override
    public boolean canAction() {
        return true;
    }

    @OnClick({R.id.im_sousuo, R.id.tv_unbind, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_sousuo://搜索
                // An empty search box is rejected; otherwise the text becomes the keyword that
                // later load-more requests reuse.
                if (StringUtils.isEmpty(etSousuo.getText().toString())) {
                    toast("请输入要搜索的内容");
                    return;
                } else {
                    page = 1;
                    keyword = etSousuo.getText().toString();
                    presenter.getData(page, 10, keyword, 1);
                }
                break;
            case R.id.tv_unbind://解绑
                // Checks run in order: a driver must be picked, and an empty plate means the
                // driver has no vehicle to release.
                if (id.equals("")) {
                    toast("请选择要解绑的司机");
                } else if (vehicleLicenseNumber.equals("")) {
                    toast("该司机尚未绑定车辆");
                } else {
                    new XPopup.Builder(this).asConfirm("提示", "是否解除该司机的车辆?",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The token of the stored login goes into the request header,
                                    // and the body is the JSON of the selected id and
                                    // vehicleTypeId.
                                    LSSLogin lssLogin = new LssUserUtil(view.getContext()).getUser();
                                    mMap.clear();
                                    mMap.put("id", id);
                                    mMap.put("vehicleTypeId", vehicleTypeId);
                                    OkGo.<String>put("https://api.example/jeecg-boot/ntocc/tmsDriver/untying")
                                            .headers("X-Access-Token", lssLogin.getResult().getToken())
                                            .upJson(GsonUtils.toJson(mMap))
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {

                                                    // Code 200 reloads page 1 with no keyword so the
                                                    // released vehicle shows; any other code shows the
                                                    // server's message.
                                                    Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                    if (res.code == 200) {
                                                        toast("解绑成功");
                                                        page = 1;
                                                        keyword = "";
                                                        presenter.getData(page, 10, "", 1);
                                                    } else {
                                                        toast(res.message);
                                                    }

                                                }
                                            });
                                }
                            }).show();

                }
                break;
            case R.id.tv_bind://绑定
                // Binding is allowed only when the picked driver has an empty plate; the driver id
                // is passed to the bind screen in its extras.
                if (id.equals("")) {
                    toast("请选择要绑定的司机");
                } else if (!vehicleLicenseNumber.equals("")) {
                    toast("该司机已绑定车辆");
                } else {
                    startActivity(BindCarActivity.class, new Bun().putString("id", id).ok());
                }
                break;
        }
    }

}
