/*
 * Shows a list of cancellation reasons for an order and sends the cancellation. initListeners
 * reads the order id from the intent and asks the presenter for the reason list. getSuccess fills
 * the RecyclerView and keeps the response. The button handler joins the ids of the checked reasons
 * and calls the presenter to cancel, and success closes the screen.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.CancleOrderMessge;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.QuXiaoPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.QuXiaoItemAdapter;
import com.qualetro.driver.ui.view.QuXiaoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.rey.material.widget.Button;

import java.util.HashMap;
import java.util.Map;

public class QuXiaoActivity extends ToolBarActivity<QuXiaoPresenter> implements QuXiaoView {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Null until getSuccess runs; btnClick reads it to find the checked records.
     */
    CancleOrderMessge cancelOrderMessage;
    @OnClick(R.id.btn)
    public void btnClick(){
        // Each checked id is followed by a comma, so checked records 3 and 7 give "3,7,". With
        // nothing checked, or before the list has loaded, the string stays empty and is still
        // sent.
        String id="";
        if (cancelOrderMessage != null) {
            for (CancleOrderMessge.ResultBean.RecordsBean record : cancelOrderMessage.result.records) {
                if (record.isChecked){
                    id+=record.id+",";
                }
            }
        }
        Map param = new HashMap<>();
        // orderId is the value read from the intent in initListeners.
        param.put("id", orderId);
        param.put("revocationReason", beizhu.getText().toString());
        param.put("revocationReasonId", id);
        // The token is read again from the stored user each time the button is clicked.
        LSSLogin user1 = new LssUserUtil(getContext()).getUser();
        String token1 = user1.getResult().getToken();
        presenter.cancelOrder(token1, param);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_quxiao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "取消订单";
    }
    String orderId="";

    @Override
    public void getSuccess(CancleOrderMessge rvRefreshEntity) {

        // A new adapter and layout manager are created on every successful load. The records are
        // added to the adapter's data list after the adapter is attached.
        QuXiaoItemAdapter adapter = new QuXiaoItemAdapter(getContext(),presenter);
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_data.setAdapter(adapter);
        adapter.data.addAll(rvRefreshEntity.result.records);
        // The same record objects were handed to the adapter, so btnClick reads their isChecked
        // values from these objects.
        cancelOrderMessage=rvRefreshEntity;
    }

    @Override
    public void getError(String msg) {
        toast(msg);
    }

    @Override
    public void success() {
        toast("取消订单成功");
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @Override
    public void initListeners() {
        // Expects a "data" bundle holding orderId. getBundleExtra returns null when the extra is
        // absent, and the next line would then throw.
        Bundle data = getIntent().getBundleExtra("data");
        orderId= data.getString("orderId");
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        String token = user.getResult().getToken();
        // The second argument is a fixed id string, passed as it is.
        presenter.getRvData(token, "1244544790694113282");
    }

    @Override
    public QuXiaoPresenter createPresenter() {
        return new QuXiaoPresenter();
    }


}
