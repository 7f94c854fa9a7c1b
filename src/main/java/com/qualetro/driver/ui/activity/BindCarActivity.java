/*
 * Lists vehicles page by page and binds one chosen vehicle to the driver whose id arrives in the
 * starting intent. The presenter's getData asks for pages of 10 using the search text. success
 * builds a fresh adapter from the returned records and loadMore appends later pages; either one
 * ends paging when a page has fewer than 10 records. Tapping a row's select icon stores that row's
 * id in vehicleTypeId. The bind button then sends a PUT with the driver id and that vehicle id,
 * and closes the screen when the reply's code is 200.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.model.CheLiangBiao;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.BindCarPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.BindCarAdapter;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 *绑定车辆
 */
public class BindCarActivity extends ToolBarActivity<BindCarPresenter> implements ReView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.tv_bind)
    TextView tvBind;
    BindCarAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Number of the last requested page; it is reset to 1 on refresh or search and raised before
     * each load-more request.
     */
    int page = 1;
    CheLiangBiao cheLiangBiao;
    ArrayList<CheLiangBiao.ResultBean.RecordsBean> list;
    /**
     * Empty until a vehicle is chosen; the bind button refuses to send while it is empty.
     */
    String vehicleTypeId = "";
    String driverId = "";
    /**
     * Request body map reused across bind taps and cleared before each fill.
     */
    Map<String, Object> mMap = new HashMap<>();


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bind_car;
    }

    @Override
    protected CharSequence provideTitle() {
        return "绑定车辆";
    }

    @Override
    public void initListeners() {
        // Pull settings: with a 50 dp header and a max drag rate of 2.0, the header can be pulled
        // to 100 dp, and a trigger rate of 1 starts a refresh once it reaches the full 50 dp.
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setHeaderHeight(50f);
        refreshLayout.setHeaderMaxDragRate(2.0f);
        refreshLayout.setHeaderTriggerRate(1f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and keeps whatever is in the search box, empty
                // included.
                page = 1;
                presenter.getData(page, 10, etSousuo.getText().toString(), 1);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Precondition: the intent must carry a Bundle extra "data" holding the driver id under
        // "id"; without that bundle this line throws.
        driverId = getIntent().getBundleExtra("data").getString("id");
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // First load asks for page 1 of 10 with an empty keyword.
        presenter.getData(page, 10, "", 1);
    }

    //此处要绑定呈现器
    @Override
    public BindCarPresenter createPresenter() {
        return new BindCarPresenter();
    }

    @Override
    public void success(String data) {
        refreshLayout.finishRefresh();
        cheLiangBiao = GsonUtils.fromJson(data, CheLiangBiao.class);
        // A new adapter replaces the old one on each success, so refresh and search results
        // replace the list rather than extend it.
        adapter = new BindCarAdapter(cheLiangBiao.result.records, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                //点击
                list = (ArrayList<CheLiangBiao.ResultBean.RecordsBean>) adapter1.getData();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Read from the adapter on each tap so that the position indexes the current data,
                // including pages appended by loadMore.
                list = (ArrayList<CheLiangBiao.ResultBean.RecordsBean>) adapter1.getData();
                switch (view.getId()) {
                    case R.id.iv_select://选择该车辆
                        // Single choice: every flag is cleared before the tapped row's flag is
                        // set, and notifyDataSetChanged redraws all rows. Tapping row 2 after row
                        // 0 leaves only row 2 marked and vehicleTypeId holding row 2's id.
                        vehicleTypeId = list.get(position).id;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isSelect = false;
                        }
                        list.get(position).isSelect = true;
                        adapter1.notifyDataSetChanged();
                        break;
                    case R.id.iv_phone://打电话
                        //隐式调用系统拨号器
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        intent.setData(Uri.parse("tel:" + list.get(position).phone));
                        startActivity(intent);
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so after the first page the next call asks
                // for page 2.
                page++;
                presenter.getData(page, 10, etSousuo.getText().toString(), 3);
            }
        }, recyclerView);
        // A short page means there is no more data: 7 records end paging at once, while exactly 10
        // leave it on until a later, possibly empty, page ends it.
        if (cheLiangBiao.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.im_sousuo, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_sousuo://搜索
                // An empty search box only shows a prompt, and no request is sent.
                if (StringUtils.isEmpty(etSousuo.getText().toString())) {
                    toast("请输入要搜索的内容");
                } else {
                    page = 1;
                    presenter.getData(page, 10, etSousuo.getText().toString(), 1);
                }
                break;
            case R.id.tv_bind://绑定车辆（绑定司机和车辆）
                if (vehicleTypeId.equals("")) {
                    toast("请选择要绑定的车辆");
                } else {
                    // The stored login supplies the token that is sent as the X-Access-Token
                    // header.
                    LssUserUtil userUtil = new LssUserUtil(view.getContext());
                    LSSLogin lssLogin = userUtil.getUser();
                    mMap.clear();
                    mMap.put("id", driverId);
                    mMap.put("vehicleTypeId", vehicleTypeId);
                    // The body is the map as JSON with the keys "id" (driverId) and
                    // "vehicleTypeId" (the chosen vehicle's id).
                    OkGo.<String>put("https://ntocc.example/jeecg-boot/ntocc/tmsDriver/binding")
                            .headers("X-Access-Token", lssLogin.getResult().getToken())
                            .upJson(GsonUtils.toJson(mMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                    Res res = GsonUtils.fromJson(response.body().toString(),Res.class);
                                    // Only code 200 counts as bound and closes the screen; any
                                    // other code shows the server's message and keeps the screen
                                    // open for another try.
                                    if (res.code == 200) {
                                        toast("绑定成功");
                                        finish();
                                    } else
                                        toast(res.message);
                                }
                            });

                }
                break;
        }
    }

    @Override
    public void failed(String data) {

    }

    @Override
    public void refresh(String data) {

    }

    @Override
    public void loadMore(String data) {
        // Relies on the adapter created by an earlier success call; it appends the page, marks
        // this load as finished, and applies the same under-10 end rule.
        CheLiangBiao cheLiangBiao = GsonUtils.fromJson(data, CheLiangBiao.class);
        adapter.addData(cheLiangBiao.result.records);
        adapter.loadMoreComplete();
        if (cheLiangBiao.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }
}
