/*
 * Holds one error's number, code, class and message as strings, and JAXB maps each to an element
 * in the gxml error namespace. JrezErrorResponse nests it under its error element.
 */
package com.renteren.common.exception;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = "http://www.hubs1.net/gxml/error")
public class JrezErrorMessage {

    private String errornum;
    private String  errorcode;
    private String  errorclass;
    private String  errormsg;

    /**
     * The annotations sit on the getters, so JAXB binds each getter and setter pair by its
     * property name. For example, getErrornum and setErrornum become the errornum element.
     */
    @XmlElement(namespace = "http://www.hubs1.net/gxml/error")
    public String getErrornum() {
        return errornum;
    }

    public void setErrornum(String errornum) {
        this.errornum = errornum;
    }

    @XmlElement(namespace = "http://www.hubs1.net/gxml/error")
    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    @XmlElement(namespace = "http://www.hubs1.net/gxml/error")
    public String getErrorclass() {
        return errorclass;
    }

    public void setErrorclass(String errorclass) {
        this.errorclass = errorclass;
    }

    @XmlElement(namespace = "http://www.hubs1.net/gxml/error")
    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }
}
