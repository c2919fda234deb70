package cn.ralrotra.client2895051.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import unnamed.FinishResultCallback;
import unnamed.ResultOnStatusListener;
import unnamed.ReturnToMainClickListener;
import unnamed.SendToUserClickListener;

/**
 * The end of an order (type 200003): whether it was placed ("buyok"), a way back to the home
 * screen, and a message to the seller ("toUID").
 */
public class WeShopFinishView extends LinearLayout
{
	private final BaseActivity activity;

	public WeShopFinishView(BaseActivity activity)
	{
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.order_finish, this);
		((TextView) findViewById(R.id.finish_result)).setText(activity.getIntent().getBooleanExtra("buyok", false) ? R.string.finish_ok : R.string.finish_failed);
		findViewById(R.id.finish_home).setOnClickListener(new ReturnToMainClickListener(this));
		// The user id is read once, here. With no "toUID" extra, the listener gets 0.
		findViewById(R.id.finish_message).setOnClickListener(new SendToUserClickListener(this, activity.getIntent().getLongExtra("toUID", 0)));
		activity.registerListener(new FinishResultCallback(this));
		activity.registerListener(new ResultOnStatusListener(this));
	}

	public static BaseActivity getActivity(WeShopFinishView view)
	{
		return view.activity;
	}
}
