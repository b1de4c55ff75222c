/*
 * Runs a points-based quiz on a TV receiver. Questions with five answers each come from
 * Perguntas.txt and score bands from RegrasResultado.txt, and at the end the band text matching
 * the total is shown. startXlet builds the scene once through criaScene, which lays out a question
 * box, five answer boxes and a progress counter, reads both files and shows the first question.
 * keyPressed then drives the quiz: number keys highlight an answer, and ENTER adds that answer's
 * points to soma and advances. After the last question, ENTER switches to the result page through
 * populaPontos.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.util.Scanner;
import java.util.Vector;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.RealizeCompleteEvent;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.havi.ui.HContainer;
import org.havi.ui.HDefaultTextLayoutManager;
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

public class SampleXlet extends HContainer implements KeyListener,
		Xlet, ControllerListener {

	/**
	 * Each record is eleven lines: the question, with <br> turned into line breaks, then five
	 * pairs of answer text and a trimmed integer point value, so two questions take 22 lines. The
	 * fields are assigned only after the whole file is read. A short last record
	 * (NoSuchElementException) or a non-integer point line (NumberFormatException) therefore
	 * leaves the built-in questions in place.
	 */
	public void lerPerguntas(String arquivo) throws Exception {

		Vector<String> valores = new Vector<String>();
		Vector<String[]> alts = new Vector<String[]>();
		Vector<Integer[]> ps = new Vector<Integer[]>();
		Scanner s = new Scanner(new FileInputStream(arquivo), "UTF-8");

		// The questions are counted apart and nperguntas is set with the arrays, so it matches
		// the number of questions read from the file.
		int lidas = 0;

		while (s.hasNextLine()) {

			valores.add(s.nextLine().replaceAll("<br>", "\n"));
			String[] alternativasDaPergunta = new String[5];
			Integer[] pontosDaPergunta = new Integer[5];
			for (int i = 0; i < 5; i++) {
				alternativasDaPergunta[i] = s.nextLine();
				pontosDaPergunta[i] = new Integer(s.nextLine().trim());
			}
			alts.add(alternativasDaPergunta);
			ps.add(pontosDaPergunta);
			lidas++;
		}
		s.close();
		nperguntas = lidas;
		perguntas = valores.toArray(new String[valores.size()]);
		alternativas = alts.toArray(new String[alts.size()][5]);
		pontos = ps.toArray(new Integer[ps.size()][5]);
	}

	/**
	 * Each rule is three lines: lower bound, upper bound, and a message with <br> turned into line
	 * breaks. The bounds stay text until Integer.parseInt in keyPressed, so they must be plain
	 * integers with no surrounding spaces. An incomplete last rule throws here and leaves
	 * respostas unchanged.
	 */
	public void lerRespostas(String arquivo) throws Exception {

		Scanner s = new Scanner(new FileInputStream(arquivo), "UTF-8");

		Vector<String[]> valores = new Vector<String[]>();
		while (s.hasNextLine()) {
			String[] regra = new String[3];
			regra[0] = s.nextLine();
			regra[1] = s.nextLine();
			regra[2] = s.nextLine().replaceAll("<br>", "\n");
			valores.add(regra);
		}
		s.close();
		for (String[] regra : valores) {
			System.out.println(regra[0] + " at\u00e9 " + regra[1] + " : "
					+ regra[2]);
		}
		respostas = valores.toArray(new String[valores.size()][3]);
	}

	/**
	 * Built-in quiz, used when Perguntas.txt cannot be read; all its point values are zero, so a
	 * total from it is always 0.
	 */
	private String[] perguntas = {
			"A Ilha do Franc\u00eas \u00e9 conhecida por v\u00e1rios nomes. \nQual desses N\u00c3O \u00e9 um destes nomes?",
			"Qual dos seguintes cineastas n\u00e3o \u00e9 catarinense?" };
	private Integer[][] pontos = { { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 } };

	/**
	 * Running total of points across the whole quiz; nothing resets it.
	 */
	private int soma = 0;
	/**
	 * Score bands as {from, to, message}. While this is empty, the result page is blank.
	 */
	private String[][] respostas = new String[0][];

	private String[][] alternativas = {
			{ "Ilha do Ingl\u00eas", "Ilha do Alem\u00e3o", "Ilhota",
					"Ilha do Argentino", "Ilha do Portugu\u00eas", },
			{ "Jo\u00e3o Calegaro", "Ody Fraga", "Glauber Rocha", "Silvio Back",
					"Rog\u00e9rio Sganzerla", "Marcos Farias" } };
	/**
	 * 1-based number of the question on screen; it exceeds nperguntas once the result page has
	 * been shown.
	 */
	private int perguntaAtual = 1;
	private int nperguntas = 2;
	private static final long serialVersionUID = 1L;

	private static final String VIDEO_URL_2 = "file:///media/dados/Documentos/TVDigital/xletview-0.3.6/meuvideo.avi";
	private HScene scene;

	private HText[] alt = new HText[5];

	private XletContext context;

	HIcon iconeImg;

	HText progresso;

	HText pergunta;

	HStaticText labelHello;

	@Override
	protected void processMouseEvent(MouseEvent e) {

		System.out.println("PROCESSMOUSEEVENT:" + e);

		System.out.println("MOUSE EVENT:" + e);

		super.processMouseEvent(e);

	}

	public void initXlet(final XletContext xletContext)
			throws XletStateChangeException {

		System.out.println("DENTRO ----------initXlet.........." + VIDEO_URL_2);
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

		// The second setBounds replaces the first, leaving this container at (10,10), sized
		// 700x556.
		setBounds(scene.getBounds());
		setBounds(10, 10, 700, 556);

		scene.setVisible(false);
		scene.add(this);

		Image img = Toolkit.getDefaultToolkit().getImage("fundoQuiz.png");

		scene.setLayout(null);
		iconeImg = new HIcon(img);
		iconeImg.setSize(scene.getWidth(), scene.getHeight());
		iconeImg.setLocation(0, 0);
		iconeImg.setVisible(true);
		iconeImg.setBackgroundMode(HIcon.BACKGROUND_FILL);
		iconeImg.setBackground(new Color(255, 255, 255, 1));
		scene.add(iconeImg);


		pergunta = new HText("");

		pergunta.setFont(new Font("Verdana", Font.BOLD, 20));
		pergunta.setBounds(45, 105, 600, 75);
		pergunta.setForeground(Color.BLACK);
		pergunta.setBackground(new Color(255, 255, 255, 1));

		scene.add(pergunta, 1);

		// Answers are stacked 50 pixels apart, at y 200, 250, 300, 350 and 400, each 40 high.
		int distancia = 50;
		// This local array only supplies blank starting text and hides the field of the same name,
		// which is why the first question is shown through this.alternativas below.
		String[] alternativas = { "", "", "", "", "" };
		for (int i = 0; i < 5; i++) {
			alt[i] = new HText(alternativas[i], 45, 200 + i * distancia, 500,
			        40, new Font("Verdana", Font.BOLD, 20), Color.BLACK,
			        new Color(255, 255, 255, 1),
			        new HDefaultTextLayoutManager());
			scene.add(alt[i], 1);
		}

		scene.addKeyListener(this);

		// Placed 110 pixels from the right edge at y 200 + 4*50 + 20 = 420. It shows the built-in
		// count until populaPergunta refreshes it after the files are read.
		progresso = new HText(perguntaAtual + "/" + nperguntas,
		        scene.getWidth() - 110, 200 + 4 * distancia + 20, 80, 80,
		        new Font("Verdana", Font.BOLD, 20), Color.BLACK, new Color(255,
		                255, 255, 1), new HDefaultTextLayoutManager());

		scene.add(progresso, 1);
		// A failed read is only printed, so the quiz goes on with whatever questions and rules
		// were in place.
		try {
			lerPerguntas("Perguntas.txt");
			lerRespostas("RegrasResultado.txt");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Needs at least one question with five answers, since index 0 is read.
		populaPergunta(perguntas[0], this.alternativas[0]);
	}

	/**
	 * Writes all five answers, the question and the counter for the normal state
	 * (HState.NORMAL_STATE is 128); alternativas must hold at least five entries.
	 */
	private void populaPergunta(String pergunta, String[] alternativas) {
		for (int i = 0; i < 5; i++) {
			alt[i].setTextContent(alternativas[i], 128);
		}
		this.pergunta.setTextContent(pergunta, 128);
		progresso.setTextContent(perguntaAtual + "/" + nperguntas,
		        128);
	}

	/**
	 * Turns the quiz screen into the result page. The background picture is swapped, the answers
	 * and counter are blanked, and the question box grows to 590x340 to hold the message.
	 */
	private void populaPontos(String mensagem) {
		Image img = Toolkit.getDefaultToolkit().getImage(
		        "fundoQuizRespostas.png");
		// The old icon is removed before the new one is added so only one background remains.
		// Being appended last, the new one is painted beneath the text boxes.
		scene.remove(iconeImg);
		iconeImg = new HIcon(img);
		iconeImg.setSize(scene.getWidth(), scene.getHeight());
		iconeImg.setLocation(0, 0);
		iconeImg.setVisible(true);
		iconeImg.setBackgroundMode(HIcon.BACKGROUND_FILL);
		iconeImg.setBackground(new Color(255, 255, 255, 1));
		scene.add(iconeImg);

		for (int i = 0; i < 5; i++) {
			alt[i].setTextContent("", 128);
		}
		pergunta.setFont(new Font("Verdana", Font.BOLD, 20));
		pergunta.setBounds(45, 105, 590, 340);
		pergunta.setTextContent(mensagem, 128);
		progresso.setTextContent("", 128);
		scene.repaint();
	}

	/**
	 * Builds the scene only on the first start or after destroyXlet, then shows it and requests
	 * focus so key events arrive.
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
	 * Hides the scene but keeps it; startXlet must already have built it.
	 */
	public void pauseXlet() {
		scene.setVisible(false);
	}

	public void destroyXlet(boolean unconditional)
	        throws XletStateChangeException {
		// Listener and components go before dispose, and scene is nulled so a later start rebuilds
		// the quiz.
		if (scene != null) {
			scene.removeKeyListener(this);
			scene.removeAll();
			scene.setVisible(false);
			HSceneFactory.getInstance().dispose(scene);
			scene = null;
		}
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

	/**
	 * Index 0 to 4 of the highlighted answer, or -1 when none is chosen. atual holds that answer's
	 * box so its colour can be reset.
	 */
	int selecionado = -1;
	private HStaticText atual;

	@Override
	public void keyPressed(KeyEvent e) {
		System.out.println("Pressed");
		int codigo = e.getKeyCode();
		System.out.println("Tecla:" + codigo);

		switch (codigo) {
		// Keys 0 and 1 both choose the first answer. Each number key turns the previous choice
		// black and its own answer blue.
		case KeyEvent.VK_0:
		case KeyEvent.VK_1: {
			if (atual != null) {
				atual.setForeground(Color.BLACK);
			}
			alt[0].setForeground(Color.BLUE);
			atual = alt[0];
			scene.repaint();
			selecionado = 0;
		}
			break;

		case KeyEvent.VK_2: {
			if (atual != null) {
				atual.setForeground(Color.BLACK);
			}
			alt[1].setForeground(Color.BLUE);
			atual = alt[1];
			scene.repaint();
			selecionado = 1;
		}
			break;

		case KeyEvent.VK_3: {
			if (atual != null) {
				atual.setForeground(Color.BLACK);
			}
			alt[2].setForeground(Color.BLUE);
			atual = alt[2];
			scene.repaint();
			selecionado = 2;
		}
			break;

		case KeyEvent.VK_4: {
			if (atual != null) {
				atual.setForeground(Color.BLACK);
			}
			alt[3].setForeground(Color.BLUE);
			atual = alt[3];
			scene.repaint();
			selecionado = 3;
		}
			break;

		case KeyEvent.VK_5: {
			if (atual != null) {
				atual.setForeground(Color.BLACK);
			}
			alt[4].setForeground(Color.BLUE);
			atual = alt[4];
			scene.repaint();
			selecionado = 4;
		}
			break;
		case KeyEvent.VK_ENTER: {

			// ENTER without a choice scores nothing but still moves on. Points come from the row
			// of the current question, perguntaAtual - 1.
			if (selecionado != -1 && perguntaAtual <= nperguntas) {
				soma += pontos[perguntaAtual - 1][selecionado];
			}
			selecionado = -1;
			// Reached on the last question. With nperguntas 3, the third ENTER finds perguntaAtual
			// 3 and shows the result instead of a fourth question. Later ENTER presses land here
			// again and show the same result.
			if (perguntaAtual >= nperguntas) {

				String texto = "";

				// Every band whose inclusive range holds soma adds its message, so overlapping
				// bands are joined and no match gives an empty page. With soma 7 and bands 0-5 and
				// 6-10, only the second message shows.
				for (int i = 0; i < respostas.length; i++) {
					Integer de = Integer.parseInt(respostas[i][0]);
					Integer ate = Integer.parseInt(respostas[i][1]);

					if ((de <= soma) && (soma <= ate)) {
						texto = texto + respostas[i][2];
					}

				}

				populaPontos(texto);
				// Past the last question, so a later ENTER adds no points to the total shown.
				perguntaAtual++;

			} else {
				// Because perguntaAtual is 1-based, it indexes the next question. With
				// perguntaAtual 1, perguntas[1] is shown and the counter becomes 2/3 for three
				// questions.
				populaPergunta(perguntas[perguntaAtual],
				        alternativas[perguntaAtual]);
				perguntaAtual++;
				if (atual != null) {
					atual.setForeground(Color.BLACK);
				}
				atual = null;
				// populaPergunta ran before the increment and wrote the old number, so the counter
				// is rewritten here with the new one.
				progresso.setTextContent(perguntaAtual + "/" + nperguntas,
				        128);
			}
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
