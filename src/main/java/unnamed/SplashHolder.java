package unnamed;

import cn.ralrotra.client2895051.PhoneGap;

/**
 * The HTML5 app and its splash settings, which its start-up steps share.
 */
public final class SplashHolder
{
	public final PhoneGap phoneGap;
	public final Config config;

	public SplashHolder(PhoneGap phoneGap, Config config)
	{
		this.phoneGap = phoneGap;
		this.config = config;
	}

	/**
	 * Shows the splash over the root, sets up the web view under it with its plugin, loads the page,
	 * and hides the splash after its delay.
	 */
	public void start()
	{
		// The layout comes first: the logo frame, root and fill view used below must exist before
		// anything is added to them.
		new PhoneGapLayoutRunnable(this).run();
		// Without a logo image the frame stays empty.
		if (PhoneGap.getLogoImage(phoneGap) != null)
		{
			PhoneGap.getLogoFrame(phoneGap).addView(PhoneGap.getLogoImage(phoneGap));
		}
		PhoneGap.getRootView(phoneGap).addView(PhoneGap.getFillView(phoneGap));
		// The plugin is registered before the page loads, and the hide is set going last, once the
		// page has begun.
		new PluginRegisterRunnable(this).run();
		new UrlLoadRunnable(this).run();
		new DelayedHideRunnable(this).run();
	}

	/**
	 * The splash: its image (mode 0 or 1 shows it; image mode 1 stretches it), background, how
	 * long it stays, and whether a touch skips it.
	 */
	public static final class Config
	{
		public int mode;
		public int imageMode;
		public String imageUrl;
		public int backgroundColor;
		public int delayMillis;
		public boolean touchToSkip;

		public Config(SearchUrl data) throws ResultParseException
		{
			mode = data.has("Mode") ? data.getInt("Mode") : 0;
			imageMode = data.has("ImageMode") ? data.getInt("ImageMode") : 0;
			imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			// substring(1) drops the "#"; parsing as a long lets eight digits fit before
			// narrowing. "#FF000000" gives 0xFF000000; six digits like "#336699" give alpha 0,
			// fully transparent.
			backgroundColor = data.has("BackgroundColor") ? (int) Long.parseLong(data.getString("BackgroundColor").substring(1), 16) : 0xFF000000;
			// In milliseconds: 2000 is two seconds.
			delayMillis = data.has("Delay") ? data.getInt("Delay") : 2000;
			// A touch skips the splash unless the key is present and false.
			touchToSkip = !data.has("TouchToSkip") || data.getBoolean("TouchToSkip");
		}
	}
}
