/*
 * Maps a tap on the account-management list to a screen. Positions 0 to 3 open the
 * change-username, change-password, login and user-info activities, in that order, matching the
 * order of the four strings ManageAccountView puts in the list. Each started intent carries the
 * boolean extra "isExtends" set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2895051.ChangePasswordActivity;
import cn.ralrotra.client2895051.ChangeUsernameActivity;
import cn.ralrotra.client2895051.LoginActivity;
import cn.ralrotra.client2895051.ManageAccountActivity;
import cn.ralrotra.client2895051.UserInfoActivity;

final class ManageAccountItemClickListener implements AdapterView.OnItemClickListener{ 

    private ManageAccountView view;
    ManageAccountItemClickListener(ManageAccountView v, ManageAccountActivity a){
    	this.view=v;
    }
    
    //当点击相应列表时，执行相应命令
    public void onItemClick(AdapterView parent, View row, int position, long id){
    	Intent intent = new Intent();
    	// Positions other than 0 to 3 get no target class; the list built by ManageAccountView has
    	// exactly four rows.
    	switch (position){
    		case 0:
                // 修改信息界面
    			intent.setClass(this.view.activity, ChangeUsernameActivity.class);
    			break;
    		case 1:
                // 修改信息界面
    			intent.setClass(this.view.activity, ChangePasswordActivity.class);
    			break;
    		case 2:
               //切换用户
    			intent.setClass(this.view.activity, LoginActivity.class);
    			
    			break;
    		case 3:
    			intent.setClass(this.view.activity, UserInfoActivity.class);
    			
    			break;
    	} 

		intent.putExtra("isExtends", true);
		view.activity.startActivity(intent);
    	
    } 
    
}
