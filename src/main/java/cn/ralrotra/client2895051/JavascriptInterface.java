package cn.ralrotra.client2895051;

/**
 * The object that the app's web pages reach as "zhuievent"; it offers them no method.
 */
public class JavascriptInterface
{
	private final BaseActivity activity;

	public JavascriptInterface(BaseActivity activity)
	{
		this.activity = activity;
	}
}
