/*
 * Loads one order's details by the orderId from the launching intent, fills the edit fields, and
 * saves the edited values back under the same id. initThings requests the details through the
 * presenter while a dialog shows. getOrderInfoSuccess keeps the whole OrderInfo and fills the
 * form. The save click copies the kept detail object and overlays the seven edited fields, so
 * server fields the form does not show are sent back unchanged. Saving is ignored until a load has
 * succeeded, and a successful save closes the screen. The last four FaHuoView callbacks have no
 * work to do here.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.FaHuoTime;
import com.qualetro.driver.bean.HuoWuShuLiang;
import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.model.LSSBeiZhu;
import com.qualetro.driver.presenter.FaHuoPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.FaHuoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 编辑运单：载入运单的货源信息，修改后按运单id保存
 */
public class EditOrderActivity extends ToolBarActivity<FaHuoPresenter> implements FaHuoView {
    EditText etLoadingAddress;
    EditText etUnloadAddress;
    EditText etGoodsName;
    EditText etWeightMin;
    EditText etWeightMax;
    EditText etFreightHope;
    EditText etRemarks;
    /**
     * Null until getOrderInfoSuccess runs; the save click checks it so nothing is sent before
     * there is a detail object to copy from.
     */
    OrderInfo orderInfo;
    private String orderId = "";
    private String token = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_order;
    }

    @Override
    protected CharSequence provideTitle() {
        return "编辑运单";
    }

    @Override
    public FaHuoPresenter createPresenter() {
        return new FaHuoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a Bundle extra named "data" holding "orderId"; if that
        // bundle is absent, getString is called on null and this line throws.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        // The token read here at startup is reused for both the load call and the later save call.
        token = new LssUserUtil(getContext()).getUser().getResult().getToken();
        etLoadingAddress = findViewById(R.id.et_loading_address);
        etUnloadAddress = findViewById(R.id.et_unload_address);
        etGoodsName = findViewById(R.id.et_goods_name);
        etWeightMin = findViewById(R.id.et_weight_min);
        etWeightMax = findViewById(R.id.et_weight_max);
        etFreightHope = findViewById(R.id.et_freight_hope);
        etRemarks = findViewById(R.id.et_remarks);
        // The dialog stays up until getOrderInfoSuccess or getOrderInfoError dismisses it.
        showDialog();
        presenter.getOrderInfo(token, orderId);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo == null) {
                    return;
                }
                Gson gson = new Gson();
                // Round-trips the detail object through JSON to get a mutable map of all its
                // fields. Gson reads JSON numbers into a plain Map as Double, so an integer field
                // holding 5 comes back as 5.0.
                Map<String, Object> map = gson.fromJson(gson.toJson(orderInfo.result.tmsOrderDetailVO), Map.class);
                // Replaces any id copied from the detail with the id this screen was opened with.
                // The edited values below overwrite the copied ones as trimmed strings, so a
                // cleared field is sent as an empty string.
                map.put("id", orderId);
                map.put("loadingAddress", etLoadingAddress.getText().toString().trim());
                map.put("unloadAddress", etUnloadAddress.getText().toString().trim());
                map.put("goodsName", etGoodsName.getText().toString().trim());
                map.put("weightMin", etWeightMin.getText().toString().trim());
                map.put("weightMax", etWeightMax.getText().toString().trim());
                map.put("freightHope", etFreightHope.getText().toString().trim());
                map.put("remarks", etRemarks.getText().toString().trim());
                showDialog();
                // success() or error(msg) dismisses this dialog.
                presenter.TmsorderAdd(token, map);
            }
        });
    }

    @Override
    public void getOrderInfoSuccess(OrderInfo result) {
        dismissDialog();
        orderInfo = result;
        OrderInfo.ResultBean.TmsOrderDetailVOBean vo = result.result.tmsOrderDetailVO;
        ((TextView) findViewById(R.id.tv_loading_name)).setText(vo.loadingName);
        ((TextView) findViewById(R.id.tv_unload_name)).setText(vo.unloadName);
        etLoadingAddress.setText(vo.loadingAddress);
        etUnloadAddress.setText(vo.unloadAddress);
        etGoodsName.setText(vo.goodsName);
        // Appending an empty string turns the value into text for the field.
        etWeightMin.setText(vo.weightMin + "");
        etWeightMax.setText(vo.weightMax + "");
        etFreightHope.setText(vo.freightHope + "");
        etRemarks.setText(vo.remarks);
    }

    @Override
    public void getOrderInfoError() {
        dismissDialog();
        // orderInfo stays null here, so the save button does nothing after a failed load.
        toast("运单信息有误，无法编辑运单");
    }

    @Override
    public void success() {
        dismissDialog();
        toast("保存成功");
        // The screen closes only after a confirmed save; on error the edits stay in place for
        // another try.
        finish();
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void huowuTypeSuccess(HuoWuShuLiang result) {
    }

    @Override
    public void fahuoTimeSuccess(FaHuoTime result) {
    }

    @Override
    public void fahuosuccess(LSSBeiZhu result) {
    }

    @Override
    public void errorFaHuo(String error) {
    }
}
