/*
 * Shows a full-screen, read-only information page on a TV receiver: a background picture, a
 * portrait and a block of Portuguese text. The Xlet lifecycle drives it. initXlet keeps the
 * context, and the first startXlet builds the scene through criaScene and shows it. pauseXlet
 * hides the scene, and destroyXlet tears it down and reports to the context. Key, mouse and media
 * events are only printed, and none of them changes the display.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.util.Scanner;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.RealizeCompleteEvent;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.havi.ui.HContainer;
import org.havi.ui.HIcon;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HSceneTemplate;
import org.havi.ui.HScreen;
import org.havi.ui.HScreenDimension;
import org.havi.ui.HScreenPoint;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;

import xjava.awt.Toolkit;

public class InfoTxtXlet extends HContainer implements KeyListener,
		Xlet, ControllerListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until criaScene runs and again after destroyXlet; startXlet checks for null to decide
	 * whether the scene must be built.
	 */
	private HScene scene;

	public void lerInfo(String arquivo) throws Exception {
		Scanner s = new Scanner(new FileInputStream(arquivo), "UTF-8");
	}

	private HText[] alt = new HText[5];

	private XletContext context;

	HIcon iconeImg;
	HIcon iconeImgInfo;

	HText informacao;

	HStaticText labelHello;

	@Override
	protected void processMouseEvent(MouseEvent e) {

		// Logs the event, then hands it to the superclass so that registered mouse listeners still
		// receive it.
		System.out.println("PROCESSMOUSEEVENT:" + e);

		System.out.println("MOUSE EVENT:" + e);

		super.processMouseEvent(e);

	}

	public void initXlet(final XletContext xletContext)
			throws XletStateChangeException {

		// Kept so that destroyXlet can call notifyDestroyed on it.
		context = xletContext;
	}

	public void criaScene() {

		System.out.println("DENTRO DE CRIASCENE................: " + scene);

		HSceneTemplate hst = new HSceneTemplate();

		// Set preferred size of the screen
		hst.setPreference(4, new HScreenDimension(
		        (1.0F), (1.0F)),

		// Required
		        1);

		// Set preferred location of the Scene on the screen
		hst.setPreference(8, new HScreenPoint(
		        (0.0F), (0.0F)),

		// Required
		        1);

		scene = HSceneFactory.getInstance()
		        .getFullScreenScene(HScreen.getDefaultHScreen().getDefaultHGraphicsDevice());

		System.out.println("DENTRO DE CRIASCENE................: "
		        + scene.toString());

		if (scene == null) {

			try {
				throw new XletStateChangeException("Can't create HScene");
			} catch (XletStateChangeException ex) {
				ex.printStackTrace();
			}
		}

		// The second setBounds replaces the first, so this container ends up at (10,10), sized
		// 700x556, whatever the scene's size.
		setBounds(scene.getBounds());
		setBounds(10, 10, 700, 556);

		// The scene stays hidden while it is filled; startXlet makes it visible.
		scene.setVisible(false);
		scene.add(this);

		Image img = Toolkit.getDefaultToolkit().getImage("fundoInfoTxt.png");
		System.out.println("Imagem: " + img);

		scene.setLayout(null);
		iconeImg = new HIcon(img);
		// Stretched over the whole scene, with a fully transparent fill (alpha 0) so only the
		// picture shows.
		iconeImg.setSize(scene.getWidth(), scene.getHeight());
		iconeImg.setLocation(0, 0);
		iconeImg.setVisible(true);
		iconeImg.setBackgroundMode(HIcon.BACKGROUND_FILL);
		iconeImg.setBackground(new Color(255, 255, 255, 0));
		scene.add(iconeImg);

		Image imgInfo = Toolkit.getDefaultToolkit().getImage("JULIANELLI.png");
		// waitForID blocks until the portrait has loaded or failed; if the wait is interrupted,
		// the trace is printed and layout goes on.
		MediaTracker carregamento = new MediaTracker(this);
		carregamento.addImage(imgInfo, 0);
		try {
			carregamento.waitForID(0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		iconeImgInfo = new HIcon(imgInfo);
		iconeImgInfo.setSize(imgInfo.getWidth(null), imgInfo.getHeight(null));
		// Centres the picture horizontally on x=325 and puts its bottom edge at y=285. For
		// example, a 200x150 image lands at (225,135). AWT reports -1 for width and height until
		// the image is loaded, so the tracker above waits for it.
		iconeImgInfo.setLocation(325 - imgInfo.getWidth(null) / 2,
		        285 - imgInfo.getHeight(null));

		iconeImgInfo.setVisible(true);
		iconeImgInfo.setBackgroundMode(HIcon.BACKGROUND_FILL);
		iconeImgInfo.setBackground(new Color(255, 255, 255, 0));
		scene.add(iconeImgInfo);

		informacao = new HText(
		        "Jos\u00e9 Julianelli nasceu em S\u00e3o Constantino di Rivoli, \nna It\u00e1lia, em 1883, e fixou resid\u00eancia em Blumenau, \nonde faleceu em 1971. Foi um dos mais conhecidos \"ambulantes\" \n- empres\u00e1rios que costumavam percorrer as cidades \ncom sua parafern\u00e1lia de equipamentos, montavam o \nespet\u00e1culo e exibiam filmes no in\u00edcio do \ns\u00e9culo XX, quando o cinema chegava aos \npoucos em Santa Catarina. ");

		informacao.setFont(new Font("Verdana", Font.BOLD, 20));
		// The box spans x 45 to 615 and y 290 to 455, just below the portrait's bottom edge at
		// 285. Alpha 120 of 255 gives a semi-transparent white backing.
		informacao.setBounds(45, 290, 570, 165);
		informacao.setForeground(Color.BLACK);
		informacao.setBackground(new Color(255, 255, 255, 120));

		// Inserted at index 1 instead of appended. AWT paints lower indices over higher ones, so
		// the text lies above both pictures added earlier.
		scene.add(informacao, 1);

		// Key events reach keyPressed only while the scene has focus, which startXlet requests.
		scene.addKeyListener(this);

	}

	/**
	 * Builds the scene only on the first start or after destroyXlet; a start after pauseXlet just
	 * shows the existing scene again.
	 */
	public void startXlet() throws XletStateChangeException {
		if (scene == null) {
			criaScene();
		}
		 
		System.out.println("fora de startScene...1: "  + scene.getSceneTemplate());
		scene.setVisible(true);
		
		scene.setVisible(true);
		scene.requestFocus();
		System.out.println("fora de startScene...2: " + scene.getSceneTemplate());

	}

	/**
	 * Hides the scene but keeps its components so startXlet can show them again; startXlet must
	 * already have built the scene.
	 */
	public void pauseXlet() {
		scene.setVisible(false);
	}

	public void destroyXlet(boolean unconditional)
	        throws XletStateChangeException {
		// The listener and components are removed before dispose, and scene is nulled so a later
		// start rebuilds it.
		if (scene != null) {
			scene.removeKeyListener(this);
			scene.removeAll();
			scene.setVisible(false);
			HSceneFactory.getInstance().dispose(scene);
			scene = null;
		}
		// Reports the destroyed state to the application manager whether or not a scene existed.
		context.notifyDestroyed();
	}

	// Evento media player
	public void controllerUpdate(ControllerEvent event) {

		System.out.println("EVENTO:" + event);
		if (event instanceof RealizeCompleteEvent) {

		}
		if (event instanceof EndOfMediaEvent) {

		}

	}

	int selecionado = -1;
	private HStaticText atual;

	@Override
	public void keyPressed(KeyEvent e) {
		System.out.println("Pressed");
		int codigo = e.getKeyCode();
		System.out.println("Tecla:" + codigo);

		// Only ENTER has a case, and it just prints a message; for other keys, only their code is
		// printed above.
		switch (codigo) {
		case KeyEvent.VK_ENTER: {
			System.out.println("\napertou OK\n\n");
		}
			break;
		}

	}

	@Override
	public void keyReleased(KeyEvent e) {

		System.out.println("Released");
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

}
