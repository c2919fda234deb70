package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Actions offered together; the first one is the one a tap runs.
 */
public class ActionPanel implements Serializable
{
	/**
	 * Instances are serialized, so changes to fields need a new version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Index 0 is the tap target. The list starts empty, never null.
	 */
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
}
