/*
 * Checks MailParser.parseEmail on one raw HTML message: the encoded words in the subject are
 * decoded and joined, and the HTML body is reduced to trimmed text.
 */
package app.email;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** A bank notice as it comes over IMAP: encoded header words and an HTML body with entities. */
public class MailParserTest {

    @Test
    public void decodesTheSubjectAndTurnsTheHtmlBodyIntoText() {
        String raw = "From: Banco <alertas@notificaciones.bank.example>\r\n"
                + "Subject: =?UTF-8?Q?Recibiste_dinero_en_tu_cuenta_=C2=A1ya!?= =?UTF-8?B?IMOJeGl0bw==?=\r\n"
                + "Date: Tue, 3 Jun 2025 10:15:30 -0500\r\n"
                + "Content-Type: text/html; charset=UTF-8\r\n\r\n"
                + "<html><body><p>  Recibiste &#36;150.000 de Ana Mar&iacute;a &amp; &#xE9;l  </p><p>&bogus;</p></body></html>\r\n";

        RawEmail mail = MailParser.parseEmail(raw.getBytes(StandardCharsets.UTF_8));

        assertEquals("Recibiste dinero en tu cuenta ¡ya! Éxito", mail.subject);
        // Each paragraph becomes a line, named and numeric entities are resolved, and an unknown
        // entity such as &bogus; is left as written.
        assertEquals("Recibiste $150.000 de Ana María & él\n&bogus;", mail.text);
    }
}
