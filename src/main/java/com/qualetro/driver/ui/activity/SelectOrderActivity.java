/*
 * Collects waybill search filters and, on confirm, passes them with the free-text fields to the
 * presenter's queryList. Button selection state drives both the query values and the highlighting:
 * leiXing and shiJian change selection and set waybillType or daysToToday, then yanSe recolors all
 * seven filter buttons. A successful query stores the returned data and opens the next screen; a
 * failure shows its message as a toast.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.SelectOrderPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.SelectOrderView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 运单搜索：结果存入 Hawk "yundan"，由 SelectYunDanActivity 展示
 */
public class SelectOrderActivity extends ToolBarActivity<SelectOrderPresenter> implements SelectOrderView {
    @BindView(R.id.btn_qiye_order)
    Button btnQiyeOrder;
    @BindView(R.id.btn_putong_order)
    Button btnPutongOrder;
    @BindView(R.id.btn_xianxia_order)
    Button btnXianxiaOrder;
    @BindView(R.id.btn_all_time)
    Button btnAllTime;
    @BindView(R.id.btn_oneweek)
    Button btnOneweek;
    @BindView(R.id.btn_onemonth)
    Button btnOnemonth;
    @BindView(R.id.btn_threemonth)
    Button btnThreemonth;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.et_start_adress)
    TextView etStartAdress;
    @BindView(R.id.et_end_adress)
    EditText etEndAdress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;
    @BindView(R.id.tv_confrim)
    TextView tvConfrim;
    @BindView(R.id.et_chedui)
    EditText etChedui;
    @BindView(R.id.et_company)
    EditText etCompany;
    /**
     * Empty means no type filter; the type buttons set "1", "2" or "3".
     */
    String waybillType = "";
    /**
     * Days back from today: "" for all time, otherwise "7", "30" or "90".
     */
    String daysToToday = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_order;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运单搜索";
    }

    @Override
    public SelectOrderPresenter createPresenter() {
        return new SelectOrderPresenter();
    }

    @Override
    public void initListeners() {
        // Preselects all-time to agree with daysToToday's initial "", then colors the buttons once
        // so the starting state is visible.
        btnAllTime.setSelected(true);
        yanSe();
    }

    @OnClick({R.id.btn_qiye_order, R.id.btn_putong_order, R.id.btn_xianxia_order, R.id.btn_all_time, R.id.btn_oneweek,
            R.id.btn_onemonth, R.id.btn_threemonth, R.id.tv_start, R.id.tv_end, R.id.tv_confrim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_putong_order:
                leiXing(btnPutongOrder, "1");
                break;
            case R.id.btn_qiye_order:
                leiXing(btnQiyeOrder, "2");
                break;
            case R.id.btn_xianxia_order:
                leiXing(btnXianxiaOrder, "3");
                break;
            case R.id.btn_all_time:
                shiJian(btnAllTime, "");
                break;
            case R.id.btn_oneweek:
                shiJian(btnOneweek, "7");
                break;
            case R.id.btn_onemonth:
                shiJian(btnOnemonth, "30");
                break;
            case R.id.btn_threemonth:
                shiJian(btnThreemonth, "90");
                break;
            case R.id.tv_start:
            case R.id.tv_end:
                // Both date views share one handler, and the picker writes back into whichever one
                // was tapped.
                riQi((TextView) view);
                break;
            case R.id.tv_confrim:
                // Free-text fields are trimmed, the date texts are sent exactly as displayed, and
                // the day span goes along with them.
                presenter.queryList(waybillType, daysToToday, tvStart.getText().toString(), tvEnd.getText().toString(),
                        etStartAdress.getText().toString().trim(), etEndAdress.getText().toString().trim(),
                        etName.getText().toString().trim(), etPhone.getText().toString().trim(),
                        etCompany.getText().toString().trim(), etOrderNumber.getText().toString().trim());
                break;
        }
    }

    /**
     * Type buttons behave as a radio group that can be emptied. Example: with btnQiyeOrder
     * selected, tapping it again gives xuanzhong false, all three clear and waybillType becomes
     * ""; tapping btnPutongOrder instead selects it alone and sets "1".
     */
    void leiXing(Button button, String type) {
        // Read before the reset below, which would otherwise make every tap look like a fresh
        // selection.
        boolean xuanzhong = !button.isSelected();
        btnPutongOrder.setSelected(false);
        btnQiyeOrder.setSelected(false);
        btnXianxiaOrder.setSelected(false);
        button.setSelected(xuanzhong);
        waybillType = xuanzhong ? type : "";
        yanSe();
    }

    /**
     * Unlike the type buttons, exactly one time button stays selected; tapping the selected one
     * keeps it selected and sets the same days again.
     */
    void shiJian(Button button, String days) {
        btnAllTime.setSelected(false);
        btnOneweek.setSelected(false);
        btnOnemonth.setSelected(false);
        btnThreemonth.setSelected(false);
        button.setSelected(true);
        daysToToday = days;
        yanSe();
    }

    /**
     * Colors follow isSelected only, so this must run after every selection change.
     */
    void yanSe() {
        for (Button button : new Button[]{btnPutongOrder, btnQiyeOrder, btnXianxiaOrder, btnAllTime, btnOneweek, btnOnemonth, btnThreemonth}) {
            button.setTextColor(getResources().getColor(button.isSelected() ? R.color.theme_color : R.color.theme_textcolor));
        }
    }

    /**
     * Shows a picker limited to year, month and day by the flags array, and writes the chosen date
     * into the given view as zero-padded yyyy-MM-dd.
     */
    void riQi(final TextView textView) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    @Override
    public void success(Object data, String typeCode) {
        // The data is stored under "yundan" before the next screen starts, so it is already in
        // place when that screen reads it; typeCode is not used.
        Hawk.put("yundan", data);
        startActivity(SelectYunDanActivity.class);
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
