package com.zalrito.motionstudio.models;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A text annotation stamped with an epoch time, which can be written out as an XML element.
 */
public class LoggedAnnotation {

	private long epochTime;
	private String value;

	/**
	 * @return epoch time of the logged annotation
	 */
	public long getEpochTime() {
		return this.epochTime;
	}

	/**
	 * @return string value of the logged annotation
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * @param epochTime
	 */
	public void setEpochTime(long epochTime) {
		this.epochTime = epochTime;
	}

	/**
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Convert to xml representation
	 * @param doc parent XML document
	 * @param rootEle root element
	 * @throws IOException
	 */
	public void toXML(Document doc, Element rootEle) throws IOException {
		// Appends one <annotation> child to rootEle, with epochTime as a decimal string and value
		// as attributes.
		Element annotationEle = doc.createElement("annotation");
		rootEle.appendChild(annotationEle);
		annotationEle.setAttribute("epochTime", String.valueOf(this.getEpochTime()));
		annotationEle.setAttribute("value", this.getValue());
	}
}
