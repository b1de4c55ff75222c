package javax.tv.xlet;

/**
 * Stand-in for the set-top box's Xlet API: an Xlet could not change its state.
 */
public class XletStateChangeException extends Exception {

	private static final long serialVersionUID = 1L;

	public XletStateChangeException(String message) {
		super(message);
	}
}
