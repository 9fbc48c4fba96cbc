/*
 * Fetches a catalog as text, parses it into a DOM, and reads single tag values from its elements;
 * getXmlFromUrl feeds getDomElement, which re-encodes the string as UTF-8 bytes for the parser.
 */
package com.lanvebex.texturepack.paralexpager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLParser {

    public String getXmlFromUrl(String url) throws Exception {
        InputStream input = new URL(url).openStream();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte data[] = new byte[1024];
        int count;
        // Copies in 1024-byte chunks until read returns -1; count limits each write to the bytes
        // actually filled.
        while ((count = input.read(data)) != -1) {
            output.write(data, 0, count);
        }
        input.close();
        return output.toString("UTF-8");
    }

    public Document getDomElement(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    public String getValue(Element item, String str) {
        NodeList n = item.getElementsByTagName(str);
        // Takes the first descendant with that tag; a missing tag and an empty one such as
        // <thumb_url/> both give "".
        return n.getLength() > 0 ? n.item(0).getTextContent() : "";
    }
}
