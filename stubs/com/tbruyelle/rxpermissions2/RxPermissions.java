// Stand-in for com.github.tbruyelle:rxpermissions 0.10.x (not served): RxPermissions, which asks
// Android for runtime permissions through a headless RxPermissionsFragment added to the activity
// (or to the fragment's child fragments) and emits the answers.
package com.tbruyelle.rxpermissions2;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();
    static final Object TRIGGER = new Object();

    private final FragmentManager mFragmentManager;
    private RxPermissionsFragment mRxPermissionsFragment;

    public RxPermissions(FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mFragmentManager = fragment.getChildFragmentManager();
    }

    /** The headless fragment, found or added on first use. */
    private synchronized RxPermissionsFragment fragment() {
        if (mRxPermissionsFragment == null) {
            RxPermissionsFragment fragment = (RxPermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            mRxPermissionsFragment = fragment;
        }
        return mRxPermissionsFragment;
    }

    /** Asks for the permissions; emits true once when all are granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission combined) {
                return combined.granted;
            }
        });
    }

    /**
     * Asks for the permissions; emits one Permission for them all: its name joins theirs, granted
     * when each is, a rationale to show when any has one.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(List<Permission> answers) {
                        if (answers.isEmpty()) {
                            return Observable.empty();
                        }
                        StringBuilder name = new StringBuilder();
                        boolean granted = true;
                        boolean rationale = false;
                        for (Permission p : answers) {
                            name.append(name.length() == 0 ? "" : ", ").append(p.name);
                            granted &= p.granted;
                            rationale |= p.shouldShowRequestPermissionRationale;
                        }
                        return Observable.just(new Permission(name.toString(), granted, rationale));
                    }
                });
    }

    /** Asks for the permissions; emits one Permission per permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // as the library does, the headless fragment is found or added when the request is made
        // (on the caller's thread, the main one), not when it is subscribed to
        fragment();
        return Observable.just(TRIGGER).flatMap(new Function<Object, ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> apply(Object o) {
                return requestImplementation(permissions);
            }
        });
    }

    private Observable<Permission> requestImplementation(final String... permissions) {
        List<Observable<Permission>> list = new ArrayList<Observable<Permission>>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment().getSubjectByPermission(permission);
            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                fragment().setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequestedPermissions.isEmpty()) {
            fragment().requestPermissions(unrequestedPermissions.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    /** True when the permission is granted (always, before Android 6). */
    public boolean isGranted(String permission) {
        return !isMarshmallow() || fragment().isGranted(permission);
    }

    /** True when policy revoked the permission (never, before Android 6). */
    public boolean isRevoked(String permission) {
        return isMarshmallow() && fragment().isRevoked(permission);
    }

    boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
