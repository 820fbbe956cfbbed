/*
 * Process-wide holder that collects request subscriptions in one CompositeSubscription.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 统一保存网络请求的订阅
 */
public class RxUtils {

    public static RxUtils instance;

    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static synchronized RxUtils getInstance() {
        if (instance == null) {
            instance = new RxUtils();
        }
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        // If the composite has already been unsubscribed, add unsubscribes the new subscription at
        // once.
        compositeSubscription.add(subscription);
    }
}
