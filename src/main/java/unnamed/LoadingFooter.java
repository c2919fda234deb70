package unnamed;

/**
 * The placeholder row at the end of the image grid while its next page loads.
 */
public final class LoadingFooter extends NewsItem
{
	/**
	 * Carries no data of its own; its class alone marks the row.
	 */
	private static final long serialVersionUID = 1L;
}
