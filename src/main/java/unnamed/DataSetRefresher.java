/*
 * Wraps an EvaluationPicAdapter's notifyDataSetChanged call in a Runnable so it can be queued and
 * run later.
 */
package unnamed;

final class DataSetRefresher implements Runnable
{
	private EvaluationPicAdapter adapter;
	
	DataSetRefresher(EvaluationPicAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void run()
	{
		adapter.notifyDataSetChanged();
	}
}
