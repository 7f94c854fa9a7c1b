/*
 * Shows vehicles ten at a time in a pull-to-refresh list, lets the user search, single-select a
 * vehicle for deletion, dial a vehicle's phone, and open the add-vehicle screen. Rows are added or
 * removed only in getCheLiangGuanLiSuccess, which then notifies the adapter that displays the same
 * list. page, keyword and id carry state between requests: every full reload sets page to 1 and
 * keyword to empty, and a page-1 result clears the selection.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.CheLiangBiao;
import com.qualetro.driver.presenter.CheLiangGuanLiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.BindCarAdapter;
import com.qualetro.driver.ui.view.CheLiangGuanLiView;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 车辆管理：列表、搜索、删除，新增车辆
 */
public class CheLiangGuanLiActivity extends ToolBarActivity<CheLiangGuanLiPresenter> implements CheLiangGuanLiView {
    EditText etSousuo;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    BindCarAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared or filled in place and never reassigned.
     */
    List<CheLiangBiao.ResultBean.RecordsBean> list = new ArrayList<>();
    int page = 1;
    /**
     * Id of the selected vehicle; empty means none, which the delete button checks before asking
     * for confirmation.
     */
    String id = "";
    String keyword = "";//当前列表的搜索内容，为空就是全部车辆

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_cheliangguanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车辆管理";
    }

    @Override
    public CheLiangGuanLiPresenter createPresenter() {
        return new CheLiangGuanLiPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("新增车辆");
        etSousuo = findViewById(R.id.et_sousuo);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindCarAdapter(list, this);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Selection is single: every row is unchecked before the tapped one is marked, and
                // id follows the tap.
                if (view.getId() == R.id.iv_select) {
                    id = list.get(position).id;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = false;
                    }
                    list.get(position).isSelect = true;
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_phone) {
                    // ACTION_DIAL only fills the dialer with the number, so no call permission is
                    // needed and the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + list.get(position).phone));
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                keyword = "";
                // Ten rows per page; the seven trailing empty strings leave the remaining query
                // parameters blank.
                presenter.getData(page, 10, "", "", "", "", "", "", "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        findViewById(R.id.im_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // keyword is stored before the branch so loadMore can tell whether the list shows
                // search results; empty text falls back to the full paged list.
                keyword = etSousuo.getText().toString().trim();
                if (StringUtils.isEmpty(etSousuo.getText().toString().trim())) {
                    presenter.getData(page, 10, "", "", "", "", "", "", "");
                } else {
                    presenter.CheLiangSouSuo(etSousuo.getText().toString().trim());
                }
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id.equals("")) {
                    toast("请选择要删除的车辆");
                    return;
                }
                new XPopup.Builder(getContext()).asConfirm("提示", "是否删除该车辆?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // showDialog is paired with dismissDialog in both the delete-success and
                        // error callbacks.
                        showDialog();
                        presenter.Driverdelete(id);
                    }
                }).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return, such as from the add-vehicle screen, so the
        // list is reloaded from page 1; this is the first request this class sends.
        page = 1;
        keyword = "";
        presenter.getData(page, 10, "", "", "", "", "", "", "");
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(XinZengCheLiangActivity.class);
    }

    @Override
    public void getCheLiangGuanLiSuccess(CheLiangBiao result) {
        refreshLayout.finishRefresh();
        // A page-1 result replaces the list and forgets the selected id, since that vehicle may no
        // longer be shown; later pages are appended. result.result.records must be non-null.
        if (page == 1) {
            list.clear();
            id = "";
        }
        list.addAll(result.result.records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCheLiangGuanLierror(String error) {
        dismissDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: with 23 rows shown, (23 + 9) / 10 = 3, so a failed request for page 4 leaves
        // page at 3 and the next load-more asks for 4 again; with no rows the division gives 0 and
        // Math.max keeps page at 1.
        page = Math.max(1, (list.size() + 9) / 10);//页码回到列表已显示的页
        toast(error);
    }

    @Override
    public void getCheLiangGuanLiDeleteSuccess(String result) {
        dismissDialog();
        toast("删除成功");
        // Reloads from page 1 instead of removing the row locally, which also clears id through
        // the page-1 branch.
        page = 1;
        keyword = "";
        presenter.getData(page, 10, "", "", "", "", "", "", "");
    }

    @Override
    public void loadMore() {
        // While keyword is non-empty, no request is sent and page stays unchanged.
        if (!StringUtils.isEmpty(keyword)) {
            refreshLayout.finishLoadMoreWithNoMoreData();//搜索结果只有一页
            return;
        }
        page++;
        presenter.getData(page, 10, "", "", "", "", "", "", "");
    }

    @Override
    public void hasMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void noMore() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
