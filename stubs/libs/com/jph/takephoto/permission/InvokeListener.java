// Stand-in for TakePhoto 4.x (not served by any registry), written from the app's calls.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

/** Asked before each TakePhoto call whether its permissions allow it to run now. */
public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
