/*
 * Reads the url extra from the activity's starting intent and passes it to the activity's static
 * loadUrl.
 */
package unnamed;

import cn.ralrotra.client2895051.PhoneGap;

final class UrlLoadRunnable implements Runnable
{
	@Override
	public final void run()
	{		
		// Load the URL passed in the intent
		String url = owner.phoneGap.getIntent().getStringExtra("url");
		PhoneGap.loadUrl(owner.phoneGap, url);
	}
	
	private SplashHolder owner;
	UrlLoadRunnable(SplashHolder owner)
	{
		this.owner = owner;
	}
}
