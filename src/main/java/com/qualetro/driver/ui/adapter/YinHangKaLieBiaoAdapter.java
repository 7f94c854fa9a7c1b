/*
 * Lists a user's bank cards, showing the owner name with the card number and the bank name, and
 * lets each card be deleted. A tap on the delete label opens a confirm dialog. Confirming sends an
 * HTTP DELETE with the card id and the stored login token. The JSON reply either removes that card
 * from the list or shows the server's message as a toast, so the list changes only when the server
 * answers with code 200.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.model.BankDeleteResult;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.presenter.YinHangKaLieBiaoPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class YinHangKaLieBiaoAdapter extends BaseAdapter<YinHangKaLieBiaoAdapter.VHolder, YinHangKaLieBiao.ResultBean.RecordsBean, YinHangKaLieBiaoPresenter> {
    Context mContext;
    /**
     * Field initializers run after the super constructor returns, so userUtil and loginInfo are
     * built from the inherited context as that constructor left it. The login is read once here,
     * and its token serves every later delete.
     */
    LssUserUtil userUtil = new LssUserUtil(context);
    LSSLogin loginInfo = userUtil.getUser();

    public YinHangKaLieBiaoAdapter(Context context, YinHangKaLieBiaoPresenter presenter) {
        super(context, presenter);
        mContext = context;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        YinHangKaLieBiao.ResultBean.RecordsBean it = data.get(position);
        // Owner name and card number are joined by two spaces; for example, owner A and number
        // 1234 give "A  1234".
        holder.tv_kahao.setText(it.accountOwnerName + "  " + it.bankCardNumber);
        holder.tv_bankname.setText(it.bankName);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击删除银行卡弹窗
                new XPopup.Builder(mContext)
                        .asConfirm("", "确认删除?",
                                new OnConfirmListener() {
                                    // Runs only when the dialog is confirmed. The request carries
                                    // the token in the X-Access-Token header and the card id as
                                    // the id parameter.
                                    @Override
                                    public void onConfirm() {
                                        //删除银行卡
                                        OkGo.<String>delete("https://api.example/jeecg-boot/ntocc/tmsBankCard/delete")
                                                .headers("X-Access-Token", loginInfo.getResult().getToken())
                                                .params("id", it.id)
                                                .execute(new StringCallback() {
                                                    // The body is parsed as a BankDeleteResult; code 200
                                                    // counts as deleted, and anything else leaves the
                                                    // card in place.
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        //删除成功后刷新页面
                                                        BankDeleteResult bankDeleteResult = GsonUtils.fromJson(response.body().toString(), BankDeleteResult.class);
                                                        if (bankDeleteResult.code == 200) {
                                                            // Passes the record object captured when this row
                                                            // was bound, not a position.
                                                            removeItem(it);
                                                        } else {
                                                            ToastUtils.showShort(bankDeleteResult.message);
                                                        }
                                                    }
                                                });
                                    }
                                }).show();
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.yinhangkalist_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_yhk)
        ImageView im_yhk;
        @BindView(R.id.tv_kahao)
        TextView tv_kahao;
        @BindView(R.id.tv_bankname)
        TextView tv_bankname;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
