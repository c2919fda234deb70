package unnamed;

/**
 * A cell of the evaluation's picture grid: the add cell (type 3) or a picture (type 1: its source,
 * how much of it is sent, whether it can be deleted).
 */
public final class EvaluationPicItem
{
	public int type;
	public Object source;
	/**
	 * A new cell counts as fully sent.
	 */
	public int progress = 100;
	public int deleteFlag;

	public EvaluationPicItem(int type, Object source)
	{
		this.type = type;
		this.source = source;
		// Only pictures can be deleted, never the add cell.
		deleteFlag = type == 1 ? 1 : 0;
	}
}
