/*
 * Supplies paged agreement records to LssDangAnView using the stored login token. Paging ends when
 * a page comes back shorter than the requested count. The bulk delete and read overrides are left
 * empty.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.DangAn;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.ui.view.LssDangAnView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;

public class LssDangAnPresenter extends RecyclerViewPresenterlss<LssDangAnView> {
    /**
     * Only pageNo, count and searchKeyValue are sent, followed by a fixed final argument of 1 on
     * every call; page is not used.
     */
    @Override
    public void getData(int page, int pageNo, int count, String searchKeyValue) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(
                api.ElectronicAgreementqueryList(user.getResult().getToken(),pageNo, count,searchKeyValue,1),
                new Subscriber<DangAn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onNext(DangAn dangAn) {

                        // The result is delivered without a body-code check, and failures produce
                        // no view callback.
                        view.successDangAn(dangAn);

                        // For example, with count 15, a page of 15 records calls hasMore and a
                        // page of 3 calls noMore.
                        if (dangAn.result.records.size()<count){
                            view.noMore();
                        }else{
                            view.hasMore();
                        }

                        }
                }
        );
    }

    @Override
    public void allDelete(String s) {

    }

    @Override
    public void allRead(String s) {

    }

    @Override
    public void alreadyRead(String s) {

    }

}
