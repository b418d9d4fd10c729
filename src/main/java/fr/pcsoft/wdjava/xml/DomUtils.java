package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationType;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.WDResourceManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.NameUtils;
import fr.pcsoft.wdjava.core.utils.Platform;
import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.BomInputStream;
import fr.pcsoft.wdjava.file.EncodingInfo;
import fr.pcsoft.wdjava.file.FileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DomUtils {

	private static final String[] messages;

	static {
		messages = new String[] { decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")) };
	}

	private static String decodeChars(char[] c) {
		for (int i = 0, n = c.length; n > i; ++i) {
			c[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 0x52 : 0x31 : 0x39 : 0x0a : 0x06;
		}
		return new String(c).intern();

	}

	private static char[] prepareChars(String sIn) {
		char[] c = sIn.toCharArray();
		if( c.length == 1 ) {
			c[0] = (char) ( c[0] ^ 0x52);
		}
		return c;
	}

	private static final String COMMENT_NAME = decodeChars(prepareChars(""));

	public static final String getNodeValueText(Node node, boolean includeCDATA) {
		String nodeValue;

		switch( node.getNodeType() ) {
			case Node.ATTRIBUTE_NODE:
			case Node.CDATA_SECTION_NODE:
			case Node.TEXT_NODE:
				nodeValue = node.getNodeValue();
				break;
			case Node.ELEMENT_NODE:
				nodeValue = collectText(node, includeCDATA);
				break;
			default:
				nodeValue = "";
		}

		if( nodeValue == null ) {
			nodeValue = "";
		}

		return nodeValue;
	}

	/**
	 * Permet d'obtenir un nom valable pour la spécification XML à partir d'un nom
	 * possible
	 * 
	 * @param name
	 *            Le nom à transformer
	 * @return Le nom XML légal
	 */
	public static final String toXmlName(String name) {
		String s;
		if( Platform.getCurrent() == ApplicationType.ANDROID ) {
			s = NameUtils.toAndroidName(name);
		} else {
			s = name;
		}

		StringBuffer sb = new StringBuffer(s);
		int nLen = sb.length();
		// On s'assure qu'il s'agit d'un nom XML valide
		for (int i = 0; i < nLen; i++) {
			if( !isValidNameChar(sb.charAt(i), (i == 0)) ) {
				sb.setCharAt(i, '_');
			}
		}

		return sb.toString();
	}

	static final DocumentBuilder createDocumentBuilder() {
		DocumentBuilder db = null;
		try {
			// Il faut maintenant obtenir un constructeur de document
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// On ne développera pas les références d'entités en texte
			dbf.setExpandEntityReferences(false);

			// On conserve les éléments de commentaires
			dbf.setIgnoringComments(false);

			dbf.setNamespaceAware(true);
			dbf.setValidating(false);
			db = dbf.newDocumentBuilder();
			db.setEntityResolver(new SilentEntityResolver());
		} catch (ParserConfigurationException e) {
			// Impossible d'obtenir une implémentation du parser DOM
			WDErreurManager.raiseError(e.getMessage(), new String[] { MessageFormatter.format(messages[7], new String[0]) });
		}
		return db;
	}

	/**
	 * Permet d'obtenir le document DOM à partir d'une ressource
	 * 
	 * @param db
	 *            Le document builder à utiliser pour l'analyse
	 * @param sResource
	 *            la ressource
	 * @return le document
	 */
	public static Document parseResource(DocumentBuilder db, String sResource) throws XmlException {
		InputStream is = null;
		Document doc = null;

		is = WDResourceManager.openResourceStream(sResource);
		if( null == is ) {
			try {
				URL url = FileUtils.toCompleteURL(sResource, null);
				if( null != url ) {
					is = url.openStream();
				} else {
					// Le fichier n'existe pas
					throw new XmlException(messages[0]);
				}
			} catch (IOException e) {
				throw new XmlException(e.getMessage());
			}
		}

		BomInputStream bis = null;
		InputSource in = null;
		try {
			bis = new BomInputStream(is);
			bis.detectBom();
			in = new InputSource(bis);
			in.setSystemId(sResource); // Pour les DTD
			if( null != bis.getBom() ) {
				in.setEncoding(bis.getBom().getCharsetName());
			}
			doc = db.parse(in);
		} catch (IOException e) {
			throw new XmlException(e.getMessage());
		} catch (SAXException e) {
			throw new XmlException(MessageFormatter.format(messages[1], new String[0]), e.getMessage());
		} finally {
			if( null != bis ) {
				try {
					bis.close();
					bis = null;
				} catch (IOException e) {

				}
			} else if( null != is ) {
				try {
					is.close();
				} catch (IOException e) {

				}
			}
		}
		return doc;
	}

	/**
	 * Permet d'obtenir un document à partir d'un fichier
	 * 
	 * @param db
	 *            Le document builder à utiliser
	 * @param sFileName
	 *            Le chemin du fichier
	 * @return Le document DOM
	 * @throws XmlException
	 */
	public static Document parseFile(DocumentBuilder db, String sFileName) throws XmlException, FileException {
		Document doc = null;
		InputStream is = null;
		BomInputStream bis = null;

		try {
			File file = FileUtils.toFile(sFileName);
			/* vérification de l'existence du fichier */
			if( !file.exists() ) {
				throw new FileException(MessageFormatter.format(messages[8], new String[] { sFileName }));
			}
			is = new FileInputStream(file);
			bis = new BomInputStream(is);
			bis.detectBom();
			InputSource in = new InputSource(bis);
			if( null != bis.getBom() ) {
				in.setEncoding(bis.getBom().getCharsetName());
			}
			doc = db.parse(in);
		} catch (FileException e) {
			throw e;
		} catch (Exception e) {
			throw new XmlException(MessageFormatter.format(messages[1], new String[0]), e.getMessage());
		} finally {
			if( null != bis ) {
				try {
					bis.close();
					bis = null;
				} catch (IOException e) {
					// Rien à faire!
				}
			}
		}
		return doc;
	}

	/**
	 * Méthode interne permettant de parcourir les fils d'un noeud et de collecter
	 * le texte s'il y en a
	 * 
	 * @param node
	 *            Le node parent
	 * @param includeCDATA
	 *            True indique que les sections CDATA doivent être prises en
	 *            compte
	 * @return Le texte collecté
	 */
	private static final String collectText(Node node, boolean includeCDATA) {
		NodeList nl = node.getChildNodes();
		String s = "";
		if( null != nl && nl.getLength() != 0 ) {
			StringBuffer sb = new StringBuffer();
			boolean bDone = false;

			for (int i = 0; i < nl.getLength(); i++) {
				Node n = nl.item(i);

				switch( n.getNodeType() ) {
					case Node.TEXT_NODE:
						sb.append(n.getNodeValue());
						bDone = true;
						break;
					case Node.ENTITY_REFERENCE_NODE: {
						// Une référence d'entité reconnue est remplacée par le caractère correspondant
						String sName = n.getNodeName();
						if( null != sName && sName.matches(messages[4]) ) {
							sb.append((char) Conversions.parseHexChar(sName.substring(1)));
							bDone = true;
						} else if( bDone ) {
							return sb.toString();
						}
						break;
					}
					case Node.CDATA_SECTION_NODE:
						if( includeCDATA ) {
							sb.append(n.getNodeValue());
							bDone = true;
						} else if( bDone ) {
							return sb.toString();
						}
						break;
					default:
						if( bDone ) {
							return sb.toString();
						}
				}
			}
			s = sb.toString();
		}

		return s;
	}

	/**
	 * Permet d'obtenir un document à partir d'un memo
	 * 
	 * @param db
	 *            Le document builder à utiliser
	 * @param pd
	 *            La propriété mémo
	 * @param sOutEncoding
	 *            Chaine optionnel désignant le code page à utiliser
	 * @return Le document DOM
	 * @throws XmlException
	 *             Exception levé dans le cas d'erreur de parsing si le contenu du
	 *             memo n'est pas un code XML valide
	 */
	public static Document parseMemo(DocumentBuilder db, WDObjet pd, String sOutEncoding) throws XmlException {
		Document doc = null;
		InputStream is = null;
		try {

			if( pd.isMemoBinaire() ) {
				String sEncoding = sOutEncoding;
				// C'est un memo binaire
				byte buffer[] = pd.getDonneeBinaire();
				EncodingInfo encodingInfo = FileUtils.getBomEncoding(buffer);
				if( null != encodingInfo ) {
					sEncoding = encodingInfo.getCharsetName();
				} else if( pd.isUnicode() ) {
					sEncoding = messages[3];
				}
				if( null != sEncoding && !Charset.isSupported(sEncoding) ) {
					sEncoding = System.getProperty(messages[2]);
				}

				// un memo que l'on considère comme étant au format XML
				if( null != buffer && buffer.length > 0 ) {
					try {
						is = new ByteArrayInputStream(buffer);
						if( null != encodingInfo ) {
							byte byteBuffer[] = new byte[encodingInfo.getBomLength()];
							is.read(byteBuffer);
							byteBuffer = null;
						}

						InputSource in = new InputSource(is);
						if( null != sEncoding ) {
							in.setEncoding(sEncoding);
						}
						doc = db.parse(in);
					} finally {
						if( null != is ) {
							try {
								is.close();
								is = null;
							} catch (IOException e) {
								// Rien à faire
							}
						}
						buffer = null;
					}
				} else {
					// Mémo vide
					doc = db.newDocument();
				}
			} else {
				// C'est un memo unicode ou ANSI
				String sData = pd.getString();
				if( sData == null ) {
					sData = "";
				} else {
					sData = sData.trim();
				}

				if( !sData.equals("") ) {
					/*
					 * L'encodage n'est pas vraiment défini, de toute facon le memo équivaut à ce
					 * qui est en mémoire et donc en UTF-16
					 */
					StringReader sr = null;
					try {
						sr = new StringReader(sData);
						InputSource in = new InputSource(sr);
						doc = db.parse(in);
					} finally {
						if( null != sr ) {
							try {
								sr.close();
								sr = null;
							} catch (Exception e) {
								// Rien à faire!
							}
						}
					}
				} else {
					// Mémo vide
					doc = db.newDocument();
				}
			}
		} catch (Exception e) {
			throw new XmlException(MessageFormatter.format(messages[1], new String[0]), e.getMessage());
		}
		return doc;
	}

	public static final boolean isTextNode(Node node) {
		boolean b = false;
		switch( node.getNodeType() ) {
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				b = true;
				break;
		}

		return b;
	}

	public static final QName getQName(Node node) {
		return new QName(node.getNamespaceURI(), node.getLocalName());
	}

	public static final String getNodeLocalOrFullName(Node node, boolean bFullName) {
		String sName;
		switch( node.getNodeType() ) {
			case Node.ELEMENT_NODE:
			case Node.ATTRIBUTE_NODE:
			case Node.ENTITY_REFERENCE_NODE:
			case Node.ENTITY_NODE:
			case Node.DOCUMENT_NODE:
			case Node.NOTATION_NODE:
				// Est ce qu'il y a un namespace
				if( bFullName || null == node.getLocalName() ) {
					sName = node.getNodeName();
				} else {
					sName = node.getLocalName();
				}
				break;
			case Node.COMMENT_NODE:
				sName = COMMENT_NAME;
				break;
			default:
				sName = "";
		}

		return sName;
	}

	public static Document newDocument2() {
		DocumentBuilder db = createDocumentBuilder();
		return db.newDocument();
	}

	public static final String getAttributeValue(String sAttrName, String sNs, Element e) {
		Attr attr = null;
		if( null != sNs ) {
			attr = e.getAttributeNodeNS(sNs, sAttrName);
		} else {
			attr = e.getAttributeNode(sAttrName);
		}
		String sValue = null;
		if( null != attr ) {
			sValue = attr.getValue();
		}
		return sValue;
	}

	/**
	 * Permet de connaître le nombre de noeuds fils
	 * 
	 * @param n
	 *            Le noeud à considérer
	 * @param bIgnoreComments
	 *            True indique que les commentaires doivent être ignorés
	 * @return Le nombre de noeuds fils trouvé
	 */
	public static int countChildren(Node n, boolean bIgnoreComments) {
		Node nChild = n.getFirstChild();
		int nPos = 0;
		while( null != nChild ) {
			if( !bIgnoreComments || nChild.getNodeType() != Node.COMMENT_NODE ) {
				nPos++;
			}
			nChild = nChild.getNextSibling();
		}
		return nPos;
	}

	public static Node getChildAt(Node n, int iPos, boolean bIgnoreComments) {
		Node nOut = null;
		Node nChild = n.getFirstChild();
		int nPos = 0;
		while( null != nChild ) {
			if( !bIgnoreComments || nChild.getNodeType() != Node.COMMENT_NODE ) {
				if( nPos == iPos ) {
					nOut = nChild;
					break;
				} else {
					nPos++;
				}
			}
			nChild = nChild.getNextSibling();
		}
		return nOut;
	}

	public static final <T extends Node> T findNextSiblingOfType(Node n, Class<T> type) {
		T nOut = null;

		Node nSib = n.getNextSibling();
		while( null != nSib ) {
			if( type.isInstance(nSib) ) {
				nOut = type.cast(nSib);
				break;
			}
			nSib = nSib.getNextSibling();
		}

		return nOut;
	}

	public static final <T extends Node> T findFirstChildOfType(Node n, Class<T> type) {
		T nOut = null;

		Node nSib = n.getFirstChild();
		while( null != nSib ) {
			if( type.isInstance(nSib) ) {
				nOut = type.cast(nSib);
				break;
			}
			nSib = nSib.getNextSibling();
		}

		return nOut;
	}

	public static String findInheritedAttribute(Node n, String sPrefix) {
		Node nInspected = n;
		// On vérifie d'abord que le node fourni en param est bien un élément
		switch( nInspected.getNodeType() ) {
			case Node.ELEMENT_NODE:
				break;
			case Node.ATTRIBUTE_NODE:
				nInspected = ((Attr) nInspected).getOwnerElement();
				break;
			default:
				nInspected = nInspected.getParentNode();
				break;
		}

		String sValue = null;
		// On remonte les éléments parents jusqu'au premier noeud qui n'est pas un élément
		while( null != nInspected && nInspected.getNodeType() == Node.ELEMENT_NODE ) {
			if( null == sPrefix ) {
				sValue = getAttributeValue(messages[5], null, (Element) nInspected);
			} else {
				sValue = getAttributeValue(sPrefix, messages[6], (Element) nInspected);
			}

			if( null != sValue ) {
				break;
			}
			nInspected = nInspected.getParentNode();
		}

		return sValue;
	}

	public static final QName getQualifiedAttribute(Element elt, String sAttr, String sNs, String sAttrNs) {
		QName qnOut = null;
		String sVal = getAttributeValue(sAttr, sAttrNs, elt);
		if( null != sVal ) {
			int iColPos = sVal.indexOf(':');
			String sPrefix = null;
			if( iColPos != -1 ) {
				sPrefix = sVal.substring(0, iColPos);
			}

			sVal = sVal.substring(iColPos + 1);

			if( null != sPrefix || null == sNs ) {
				sNs = DomUtils.findInheritedAttribute(elt, sPrefix);
			}

			if( null != sNs ) {
				qnOut = new QName(sNs, sVal);
			}
		}

		return qnOut;
	}

	public static final void removeTextNodes(Node n) {
		// Traite l'élément en cours
		NodeList nodeList = n.getChildNodes();
		int nCount = nodeList.getLength();
		// Parcours à rebours : la liste des fils est mise à jour à chaque suppression
		for (int k = nCount - 1; k >= 0; k--) {
			Node nChild = nodeList.item(k);
			switch( nChild.getNodeType() ) {
			// On supprime les noeuds texte et CDATA
				case Node.CDATA_SECTION_NODE:
				case Node.TEXT_NODE:
					n.removeChild(nChild);
			}
		}
	}

	private static ThreadLocal<DocumentBuilder> builderCache = null;

	private static final boolean isValidNameChar(char c, boolean isFirst) {
		return c == '_' || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c > 191 && c != 215 && c != 247) || (!isFirst && (c == '-' || c == '.' || (c >= '0' && c <= '9')));
	}

	public static final DocumentBuilder getThreadBuilder() {
		DocumentBuilder db = null;

		if( null != builderCache ) {
			db = builderCache.get();
		}

		if( null == db ) {
			builderCache = new DocumentBuilderHolder();
			db = builderCache.get();
		}

		return db;
	}
}
