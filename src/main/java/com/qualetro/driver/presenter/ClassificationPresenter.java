/*
 * Loads cargo type categories for an id through requestInterface and passes the result to a
 * ClassificationView. Picking a first-level category forwards its child list to the view as is.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.HuoWuLeiXing;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ClassificationView;

import java.util.List;

import rx.Subscriber;

public class ClassificationPresenter extends BasePresenterImp<ClassificationView> {

    public void getClassificationDatas(String id) {
        requestInterface(api.queryCargoTypeList(id), new Subscriber<HuoWuLeiXing>() {
            @Override
            public void onNext(HuoWuLeiXing huoWuLeiXing) {
                view.getClassificationSuccess(huoWuLeiXing);
            }

            @Override
            public void onCompleted() {

            }

            // Errors are ignored, so a failed request leaves the view without any callback.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void clickFirstClassification(List<HuoWuLeiXing.ResultBean> data){
        view.setSecondsData(data);
    }
}
