/*
 * Gates HomeFragment.initLocation behind coarse location permission. If granted, it runs at once;
 * otherwise the permission is requested with code 0. When the answer arrives, a grant starts
 * location, and a refusal shows the never-ask-again sheet or the denial message, depending on
 * whether a rationale may still be shown.
 */
package com.evlavik.luckpets.ui.home;

import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
  private static final int REQUEST_INITLOCATION = 0;

  private static final String[] PERMISSION_INITLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

  private HomeFragmentPermissionsDispatcher() {
  }

  static void initLocationWithPermissionCheck(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_INITLOCATION)) {
      target.initLocation();
    } else {
      target.requestPermissions(PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
    }
  }

  static void onRequestPermissionsResult(HomeFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.initLocation();
      } else {
        // No rationale after a refusal means the user chose not to be asked again.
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
