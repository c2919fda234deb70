package unnamed;

/**
 * What an app link in an article asks for: one of its actions, or a group of them.
 */
public enum UrlActionType
{
	/**
	 * UrlAction.actionType holds none of these, only null, until an action is set.
	 */
	ACTION, ACTIONGROUP
}
