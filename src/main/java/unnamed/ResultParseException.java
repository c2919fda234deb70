package unnamed;

/**
 * Thrown when a server answer is not the JSON its parser expects.
 */
public final class ResultParseException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the JSON error as its cause.
	 */
	public ResultParseException(Throwable cause)
	{
		super(cause);
	}
}
