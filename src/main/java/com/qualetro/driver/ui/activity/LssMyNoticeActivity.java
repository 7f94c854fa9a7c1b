/*
 * Shows a paged list of XiaoXi message records split by type, using the page, count, keyword and
 * type state of RecyclerViewActivitylss. Tapping a tab calls selectType, which sets type,
 * recolours both tabs and triggers autoRefresh. The refresh listener then resets page to 1 and
 * asks the presenter for data, and results come back through successNotice into bd. Clear-all,
 * mark-all-read and per-item read requests all pass the current type or item id to the presenter.
 * Their success callback refreshes the list again.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qualetro.driver.R;
import com.qualetro.driver.model.XiaoXi;
import com.qualetro.driver.presenter.LssNoticePresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivitylss;
import com.qualetro.driver.ui.adapter.XiaoXiAdapter;
import com.qualetro.driver.ui.view.LssNoticeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息（messageType 1 系统消息，2 平台公告）
 */
public class LssMyNoticeActivity extends RecyclerViewActivitylss<LssNoticePresenter, XiaoXiAdapter, XiaoXi.ResultBean.RecordsBean> implements LssNoticeView {

    private TextView tv_xitong;
    private TextView tv_gonggao;
    private SmartRefreshLayout refresh;

    @Override
    public void initListeners() {
        tv_xitong = findViewById(R.id.tv_xitong);
        tv_gonggao = findViewById(R.id.tv_gonggao);
        refresh = findViewById(R.id.refreshLayout);
        // This listener is the one place that loads page 1; both pull-to-refresh and selectType
        // reach it through autoRefresh.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(0) ends the indicator at once, so it does not wait for the request
                // to return.
                refreshLayout.finishRefresh(0);
                page = 1;
                presenter.getData(type, page, count, keyword);
            }
        });
        tv_xitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(1);
            }
        });
        tv_gonggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(2);
            }
        });
        findViewById(R.id.tv_qingkong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onConfirm clears, and it clears messages of the currently selected type
                // only.
                new XPopup.Builder(getContext()).asConfirm("提示", "确定清空全部消息吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.allDelete(String.valueOf(type));
                    }
                }).show();
            }
        });
        // refresh must be assigned before this call, because selectType calls refresh.autoRefresh.
        // This call also triggers the first load.
        selectType(1);
    }

    /**
     * The parameter shadows the inherited field, so this.type is needed to store the type used by
     * later requests.
     */
    private void selectType(int type) {
        this.type = type;
        // For example, type 2 gives tv_xitong theme_textcolor and tv_gonggao theme_color,
        // highlighting only the selected tab.
        tv_xitong.setTextColor(getResources().getColor(type == 1 ? R.color.theme_color : R.color.theme_textcolor));
        tv_gonggao.setTextColor(getResources().getColor(type == 2 ? R.color.theme_color : R.color.theme_textcolor));
        refresh.autoRefresh();
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        // Marks every message of the current type as read, sending the type as a string.
        presenter.allRead(String.valueOf(type));
    }

    @Override
    public void onItemClick(View view, int position, XiaoXi.ResultBean.RecordsBean data) {
        // Only unread items (isItRead 0) send alreadyRead; tapping an item that is already read
        // does nothing.
        if (data.isItRead == 0) {
            presenter.alreadyRead(data.id);
        }
    }

    @Override
    public void success(String result, String path) {
        // After any successful presenter operation the list reloads from page 1; result and path
        // are not used.
        refresh.autoRefresh();
    }

    @Override
    public void successNotice(XiaoXi result) {
        bd(result.result.records);
    }

    @Override
    public void errorNotice(String error) {
        toast(error);
    }

    @Override
    protected XiaoXiAdapter provideAdapter() {
        return new XiaoXiAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_notice;
    }

    @Override
    protected CharSequence provideTitle() {
        return "消息";
    }

    @Override
    public LssNoticePresenter createPresenter() {
        return new LssNoticePresenter();
    }
}
