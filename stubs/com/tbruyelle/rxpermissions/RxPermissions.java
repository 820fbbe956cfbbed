// Stand-in for com.tbruyelle.rxpermissions.RxPermissions (RxPermissions 0.x, RxJava 1): request
// runtime permissions and get, as an Observable<Boolean>, whether every one of them is granted.
// Permissions not yet granted are asked of the user through a headless fragment
// (RxPermissionsFragment); the emitted value is the real grant result.
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    private RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static RxPermissions getInstance(FragmentActivity activity) {
        return new RxPermissions(activity);
    }

    /** Emits once, when the user has answered: true if every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                RxPermissionsFragment fragment = new RxPermissionsFragment();
                mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
                fragment.request(missing.toArray(new String[0]), new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        subscriber.onNext(granted);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }
}
