/*
 * Lists the pay type names from the intent. A tap sends the TID extra and the tapped pay type to
 * ApiClient.pay on a new thread. The server's message, or load_failed if the call throws, is shown
 * as a toast through MessageUtil's handler. Only a paid answer sets RESULT_OK and finishes.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.ActionMenuData;
import unnamed.ApiClient;
import unnamed.MessageUtil;

/**
 * Pays a submitted order (its "TID") with one of the pay types offered ("PayTypeList"); the server
 * answers whether it was paid, and a paid order closes this screen with RESULT_OK.
 */
public class WeShopPayActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final ArrayList<String> payTypes = getIntent().getStringArrayListExtra("PayTypeList");
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, payTypes));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
			{
				// Each tap starts its own thread and request; nothing stops a second tap while one
				// is still running.
				new Thread(new Runnable()
				{
					public void run()
					{
						String message;
						// Starts false, so a call that throws keeps the screen open for another
						// try.
						boolean paid = false;
						try
						{
							// position indexes the same list the adapter shows, so the tapped
							// row's name is the one sent.
							ActionMenuData status = ApiClient.pay(WeShopPayActivity.this, getIntent().getStringExtra("TID"), payTypes.get(position));
							message = status.message;
							paid = status.success;
						}
						catch (Exception e)
						{
							message = getString(R.string.load_failed);
						}
						final String text = message;
						final boolean done = paid;
						MessageUtil.handler.post(new Runnable()
						{
							public void run()
							{
								Toast.makeText(WeShopPayActivity.this, text, Toast.LENGTH_LONG).show();
								if (done)
								{
									setResult(RESULT_OK);
									finish();
								}
							}
						});
					}
				}).start();
			}
		});
		setContentView(list);
	}
}
