package javax.tv.xlet;

/**
 * Stand-in for the set-top box's Xlet API: what the application manager hands to an Xlet.
 */
public interface XletContext {

	/**
	 * This is the only method, unlike JavaTV's XletContext, which has three more; that is why a
	 * lambda can serve as the context.
	 */
	void notifyDestroyed();
}
