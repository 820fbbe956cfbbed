// Stand-in for com.tbruyelle.rxpermissions.RxPermissionsFragment (RxPermissions): a headless
// fragment that asks the system for permissions (ActivityCompat.requestPermissions, through the
// activity's result registry) and reports whether all were granted, then removes itself.
package com.tbruyelle.rxpermissions;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

import rx.functions.Action1;

public class RxPermissionsFragment extends Fragment {
    private Action1<Boolean> mCallback;

    private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    // an empty result means the request was cancelled
                    boolean granted = !result.isEmpty();
                    for (Boolean one : result.values()) {
                        granted &= one;
                    }
                    getParentFragmentManager().beginTransaction().remove(RxPermissionsFragment.this).commitAllowingStateLoss();
                    if (mCallback != null) {
                        mCallback.call(granted);
                    }
                }
            });

    void request(String[] permissions, Action1<Boolean> callback) {
        mCallback = callback;
        mLauncher.launch(permissions);
    }
}
