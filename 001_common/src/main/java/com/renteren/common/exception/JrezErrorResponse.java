/*
 * Describes the srvmessage reply document sent back for an error, using JAXB. The message metadata
 * becomes attributes on the root element, and the nested JrezErrorMessage becomes its error child,
 * all in the gxml error namespace. Callers fill the attributes and the error fields through
 * setters before marshalling.
 */
package com.renteren.common.exception;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="srvmessage",namespace = "http://www.hubs1.net/gxml/error")
public class JrezErrorResponse implements Serializable {

    private static final long serialVersionUID = -6200050641311667132L;

    /**
     * Created up front so callers can fill error fields through getError() without a null check.
     * Setting it to null drops the error element from the marshalled output.
     */
    private JrezErrorMessage error = new JrezErrorMessage();
    private String propId;
    private String msgid;
    private String msgtype;
    private String language;
    private String createtime;
    private String result;

    @XmlElement(name="error", namespace = "http://www.hubs1.net/gxml/error")
    public JrezErrorMessage getError() {
        return error;
    }

    public void setError(JrezErrorMessage error) {
        this.error = error;
    }


    /**
     * Only this attribute has an explicit name, so it appears as PropId. The others take their
     * lowercase property names, such as msgid and createtime.
     */
    @XmlAttribute(name = "PropId")
    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    @XmlAttribute
    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    @XmlAttribute
    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    @XmlAttribute
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @XmlAttribute
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    @XmlAttribute
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }



}
