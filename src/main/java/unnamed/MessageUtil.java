package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;

import cn.ralrotra.client2895051.BaseActivity;

/**
 * Opens the actions that the server's pages offer.
 */
public final class MessageUtil
{
	public static final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Opens the action's screen; param (an InnerItem or ContentParam) goes along with it.
	 */
	public static void open(Context context, ActionItem item, Object param)
	{
		Intent intent = new Intent(context, BaseActivity.class);
		intent.putExtra("ActionItem", item);
		if (param instanceof Serializable)
		{
			intent.putExtra("InnerItem", (Serializable) param);
		}
		context.startActivity(intent);
	}
}
