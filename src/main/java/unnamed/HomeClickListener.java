/*
 * Returns from the thumbnail strip to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.main;

final class HomeClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		// Return to home activity
		Intent i = new Intent (adapter.context, main.class);
		// CLEAR_TOP removes the activities above an existing main instance, and SINGLE_TOP reuses
		// that instance instead of creating a new one.
		i.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.context.startActivity(i);
	}
	
	private ThumbnailAdapter adapter;
	HomeClickListener(ThumbnailAdapter adapter)
	{
		this.adapter = adapter;
	}
}
