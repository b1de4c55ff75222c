/*
 * Runs SampleXlet's quiz by dispatching key presses to its scene: a number key picks an
 * alternative, which turns blue, and Enter moves on, updating the "n/total" progress until a
 * result replaces the question. Helpers find an alternative by its text and write temporary files
 * for lerPerguntas and lerRespostas. Other tests cover the default questions when Perguntas.txt is
 * missing, result rules chosen by total, "<br>" becoming a line break, and malformed question
 * files.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.NoSuchElementException;

import org.havi.ui.HScene;
import org.havi.ui.HText;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SampleXlet started as the host starts it, with keys dispatched to its scene.
 */
public class SampleXletTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private SampleXlet xlet;

	private void inicia() throws Exception {
		xlet = new SampleXlet();
		xlet.initXlet(() -> {
		});
		xlet.startXlet();
	}

	@After
	public void destroi() throws Exception {
		if (xlet != null) {
			xlet.destroyXlet(true);
		}
	}

	private void tecla(int codigo) {
		HScene scene = (HScene) xlet.getParent();
		scene.dispatchEvent(new KeyEvent(scene, KeyEvent.KEY_PRESSED, 0, 0,
		        codigo, KeyEvent.CHAR_UNDEFINED));
	}

	private HText alternativa(String texto) {
		for (Component c : xlet.getParent().getComponents()) {
			// The 128 is a state argument, which HText ignores.
			if (c instanceof HText && texto.equals(((HText) c).getTextContent(128))) {
				return (HText) c;
			}
		}
		throw new AssertionError("sem a alternativa " + texto);
	}

	private String arquivo(String... linhas) throws Exception {
		File f = pasta.newFile();
		Files.write(f.toPath(), Arrays.asList(linhas));
		return f.getPath();
	}

	@Test
	public void percorreOQuizDosArquivos() throws Exception {
		inicia();
		assertEquals("A Ilha do Franc\u00eas \u00e9 conhecida por v\u00e1rios nomes. \nQual desses N\u00c3O \u00e9 um destes nomes?",
		        xlet.pergunta.getTextContent(128));
		assertEquals("1/2", xlet.progresso.getTextContent(128));
		// The later key replaces the earlier choice, so only "Ilha do Argentino" is blue.
		tecla(KeyEvent.VK_3);
		tecla(KeyEvent.VK_4);
		assertEquals(Color.BLACK, alternativa("Ilhota").getForeground());
		assertEquals(Color.BLUE, alternativa("Ilha do Argentino").getForeground());
		tecla(KeyEvent.VK_ENTER);
		assertEquals("Qual dos seguintes cineastas n\u00e3o \u00e9 catarinense?",
		        xlet.pergunta.getTextContent(128));
		assertEquals("2/2", xlet.progresso.getTextContent(128));
		assertEquals(Color.BLACK, alternativa("Silvio Back").getForeground());
		tecla(KeyEvent.VK_3);
		tecla(KeyEvent.VK_ENTER);
		assertEquals("Parab\u00e9ns!\nVoc\u00ea acertou as duas perguntas.",
		        xlet.pergunta.getTextContent(128));
		assertEquals("", xlet.progresso.getTextContent(128));
	}

	@Test
	public void semPerguntasTxtUsaAsPerguntasPadrao() throws Exception {
		File perguntas = new File("Perguntas.txt");
		File guardado = new File("Perguntas.txt.guardado");
		// Asserting the rename ensures the xlet really starts without the file; the finally puts
		// it back even if start fails.
		assertTrue(perguntas.renameTo(guardado));
		try {
			inicia();
		} finally {
			guardado.renameTo(perguntas);
		}
		tecla(KeyEvent.VK_1);
		tecla(KeyEvent.VK_ENTER);
		assertEquals("Qual dos seguintes cineastas n\u00e3o \u00e9 catarinense?",
		        xlet.pergunta.getTextContent(128));
		assertEquals("2/2", xlet.progresso.getTextContent(128));
	}

	/** Answers nothing to question 1 and the 1-point alternative to question 2. */
	private String resultado(String... regras) throws Exception {
		inicia();
		xlet.lerRespostas(arquivo(regras));
		// Enter with nothing chosen answers question 1 with nothing, so the total is 1.
		tecla(KeyEvent.VK_ENTER);
		tecla(KeyEvent.VK_3);
		tecla(KeyEvent.VK_ENTER);
		String texto = xlet.pergunta.getTextContent(128);
		xlet.destroyXlet(true);
		xlet = null;
		return texto;
	}

	@Test
	public void resultadoJuntaAsRegrasQueContemOTotal() throws Exception {
		// With total 1, the first two triples (0 to 1, 1 to 2) contain it and the third (2 to 2)
		// does not; their texts join as "0 a 1\n1 a 2". The range 2 to 5 misses 1, giving "".
		assertEquals("0 a 1\n1 a 2", resultado("0", "1", "0 a 1<br>", "1", "2", "1 a 2", "2", "2", "2"));
		assertEquals("", resultado("2", "5", "2 a 5"));
	}

	@Test
	public void lerPerguntasQuebraLinhasEContaAsPerguntas() throws Exception {
		inicia();
		String[] alternativas = { "a", "0", "b", "0", "c", "0", "d", "0", "e", "0" };
		// Each question takes 11 lines, the question and five alternative/points pairs, so 3
		// questions need 33.
		String[] linhas = new String[33];
		for (int p = 0; p < 3; p++) {
			linhas[p * 11] = "P" + p + "<br>fim";
			System.arraycopy(alternativas, 0, linhas, p * 11 + 1, 10);
		}
		xlet.lerPerguntas(arquivo(linhas));
		tecla(KeyEvent.VK_ENTER);
		assertEquals("P1\nfim", xlet.pergunta.getTextContent(128));
		// The total 3 comes from the file just read.
		assertEquals("2/3", xlet.progresso.getTextContent(128));
	}

	@Test
	public void lerPerguntasRecusaGrupoCurtoEPontosQueNaoSaoNumero() throws Exception {
		SampleXlet lido = new SampleXlet();
		String curto = arquivo("P", "a", "0", "b");
		// "b" has no points line, so reading runs out of lines.
		assertThrows(NoSuchElementException.class, () -> lido.lerPerguntas(curto));
		String texto = arquivo("P", "a", "0", "b", "x", "c", "0", "d", "0", "e", "0");
		// "x" stands where a points number is expected.
		assertThrows(NumberFormatException.class, () -> lido.lerPerguntas(texto));
	}
}
