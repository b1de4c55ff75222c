package javax.tv.xlet;

/**
 * Stand-in for the set-top box's Xlet API: the lifecycle that the application manager drives.
 */
public interface Xlet {

	void initXlet(XletContext context) throws XletStateChangeException;

	void startXlet() throws XletStateChangeException;

	void pauseXlet();

	void destroyXlet(boolean unconditional) throws XletStateChangeException;
}
