package com.zalrito.motionstudio.util;

import com.zalrito.common.jvm.util.XmlUtilCommon;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Static DOM and XPath helpers. Files are read and written relative to either a plugin folder or
 * the current working data directory.
 */
@SuppressWarnings("javadoc")
public class XmlUtil2 {

    /**
     * Find a DOM child element of this element with a specified attribute value
     * 
     * @param parent
     * @param tagName
     * @param attributeName
     * @param attributeValue
     * @return
     */
    public static Element getChildByTagAndAttribute( Element parent, String tagName,
            String attributeName, String attributeValue )
    {
        NodeList children = parent.getChildNodes();
        for( int iNode = 0; iNode < children.getLength(); iNode++ )
        {
            Node child = children.item(iNode);
            // The attribute must be present and its value equal exactly. The first qualifying
            // child in document order is returned.
            if( child instanceof Element
                    && ((Element) child).getTagName().equals(tagName)
                    && ((Element) child).getAttributeNode(attributeName) != null
                    && ((Element) child).getAttributeNode(attributeName).getValue().equals(
                            attributeValue) )
            {
                return (Element) child;
            }
        }
        return null;
    }

    /**
     * Find a DOM child element of this element with the specified tag name
     * 
     * @param parent
     * @param tagName
     * @return the element found in the document
     */
    public static Element getChildByTagName( Element parent, String tagName )
    {
        NodeList children = parent.getChildNodes();
        for( int iNode = 0; iNode < children.getLength(); iNode++ )
        {
            Node child = children.item(iNode);
            // Matches the tag name exactly as written, prefix included; the first such child is
            // returned.
            if( child instanceof Element && ((Element) child).getTagName().equals(tagName) )
            {
                return (Element) child;
            }
        }
        return null;
    }

    /**
     * Find the highest defined id for a given type of XML element
     * 
     * @param doc the document to search for ids
     * @param elementType the element type
     * @return the highest id found in all of the elements found of the given type
     */
    public static int highestUniqueId( Document doc, String elementType )
    {
        // "//" + elementType selects matching elements at any depth. For example, "session"
        // becomes "//session".
        NodeList nodeList = XmlUtilCommon.xpathQueryForNodeList(doc, "//" + elementType);
        // Starting at 0 means that an empty match list, or only negative ids, returns 0. For
        // example, ids 3, 7 and 5 give 7.
        int highestId = 0;
        // loop through all of the element entries and find the highest id
        for( int i = 0; i < nodeList.getLength(); i++ )
        {
            Element sessionElement = (Element) nodeList.item(i);
            String idString = sessionElement.getAttribute("id");
            // Every matched element must carry a decimal integer id, otherwise Integer.valueOf
            // throws NumberFormatException.
            int id = Integer.valueOf(idString).intValue();
            if( id > highestId )
                highestId = id;
        }
        return highestId;
    }

    /**
     * Create a DOM Document from the supplied ASCII file containing XML in an ASCII text file that
     * is in a plugin folder
     * 
     * @param fileName file name without path information
     * @param pluginName the name of the plugin
     * @param returnStatus an object to hold any returned value
     * @return the parsed document (null on failure)
     */
    public static Document parseXmlFromPluginFile( String fileName, String pluginName,
            ReturnStatus returnStatus )
    {
        // get the working directory
        File workingDirectory = WorkspaceUtil.getPluginFolder(pluginName);
        // java.io.File also accepts '/' as a separator on Windows.
        String filePath = workingDirectory.getAbsolutePath() + "/" + fileName;
        // now parse the file
        File inputXML = new File(filePath);
        return XmlUtilCommon.parseXmlFromFile(inputXML, returnStatus);
    }

    /**
     * Parse a string into an XML document
     * 
     * @param xmlString
     * @return the parsed document (null on failure)
     */
    public static Document parseXMLFromString( String xmlString )
    {
        // getBytes() encodes with the platform default charset, while the parser decides the
        // encoding from the bytes and any XML declaration.
        ByteArrayInputStream xmlStream = new ByteArrayInputStream(xmlString.getBytes());
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        Document doc = null;
        
        try
        {
            // With namespaces off, tag names keep any prefix exactly as written.
            dbf.setNamespaceAware(false);
            dbf.setValidating(false);
            // setFeature throws ParserConfigurationException for an unsupported feature. The catch
            // below turns that into a null result.
            dbf.setFeature("http://xml.org/sax/features/namespaces", false);
            dbf.setFeature("http://xml.org/sax/features/validation", false);
            // Without these two features, a DOCTYPE would make the parser fetch the referenced
            // DTD.
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.parse(xmlStream);
        }
        catch( SAXException e )
        {
            // Every failure is logged and gives null, so callers must check for null.
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
        catch( IOException e )
        {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
        catch( ParserConfigurationException e )
        {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
        
        return doc;
    }

    /**
     * Create a DOM Document from the supplied ASCII file containing XML in an ASCII text file that
     * is in the working directory
     * 
     * @param fileName file name without path information
     * @param returnStatus an object to hold any returned value
     * @return the parsed document (null on failure)
     */
    public static Document parseXmlFromWorkspaceFile( String fileName, ReturnStatus returnStatus )
    {
        // get the working directory
        IPath workingDirectory = WorkspaceUtil.getWorkingDataDirectory();
        // fileName is resolved against the file system location of the working data directory.
        String filePath = WorkspaceUtil.getFilePathFromWorkspacePath(workingDirectory) + "/"
                + fileName;
        // now parse the file
        File inputXML = new File(filePath);
        return XmlUtilCommon.parseXmlFromFile(inputXML, returnStatus);
    }

    /**
     * Save an XML document to the working directory
     * 
     * @param relativeFilePath
     * @param document
     * @return the saved file
     */
    public static File persistXMLToWorkingDirectory( String relativeFilePath, Document document )
    {
        // get the working directory
        IPath workingDirectory = WorkspaceUtil.getWorkingDataDirectory();
        String filePath = WorkspaceUtil.getFilePathFromWorkspacePath(workingDirectory) + "/"
                + relativeFilePath;
        return XmlUtilCommon.persistXMLToDirectory(filePath, document);
    }

    /**
     * Run xpath query on a Document or Element. Return the first node matching the expression
     * contained in query.
     * 
     * @param object a Document or Element to search
     * @param query the query cast as a String (make sure this is valid xpath)
     * @return the first matching Node (null if none or on error)
     */
    public static Node xpathQueryForNode( Object object, String query )
    {
        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        Node result = null;
        XPathExpression expr;
        try
        {
            expr = xpath.compile(query);
            // XPathConstants.NODE yields the first matching node in document order, or null when
            // nothing matches.
            result = (Node) expr.evaluate(object, XPathConstants.NODE);
        }
        catch( XPathExpressionException e )
        {
            // An invalid or failing expression also yields null, which looks the same to callers
            // as no match.
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
        return result;
    }
}
