/*
 * Shows a driver the terms of a supplementary transport agreement and lets them sign it, reject it
 * with a reason, or first pay a deposit. initThings reads the intent's "data" bundle into fields
 * and into the map parsed from jsonStr, then initData fills the views from them. Edits to the cash
 * and oil-card amounts recompute the remaining freight through changeYunFei. Signing and rejecting
 * go through the presenter, which answers via success or error. A deposit payment first creates a
 * payment over HTTP, then sends the six-character entry through the presenter, which answers via
 * successzfdj or error; both success paths close the screen.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OrderBean;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.FaQiXieYiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.FaQiXieYiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class BuChongXieYiActivity extends ToolBarActivity<FaQiXieYiPresenter> implements FaQiXieYiView {
	/**
	 * Filled from the jsonStr extra in initThings; initData reads amounts, addresses and weights
	 * from it as strings, and onActivityResult writes appointDriverId back into it.
	 */
	Map<String,String> map = new HashMap<>();//从前个页面传递过来的值
	String addressNameStart ="";//装货地址
	String addressNameEnd ="";//卸货地址
	String loadingDate ="";//装货日期
	String unloadingData ="";//卸货日期
	String loadingTime ="";//装货时间
	String unloadingTime ="";//卸货时间
	String goodsType ="";//货物类型
	String goodsName ="";//货物名称
	String goodsUntisName ="";//货物重量单位
	String driverId = "";//后台指定司机的id
	String driverName = "";//后台指定司机的姓名
	String phone = "";//后台指定司机的电话
	String vehicleLicenseNumber = "";//后台指定司机的车牌号码
	boolean isNumber = false;//是否按数量结算
	String lineTitleLeft = "";//从哪里
	String lineTitleRight = "";//至哪里
	String dingjinPrice = "";//定金
	String danjiaPrice = "";//应付单价
	String xianjinPrice = "";// 现金预支
	String youkaPrice = "";// 油卡上柜金额
	String pingtaiPrice = "";// 平台油卡金额
	String xianxiaPrice = "";// 现下加油金额
	String yunfeiPrice = "";//运费金额
	String shuliangNumber = "";//到场货物数量
	String yunfeiNumber = "";//最晚付运费时间
	String youkaNumber = "";//添加油卡号
	double agreementWeight;//约定重量
	LssUserUtil userUtil;//登陆信息

	String appointDriver = "";//是否指定司机标识
	String appointDriverPhone = "";//指定司机电话
	String appointDriverLicense = "";//指定司机车牌
	String orderId = "";//订单id
	/**
	 * Settlement mode sent when signing. "1" styles the screen for per-trip settlement and titles
	 * the price as a total; any other value selects per-quantity settlement with a unit price.
	 * initThings overwrites it from the intent.
	 */
	String radioValue ="1";
	@BindView(R.id.tangjiesuan)
	TextView tangjiesuan;//按趟结算
	@BindView(R.id.shuliangjiesuan)
	TextView shuliangjiesuan;//数量结算
	@BindView(R.id.tangview)
	View tangview;
	@BindView(R.id.shuview)
	View shuview;
	String dingjin ="";//定金金额
	String solidOilCardId = "";//固定油卡id
	/**
	 * Plate sent when signing. It starts from the intent; when it is empty, tvqiandingqueren asks
	 * for it in the plate popup before signing goes ahead.
	 */
	String transportationPlate = "";//确认协议车牌号
	@BindView(R.id.selectdriver)
	LinearLayout selectdriver;//选择司机

	@BindView(R.id.dcall)
	ImageView dcall;
	@BindView(R.id.dcarnum)
	TextView dcarnum;
	@BindView(R.id.dheader)
	ImageView dheader;
	@BindView(R.id.dname)
	TextView dname;
	@BindView(R.id.dphone)
	TextView dphone;
	@BindView(R.id.startaddress)
	TextView startaddress;
	@BindView(R.id.endaddress)
	TextView endaddress;
	@BindView(R.id.startstreet)
	TextView startstreet;
	@BindView(R.id.endstreet)
	TextView endstreet;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.type)
	TextView type;
	@BindView(R.id.heji)
	TextView heji;
	@BindView(R.id.huidan)
	TextView huidan;
	@BindView(R.id.tv_huidan)
	TextView tvHuidan;
	@BindView(R.id.huowushuliang)
	TextView huowushuliang;
	@BindView(R.id.yingfudanjia)
	TextView yingfudanjia;
	@BindView(R.id.youka)
	TextView youka;
	@BindView(R.id.xianjin)
	TextView xianjin;
	@BindView(R.id.qiandingxieyi)
	TextView qiandingxieyi;
	@BindView(R.id.qjujuexieyi)
	TextView qjujuexieyi;
	@BindView(R.id.tv_pay_title)
	TextView tvPayTitle;
	@BindView(R.id.tvchepaiqueren)
	TextView tvchepaiqueren;
	@BindView(R.id.tvchepaiquxiao)
	TextView tvchepaiquxiao;
	@BindView(R.id.tvqianding)
	TextView tvqianding;
	@BindView(R.id.tvqiandingqueren)
	TextView tvqiandingqueren;
	@BindView(R.id.tvqiandingquxiao)
	TextView tvqiandingquxiao;
	@BindView(R.id.tvquxiao)
	TextView tvquxiao;

	@BindView(R.id.pingtaiyouka)
	TextView pingtaiyouka;//平台油卡价格
	@BindView(R.id.youkajiage)
	TextView youkajiage;//油卡价格
	@BindView(R.id.xianxiajiayou)
	TextView xianxiajiayou;//现下加油
	@BindView(R.id.yunfei)
	EditText yunfei;//运费
	@BindView(R.id.zuiwan)
	TextView zuiwan;//最晚付时间
	/**
	 * Read from the intent. Any non-zero value makes initData show a fixed long-term label instead
	 * of the loading and unloading date range.
	 */
	int isLongOrder = 0;//是否是长期货源
	@BindView(R.id.pswView)
	GridPasswordView pswView;//支付密码输入框
	@BindView(R.id.et_dingjin)
	EditText et_dingjin;//定金

	@BindView(R.id.rl_dingjin)
	RelativeLayout rlDingjin;//定金隐藏
	@BindView(R.id.rl_zhifu)
	RelativeLayout rl_zhifu;//支付弹窗
	@BindView(R.id.tv_jaige)
	TextView tv_jaige;//价格
	@BindView(R.id.tv_zhifu)
	TextView tv_zhifu;//支付定金
	@BindView(R.id.rl_jujue)
	RelativeLayout rl_jujue;//拒绝弹窗
	@BindView(R.id.rl_qiandingchuang)
	RelativeLayout rl_qiandingchuang;//签订弹窗
	LSSLogin loginInfo;
	@BindView(R.id.rl_chepaitanchuang)
	RelativeLayout rl_chepaitanchuang;//车牌号弹窗
	@BindView(R.id.et_chepaih)
	EditText et_chepaih;//车牌号
	@BindView(R.id.et_liyou)
	EditText et_liyou;//拒绝理由
	@OnClick(R.id.im_close)
	public void zhifuclose(){
		rl_zhifu.setVisibility(View.GONE);
	}
	@OnClick(R.id.qjujuexieyi)
	public void jujue(){
		rl_jujue.setVisibility(View.VISIBLE);
	}
	@OnClick(R.id.tvquxiao)
	public void quxiao(){
		rl_jujue.setVisibility(View.GONE);
	}
	@OnClick(R.id.tvqianding)
	public void tvqianding(){
		// Starts empty, so a failed read of the reason field falls through to the empty check
		// below and nothing is sent.
		String liyou = "";
		try {
			liyou =et_liyou.getText().toString();
		} catch (Exception e) {
		}
		if(liyou.equals("")){
			toast("请填写拒绝理由");
			return;
		}
		// Local map that hides the field of the same name and carries only the order id and the
		// reason.
		Map<String,String> map = new HashMap<>();
		map.put("id",orderId);
		map.put("reasonsRefusal",liyou);
		showDialog();
		this.presenter.JuQian(map);
	}
	@BindView(R.id.im_close)
	ImageView im_close;
	@OnClick(R.id.dcall)
	public void phone_back(){

		try {
			// Numbers shorter than five characters count as missing, so only a toast is shown.
			if(shipperPhone.length()<5){
				toast("暂无手机号");
			}
			else{
				Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +shipperPhone));//打开拨号界面
				startActivity(dialIntent);
			}
		} catch (Exception e) {
		}


	}
	@OnClick(R.id.tv_zhifu)
	public void zhifuclick(){
		// First step of a two-step deposit payment: this request creates the payment, and the
		// order number and trade number in its reply are sent later with the password or code.
		dingjin = et_dingjin.getText().toString().trim();
		if(StringUtil.isEmpty(dingjin)){
			toast("定金不能为空");
			return;
		}
		showDialog();
		// mMap is a field reused on every click, so it is cleared to drop keys left from an
		// earlier request.
		mMap.clear();
		mMap.put("type",1);
		mMap.put("isNotCreateWaybill",1);
		mMap.put("earnestMoney",dingjin);
		mMap.put("id",orderId);
		// PUT with the login token in the X-Access-Token header and mMap as the JSON body; any
		// reply code other than 200 shows the server message instead of the payment popup.
		OkGo.<String>put("https://api.example/jeecg-boot/ntocc/tmsTransportNote/depositBalancePayCreate").headers("X-Access-Token",loginInfo.getResult().getToken()).upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				dismissDialog();
				OrderBean base = GsonUtils.fromJson(response.body().toString(), OrderBean.class);
				if(base.code == 200){
					// Tries to focus and click the password grid so input can start at once; a
					// failure is ignored and the popup is still shown.
					try {
						pswView.setFocusable(true);
						pswView.setFocusableInTouchMode(true);
						pswView.requestFocus();
						pswView.callOnClick();
					} catch (Exception e) {
					}
					tv_jaige.setText("¥"+dingjin);
					// When payment is enabled on the account but password-free status is 0, the
					// six cells take an SMS code instead of a password. The same test picks the
					// request key below.
					if(userUtil.getOwn().getResult().getIsOpenPayment()==1&&userUtil.getOwn().getResult().getPayFreeStatus()==0){
						tvPayTitle.setText("请输入短信验证码");
					}else{
						tvPayTitle.setText("请输入支付密码");
					}
					rl_zhifu.setVisibility(View.VISIBLE);
					// Set again after each successful create, so the order and trade numbers it
					// captures come from the latest reply.
					pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
						@Override
						public void onTextChanged(String psw) {
							// Called on every change; a request is sent only once the entry
							// reaches six characters.
							if(pswView.getPassWord().length() == 6){
								showDialog();
								Map<String,Object> map = new HashMap<>();
								map.put("earnestMoney", dingjin);
								map.put("id", orderId);
								// payPassword is always put here. In the SMS branch smsCode is
								// added next to it; otherwise payPassword is replaced with the
								// same text.
								map.put("payPassword", pswView.getPassWord());
								map.put("type", 1);
								map.put("isNotCreateWaybill",1);
								map.put("orderNo", base.result.orderNo);
								map.put("outTradeNo", base.result.outTradeNo);
								if(userUtil.getOwn().getResult().getIsOpenPayment()==1&&userUtil.getOwn().getResult().getPayFreeStatus()==0){
									map.put("smsCode", psw);
								}else{
									map.put("payPassword", psw);
								}

								pswView.clearPassword();
								//收回键盘
								KeyboardUtils.hideSoftInput(BuChongXieYiActivity.this);
								// The grid has already been cleared, so a retry starts empty. The
								// reply arrives through successzfdj or error.
								presenter.ZhiFuDingJin( map);
							}
						}

						@Override
						public void onInputFinish(String psw) {
						}
					});
				}
				else {
					toast(base.message);
				}
			}

			@Override
			public void onError(Response<String> response) {
				dismissDialog();
				toast("服务器繁忙,请稍后再试");
			}
		});
	}
	@OnClick(R.id.tvqiandingquxiao)
	public void tvqdqx(){
		rl_qiandingchuang.setVisibility(View.GONE);
	}
	@OnClick(R.id.tvchepaiquxiao)
	public void tvchepaiquxiao(){
		rl_chepaitanchuang.setVisibility(View.GONE);
	}
	@OnClick(R.id.tvchepaiqueren)
	public void tvchepaiqueren(){
		// Empty input keeps the popup open with a toast; otherwise the trimmed plate is stored and
		// signing goes ahead.
		if(StringUtil.isEmpty(et_chepaih.getText().toString())){
			toast("请输入车牌号");
			return;
		}
		transportationPlate = et_chepaih.getText().toString().trim();
		qiandingxieyi();
	}
	@OnClick(R.id.tvqiandingqueren)
	public void tvqiandingqueren(){
		// Signing needs a plate. When none is known, the plate popup opens, and its confirm button
		// stores the typed plate and then calls qiandingxieyi.
		if(StringUtil.isEmpty(transportationPlate)){
			rl_chepaitanchuang.setVisibility(View.VISIBLE);
			return;
		}
		qiandingxieyi();
	}
	/**
	 * Each amount field is normalised through Double.parseDouble: empty text becomes "0" and "12"
	 * becomes "12.0". Text that is not a number throws NumberFormatException before any request is
	 * sent.
	 */
	public void qiandingxieyi(){
		//签订补充协议
		dingjinPrice = et_dingjin.getText().toString().isEmpty()?"0":Double.parseDouble(et_dingjin.getText().toString())+"";
		danjiaPrice = yingfudanjia.getText().toString().isEmpty()?"0":Double.parseDouble(yingfudanjia.getText().toString())+"";
		xianjinPrice = xianjin.getText().toString().isEmpty()?"0":Double.parseDouble(xianjin.getText().toString())+"";
		youkaPrice = youkajiage.getText().toString().isEmpty()?"0":Double.parseDouble(youkajiage.getText().toString())+"";
		pingtaiPrice = pingtaiyouka.getText().toString().isEmpty()?"0":Double.parseDouble(pingtaiyouka.getText().toString())+"";
		xianxiaPrice = xianxiajiayou.getText().toString().isEmpty()?"0":Double.parseDouble(xianxiajiayou.getText().toString())+"";
		yunfeiPrice = yunfei.getText().toString().isEmpty()?"0":Double.parseDouble(yunfei.getText().toString())+"";
		shuliangNumber = huowushuliang.getText().toString().isEmpty()?"0":Double.parseDouble(huowushuliang.getText().toString())+"";
		// The latest-payment field is parsed as an int, matching initData, which writes it
		// truncated to an int.
		yunfeiNumber = zuiwan.getText().toString().isEmpty()?"0":Integer.parseInt(zuiwan.getText().toString())+"";
		// The oil card id is sent as shown, without parsing.
		youkaNumber = youka.getText().toString()+"";
		// Local map, separate from the mMap field that the deposit request uses.
		Map<String,String> mMap = new HashMap<>();
		mMap.put("advanceTime","");
		mMap.put("agreementWeight",shuliangNumber);
		mMap.put("cashAdvance",xianjinPrice);
		mMap.put("freightAmount",yunfeiPrice);
		// heji holds the total with a one-character currency prefix added by initData, so
		// substring(1) sends only the number; for example "¥1500" gives "1500".
		mMap.put("freightGross",heji.getText().toString().substring(1));
		mMap.put("isSpecial","0");
		mMap.put("latestPayment",yunfeiNumber);
		mMap.put("oilCardOnline",pingtaiPrice);
		mMap.put("oilCardPlatform",youkaPrice);
		mMap.put("id",orderId);
		mMap.put("prepaidAmount","0");
		mMap.put("prepaymentOil",xianxiaPrice);
		mMap.put("solidOilCardId",youkaNumber);
		mMap.put("specialExpenses","0");
		mMap.put("univalentShould",danjiaPrice);
		mMap.put("radioValue",radioValue);
		mMap.put("transportationPlate",transportationPlate);
		// An empty receipt amount is sent as "0"; any other value is normalised like the amounts
		// above.
		mMap.put("receiptPaymentAmount",StringUtils.isEmpty(huidan.getText().toString())?"0":Double.parseDouble(huidan.getText().toString())+"");
		// Login info is read again, so the token sent is the one stored now.
		userUtil = new LssUserUtil(getContext());
		loginInfo = userUtil.getUser();
		showDialog();
		// The presenter answers through success, which closes the screen, or through error.
		presenter.supplementalAgreement(loginInfo.getResult().getToken(),mMap);

	}
	@OnClick(R.id.qdxy)
	public void qdxy(){
		rl_qiandingchuang.setVisibility(View.VISIBLE);

	}
	/**
	 * Freight left = total minus cash, counter oil card, platform oil card and offline refuel.
	 * Example: total ¥1000 with deductions 200, 300, 100 and 0 gives 400.0. If the deductions
	 * exceed the total, the field shows "0" and isCanNext becomes false.
	 */
	public void changeYunFei(){

		double yunfeis = 0;
		//货运总额 - 现金 - 油卡上柜 - 平台油卡 - 现下加油
		yunfeis = getPrice(heji.getText().toString().substring(1)) - getPrice(xianjin.getText().toString()) - getPrice(youkajiage.getText().toString()) - getPrice(pingtaiyouka.getText().toString()) - getPrice(xianxiajiayou.getText().toString());
		if(yunfeis < 0){
			yunfei.setText("0");
			isCanNext = false;
		}
		else{
			yunfei.setText(yunfeis+"");
			isCanNext = true;
		}
	}
	/**
	 * Empty text counts as 0; any other text that is not a number throws NumberFormatException to
	 * the caller.
	 */
	public double getPrice(String str){
		str = str.isEmpty()?"0":str;
		return Double.parseDouble(str);
	}
	/**
	 * Each of the four deduction fields recomputes the freight on every text change, including the
	 * changes initData makes when it fills them.
	 */
	@OnTextChanged(R.id.xianjin)
	public void xianjin(CharSequence s, int start, int before, int count){
		changeYunFei();
	}
	@OnTextChanged(R.id.youkajiage)
	public void youkajiage(CharSequence s, int start, int before, int count){
		changeYunFei();
	}
	@OnTextChanged(R.id.pingtaiyouka)
	public void pingtaiyouka(CharSequence s, int start, int before, int count){
		changeYunFei();
	}
	@OnTextChanged(R.id.xianxiajiayou)
	public void xianxiajiayou(CharSequence s, int start, int before, int count){
		changeYunFei();
	}

	/**
	 * Request body for the deposit-create call, reused across clicks.
	 */
	Map<String,Object> mMap = new HashMap<>();

	@BindView(R.id.tv_yfdj)
	TextView tv_yfdj;//应付单价/总价标题
	@Override
	protected void initThings(Bundle savedInstanceState) {
		super.initThings(savedInstanceState);
		userUtil = new LssUserUtil(this);
		loginInfo = userUtil.getUser();
		// The previous screen passes a "data" bundle. Gson parses its jsonStr entry into this map,
		// and the other extras are read one by one below.
		map = new Gson().fromJson(getIntent().getBundleExtra("data").getString("jsonStr"), Map.class);
		addressNameStart = getIntent().getBundleExtra("data").getString("addressNameStart");
		addressNameEnd = getIntent().getBundleExtra("data").getString("addressNameEnd");
		loadingDate = getIntent().getBundleExtra("data").getString("loadingDate");
		unloadingData = getIntent().getBundleExtra("data").getString("unloadingData");
		loadingTime = getIntent().getBundleExtra("data").getString("loadingTime");
		unloadingTime = getIntent().getBundleExtra("data").getString("unloadingTime");
		goodsType = getIntent().getBundleExtra("data").getString("goodsType");
		goodsName = getIntent().getBundleExtra("data").getString("goodsName");
		goodsUntisName = getIntent().getBundleExtra("data").getString("goodsUntisName");
		appointDriver = getIntent().getBundleExtra("data").getString("appointDriver");
		appointDriverPhone = getIntent().getBundleExtra("data").getString("appointDriverPhone");
		appointDriverLicense = getIntent().getBundleExtra("data").getString("appointDriverLicense");
		solidOilCardId = getIntent().getBundleExtra("data").getString("solidOilCardId");
		orderId = getIntent().getBundleExtra("data").getString("orderId");
		transportationPlate = getIntent().getBundleExtra("data").getString("transportationPlate");

		this.agreementWeight = getIntent().getBundleExtra("data").getDouble("agreementWeight");
		shipperName = getIntent().getBundleExtra("data").getString("shipperName");
		shipperPhone = getIntent().getBundleExtra("data").getString("shipperPhone");
		companyName = getIntent().getBundleExtra("data").getString("companyName");
		avatar = getIntent().getBundleExtra("data").getString("avatar","");
		lineTitleLeft = getIntent().getBundleExtra("data").getString("lineTitleLeft");
		lineTitleRight = getIntent().getBundleExtra("data").getString("lineTitleRight");
		isLongOrder = getIntent().getBundleExtra("data").getInt("isLongOrder");
		// The deposit row is shown only when the account's pay-deposit flag is not 0.
		if(userUtil.getOwn().getResult().getIsPayDeposit()==0){
			rlDingjin.setVisibility(View.GONE);
		}else{
			rlDingjin.setVisibility(View.VISIBLE);
		}
		// initData runs before radioValue is read, so the settlement styling below is applied
		// after the fields are filled.
		initData();
		try {
			// If radioValue is missing, equals throws, the catch swallows it, and the layout's
			// default styling stays.
			radioValue = getIntent().getBundleExtra("data").getString("radioValue");
			if(radioValue.equals("1")){
				isNumber = false;
				tangjiesuan.setTextColor(getResources().getColor(R.color.theme_color));
				shuliangjiesuan.setTextColor(getResources().getColor(R.color.sixfive));
				tangview.setBackgroundResource(R.color.theme_color);
				shuview.setBackgroundResource(R.color.grey);
				tv_yfdj.setText("应付总价");
			}
			else{
				isNumber = true;
				tangjiesuan.setTextColor(getResources().getColor(R.color.sixfive));
				shuliangjiesuan.setTextColor(getResources().getColor(R.color.theme_color));
				tangview.setBackgroundResource(R.color.grey);
				shuview.setBackgroundResource(R.color.theme_color);
				tv_yfdj.setText("应付单价");
			}
		} catch (Exception e) {

		}
	}

	private void initData() {
		if(map == null){
			finish();
		}
		startaddress.setText(lineTitleLeft);
		endaddress.setText(lineTitleRight);
		// Each street line joins the region text from the bundle with the address from the map.
		startstreet.setText(addressNameStart+map.get("loadingAddress"));
		endstreet.setText(addressNameEnd+map.get("unloadAddress"));

		try {
			if(StringUtil.isEmpty(loadingTime)){
				loadingTime = "";
			}
		} catch (Exception e) {

		}
		try {
			if(StringUtil.isEmpty(unloadingTime)){
				unloadingTime = "";
			}
		} catch (Exception e) {
		}
		// Short-term orders show "date time to date time"; empty times were set to "" above.
		if(isLongOrder == 0){
			time.setText(loadingDate+ " "+loadingTime+" 至 "+unloadingData+ " "+unloadingTime);
		}
		else{
			time.setText("长期货源");
		}

		String tempLeiXing = "";
		//约定重量为0时显示重量区间
		if(agreementWeight == 0){
			// Zero bounds are blanked, and "min ~ max" is shown only when both are left. For
			// example, "10" and "0" show "10", while "10" and "20" show "10 ~ 20". The values are
			// shown as given and parsed only to test for zero.
			String weightMin = map.get("weightMin");
			String weightMax = map.get("weightMax");
			if(Double.parseDouble(weightMin) == 0){
				weightMin = "";
			}
			if(Double.parseDouble(weightMax) == 0){
				weightMax = "";
			}
			if( !StringUtil.isEmpty(weightMax) && !StringUtil.isEmpty(weightMin)){
				tempLeiXing = weightMin + " ~ " +weightMax;
			}
			else{
				if(!StringUtil.isEmpty(weightMin)){
					tempLeiXing = weightMin;
				}
				else{
					tempLeiXing = weightMax;
				}
			}
		}
		else{
			// A non-zero agreed weight is shown as a double, for example 30 becomes "30.0".
			tempLeiXing = agreementWeight+"";
		}

		type.setText(goodsType+"  "+goodsName+"  "+tempLeiXing+goodsUntisName);
		// With no deposit recorded (earnestMoney is 0), the deposit field is editable and the pay
		// button is shown. Otherwise the amount is shown and locked.
		if(Double.parseDouble(map.get("earnestMoney")) == 0){
			tv_zhifu.setVisibility(View.VISIBLE);
			et_dingjin.setEnabled(true);
			et_dingjin.setBackgroundResource(R.drawable.shape_huibian);
		}else{
			tv_zhifu.setVisibility(View.GONE);
			et_dingjin.setEnabled(false);
			et_dingjin.setBackgroundResource(0);
		}
		try {
			if(Double.parseDouble(map.get("earnestMoney")) == 0){
				et_dingjin.setText("");
			}else{
				et_dingjin.setText(Double.parseDouble(map.get("earnestMoney"))+"");
			}
		} catch (Exception e) {
		}

		huowushuliang.setText(Double.parseDouble(map.get("agreementWeight"))+"");
		try {
			// heji is filled before the four deduction fields, because their text-change handlers
			// strip its first character to compute the freight.
			heji.setText("¥"+map.get("freightGross"));
		} catch (Exception e) {
		}
		// A literal "null" unit price is shown as 0.0.
		yingfudanjia.setText(Double.parseDouble(map.get("univalentShould").equals("null")?"0":map.get("univalentShould"))+"");
		huidan.setText(map.get("receiptPaymentAmount"));
		youka.setText(solidOilCardId);
		xianjin.setText(Double.parseDouble(map.get("cashAdvance"))+"");
		youkajiage.setText(Double.parseDouble(map.get("oilCardPlatform"))+"");
		pingtaiyouka.setText(Double.parseDouble(map.get("oilCardOnline"))+"");
		xianxiajiayou.setText(Double.parseDouble(map.get("prepaymentOil"))+"");
		// Set after the deduction fields, so the stored freight amount replaces what changeYunFei
		// computed from them.
		yunfei.setText(Double.parseDouble(map.get("freightAmount"))+"");
		try {
			// Truncated to whole units; a value that cannot be parsed shows "0".
			zuiwan.setText((int)Double.parseDouble(map.get("latestPayment"))+"");
		} catch (Exception e) {
			zuiwan.setText("0");
		}
		// The header card shows the shipper: name, phone, and an avatar with a placeholder until
		// it loads, cropped to a circle.
		dname.setText(shipperName);
		dphone.setText(shipperPhone);
		Glide.with(this)
				.load(avatar)
				.apply(new RequestOptions().placeholder(R.drawable.mrtouxiang).circleCrop())
				.into(dheader);
		// The company name goes into the plate slot of the card; an empty name clears it.
		try {
			if (StringUtil.isEmpty(companyName)) {
				dcarnum.setText("");
			} else {
				dcarnum.setText(companyName);
			}
		} catch (Exception e) {
		}
	}
	/**
	 * Shipper details from the bundle, shown in the header card; shipperPhone is also the number
	 * the call button dials.
	 */
	String shipperName = "";
	String shipperPhone = "";
	String companyName = "";
	String createrAvatar = "";
	String avatar = "";
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A driver-picker result (request 1330, result 1331) replaces the shipper card with the
		// chosen driver and stores the driver id in map.
		if(requestCode==1330&&resultCode==1331){
			driverId = data.getStringExtra("driverId");
			driverName = data.getStringExtra("driverName");
			phone = data.getStringExtra("phone");
			vehicleLicenseNumber = data.getStringExtra("vehicleLicenseNumber");
			dname.setText(driverName);
			dphone.setText(phone);
			dcarnum.setText(vehicleLicenseNumber);
			map.put("appointDriverId",driverId);
		}
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_lss_faqixieyi;
	}

	@Override
	protected CharSequence provideTitle() {
		return "确认协议";
	}

	@Override
	public void initListeners() {
	}

	@Override
	public FaQiXieYiPresenter createPresenter() {
		return new FaQiXieYiPresenter();
	}
	@Override
	public void success(String msg) {
		// Called by the presenter when signing or rejecting succeeds; the screen closes after the
		// toast.
		dismissDialog();
		toast(msg);
		finish();
	}

	@Override
	public void error(String msg) {
		dismissDialog();
		// Only this exact server message clears the grid so the user can type again; other errors
		// keep what was typed.
		if (msg.equals("支付密码错误,请重新输入")) {
			pswView.clearPassword();
		}
		toast(msg);
	}
	@Override
	public void successzfdj(String msg) {
		dismissDialog();
		rl_zhifu.setVisibility(View.GONE);
		finish();
		toast(msg);
	}
	@OnClick(R.id.selectdriver)
	public void selectdriver(){
	}
	/**
	 * Set by changeYunFei; it is false while the deductions exceed the freight total.
	 */
	boolean isCanNext = true;
}
