/*
 * Drives InfoTxtXlet through its lifecycle the way the runner does: each test gets a freshly
 * initialised xlet, and teardown always destroys it. The tests check that starting shows a scene
 * holding the text and the image at fixed bounds, and that an Enter key dispatched to the scene
 * prints a message. They also check that pausing hides the scene, and that destroying disposes its
 * window and notifies the context once, even if the xlet was never started.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.havi.ui.HScene;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * InfoTxtXlet started as the host starts it, with an XletContext that counts notifyDestroyed.
 */
public class InfoTxtXletTest {

	private final InfoTxtXlet xlet = new InfoTxtXlet();
	private int notificacoes;

	@Before
	public void inicia() throws Exception {
		xlet.initXlet(() -> notificacoes++);
	}

	@After
	public void destroi() throws Exception {
		xlet.destroyXlet(true);
	}

	@Test
	public void mostraTextoEImagemNosSeusLugares() throws Exception {
		xlet.startXlet();
		HScene scene = (HScene) xlet.getParent();
		assertTrue(scene.isVisible());
		assertSame(scene, xlet.informacao.getParent());
		assertTrue(xlet.informacao.getTextContent(128).startsWith("Jos\u00e9 Julianelli nasceu"));
		assertEquals(new Rectangle(45, 290, 570, 165), xlet.informacao.getBounds());
		// JULIANELLI.png is 200x150: centred on x=325 with its bottom at y=285.
		assertSame(scene, xlet.iconeImgInfo.getParent());
		assertEquals(new Rectangle(225, 135, 200, 150), xlet.iconeImgInfo.getBounds());
	}

	@Test
	public void enterNaSceneChegaAoXlet() throws Exception {
		xlet.startXlet();
		HScene scene = (HScene) xlet.getParent();
		PrintStream saida = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		// Autoflush puts the printed line in the buffer at once; the finally restores System.out
		// even if dispatch throws.
		System.setOut(new PrintStream(impresso, true));
		try {
			scene.dispatchEvent(new KeyEvent(scene, KeyEvent.KEY_PRESSED, 0, 0,
			        KeyEvent.VK_ENTER, '\n'));
		} finally {
			System.setOut(saida);
		}
		assertTrue(impresso.toString().contains("apertou OK"));
	}

	@Test
	public void pausaEscondeEDestroiFechaENotifica() throws Exception {
		xlet.startXlet();
		HScene scene = (HScene) xlet.getParent();
		xlet.pauseXlet();
		assertFalse(scene.isVisible());
		// The window is taken before destroy; it is the frame that holds the scene.
		Window janela = (Window) scene.getParent();
		xlet.destroyXlet(true);
		assertFalse(janela.isDisplayable());
		assertEquals(1, notificacoes);
	}

	@Test
	public void destroiSemIniciarNotifica() throws Exception {
		xlet.destroyXlet(true);
		assertEquals(1, notificacoes);
	}
}
