// Stand-in for TedRx2Permission 2.x (package com.tedpark.tedpermission.rx2, not served here): it hands
// the whole request on to the served TedPermission 3.3.0 (com.gun0912.tedpermission.rx2).
package com.tedpark.tedpermission.rx2;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.gun0912.tedpermission.rx2.TedPermission;

public class TedRx2Permission {

    public static TedPermission.Builder with(Context context) {
        // TedPermission 3.3.0 reads the context that its provider keeps, which a host that creates
        // no providers never sets.
        TedPermissionProvider.context = context.getApplicationContext();
        return TedPermission.create();
    }
}
