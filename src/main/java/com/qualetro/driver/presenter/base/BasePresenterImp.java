/*
 * Base for presenters: attachView stores the view, requestInterface runs an API Observable off the
 * main thread and tracks its subscription, and detachView cancels every tracked request and drops
 * the view so no result reaches a closed screen.
 */
package com.qualetro.driver.presenter.base;

import com.qualetro.driver.network.ApiService;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.view.base.BaseView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类：持有View、接口服务和订阅
 */
public class BasePresenterImp<V extends BaseView> {

    protected V view;
    /**
     * Captured once at construction, so a presenter keeps the service Net returned then, even if
     * Net later rebuilds it.
     */
    protected ApiService api = Net.getService();
    private CompositeSubscription compositeSubscription;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            // Nulled rather than reused because an unsubscribed CompositeSubscription immediately
            // unsubscribes anything added later; the next addSubscription creates a fresh one.
            compositeSubscription = null;
        }
        view = null;
    }

    protected void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    protected <T> void requestInterface(Observable<T> observable, Subscriber<T> subscriber) {
        // Subscription happens here, so the request starts now on an io thread and the
        // subscriber's callbacks run on the main thread.
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
