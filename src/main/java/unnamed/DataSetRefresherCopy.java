package unnamed;

/**
 * Same behaviour as DataSetRefresher: runs notifyDataSetChanged on the given adapter.
 */
final class DataSetRefresherCopy implements Runnable
{
	private EvaluationPicAdapter adapter;
	
	DataSetRefresherCopy(EvaluationPicAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void run()
	{
		adapter.notifyDataSetChanged();
	}
}
