package com.zalrito.common.jvm.util;

import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.util.ReturnStatus;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * DOM helpers shared by the XML stores: parse a file, query it with XPath, write it back.
 */
public class XmlUtilCommon {

	/**
	 * Parses the file without loading DTDs or external entities. On failure the returnStatus gets
	 * a failure with the exception and null is returned.
	 */
	public static Document parseXmlFromFile(File file, ReturnStatus returnStatus) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(false);
			dbf.setValidating(false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			return db.parse(file);
		} catch (Exception e) {
			returnStatus.setFailure("Could not read XML file " + file.getAbsolutePath(), e);
			return null;
		}
	}

	/**
	 * Runs the XPath query on a Document or Element and returns every matching node, or null after
	 * logging when the query fails.
	 */
	public static NodeList xpathQueryForNodeList(Object object, String query) {
		try {
			return (NodeList) XPathFactory.newInstance().newXPath().compile(query).evaluate(object,
					XPathConstants.NODESET);
		} catch (XPathExpressionException e) {
			Log.getInstance().logError("XPath query failed: " + query, e);
			return null;
		}
	}

	/**
	 * Writes the document, indented, to filePath, creating missing folders and replacing an
	 * existing file. Returns the file written, or null after logging when writing fails.
	 */
	public static File persistXMLToDirectory(String filePath, Document document) {
		File file = new File(filePath);
		try {
			File folder = file.getAbsoluteFile().getParentFile();
			if (folder != null) {
				folder.mkdirs();
			}
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(document), new StreamResult(file));
			return file;
		} catch (Exception e) {
			Log.getInstance().logError("Could not write XML file " + filePath, e);
			return null;
		}
	}
}
