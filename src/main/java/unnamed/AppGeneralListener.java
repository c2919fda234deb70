/*
 * Reports map SDK status callbacks to the user as a long toast, built from the application
 * singleton's context and a string resource. A network-state callback logs and toasts on every
 * call, whatever the code. A permission-state callback only reacts to a nonzero code, and also
 * clears the application's map key flag.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2895051.MyApplication;

import com.baidu.mapapi.MKGeneralListener;

public final class AppGeneralListener implements MKGeneralListener {
      
    
    public void onGetNetworkState(int iError) {
        ApiClient.log("MyGeneralListener", "onGetNetworkState error is "+ iError);
        // The application context is used, so no activity reference is needed to show the toast.
        Toast.makeText(MyApplication.instance.getApplicationContext(), 
                MyApplication.instance.getString(2131165376), Toast.LENGTH_LONG).show();
    }

    
    public void onGetPermissionState(int iError) {
        ApiClient.log("MyGeneralListener", "onGetPermissionState error is "+ iError);
        // Error code 0 is a granted key; any other code shows the toast and marks the key invalid.
        if (iError != 0) {
            //授权Key错误：
            Toast.makeText(MyApplication.instance.getApplicationContext(), 
                    MyApplication.instance.getString(2131165376), Toast.LENGTH_LONG).show();
            MyApplication.instance.mapKeyValid = false;
        }
    }
}
