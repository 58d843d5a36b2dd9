/*
 * Gates ServiceFragment.initLocation behind the coarse-location permission. It runs initLocation
 * directly when the permission is already granted; otherwise it requests it, and on the result
 * either runs initLocation, shows the denied message, or shows the never-ask-again settings sheet.
 */
package com.evlavik.luckpets.ui.service;

import android.Manifest;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class ServiceFragmentPermissionsDispatcher {
    private static final int REQUEST_INITLOCATION = 1;

    private static final String[] PERMISSION_INITLOCATION = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION};

    private ServiceFragmentPermissionsDispatcher() {
    }

    static void initLocationWithPermissionCheck(@NonNull ServiceFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_INITLOCATION)) {
            target.initLocation();
        } else {
            target.requestPermissions(PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }
    }

    static void onRequestPermissionsResult(@NonNull ServiceFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initLocation();
                } else {
                    // After a denial, the system reporting no rationale to show means the user
                    // chose not to be asked again, so the settings prompt replaces the plain
                    // message.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITLOCATION)) {
                        target.showNeverAskAgain();
                    } else {
                        target.showDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
