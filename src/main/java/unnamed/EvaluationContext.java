/*
 * Fetches, on whichever thread runs it, the goods an order's evaluation is about, using the
 * order's query and the common parameters. On success it posts showGoods to the main-thread
 * handler. On any failure, including a status that is not a success, it posts an
 * EvaluationErrorRunnable carrying the exception.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopEvaluationView;

/**
 * Loads what the evaluation is of (the order's goods) and shows it; an error shows its message.
 * Its loader is itself.
 */
public final class EvaluationContext implements Runnable
{
	public final EvaluationContext loader = this;
	public final WeShopEvaluationView view;
	private final String order;

	public EvaluationContext(WeShopEvaluationView view, String order)
	{
		this.view = view;
		this.order = order;
	}

	public void run()
	{
		try
		{
			// A timeout of 0 takes HttpClient's default of 15 seconds. Caches are off and
			// redirects are followed.
			final ItemInfo goods = new ItemInfo(HttpClient.request(WeShopEvaluationView.getActivity(view), ServerConfig.getBaseUrl(WeShopEvaluationView.getActivity(view), "") + "/weshop/evaluation/EvaluationInfo." + ServerConfig.pageExtension + "?" + order + ServerConfig.getCommonParams(WeShopEvaluationView.getActivity(view)), 0, false, true));
			if (!goods.status.success)
			{
				// Turning a failed status into an exception sends it down the same error path as a
				// network failure.
				throw new Exception(goods.status.message);
			}
			MessageUtil.handler.post(new Runnable()
			{
				public void run()
				{
					WeShopEvaluationView.showGoods(view, goods.goods);
				}
			});
		}
		catch (Exception e)
		{
			MessageUtil.handler.post(new EvaluationErrorRunnable(this, e));
		}
	}
}
