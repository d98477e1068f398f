/*
 * Marshals a filled JrezErrorResponse with JAXB and checks the root element and its PropId
 * attribute in the XML text. It then unmarshals that text and checks that every field survives the
 * round trip.
 */
package com.renteren.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class JrezErrorResponseTest {

    @Test
    public void marshalsToSrvmessageAndReadsBack() throws Exception {
        JrezErrorResponse response = new JrezErrorResponse();
        response.setPropId("P100");
        response.setMsgid("M1");
        response.getError().setErrorcode("E42");
        response.getError().setErrormsg("no room");

        JAXBContext context = JAXBContext.newInstance(JrezErrorResponse.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(response, xml);

        // (?s) lets .* span line breaks. The optional prefix groups accept the root element with
        // or without a namespace prefix, as long as it declares the error namespace.
        assertTrue(xml.toString(), xml.toString().matches(
                "(?s).*<(\\w+:)?srvmessage [^>]*xmlns(:\\w+)?=\"http://www.hubs1.net/gxml/error\"[^>]*>.*"));
        assertTrue(xml.toString(), xml.toString().contains("PropId=\"P100\""));

        // Reads the produced string back with the same context, so the mapping is checked in both
        // directions.
        JrezErrorResponse read = (JrezErrorResponse) context.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()));
        assertEquals("P100", read.getPropId());
        assertEquals("M1", read.getMsgid());
        assertEquals("E42", read.getError().getErrorcode());
        assertEquals("no room", read.getError().getErrormsg());
    }
}
