/*
 * Tests DomUtils: parsing from a file, a resource and a memo, the node helpers, name conversion,
 * the builder kept per thread, and the exception raised for each failing source. fichier writes
 * XML to a temporary file behind a UTF-8 byte order mark, and memo wraps raw bytes as a binary
 * memo. Tests that read resources or memos start a ProjetDeTest first.
 */
package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;

import javax.xml.parsers.DocumentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjetDeTest;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.file.FileException;

@RunWith(RobolectricTestRunner.class)
public class DomUtilsTest {
	private final DocumentBuilder db = DomUtils.getThreadBuilder();

	private static File fichier(String xml) throws Exception {
		File f = File.createTempFile("doc", ".xml");
		f.deleteOnExit();
		// The byte order mark in front of the XML checks that parseFile skips it.
		Files.write(f.toPath(), ("\uFEFF" + xml).getBytes(StandardCharsets.UTF_8));
		return f;
	}

	private static WDObjet memo(byte[] octets) {
		return new WDObjet() {
			public boolean isMemoBinaire() { return true; }
			public byte[] getDonneeBinaire() { return octets; }
		};
	}

	@Test
	public void parseFileAndNodeHelpers() throws Exception {
		// r has four children: the comment, p:e, a whitespace text node and f; counted without
		// text nodes, it has three.
		String xml = "<r xmlns:p='urn:p' t='v'><!--c--><p:e>x&#65;<![CDATA[y]]></p:e> <f/></r>";
		Element r = DomUtils.parseFile(db, fichier(xml).getPath()).getDocumentElement();
		assertEquals(4, DomUtils.countChildren(r, false));
		assertEquals(3, DomUtils.countChildren(r, true));
		Node e = DomUtils.getChildAt(r, 0, true);
		assertEquals("e", DomUtils.getNodeLocalOrFullName(e, false));
		assertEquals("p:e", DomUtils.getNodeLocalOrFullName(e, true));
		assertEquals("urn:p", DomUtils.getQName(e).getNamespaceURI());
		// &#65; yields A. With true, the CDATA text y is included, giving xAy; without it, the
		// result is xA.
		assertEquals("xAy", DomUtils.getNodeValueText(e, true));
		assertEquals("xA", DomUtils.getNodeValueText(e, false));
		assertTrue(DomUtils.isTextNode(e.getFirstChild()));
		assertEquals("v", DomUtils.getAttributeValue("t", null, r));
		assertSame(r.getLastChild(), DomUtils.findNextSiblingOfType(e, Element.class));
		assertSame(r.getFirstChild(), DomUtils.findFirstChildOfType(r, Comment.class));
		// Removing the whitespace text between p:e and f leaves three children.
		DomUtils.removeTextNodes(r);
		assertEquals(3, DomUtils.countChildren(r, false));
		// "1é a" becomes "_e_a": the leading digit and the space each turn into an underscore, and
		// é loses its accent.
		assertEquals("_e_a", DomUtils.toXmlName("1é a"));
	}

	@Test
	public void parseResourceAndMemo() throws Exception {
		new ProjetDeTest(RuntimeEnvironment.getApplication(), "g", null);
		assertEquals("a", DomUtils.parseResource(db, fichier("<a/>").getPath()).getDocumentElement().getTagName());
		// Whitespace around the memo's markup is accepted.
		assertEquals("1", DomUtils.parseMemo(db, new WDChaineU(" <t>1</t> "), null).getDocumentElement().getTextContent());
		// A UTF-16LE memo with its byte order mark is decoded with no charset given, while the
		// UTF-8 memo below is read with "UTF-8" named.
		byte[] utf16 = "\uFEFF<m>é</m>".getBytes(StandardCharsets.UTF_16LE);
		assertEquals("é", DomUtils.parseMemo(db, memo(utf16), null).getDocumentElement().getTextContent());
		byte[] utf8 = "<m>é</m>".getBytes(StandardCharsets.UTF_8);
		assertEquals("é", DomUtils.parseMemo(db, memo(utf8), "UTF-8").getDocumentElement().getTextContent());
	}

	@Test
	public void threadBuilder() throws Exception {
		assertSame(db, DomUtils.getThreadBuilder());
		// Another thread gets its own builder, while the same thread always gets back the same
		// one.
		assertNotSame(db, CompletableFuture.supplyAsync(DomUtils::getThreadBuilder).get());
	}

	@Test
	public void errors() {
		new ProjetDeTest(RuntimeEnvironment.getApplication(), "g", null);
		// A missing file raises FileException, while a missing or unparsable resource and
		// malformed memo text or bytes raise XmlException.
		assertThrows(FileException.class, () -> DomUtils.parseFile(db, "/absent/a.xml"));
		assertThrows(XmlException.class, () -> DomUtils.parseResource(db, "absent.xml"));
		assertThrows(XmlException.class, () -> DomUtils.parseResource(db, "sysliste_6"));
		assertThrows(XmlException.class, () -> DomUtils.parseMemo(db, new WDChaineU("<t>"), null));
		assertThrows(XmlException.class, () -> DomUtils.parseMemo(db, memo(new byte[] { '<', 't' }), null));
	}
}
