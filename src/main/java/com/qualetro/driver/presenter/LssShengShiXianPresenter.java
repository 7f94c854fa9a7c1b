/*
 * Loads a three-level chain of lists (Sheng, then Shi, then Xian) for ShengShiXianView. Each
 * method fires one request on the IO scheduler, returns its result on the main thread, and
 * registers the subscription through addSubscription. Successes go to a level-specific view
 * callback tagged with an index 0, 1 or 2. Every failure goes to the single errorShengShiXian
 * callback, whether it is a transport error or a non-200 reply, so the view cannot tell from the
 * error which level failed.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.Sheng;
import com.qualetro.driver.model.Shi;
import com.qualetro.driver.model.Xian;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ShengShiXianView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssShengShiXianPresenter extends BasePresenterImp<ShengShiXianView> {

    /**
     * Takes no input: the first level is requested without a code.
     */
    public void ShengShiXian(){
        addSubscription(Net.getService().getShengShiXian().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Sheng>() {

                    @Override
                    public void onError(Throwable e) {
                        view.errorShengShiXian("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Sheng sheng) {
                        if (sheng.getCode() == 200){
                            // The trailing 0 tags this result as the first level; Shi and Xian use
                            // 1 and 2.
                            view.successSheng(sheng,0);

                        }else {
                            view.errorShengShiXian(sheng.getMessage());
                        }

                    }
                }));

    }

    /**
     * The code is passed unchanged to getShi and is not checked here, so a null or empty value
     * reaches the service as given.
     */
    public void Shi(String code){
        addSubscription(Net.getService().getShi(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Shi>() {

                    @Override
                    public void onError(Throwable e) {
                        view.errorShengShiXian("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Shi shi) {
                        if (shi.getCode() == 200){
                            view.successShi(shi,1);

                        }else {
                            view.errorShengShiXian(shi.getMessage());
                        }

                    }
                }));

    }

    /**
     * Same flow as Shi, but it calls getXian and reports level 2 to successXian.
     */
    public void Xian(String code){
        addSubscription(Net.getService().getXian(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Xian>() {

                    @Override
                    public void onError(Throwable e) {
                        view.errorShengShiXian("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Xian xian) {
                        if (xian.getCode() == 200){
                            view.successXian(xian,2);

                        }else {
                            view.errorShengShiXian(xian.getMessage());
                        }

                    }
                }));

    }
}
