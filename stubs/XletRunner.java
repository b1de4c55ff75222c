import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletStateChangeException;

/**
 * Stand-in for the set-top box's application manager: creates the Xlet named by the first
 * argument, initialises and starts it, and destroys it when its scene's window is closed.
 * notifyDestroyed ends the program.
 */
public class XletRunner {

	public static void main(String[] args) throws Exception {
		Xlet xlet = (Xlet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		xlet.initXlet(() -> System.exit(0));
		xlet.startXlet();
		for (Frame frame : Frame.getFrames()) {
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					try {
						xlet.destroyXlet(true);
					} catch (XletStateChangeException ex) {
						ex.printStackTrace();
					}
				}
			});
		}
	}
}
